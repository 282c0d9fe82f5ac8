/*
 * Mutable holder for a scratch-card campaign item, typed as scratchCard and drawn with
 * campaign_scratch_card; fields stay null, empty or at fixed defaults until set.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.R

class CampaignScratchItem : CampaignPageItem(CampaignPageItemType.scratchCard) {
	var scratchableImageUrl: String? = null
	var revealImageUrl: String? = null
	var scratchParticipateUrl: String? = null
	var scratchStatusUrl: String? = null
	var scratchPercentage: Float = 80f
	var revealPercentage: Float = 100f
	var thumbSizePercent: Float = 100f
	var revealItems: MutableList<CampaignPageItem> = mutableListOf()
	var formId: String? = null

	override fun getLayout(): Int = R.layout.campaign_scratch_card
}
