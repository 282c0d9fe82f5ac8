/*
 * Campaign response subtype that holds a single string in its value field.
 */
package com.ralnotra.app.campaigns.info

import com.ralnotra.app.campaigns.campaignnetworking.CampaignResponse

class InfoResponse(val value: String) : CampaignResponse()
