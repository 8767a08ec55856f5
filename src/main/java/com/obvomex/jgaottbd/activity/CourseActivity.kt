package com.obvomex.jgaottbd.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hfd.common.base.BaseActivity
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.adapter.CourseAdapter

/**
 * 学车课程: the topics that CommonActivity shows, each with its title and the start of its text; a
 * row's button opens the topic in CommonActivity.
 */
class CourseActivity : BaseActivity() {

    // 201 and 35 repeat the titles of 20 and 25, and a row hands back only its title, so they are not listed.
    private val topics = listOf(
        5 to "科目二考试流程", 6 to "科目三考试流程", 20 to "驾考法规", 21 to "安全带", 22 to "点火开关",
        23 to "方向盘", 24 to "离合器", 25 to "加速踏板", 26 to "制动踏板", 27 to "驻车制动", 28 to "座椅调整",
        29 to "后视镜", 30 to "指示灯", 31 to "车距判断", 32 to "挡位操作", 33 to "灯光", 34 to "直行"
    )

    override fun setLayout(): Int = R.layout.activity_list

    override fun setView() {
        setBack()
    }

    override fun setData() {
        val adapter = CourseAdapter()
        adapter.click = { title ->
            val bundle = Bundle()
            bundle.putInt("TYPE", topics.first { it.second == title }.first)
            toClass(CommonActivity::class.java, bundle)
        }
        val rv = fvbi<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        adapter.setList(topics.map { (type, title) ->
            Pair(title, getString(resources.getIdentifier("regular_$type", "string", packageName)))
        })
    }

    override fun setClick() {
    }
}
