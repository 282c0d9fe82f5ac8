package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignRequest

/** The customer's choice to donate a won prize, with the time of the choice. */
class MonopolyDonationRequest(request: CampaignRequest, @JvmField val date: String?) :
    CampaignRequest(request.userId, request.token, request.userName)
