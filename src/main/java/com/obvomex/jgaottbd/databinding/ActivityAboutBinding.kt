/*
 * Finds tv_version and, once page is set, shows the page's versionDes there as it changes.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import android.widget.TextView
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.AboutActivity

class ActivityAboutBinding(val root: View) {
    private val tvVersion: TextView = root.findViewById(R.id.tv_version)

    var page: AboutActivity? = null
        set(value) {
            field = value
            value?.let { tvVersion.show(it, it.versionDes) }
        }
}
