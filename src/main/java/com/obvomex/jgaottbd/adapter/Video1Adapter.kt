/*
 * Binds VideoData to item_video_1 rows that show only a title and a cover image loaded by
 * ImageLoaderManager. A tap anywhere on the row hands the whole item to clickItem.
 */
package com.obvomex.jgaottbd.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.jy.ext.onClick
import com.obvomex.jgaottbd.model.VideoData
import com.hfd.common.util.ImageLoaderManager

class Video1Adapter : BaseQuickAdapter<VideoData, BaseViewHolder>(R.layout.item_video_1) {
    var clickItem: ((item: VideoData) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: VideoData) {
        holder.getView<TextView>(R.id.tv_name).text = item.title
        // Video2Adapter makes the same loader call with 10, and VideoAdapter makes it with 15.
        ImageLoaderManager.loadRoundImage(context, item.picture, holder.getView<ImageView>(R.id.iv_cover), 10)
        // The listener is on itemView, not a child view, and it is rebound each time so the row
        // reports its current item.
        holder.itemView.onClick {
            clickItem?.invoke(item)
        }
    }
}
