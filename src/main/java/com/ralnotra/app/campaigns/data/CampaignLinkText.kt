package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** A text with links (terms and conditions, FAQ) under a code entry or game item. */
class CampaignLinkText : Serializable {
    enum class Style { FAQ, TERMS }

    @JvmField var text: CampaignText.Content = CampaignText.Content()
    @JvmField var style: Style? = null
}
