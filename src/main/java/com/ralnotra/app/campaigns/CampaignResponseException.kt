package com.ralnotra.app.campaigns

/** The error message a campaign service answered with. */
class CampaignResponseException(message: String?) : Exception(message)
