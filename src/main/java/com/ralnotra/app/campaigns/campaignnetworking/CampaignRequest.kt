package com.ralnotra.app.campaigns.campaignnetworking

/** The signed-in customer a campaign request is made for. */
open class CampaignRequest(@JvmField val userId: String?, @JvmField val token: String?, @JvmField val userName: String?)
