/*
 * Binding for StudyActivity. img_back, letter and pic are public for click handling, and tv_title
 * follows the page's title once page is set.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import android.widget.TextView
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.StudyActivity

class ActivityStudyBinding(val root: View) {
    val imgBack: View = root.findViewById(R.id.img_back)
    val letter: View = root.findViewById(R.id.letter)
    val pic: View = root.findViewById(R.id.pic)
    private val tvTitle: TextView = root.findViewById(R.id.tv_title)

    var page: StudyActivity? = null
        set(value) {
            field = value
            value?.let { tvTitle.show(it, it.title) }
        }
}
