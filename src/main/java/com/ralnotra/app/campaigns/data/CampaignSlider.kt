/*
 * Slider item holding a list of Card entries, each Serializable and able to report its own
 * criteria, drawn with the campaign_list_item_slider layout.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R
import java.io.Serializable

class CampaignSlider : CampaignPageItem(CampaignPageItemType.slider) {

	class Card : Serializable, CampaignCriteria.Criteriazable {
		var title: String? = null
		var subtitle: String? = null
		var description: String? = null
		var badge: CampaignBadge? = null
		var url: String? = null
		var imageURL: String? = null
		var criteria: CampaignCriteria? = null
		var backgroundMode: CampaignStyle.Mode? = null
		/**
		 * Defaults to true, so box styling applies unless a card turns it off.
		 */
		var applyBoxStyle = true

        override fun criteria(): CampaignCriteria? {
			return criteria
        }
    }

	var cards : List<Card> = emptyList()

	override fun getLayout(): Int = R.layout.campaign_list_item_slider

}
