/*
 * isShow(false) uses GONE, so a hidden view gives up its space.
 */
package com.obvomex.jgaottbd.jy.ext

import android.view.View

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.isShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
