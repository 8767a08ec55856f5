/*
 * The binding class comes from the screen's first type argument. onCreate makes the binding only
 * after the layout is in place.
 */
package com.obvomex.jgaottbd.jy.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen with a binding: its layout is set and bound, then initVB, initEvent and initData run.
 */
abstract class BaseActivity<VB : Any, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Reading mBinding before onCreate has created it throws.
     */
    lateinit var mBinding: VB

    abstract fun getMViewModel(): VM?

    abstract fun getLayoutIds(): Int

    abstract fun initVB()

    abstract fun initEvent()

    abstract fun initData(savedInstanceState: Bundle?)

    open fun stateBarIsLight(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutIds())
        if (stateBarIsLight()) {
            // Only the light status bar flag is set, which replaces any other systemUiVisibility
            // flags.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // createBinding reads the content view, so it must follow setContentView. It also needs
        // the screen's direct superclass to carry the type arguments.
        mBinding = createBinding()
        initVB()
        initEvent()
        initData(savedInstanceState)
    }
}
