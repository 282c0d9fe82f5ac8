package com.ralnotra.app.campaigns.data

/** A value the campaign service keeps under a key (e.g. a count of entries), shown with its text. */
class CampaignInfo : CampaignPageItem(CampaignPageItemType.info) {
    @JvmField var key: String? = null
    @JvmField var url: String? = null
}
