/*
 * Only back is exposed; page is stored, but no view is fed from it.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.ComActivity

class ActivityComBinding(val root: View) {
    val back: View = root.findViewById(R.id.back)

    var page: ComActivity? = null
}
