/*
 * Exposes the title, tv_jx text, image, list and button for ComUndertakeActivity to fill itself;
 * setting page shows nothing.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.ComUndertakeActivity

class ActivityComUndertakeBinding(val root: View) {
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvJx: TextView = root.findViewById(R.id.tv_jx)
    val iv: ImageView = root.findViewById(R.id.iv)
    val rv: RecyclerView = root.findViewById(R.id.rv)
    val btn: View = root.findViewById(R.id.btn)

    var page: ComUndertakeActivity? = null
}
