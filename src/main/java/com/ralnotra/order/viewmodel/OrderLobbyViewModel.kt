/*
 * Decides whether a post-purchase campaign may be shown and signals this through a Boolean
 * LiveData. Reading orderResponse creates the LiveData once. If no eligible campaign is cached, it
 * reads the cached list of qualified campaigns and checks them one at a time through asynchronous
 * counter lookups, caching the first that passes. True is posted when a campaign is already
 * cached, when the list is empty, or when a campaign passes. If the list is missing or every
 * campaign fails, nothing is posted.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaignList
import com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

class OrderLobbyViewModel : ViewModel() {

    val orderResponse: MutableLiveData<Boolean>
        get() {
                if (mOrderResponse == null) {
                    mOrderResponse = MutableLiveData()
                }

                // This runs on every read of orderResponse, not only the first, so each read
                // repeats the cache lookups and may start new campaign checks.
                val campaignList = DataSourceHelper.getLocalCacheManagerDataSource().getObject<PostPurchaseCampaignList>("POST_PURCHASE_ELIGIBLE_CAMPAIGNS", PostPurchaseCampaignList::class.java)
                // A campaign that is already cached skips the search and reports true at once.
                if (PostPurchaseHelper.getEligibleCampaignFromCache() == null) {
                    if (campaignList != null) {
                        val qualifiedCampaigns = campaignList.postPurchaseCampaigns!!
                        if (!qualifiedCampaigns.isEmpty()) {
                            // Checks start with the first qualified campaign, and later ones are
                            // tried only after an earlier one fails.
                            val postPurchaseCampaign = qualifiedCampaigns[0]
                            setPostPurchaseFirebaseConnector(postPurchaseCampaign, qualifiedCampaigns)
                        } else{
                            mOrderResponse!!.postValue(true)
                        }
                    }
                } else{
                    mOrderResponse!!.postValue(true)
                }

                // This returns before any asynchronous check finishes, and the result arrives
                // later through postValue, which may be called from background threads.
                return mOrderResponse!!
        }

    private var mOrderResponse: MutableLiveData<Boolean>? = null

    private fun setPostPurchaseFirebaseConnector(campaign: PostPurchaseCampaign, qualifiedCampaigns: List<PostPurchaseCampaign>) {
        // Both nested names are asserted non-null, so a missing name throws NullPointerException
        // before any lookup starts.
        val campaignName = campaign.getCampaignName()!!.getCampaignName()!!

        McDPostPurchaseFirebaseConnector.getAllCounts(campaignName, object : McDListener<McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter> {

            private fun handleResponse(response: McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                // Eligibility depends on the impression, left CTA and right CTA counters that the
                // lookup returned for this campaign.
                if (PostPurchaseHelper.canDisplayPostPurchaseHalfModal(
                                campaign,
                                response.currentImpressionCounter,
                                response.currentLeftCTACounter,
                                response.currentRightCTACounter)) {

                    // Caching the campaign makes later reads of orderResponse skip the search.
                    PostPurchaseHelper.cacheEligibleCampaign(campaign)
                    mOrderResponse!!.postValue(true)
                } else {
                    PostPurchaseHelper.postPurchaseTelemetryTracking(false, false, campaign.getCampaignName()!!.getCampaignName(), "", "displayUntilCounter limit reached")
                    // Try the next qualified campaign, if any
                    val currentCampaignIndex = qualifiedCampaigns.indexOf(campaign)
                    // With three campaigns, a failure at index 1 tries index 2, while a failure at
                    // index 2 ends the search with no value posted.
                    if (qualifiedCampaigns.size > currentCampaignIndex + 1) {
                        val postPurchaseCampaign = qualifiedCampaigns[currentCampaignIndex + 1]
                        setPostPurchaseFirebaseConnector(postPurchaseCampaign, qualifiedCampaigns)
                    }
                }
            }

            override fun onResponse(response: McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter,
                                    exception: McDException?,
                                    telemetryData: PerfHttpErrorInfo?) {
                handleResponse(response, exception, telemetryData)
            }
        })
    }
}
