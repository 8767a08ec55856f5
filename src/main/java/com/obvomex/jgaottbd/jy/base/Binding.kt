package com.obvomex.jgaottbd.jy.base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.ParameterizedType

/**
 * Makes the binding class that a screen names as its first type argument over the screen's content
 * view: each binding class takes that root view in its constructor.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB> AppCompatActivity.createBinding(): VB {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    return type.getConstructor(View::class.java).newInstance(root) as VB
}
