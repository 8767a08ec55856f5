/*
 * Shows a static page whose layout is bound to this activity; its only behaviour is the back
 * control, which finishes the activity.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.databinding.ActivityComBinding
import com.obvomex.jgaottbd.jy.base.BaseActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel

class ComActivity :BaseActivity<ActivityComBinding,BaseViewModel>() {

    private var mViewModel: BaseViewModel? = null
    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun stateBarIsLight(): Boolean {
        return true
    }

    override fun initVB() {
        mBinding.page = this
    }

    override fun initEvent() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Wired in initData rather than initEvent, which is left empty.
        mBinding.back.setOnClickListener {
            finish()
        }

    }

    override fun getLayoutIds(): Int {
        return R.layout.activity_com
    }
}
