/*
 * Handles the result of an OkHttp GET for one campaign's content pack. Transport failures and
 * non-success statuses both send telemetry built from the campaign's JSON entry, count a failure
 * on the service and clear the campaign. A successful response first has the campaign's stored
 * folder deleted and is then handed to the service with the ETag given at construction, or an
 * empty string when that is null.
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
 * GetCallback is a class used to abstract the GET operation to pull downloaded content to local storage for OKHttp
 */
internal class GetCallback(val service: DLCHandlerService,
                                   private val campaignName: String,
                                   private val temp: JSONObject,
                                   private val receivedEtag: String?) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A missing dateStart, dateEnd or assetUrl key makes getString throw, which skips the
        // telemetry but still lets the failure count and clear run.
        try {
            AETTelemetryTracker.trackAETCampaigns("DLC Content pack has failed during GET operation: " + e.toString(),
                "", campaignName, temp.getString("dateStart"), temp.getString("dateEnd"),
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
        // A non-success status is reported and ends the step as a failed GET does; the stored
        // content is left in place.
        if (!response.isSuccessful()) { try
        {
            AETTelemetryTracker.trackAETCampaigns("DLC Content pack has failed during GET operation: " + response.code().toString(),
                response.code().toString(), campaignName, temp.getString("dateStart"), temp.getString("dateEnd"),
                if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "",
                temp.getString("assetUrl")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
            // The body is closed here because this path never hands the response on.
            response.close()
            service.incrementFailures()
            service.clearCampaign(campaignName)
            return
        }
        // Removes what is stored for this campaign before the response is handed over for
        // processing.
        val path = DLCHandlerService.storageRoot + "/campaigns/" + campaignName
        service.deleteStaleContent(path)

        service.handleGetDlcResonse(response, campaignName, receivedEtag.orEmpty(), temp)
    }


}
