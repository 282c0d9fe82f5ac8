package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** Settings shared by the pages of a campaign. */
class CampaignConfig : Serializable {
    @JvmField var shakeSurprise: ShakeSurpriseConfig? = null
}
