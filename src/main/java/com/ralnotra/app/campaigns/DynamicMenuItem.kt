package com.ralnotra.app.campaigns

import com.ralnotra.app.campaigns.data.CampaignCriteria
import java.io.Serializable

/**
 * A campaign's entry for the bottom tab bar (from the update json): its title, icons and the deep
 * link it opens, shown while its criteria hold.
 */
class DynamicMenuItem : CampaignCriteria.Criteriazable, Serializable {
    @JvmField
    var label: String? = null
    @JvmField
    var imageURL: String? = null
    @JvmField
    var selectedImageURL: String? = null
    @JvmField
    var deepLink: String? = null
    @JvmField
    var criteria: CampaignCriteria? = null

    override fun criteria(): CampaignCriteria? = criteria

    /** The campaign that the entry's link opens. */
    val linkedCampaignName: String?
        get() = deepLink?.let { CampaignDeepLink.ofUrl(it).campaignName }

    /** An entry needs a title, an icon and a link to be put in the tab bar. */
    fun isValid(): Boolean = !label.isNullOrEmpty() && !imageURL.isNullOrEmpty() && !deepLink.isNullOrEmpty()
}
