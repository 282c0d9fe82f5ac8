package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignRequest

/** A game code the customer entered. */
class MonopolyCodeUploadRequest(request: CampaignRequest, @JvmField val code: String?) :
    CampaignRequest(request.userId, request.token, request.userName)
