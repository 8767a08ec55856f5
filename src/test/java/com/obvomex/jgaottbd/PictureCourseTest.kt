/*
 * Checks the picture list and the course screen. PicActivity is started directly with a set name
 * in "typeString" and, optionally, a cap in "typeStringSize", and each check reads the item count
 * of its rv adapter; an unknown set must give no items and the empty-state text. The course check
 * goes from icon_jx_9 through the first course row to CommonActivity and reads its texts after
 * recreation.
 */
package com.obvomex.jgaottbd

import androidx.recyclerview.widget.RecyclerView
import com.obvomex.jgaottbd.activity.CommonActivity
import com.obvomex.jgaottbd.activity.CourseActivity
import com.obvomex.jgaottbd.activity.PicActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class PictureCourseTest : AppTestBase() {

    private fun pictures(set: String, size: Int? = null): PicActivity {
        val intent = intent(PicActivity::class.java).putExtra("typeString", set)
        // The cap is put only when given, so pictures("type_1") shows the whole set, 3 items,
        // against 1 with a cap of 1.
        size?.let { intent.putExtra("typeStringSize", it) }
        return start(PicActivity::class.java, intent).get()
    }

    private fun PicActivity.count() = findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    @Test
    fun pictureSetIsCutToItsSize() {
        assertEquals(1, pictures("type_1", 1).count())
        assertEquals(3, pictures("type_1").count())
    }

    @Test
    fun unknownPictureSetSaysSo() {
        val pictures = pictures("type_99")
        assertEquals(0 to "暂无图片", pictures.count() to pictures.text(R.id.tv_state))
    }

    @Test
    fun courseRowOpensItsTopic() {
        val main = launch()
        main.click(R.id.icon_jx_9)
        val course = follow(main, CourseActivity::class.java).get()
        val row = course.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView
        course.click(R.id.tv_btn, row)
        val common = follow(course, CommonActivity::class.java).recreate().get()
        assertEquals("科目二考试流程", common.text(R.id.tv_title))
        assertEquals(common.getString(R.string.regular_5), common.text(R.id.tv_content))
    }
}
