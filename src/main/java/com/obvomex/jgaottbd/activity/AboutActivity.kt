/*
 * Displays an about page: the layout is bound to this activity so it can read versionDes, which
 * initData fills with a fixed version label before calling AdJyUtils.showInsert.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obvomex.jgaottbd.databinding.ActivityAboutBinding
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.obvomex.jgaottbd.jy.base.BaseActivity
import com.obvomex.jgaottbd.jy.base.BaseViewModel
import com.hfd.common.R

class AboutActivity :
    BaseActivity<ActivityAboutBinding, BaseViewModel>() {


    val versionDes: MutableLiveData<String> = MutableLiveData("")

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
        // This R is the common module's, so bei_an resolves there, while the layout id below names
        // the app's own R explicitly.
        versionDes.value = "版本号: V1.0 " + resources.getString(R.string.bei_an)

        AdJyUtils.showInsert(this, "插屏")
    }


    override fun getLayoutIds(): Int {
        return com.obvomex.jgaottbd.R.layout.activity_about
    }

}
