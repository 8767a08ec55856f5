/*
 * Only btn is exposed; page is stored, but no view is fed from it.
 */
package com.obvomex.jgaottbd.databinding

import android.view.View
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.activity.BeforeExamActivity

class ActivityBeforeExamBinding(val root: View) {
    val btn: View = root.findViewById(R.id.btn)

    var page: BeforeExamActivity? = null
}
