/*
 * Binding for AnswerUndertakeActivity's layout. shunxu is public for click handling, while tv1 to
 * tv3 are private and fed only from the page.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import android.widget.TextView
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.AnswerUndertakeActivity

class ActivityAnswerUndertakeBinding(val root: View) {
    val shunxu: View = root.findViewById(R.id.shunxu)
    private val tv1: TextView = root.findViewById(R.id.tv1)
    private val tv2: TextView = root.findViewById(R.id.tv2)
    private val tv3: TextView = root.findViewById(R.id.tv3)

    /**
     * Each non-null assignment adds observers tied to that page's lifecycle; null only clears the
     * field.
     */
    var page: AnswerUndertakeActivity? = null
        set(value) {
            field = value
            value?.let {
                tv1.show(it, it.tv1)
                tv2.show(it, it.tv2)
                tv3.show(it, it.tv3)
            }
        }
}
