package com.ralnotra.app.campaigns.data

/** A video with an area the customer taps (or that plays by itself). */
open class InteractiveVideoView(type: CampaignPageItemType = CampaignPageItemType.interactiveVideoView) : CampaignPageItem(type) {

    enum class Mode { autoPlay, interactive }

    @JvmField var videoUrl: String? = null
    @JvmField var mode: Mode? = null
}
