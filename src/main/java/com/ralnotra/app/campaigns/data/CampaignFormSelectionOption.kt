package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignFormSelectionOption : CampaignPageItem(CampaignPageItemType.option) {

    var value: String? = null

    var label: CampaignText? = null

    var media: CampaignMedia? = null

    @Transient
    var isEnabled: Boolean = true

    @Transient
    var isSelected: Boolean = false

    override fun getLayout(): Int {
        // Only image media gets the image layout; null media or any other media type falls back to
        // the text layout.
        return when (media?.type) {
            CampaignPageItemType.image -> R.layout.campaign_list_item_option_image
            else -> R.layout.campaign_list_item_option_text
        }
    }

}
