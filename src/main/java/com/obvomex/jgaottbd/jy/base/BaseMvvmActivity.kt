package com.obvomex.jgaottbd.jy.base

import com.hfd.common.base.BaseActivity

/**
 * A common-module screen (setLayout, setView, setData, setClick) whose layout is bound as soon as it
 * is set, so mBinding is ready in setView.
 */
abstract class BaseMvvmActivity<VB : Any, VM : BaseViewModel> : BaseActivity() {

    lateinit var mBinding: VB

    abstract fun getMViewModel(): VM?

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        mBinding = createBinding()
    }
}
