/*
 * Checks the VIP gate in front of some launcher entries. For a non-VIP user a gated entry first
 * asks for VipActivity, and closing that screen through closeVip must let main go on to the
 * entry's own screen, while a VIP user goes straight there. Other checks cover an event posted
 * after an ungated entry, a gate inside a nested study-round page, the undertake screen's VIP
 * button and the newbie entry.
 */
package com.obvomex.jgaottbd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hfd.common.CApplication
import com.hfd.common.activity.VipActivity
import com.obvomex.jgaottbd.activity.BeforeExamActivity
import com.obvomex.jgaottbd.activity.ComUndertakeActivity
import com.obvomex.jgaottbd.activity.MainActivity
import com.obvomex.jgaottbd.activity.PicActivity
import com.obvomex.jgaottbd.activity.SRActivity
import com.obvomex.jgaottbd.activity.WrongQuestionActivity
import com.obvomex.jgaottbd.fragment.StudyRounderFragment
import com.obvomex.jgaottbd.model.EventType
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VipGateTest : AppTestBase() {

    /** Closes the VipActivity that from opened, as its user would. */
    private fun closeVip(from: MainActivity) {
        // The intent main asked for must carry isShow true; it then starts the stub screen, whose
        // close button only finishes it.
        val vip = start(VipActivity::class.java, next(from, VipActivity::class.java).also {
            assertEquals(true, it.getBooleanExtra("isShow", false))
        })
        vip.get().click(android.R.id.closeButton)
        // Taken to destroy and idled, so whatever main runs when that screen goes away has
        // happened before the caller reads main's next intent.
        vip.pause().stop().destroy()
        idle()
    }

    @Test
    fun gateLeadsThroughVipToWrongQuestions() {
        val main = launch()
        main.click(R.id.icon_jx_8)
        closeVip(main)
        assertEquals(1, next(main, WrongQuestionActivity::class.java).getIntExtra("subject", 0))
    }

    @Test
    fun anotherGateDoesNotReopenTheLastEntry() {
        val main = launch()
        main.click(R.id.icon_jx_3)
        next(main, BeforeExamActivity::class.java)
        // icon_jx_3 opened BeforeExamActivity with no gate, so a bare EventType on the default bus
        // must start nothing more.
        EventBus.getDefault().post(EventType())
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun vipUserPassesTheGateAtOnce() {
        val main = launch()
        CApplication.getInstance().setIsVip(true)
        main.click(R.id.icon_jx_8)
        assertEquals(1, next(main, WrongQuestionActivity::class.java).getIntExtra("subject", 0))
    }

    @Test
    fun studyRoundGateLeadsToItsPictures() {
        val main = launch()
        main.findViewById<ViewPager>(R.id.main_pager).currentItem = 1
        idle()
        // Main's page 1 and then the inner page 1 are selected, each followed by idle so their
        // fragments are attached; the child at index 1 is taken as that page's fragment.
        val rounds = main.supportFragmentManager.fragments.filterIsInstance<StudyRounderFragment>().single()
        rounds.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val detail: Fragment = rounds.childFragmentManager.fragments[1]
        // iv_come is looked up inside the detail fragment's view, since main also has a view with
        // that id.
        main.click(R.id.iv_come, detail.requireView())
        closeVip(main)
        val sr = follow(main, SRActivity::class.java).get()
        assertEquals(5, sr.intent.getIntExtra("subject", 0))
        assertEquals(1, sr.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun vipButtonShowsOnlyForNonVip() {
        val main = launch()
        main.click(R.id.icon_jx_4)
        val undertake = follow(main, ComUndertakeActivity::class.java)
        assertEquals(View.VISIBLE, undertake.get().findViewById<View>(R.id.btn).visibility)
        CApplication.getInstance().setIsVip(true)
        // Pause and resume make the screen read the VIP flag again.
        undertake.pause().resume()
        assertEquals(View.GONE, undertake.get().findViewById<View>(R.id.btn).visibility)
    }

    @Test
    fun newbieEntryOpensItsGuide() {
        val main = launch()
        main.click(R.id.newbie_1)
        assertEquals("type_16", next(main, PicActivity::class.java).getStringExtra("typeString"))
    }
}
