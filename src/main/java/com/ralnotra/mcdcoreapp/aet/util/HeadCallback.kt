/*
 * Handles the result of an OkHttp HEAD request for one campaign's content pack and decides whether
 * to go on to a GET through the service. Transport failures report telemetry, count a failure and
 * clear the campaign. Any response, successful or not, then has its ETag header compared with the
 * stored one, ignoring case.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.androidsdk.core.logger.McDLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * HeadCallback is a class used to abstract the HEAD operation to compare eTags for OKHttp
 */
internal class HeadCallback(private val service: DLCHandlerService,
                                    private val campaignName: String,
                                    private val temp: JSONObject,
                                    private val storedEtag: String?,
                                    private val assetUrl: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        try {
            AETTelemetryTracker.trackAETCampaigns("Content pack has failed during HEAD operation: " + e.toString(), "",
                campaignName, temp.getString("dateStart"), temp.getString("dateEnd"),
                if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "",
                temp.getString("assetUrl"))
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        }
        McDLog.error(DLCHandlerService.TAG, e.toString())
        service.incrementFailures()
        service.clearCampaign(campaignName)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A non-success status is only reported; the code does not return, so the ETag comparison
        // below still runs on that response.
        if (!response.isSuccessful()) try
        {
            AETTelemetryTracker.trackAETCampaigns("Content pack has failed during HEAD operation: " + response.code().toString(),
                response.code().toString(),
                campaignName, temp.getString("dateStart"), temp.getString("dateEnd"),
                if (temp.has("minAppVersion")) temp.getString("minAppVersion") else ""
                , temp.getString("assetUrl")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val receivedETag = response.header("ETag")
        // No stored ETag, or a different one such as stored "abc" against received "xyz", goes
        // straight to getDLC; a case-insensitive match goes on to the stale check.
        if (storedEtag != null && storedEtag.equals(receivedETag, ignoreCase = true)) {

            if (storedEtag.equals(receivedETag, ignoreCase = true)) {
                if (!service.isStale(campaignName)) {
                    service.getDLC(campaignName, assetUrl, receivedETag.orEmpty(), temp)
                } else {
                    // A stale campaign is not fetched now but is marked true in pendingDownloads
                    // under its name.
                    service.pendingDownloads.put(campaignName, true)
                }
            } else {
                service.incrementFailures()
                service.clearCampaign(campaignName)
                McDLog.info(DLCHandlerService.TAG, "checkForStale: stored etag matched received tag, so no need to get new dlc.")
            }
        } else {
            // A missing ETag header is passed on as an empty string.
            service.getDLC(campaignName, assetUrl, receivedETag.orEmpty(), temp)
        }
    }
}
