/*
 * Binds a CampaignButton row: the label shows the button text, and a click goes to the adapter's
 * listener, either as an AR request or as a URL launch. The campaign passed along is whatever the
 * adapter assigned when it created the holder, and may be null.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignButton
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.PageItemBase

/** A button of a page (or of a pop-up): opens its link, or starts its AR game. */
class ButtonViewHolder(
    private val style: CampaignStyle,
    private val glide: RequestManager,
    private val listener: CampaignItemAdapter.ItemListener?,
    view: View
) : ViewHolder<PageItemBase>(view) {
    var campaign: CampaignData? = null
    private val label: TextView = view.findViewById(R.id.campaign_button_text)

    override fun bind(item: PageItemBase) {
        super.bind(item)
        // The row's data is cast to CampaignButton, so this holder may only get rows built from
        // buttons.
        bindData((item as PageItem<*, *>).data as CampaignButton, style)
    }

    fun bindData(button: CampaignButton, style: CampaignStyle) {
        label.text = button.text
        itemView.setOnClickListener {
            // AR options take precedence, so a button that has both AR options and a URL only
            // triggers handleArOptions.
            if (button.arOptions != null) {
                listener?.handleArOptions(button, campaign)
            } else {
                listener?.launchUrl(campaign, button.url)
            }
        }
    }
}
