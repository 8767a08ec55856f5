/*
 * Home screen. Three pages sit in a tabbed ViewPager, and the entries above the pager open other
 * screens or post EventNewBie 1 or 2 on the EventBus.
 */
package com.obvomex.jgaottbd.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.hfd.common.base.BaseActivity
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.fragment.StudyRounderFragment
import com.obvomex.jgaottbd.fragment.SubjectFragment
import com.obvomex.jgaottbd.jy.ext.onClick
import com.obvomex.jgaottbd.model.EventNewBie
import org.greenrobot.eventbus.EventBus

/**
 * 首页: 科目一, the study rounds and 科目四 in a pager, with the plain entries above it.
 */
class MainActivity : BaseActivity() {

    private val titles = arrayOf("科目一", "科二科三", "科目四")
    /**
     * titles and pages pair by index, so both lists must keep the same order and length.
     */
    private val pages = listOf(SubjectFragment(1), StudyRounderFragment(), SubjectFragment(4))

    override fun setLayout(): Int = R.layout.activity_main

    override fun setView() {
        val pager = fvbi<ViewPager>(R.id.main_pager)
        // The default behaviour sets the user-visible hint, so only the shown page acts on events.
        @Suppress("DEPRECATION")
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        // setViewPager reads the adapter's page titles, so the adapter must be set first.
        fvbi<SlidingTabLayout>(R.id.main_tabs).setViewPager(pager)
    }

    override fun setData() {
    }

    override fun setClick() {
        fvbi<View>(R.id.to_about).onClick { toClass(AboutActivity::class.java) }
        fvbi<View>(R.id.to_letter).onClick { toStudy(1) }
        fvbi<View>(R.id.to_icon).onClick { toStudy(2) }
        fvbi<View>(R.id.to_com).onClick { toClass(ComActivity::class.java) }
        // Posting does not switch screens; a subscriber to EventNewBie decides what happens.
        fvbi<View>(R.id.newbie_1).onClick { EventBus.getDefault().post(EventNewBie(1)) }
        fvbi<View>(R.id.newbie_2).onClick { EventBus.getDefault().post(EventNewBie(2)) }
    }

    /**
     * StudyActivity reads its mode from StudyActivityType: 1 comes from to_letter and 2 from
     * to_icon.
     */
    private fun toStudy(type: Int) {
        val bundle = Bundle()
        bundle.putInt("StudyActivityType", type)
        toClass(StudyActivity::class.java, bundle)
    }
}
