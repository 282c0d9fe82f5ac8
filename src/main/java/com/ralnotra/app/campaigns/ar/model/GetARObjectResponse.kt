package com.ralnotra.app.campaigns.ar.model

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

/** The service's answer to "which AR object is near me": empty id and type when there is none. */
class GetARObjectResponse : CampaignResponse() {
    private var id: String? = null
    private var type: String? = null
    private var timeoutInSeconds: String? = null

    fun getId(): String? = id

    fun getType(): String? = type

    fun toArObjInfo(): ARObjInfo = ARObjInfo(id, type, timeoutInSeconds)
}
