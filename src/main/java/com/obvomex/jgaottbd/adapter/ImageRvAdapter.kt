/*
 * Displays a fixed list of drawable resource ids as plain ImageViews built in code, with no layout
 * file. A tap passes the adapter position to clickItem. The host maps that position back to
 * images.
 */
package com.obvomex.jgaottbd.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageRvAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<ImageRvAdapter.ImageViewHolder>() {

    /**
     * 监听
     */
    var clickItem: ((position: Int) -> Unit)? = null

    /**
     * The ImageView is the whole item view, so binding works on it directly.
     */
    inner class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // CENTER_CROP fills the view's bounds and crops the image rather than leaving empty
            // bars.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
        // The lambda captures this bind's position, so a tap on the third image reports 2.
        holder.imageView.setOnClickListener {
            clickItem?.invoke(position)
        }
    }

    /**
     * The count follows the list passed to the constructor, and this class offers no way to change
     * that list.
     */
    override fun getItemCount(): Int = images.size
}
