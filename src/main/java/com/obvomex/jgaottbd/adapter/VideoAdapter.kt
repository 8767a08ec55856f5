/*
 * Fills item_video rows with the same VideoData fields as Video2Adapter: title, tong, bo and a
 * cover image. The differences are the layout and the last loader argument, which is 15 here
 * instead of 10. A row tap hands the whole item to clickItem.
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

class VideoAdapter : BaseQuickAdapter<VideoData, BaseViewHolder>(R.layout.item_video) {
    var clickItem: ((item: VideoData) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: VideoData) {
        holder.getView<TextView>(R.id.tv_name).text = item.title
        holder.getView<TextView>(R.id.tv_tong).text = item.tong
        holder.getView<TextView>(R.id.tv_bo).text = item.bo
        ImageLoaderManager.loadRoundImage(context, item.picture, holder.getView<ImageView>(R.id.iv_cover), 15)
        // The listener is set again on each bind on the whole row, so a recycled row reports its
        // current VideoData.
        holder.itemView.onClick {
            clickItem?.invoke(item)
        }
    }
}
