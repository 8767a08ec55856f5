package com.obvomex.jgaottbd.databinding

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// The binding classes here are written by hand (no data-binding compiler is served): each finds its
// layout's views and, once its page is set, shows the page's LiveData fields and follows their changes.
internal fun TextView.show(owner: LifecycleOwner, data: LiveData<String>) = data.observe(owner) { text = it }
