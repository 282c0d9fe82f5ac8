package com.ralnotra.app.aet.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralnotra.app.aet.models.AETEngagementTrackingModel
import com.ralnotra.mcdcoreapp.aet.util.AETTelemetryTracker
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the campaigns of the cached content list (the DLC response) for the AET screens and
 * reports a campaign's content problems with the campaign's dates, version and address.
 */
object AETEngagementTracker {

    private fun findCampaign(campaign: String?): JSONObject? {
        val response = DataSourceHelper.getLocalCacheManagerDataSource().getString("AET_DLC_JSON_RESPONSE", null)
                ?: return null
        try {
            val campaigns = JSONArray(response)
            for (i in 0 until campaigns.length()) {
                val entry = campaigns.getJSONObject(i)
                if (entry.optString("campaign").equals(campaign, ignoreCase = true)) {
                    return entry
                }
            }
        } catch (e: JSONException) {
            e.message
        }
        return null
    }

    @JvmStatic
    fun isCampaignInCache(campaign: String?): Boolean = findCampaign(campaign) != null

    /** The lowest app version the campaign names, or null when it names none. */
    @JvmStatic
    fun getMinVersion(campaign: String?): String? =
            findCampaign(campaign)?.optString("minAppVersion")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun trackCampaignData(campaign: String?, message: String) {
        val entry = findCampaign(campaign)
        AETTelemetryTracker.trackAETCampaigns(message, "", campaign ?: "", entry?.optString("dateStart") ?: "",
                entry?.optString("dateEnd") ?: "", entry?.optString("minAppVersion") ?: "", entry?.optString("assetUrl") ?: "")
    }

    // The campaign whose playlist is on screen; the playlist screen sets it.
    private var currentlyPlayingCampaign: String? = null

    @JvmStatic
    fun getCurrentlyPlayingCampaign(): String? = currentlyPlayingCampaign

    @JvmStatic
    fun setCurrentlyPlayingCampaign(campaign: String?) {
        currentlyPlayingCampaign = campaign
    }

    /**
     * The played campaigns recorded in the local cache (a JSON array of date, campaignName and
     * playlistEndID), or null when none is recorded.
     */
    @JvmStatic
    fun getPlayedCampaignsAET(context: Context): ArrayList<AETEngagementTrackingModel>? {
        val stored = DataSourceHelper.getLocalCacheManagerDataSource().getString("AET_PLAYED_CAMPAIGNS", null)
                ?: return null
        val played = ArrayList<AETEngagementTrackingModel>()
        try {
            val entries = JSONArray(stored)
            for (i in 0 until entries.length()) {
                val entry = entries.getJSONObject(i)
                played.add(AETEngagementTrackingModel(entry.optString("date"), entry.optString("campaignName"), entry.optString("playlistEndID")))
            }
        } catch (e: JSONException) {
            e.message
        }
        return played
    }

    /** Goes home, which asks the user to update the app, and closes the campaign screen. */
    @JvmStatic
    fun promptAETUpdate(activity: Activity) {
        val home = DataSourceHelper.getActivityFactory().getActivityClass("HOME")
        if (home != null) {
            activity.startActivity(Intent(activity, home).putExtra("SHOW_AET_DIALOG", true))
        }
        activity.finish()
    }
}
