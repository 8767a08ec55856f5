/*
 * Shows one of two memorization panels, letters or icons, chosen by the "StudyActivityType" extra.
 * initVB sets page on the binding so the layout can read the title LiveData. initData then shows
 * an interstitial ad, wires the back button, sets the title and makes exactly one of the two
 * panels visible.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.databinding.ActivityStudyBinding
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.obvomex.jgaottbd.jy.base.BaseActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel

class StudyActivity :
    BaseActivity<ActivityStudyBinding, BaseViewModel>() {

    val title = MutableLiveData<String>("")
    private var mViewModel: BaseViewModel? = null
    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun getLayoutIds(): Int {
        return R.layout.activity_study
    }

    override fun initVB() {

        mBinding.page = this
    }

    override fun initEvent() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        AdJyUtils.showInsert(this, "插屏")
        mBinding.imgBack.setOnClickListener {
            finish()
        }
        // The default is -1, and only 1 selects the letter panel; every other value shows the icon
        // panel.
        val type = intent.getIntExtra("StudyActivityType", -1)
        if (type == 1) {
            title.value = "字母速记"
            mBinding.letter.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            mBinding.pic.visibility = View.GONE
        } else {
            title.value = "图标速记"
            mBinding.letter.visibility = View.GONE
            mBinding.pic.visibility = View.VISIBLE
        }
    }

    override fun stateBarIsLight(): Boolean {
        return true
    }
}
