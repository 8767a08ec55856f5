/*
 * Acts as an entry page for one subject's question practice. It reads the subject and sizeType
 * from its intent and forwards both to AnswerActivity when shunxu is tapped. On every resume it
 * recounts the stored QuestionData rows for that subject into three bound text values. Because the
 * counting runs in onResume, the figures refresh after the user comes back from answering.
 */
package com.obvomex.jgaottbd.activity

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.databinding.ActivityAnswerUndertakeBinding
import com.obvomex.jgaottbd.jy.base.BaseMvvmActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel
import com.obvomex.jgaottbd.jy.ext.onClick
import com.obvomex.jgaottbd.model.QuestionData
import com.hfd.common.CApplication
import org.litepal.LitePal

class AnswerUndertakeActivity : BaseMvvmActivity<ActivityAnswerUndertakeBinding,BaseViewModel>() {

    private var mViewModel: BaseViewModel? = null
    private var subject = 0
    private var sizeType = 0
    /**
     * tv1 holds the unanswered count, tv2 the answered count and tv3 the wrong count, all as
     * strings for the bound layout.
     */
    var tv1: MutableLiveData<String> = MutableLiveData("0")
    var tv2: MutableLiveData<String> = MutableLiveData("0")
    var tv3: MutableLiveData<String> = MutableLiveData("0")
    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun setView() {
        mBinding.page = this
    }

    override fun setData() {
        // Defaults are subject 1 and sizeType 0 when the extras are missing.
        subject = intent.getIntExtra("type", 1)
        sizeType = intent.getIntExtra("sizeType", 0)
    }

    override fun setClick() {
        mBinding.shunxu.onClick {
            val intent = Intent(this, AnswerActivity::class.java)
            intent.putExtra("type", subject)
            intent.putExtra("sizeType", sizeType)
            startActivity(intent)
        }
    }

    private fun initTextSize() {
        var sumAll = 0
        var sum1 = 0 //正确
        var sum2 = 0 //错误

        var resultList = LitePal.where(
            "subject = ?", subject.toString()
        ).find(QuestionData::class.java)
        if (resultList.size != 0) {
            sumAll = resultList.size
            resultList.forEach {
                if (it.result != null) {
                    if (it.result == "正确") {
                        sum1++
                    } else if (it.result == "错误") {
                        sum2++
                    }
                }
            }
        }

        // Rows whose result is null, or is any text other than 正确 or 错误, count as unanswered. For
        // example, 50 rows with 30 correct and 5 wrong give tv1 15, tv2 35 and tv3 5.
        tv1.value = (sumAll - (sum1 + sum2)).toString();
        tv2.value = (sum1 + sum2).toString();

        tv3.value = (sum2).toString();
    }

    override fun onResume() {
        super.onResume()
        initTextSize()
    }

    override fun getPlacementId(): String {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

    override fun setLayout(): Int {
        return R.layout.activity_answer_undertake
    }
}
