package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.campaigns.ui.item.Stage

/** The top of a page: its stage picture and headline. */
class StageViewHolder(view: View, private val glide: RequestManager) : ViewHolder<PageItemBase>(view) {
    private val imageView: ImageView = view.findViewById(R.id.campaign_stage_image)
    private val headline: TextView = view.findViewById(R.id.campaign_stage_headline)

    override fun bind(item: PageItemBase) {
        super.bind(item)
        val page = (item as Stage).page
        headline.text = page.headline?.text
        headline.visibility = if (page.headline?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val url = page.stageMedia?.url ?: page.headerImageURL
        imageView.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) glide.load(url).into(imageView)
    }
}
