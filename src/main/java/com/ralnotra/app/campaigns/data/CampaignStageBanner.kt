/*
 * Serializable banner that returns its criteria field through the Criteriazable interface,
 * alongside a name, link and image URL.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

class CampaignStageBanner : CampaignCriteria.Criteriazable, Serializable {

    var criteria: CampaignCriteria? = null
	var stageBannerName: String? = null
	var url: String? = null
	var imageURL: String? = null

	override fun criteria():CampaignCriteria? {
		return criteria
	}
}
