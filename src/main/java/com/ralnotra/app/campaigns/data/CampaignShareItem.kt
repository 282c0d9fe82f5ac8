package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** One piece of content a share button hands to the share sheet: a text and/or a link. */
class CampaignShareItem : Serializable {
    @JvmField var text: String? = null
    @JvmField var url: String? = null
}
