/*
 * Each set name in SETS maps to its drawables in display order. setName picks the name, and
 * subclasses override it to choose the set another way.
 */
package com.obvomex.jgaottbd.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hfd.common.base.BaseActivity
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.adapter.ImageRvAdapter

/**
 * The pictures of the set named by "typeString", at most "typeStringSize" of them when that is given.
 */
open class PicActivity : BaseActivity() {

    companion object {
        /**
         * A name missing from this map gives an empty list, not an error.
         */
        private val SETS = mapOf(
            "type_1" to listOf(R.drawable.type_1_1, R.drawable.type_1_2, R.drawable.type_1_3),
            "type_10" to listOf(R.drawable.type_10_1),
            "type_16" to listOf(R.drawable.type_16_1),
            "type_17" to listOf(R.drawable.type_17_1),
            "type_18" to listOf(R.drawable.type_18_1, R.drawable.type_18_2),
            "sr_4" to listOf(R.drawable.sr_4_1),
            "sr_5" to listOf(R.drawable.sr_5_1),
            "sr_6" to listOf(R.drawable.sr_6_1),
            "sr_7" to listOf(R.drawable.sr_7_1)
        )
    }

    override fun setLayout(): Int = R.layout.activity_list

    override fun setView() {
        setBack()
    }

    override fun setData() {
        // Without typeStringSize the cap is Int.MAX_VALUE, so the whole set shows. For example,
        // type_1 with size 2 shows its first two pictures, and 0 shows none. A negative size makes
        // take throw.
        val pictures = SETS[setName()].orEmpty().take(intent.getIntExtra("typeStringSize", Int.MAX_VALUE))
        // The empty note is set, but the adapter is still attached with no rows.
        if (pictures.isEmpty()) {
            fvbi<TextView>(R.id.tv_state).text = "暂无图片"
        }
        val rv = fvbi<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = ImageRvAdapter(pictures)
    }

    override fun setClick() {
    }

    /**
     * A null extra finds no set, so the screen shows its empty note.
     */
    protected open fun setName() = intent.getStringExtra("typeString")
}
