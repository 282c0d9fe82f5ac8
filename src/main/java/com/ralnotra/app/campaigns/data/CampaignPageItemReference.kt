package com.ralnotra.app.campaigns.data

/** A page item given by the name of a shared item of the campaign; CampaignData.postProcess puts the shared item in its place. */
class CampaignPageItemReference(@JvmField val reference: String) : CampaignPageItem(CampaignPageItemType.reference)
