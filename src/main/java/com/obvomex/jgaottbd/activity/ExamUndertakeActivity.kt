/*
 * Starts a mock exam for one subject and shows the pass count, average score and fail count from
 * stored exam records. mBinding.page exposes the LiveData fields to the layout. setData picks the
 * subject and title from the "type" extra. Every onResume recomputes the statistics from LitePal.
 * The sequential-exam button starts ExamActivity with the same subject, then leaves this screen.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.databinding.ActivityExamUndertakeBinding
import com.obvomex.jgaottbd.jy.base.BaseMvvmActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel
import com.obvomex.jgaottbd.jy.ext.onClick
import com.obvomex.jgaottbd.model.ExamRecordsData
import com.hfd.common.CApplication
import java.text.DecimalFormat
import org.litepal.LitePal

class ExamUndertakeActivity :
    BaseMvvmActivity<ActivityExamUndertakeBinding, BaseViewModel>() {

    private var subject = 0

    /**
     * tv1 holds the pass count, tv2 the average score and tv3 the fail count. Each starts as "0"
     * until onResume fills it.
     */
    var tv1 = MutableLiveData<String>("0")
    var tv2 = MutableLiveData<String>("0")
    var tv3 = MutableLiveData<String>("0")
    var title = MutableLiveData<String>("")
    private var mViewModel: BaseViewModel? =null

    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun setLayout(): Int = R.layout.activity_exam_undertake


    override fun setView() {
        // 绑定databinding
        mBinding.page = this
    }

    override fun setData() {
        // The default is 1, and any other value gets the subject-four title.
        subject = intent.getIntExtra("type", 1)
        if (subject == 1) {
            title.value = "科一模拟考试"
        } else {
            title.value = "科四模拟考试"
        }
    }

    override fun setClick() {
        mBinding.shunxu.onClick {
            // 顺序考试
            val bundle = Bundle()
            bundle.putInt("type", subject)
            toClass(ExamActivity::class.java, bundle)
            // Leaves this screen after ExamActivity starts, so it is not left on the back stack
            // under the exam.
            onBackPressed()
        }
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

    override fun getPlacementId(): String {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    private fun initTextSize() {
        // Only records whose type column equals the current subject are read; the number is
        // compared as a string.
        val records: List<ExamRecordsData> = LitePal.where("type = ?", "" + subject)
            .find(ExamRecordsData::class.java)
        var right = 0
        val scores = ArrayList<Int>()
        for (j in records.indices) {
            // 90 分及以上算作通过
            if (records[j].score > 89) {
                right++
            }
            scores.add(records[j].score)
        }

        var sum = 0
        for (j in scores.indices) {
            sum += scores[j]
        }

        // Skipped when there are no records, which avoids dividing by zero; tv2 then keeps its
        // previous value.
        if (scores.size != 0) {
            val all = sum.toFloat() / scores.size
            // "#.0" keeps one decimal, so 265 / 3 = 88.33 gives "88.3". An average of 0 formats as
            // ".0" because "#" drops the leading zero, hence the swap to "0".
            val avg = DecimalFormat("#.0").format(all.toDouble())
            tv2.value = if (avg == ".0") "0" else avg
        }

        tv1.value = "$right"
        // Fails are all records minus passes; for the example above, 3 - 2 = 1.
        tv3.value = "${records.size - right}"
    }

    override fun onResume() {
        super.onResume()
        initTextSize()
    }
}
