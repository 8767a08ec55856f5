/*
 * Hosts SecondFragment, the exam-record list, in this activity's container. setData shows an
 * interstitial ad and then adds the fragment. The ad overrides read the application's settings
 * under the same key as the other activities.
 */
package com.obvomex.jgaottbd.activity

import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.fragment.SecondFragment
import com.obvomex.jgaottbd.jy.AdJyUtils
import com.hfd.common.CApplication
import com.hfd.common.base.BaseActivity

/**
 * 考试记录界面
 */
class RecordActivity : BaseActivity() {

    override fun setLayout(): Int = R.layout.activity_record

    override fun setView() {
    }

    override fun setData() {
        AdJyUtils.showInsert(this, "插屏")

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment gets no arguments, so it must find the records to show on its own.
        fragmentTransaction.add(R.id.fragment_container, SecondFragment())
        fragmentTransaction.commit()
    }

    override fun setClick() {
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

    override fun getPlacementId(): String? {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String? {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }
}
