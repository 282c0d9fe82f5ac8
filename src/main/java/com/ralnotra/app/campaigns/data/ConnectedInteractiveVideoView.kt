package com.ralnotra.app.campaigns.data

/** An interactive video whose tap asks the campaign service for a prize. */
class ConnectedInteractiveVideoView : InteractiveVideoView(CampaignPageItemType.connectedInteractiveVideoView) {
    @JvmField var url: String? = null
}
