package com.ralnotra.app.campaigns.data

/** The headline over a campaign page. */
class CampaignHeadline : CampaignPageItem(CampaignPageItemType.headline) {
    @JvmField var text: String? = null
}
