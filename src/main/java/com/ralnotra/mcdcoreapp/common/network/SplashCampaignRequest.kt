package com.ralnotra.mcdcoreapp.common.network

import com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImmersiveSplashCampaignModel
import com.ralnotra.mcdcoreapp.network.RequestProvider

/**
 * GET of the splash-campaign content at the given URL, read as an ImmersiveSplashCampaignModel.
 */
class SplashCampaignRequest(private val url: String?) : RequestProvider<ImmersiveSplashCampaignModel, Any> {

    override fun getUrl(): String? = url

    override fun getResponseType(): Class<ImmersiveSplashCampaignModel> = ImmersiveSplashCampaignModel::class.java
}
