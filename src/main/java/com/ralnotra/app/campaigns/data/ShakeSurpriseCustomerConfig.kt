package com.ralnotra.app.campaigns.data

import java.io.Serializable

/** What a shake surprise shows to a signed-in customer or to a guest: its picture, disclaimer and button. */
class ShakeSurpriseCustomerConfig : Serializable {
    @JvmField var surpriseHeadlineImageURL: String? = null
    @JvmField var disclaimer: String? = null
    @JvmField var button: CampaignButton? = null
}
