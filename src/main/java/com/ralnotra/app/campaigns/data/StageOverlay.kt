package com.ralnotra.app.campaigns.data

/** What a page shows over its stage picture (a countdown, a shake surprise). */
abstract class StageOverlay(type: CampaignPageItemType) : CampaignPageItem(type)
