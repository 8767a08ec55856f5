/*
 * Binds each ChallengeData to one row of the item_challenge layout through BaseQuickAdapter, which
 * calls convert for every position it shows. A row gets a background resource, an image resource,
 * two titles, and a count shown both as text out of 20 and as the progress bar value.
 */
package com.obvomex.jgaottbd.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvomex.jgaottbd.R
import com.obvomex.jgaottbd.model.ChallengeData

class ChallengeAdapter : BaseQuickAdapter<ChallengeData, BaseViewHolder>(R.layout.item_challenge) {

    override fun convert(holder: BaseViewHolder, item: ChallengeData) {
        val ll = holder.getView<LinearLayout>(R.id.ll)
        val iv3 = holder.getView<ImageView>(R.id.iv_3)
        val tvTitle1 = holder.getView<TextView>(R.id.tv_title_1)
        val tvTitle2 = holder.getView<TextView>(R.id.tv_title_2)
        val tv6 = holder.getView<TextView>(R.id.tv_6)
        val progressBar = holder.getView<RoundCornerProgressBar>(R.id.progressBar)
        ll.setBackgroundResource(item.bgColor)
        iv3.setImageResource(item.pic)
        tvTitle1.text = item.title
        tvTitle2.text = item.title1
        // The total of 20 is fixed in the label. With num = 7 the text reads "7/20" and the bar
        // gets 7f, so how full the bar looks depends on its maximum, which is set outside this
        // method.
        tv6.text = "${item.num}/20"
        progressBar.setProgress(item.num.toFloat())
    }
}
