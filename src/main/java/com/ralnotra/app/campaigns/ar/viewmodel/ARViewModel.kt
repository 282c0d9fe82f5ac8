/*
 * Builds the AR campaign requests and returns each one as a Single: both request methods first
 * create a CampaignAPI if mICampaignAPI is still null, replace null strings with empty ones, and
 * getARObject also turns the distance into text. The nearest restaurant distance comes from
 * StoreHelper through a listener.
 */
package com.ralnotra.app.campaigns.ar.viewmodel

import androidx.lifecycle.ViewModel

import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.ar.model.GetARObjectResponse
import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.campaignnetworking.ICampaignAPI
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import io.reactivex.Single

import com.ralnotra.order.util.StoreHelper

class ARViewModel : ViewModel() {

    /**
     * This is public, so a caller can set its own API; instantiateService only fills it while it
     * is null.
     */
    @JvmField
    var mICampaignAPI: ICampaignAPI? = null

    fun logException(e: Exception?) {
        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
    }

    private fun instantiateService() {
        if (mICampaignAPI == null) {
            mICampaignAPI = CampaignAPI()
        }
    }

    fun getARObject(url: String?, formId: String?, distance: Double?): Single<GetARObjectResponse> {
        instantiateService()
        // The distance must not be null here, or the !! throws.
        return mICampaignAPI!!.getARObject(url ?: "", getDistanceFormatted(distance!!), formId ?: "")
    }

    fun foundARObject(url: String?, id: String?, formId: String?): Single<FoundARObjectResponse> {
        instantiateService()
        return mICampaignAPI!!.foundARObject(url ?: "", id ?: "", formId ?: "")
    }

    fun getNearestRestaurantDistance(listener: McDListener<Double>?) {
        // A null listener makes this return without asking for the distance.
        StoreHelper.getNearestRestaurantDistance(listener ?: return)
    }

    // Distances at or below the default are sent as "-1", others as whole numbers.
    private fun getDistanceFormatted(distance: Double): String {
        // toInt cuts off the fraction, so 12.7 is sent as "12".
        return if (distance <= DEFAULT_DISTANCE) "-1" else "" + distance.toInt()
    }

    companion object {
        const val DEFAULT_DISTANCE = -1.0
    }
}
