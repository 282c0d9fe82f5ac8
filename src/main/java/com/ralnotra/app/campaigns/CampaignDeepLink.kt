package com.ralnotra.app.campaigns

import android.net.Uri

/**
 * The campaign and page an app link names: "mcdmobileapp://campaign/<campaign>[/<page>]"; any other
 * link names its host as the campaign (the tab bar links a campaign by it, e.g. "mcdmobileapp://bonus_deals").
 */
class CampaignDeepLink private constructor(@JvmField val campaignName: String?, @JvmField val pageName: String?) {

    companion object {
        @JvmStatic
        fun ofUrl(url: String): CampaignDeepLink {
            val uri = Uri.parse(url)
            return if ("campaign" == uri.host) {
                CampaignDeepLink(uri.pathSegments.getOrNull(0), uri.pathSegments.getOrNull(1))
            } else {
                CampaignDeepLink(uri.host, null)
            }
        }
    }
}
