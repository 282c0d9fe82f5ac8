package com.ralnotra.app.campaigns.monopoly

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

/** The service's answer to a jackpot payout. */
class MonopolyPayoutResponse : CampaignResponse()
