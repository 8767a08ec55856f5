/*
 * Shows rows from Pair<String, String> items in the item_undertake layout, with one string per
 * line. A tap on the row's button sends the first string to the host's click callback.
 */
package com.obvomex.jgaottbd.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvomex.jgaottbd.R

class UndertakeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_undertake) {

    var click: ((title: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so an element that is not a Pair throws a ClassCastException at
        // bind time.
        convert(holder, item as Pair<String, String>)
    }

    protected fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val tv1 = holder.getView<TextView>(R.id.tv_1)
        val tv2 = holder.getView<TextView>(R.id.tv_2)
        val tvBtn = holder.getView<TextView>(R.id.tv_btn)
        tv1.text =  item.first
        tv2.text =  item.second
        // The listener is reset on each bind so a recycled row always reports the item it now
        // shows.
        tvBtn.setOnClickListener {
            click?.invoke(item.first)
        }
    }
}
