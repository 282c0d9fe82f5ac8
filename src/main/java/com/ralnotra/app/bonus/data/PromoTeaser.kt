package com.ralnotra.app.bonus.data

import com.ralnotra.app.campaigns.data.CampaignCriteria

/** A promotion teaser of the bonus book, shown while its criteria are met (always without criteria). */
class PromoTeaser {
    @JvmField
    var imageURL: String? = null
    @JvmField
    var url: String? = null
    @JvmField
    var criteria: CampaignCriteria? = null
}
