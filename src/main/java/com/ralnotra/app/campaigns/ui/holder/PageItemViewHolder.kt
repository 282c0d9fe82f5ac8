/*
 * Default row holder for items without a dedicated one. The text and image views are looked up as
 * optional, so one class serves layouts that have either view. Texts and headlines get their
 * placeholders filled by the item's replacer, and media URLs load through Glide.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignHeadline
import com.ralnotra.app.campaigns.data.CampaignMedia
import com.ralnotra.app.campaigns.data.CampaignText
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.PageItemBase

/** A row that shows its item's text or picture (texts, headlines, images and the items this app has no own row for). */
open class PageItemViewHolder(view: View, private val glide: RequestManager) : ViewHolder<PageItemBase>(view) {
    private val textView: TextView? = view.findViewById(R.id.campaign_item_text)
    private val imageView: ImageView? = view.findViewById(R.id.campaign_item_image)

    override fun bind(item: PageItemBase) {
        super.bind(item)
        // Item types other than text, headline and media set nothing here, and a layout without
        // the matching view is simply left alone.
        when (val data = (item as? PageItem<*, *>)?.data) {
            is CampaignText -> textView?.text = item.replacer.execute(data.text.text)
            is CampaignHeadline -> textView?.text = item.replacer.execute(data.text)
            is CampaignMedia -> imageView?.let { glide.load(data.url).into(it) }
        }
    }
}
