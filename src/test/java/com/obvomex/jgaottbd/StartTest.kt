/*
 * Smoke checks of the launcher and the screens it opens, each starting from launch() or from an
 * activity started with a hand-made intent. Most checks click an entry, then either take the
 * opened activity and read its views, or read only the extras of the next intent. The last two
 * bind single rows of list adapters through bind, with no layout pass, and read the bound row's
 * texts and progress bar.
 */
package com.obvomex.jgaottbd

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.flyco.tablayout.SlidingTabLayout
import com.obvomex.jgaottbd.activity.AboutActivity
import com.obvomex.jgaottbd.activity.BeforeExamActivity
import com.obvomex.jgaottbd.activity.ComUndertakeActivity
import com.obvomex.jgaottbd.activity.CommonActivity
import com.obvomex.jgaottbd.activity.MainActivity
import com.obvomex.jgaottbd.activity.PicActivity
import com.obvomex.jgaottbd.activity.SRActivity
import com.obvomex.jgaottbd.activity.StudyActivity
import com.obvomex.jgaottbd.adapter.ChallengeAdapter
import com.obvomex.jgaottbd.adapter.Video2Adapter
import com.obvomex.jgaottbd.adapter.VideoAdapter
import com.obvomex.jgaottbd.model.ChallengeData
import com.obvomex.jgaottbd.model.VideoData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hfd.common.CApplication
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun launcherShowsThreePages() {
        val tabs = launch().findViewById<SlidingTabLayout>(R.id.main_tabs)
        assertEquals(listOf("科目一", "科二科三", "科目四"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text })
    }

    @Test
    fun aboutShowsVersionAndBeiAn() {
        val main = launch()
        main.click(R.id.to_about)
        val about = follow(main, AboutActivity::class.java).get()
        assertEquals("版本号: V1.0 " + about.getString(com.hfd.common.R.string.bei_an), about.text(R.id.tv_version))
    }

    @Test
    fun studyShowsLettersOrIcons() {
        val main = launch()
        // Each list holds the entry to click, the view that must be visible, the view that must be
        // gone and the expected title; destructuring a List<Any> needs the casts below.
        for ((entry, shown, hidden, title) in listOf(
            listOf(R.id.to_letter, R.id.letter, R.id.pic, "字母速记"), listOf(R.id.to_icon, R.id.pic, R.id.letter, "图标速记"))) {
            main.click(entry as Int)
            val study = follow(main, StudyActivity::class.java).get()
            assertEquals(View.VISIBLE, study.findViewById<View>(shown as Int).visibility)
            assertEquals(View.GONE, study.findViewById<View>(hidden as Int).visibility)
            assertEquals(title, study.text(R.id.tv_title))
        }
    }

    @Test
    fun undertakeRowsOpenTheirPictureSets() {
        val main = launch()
        // Entry, row to click, and the set and cap that row must pass on: row 1 under icon_jx_4
        // gives type_1 with 100, row 0 under icon_jx_7 gives type_18 with 300.
        for ((entry, row, set, size) in listOf(listOf(R.id.icon_jx_4, 1, "type_1", 100), listOf(R.id.icon_jx_7, 0, "type_18", 300))) {
            main.click(entry as Int)
            val undertake = follow(main, ComUndertakeActivity::class.java).get()
            val rv = undertake.findViewById<RecyclerView>(R.id.rv)
            assertEquals(3, rv.adapter!!.itemCount)
            undertake.click(R.id.tv_btn, rv.findViewHolderForAdapterPosition(row as Int)!!.itemView)
            val pic = next(undertake, PicActivity::class.java)
            assertEquals(set, pic.getStringExtra("typeString"))
            // A missing size extra reads as 0 here, which would fail both cases.
            assertEquals(size, pic.getIntExtra("typeStringSize", 0))
        }
    }

    @Test
    fun beforeExamOpensType10AfterTheReward() {
        val main = launch()
        main.click(R.id.icon_jx_3)
        val before = follow(main, BeforeExamActivity::class.java).get()
        before.click(R.id.btn)
        // The reward stub calls its callback at once, so a single click reaches the intent for
        // type_10.
        assertEquals("type_10", next(before, PicActivity::class.java).getStringExtra("typeString"))
    }

    @Test
    fun commonTitleFollowsType() {
        // An unknown type, 99, must leave the title empty.
        for ((type, title) in listOf(5 to "科目二考试流程", 99 to "")) {
            val common = start(CommonActivity::class.java, intent(CommonActivity::class.java).putExtra("TYPE", type)).get()
            assertEquals(title, common.text(R.id.tv_title))
        }
    }

    @Test
    fun pagesKeepTheirSubjectsWhenRecreated() {
        // Recreated before use, so the page must rebuild its subjects: the progress reads 0/4 and,
        // with the VIP gate passed, iv_come opens SRActivity for subject 4.
        val main = start(MainActivity::class.java).recreate().get()
        idle()
        assertEquals("0/4", main.text(R.id.jx_444))
        CApplication.getInstance().setIsVip(true)
        main.click(R.id.iv_come)
        assertEquals(4, next(main, SRActivity::class.java).getIntExtra("subject", 0))
    }

    @Test
    fun studyRounderShowsFourTabs() {
        assertEquals(4, launch().findViewById<SlidingTabLayout>(R.id.tabLayout).tabCount)
    }

    /**
     * Binds one item into a fresh RecyclerView without layout: the adapter gets the single item,
     * then holder 0 is created for its view type and bound by hand, and only that row's view is
     * returned.
     */
    private fun <T : Any> bind(adapter: BaseQuickAdapter<T, *>, item: T): View {
        val rv = RecyclerView(launch())
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        adapter.setList(listOf(item))
        // The holder type is star-projected here, so bindViewHolder could not take the created
        // holder without this cast to the plain adapter type.
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(rv, a.getItemViewType(0)).also { a.bindViewHolder(it, 0) }.itemView
    }

    @Test
    fun challengeRowShowsItsCountOf20() {
        val row = bind(ChallengeAdapter(), ChallengeData(R.drawable.type_1_1, R.drawable.type_1_2, "标志", "认识标志", 7))
        assertEquals("7/20", row.findViewById<TextView>(R.id.tv_6).text)
        val bar = row.findViewById<RoundCornerProgressBar>(R.id.progressBar)
        // The count 7 must reach both the text, as 7/20, and the bar, as progress 7 of max 20.
        assertEquals(7f to 20f, bar.progress to bar.max)
    }

    @Test
    fun videoRowsShowTitleTongAndBo() {
        for (adapter in listOf(VideoAdapter(), Video2Adapter())) {
            val row = bind(adapter, VideoData("倒车入库", "通过率 90%", "播放 1万", R.drawable.type_1_1))
            assertEquals(listOf("倒车入库", "通过率 90%", "播放 1万"), listOf(R.id.tv_name, R.id.tv_tong, R.id.tv_bo).map { row.findViewById<TextView>(it).text })
        }
    }
}
