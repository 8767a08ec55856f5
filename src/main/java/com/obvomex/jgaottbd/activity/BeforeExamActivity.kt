/*
 * Shows a pre-exam page that calls AdJyUtils.showInsert when data is set. Its button is wired so
 * that NewAdJyUtils.showReward must call back before PicActivity opens with typeString type_10.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.databinding.ActivityBeforeExamBinding
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.obvomex.jgaottbd.jy.base.BaseMvvmActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel
import com.obvomex.jgaottbd.util.NewAdJyUtils
import com.hfd.common.CApplication

class BeforeExamActivity : BaseMvvmActivity<ActivityBeforeExamBinding,BaseViewModel>(){

    private var mViewModel: BaseViewModel? = null
    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }
    override fun setView() {
        setBack()
        mBinding.page = this

    }

    override fun setClick() {

    }

    override fun setData() {

        AdJyUtils.showInsert(this,"插屏")

        // The listener is set here rather than in setClick, which is empty. No typeStringSize is
        // put in the bundle, unlike the PicActivity launches in ComUndertakeActivity.
        mBinding.btn.setOnClickListener {
                NewAdJyUtils.showReward(this){
                    val bundle = Bundle()
                    bundle.putString("typeString", "type_10")
                    toClass(PicActivity::class.java, bundle)
                }

        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_before_exam
    }
    /**
     * All three ad hooks read the 热启动开屏1 key from CApplication.
     */
    override fun getPlacementId(): String {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

}
