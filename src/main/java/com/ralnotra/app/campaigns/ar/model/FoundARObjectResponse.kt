package com.ralnotra.app.campaigns.ar.model

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

/** The prize page's values for a found AR object. */
class FoundARObjectResponse : CampaignResponse() {
    var data: HashMap<String, String>? = null

    override fun pageVariableFields(): HashMap<String, String>? = data
}
