/*
 * Handles a slider card tap: opens the card's url through the holder's launcher if set, then
 * always passes the card to handleCardClick.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.app.campaigns.data.CampaignSlider

class CampaignCardClickListener(
    val adapter : SliderViewHolder.CampaignSliderAdapter,
    val item : CampaignSlider.Card
) : View.OnClickListener {

    override fun onClick(v : View) {
        val holder = adapter.holder
        if (holder.launcher != null) {
            holder.launcher.launchUrl(holder.campaign, item.url)
        }
        holder.handleCardClick(item)
    }
}
