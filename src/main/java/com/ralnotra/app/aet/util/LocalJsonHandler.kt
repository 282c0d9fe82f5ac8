/*
 * Reads a JSON file at a path into a JSONObject and picks a strings file name from the device
 * language. Read and parse failures are reported to campaign tracking and logged instead of
 * thrown. An empty object comes back on failure, so callers cannot tell a failed load from an
 * empty file.
 */
package com.ralnotra.app.aet.util

import com.ralnotra.androidsdk.core.logger.McDLog

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

open class LocalJsonHandler {

    fun loadLocalizedJson(path: String, campaign: String): JSONObject {
        var tempString: String? = null
        var json = JSONObject()

        try {
            val jsonFile = File(path)
            val `is` = FileInputStream(jsonFile)
            // The buffer is sized from available() and filled by a single read call.
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            tempString = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            AETEngagementTracker.trackCampaignData(campaign, "The playlist is invalid because the string/analytics/playlist file is not present in the cache directory: $e")
            McDLog.error(TAG, "loadLocalizedJSON: $e", e)
        }

        // Null here means the read failed and was already reported, so parsing is skipped and the
        // empty object is returned.
        if (tempString != null) {
            try {
                json = JSONObject(tempString)
            } catch (e: JSONException) {
                AETEngagementTracker.trackCampaignData(campaign, "Parsing the $path file has failed: The data couldn\u2019t be read because it isn\u2019t in the correct format.")
                McDLog.error(TAG, "loadLocalizedJSON: $e", e)
            }

        }
        return json
    }

    fun getLanguage(): String {
        val language: String

        // Any language other than Spanish, e.g. fr, gets the en-US file.
        language = if ("es" == Locale.getDefault().getLanguage()) {
            "strings-es-US.json"
        } else {
            "strings-en-US.json"
        }
        return language
    }

    companion object {

        @JvmField
        val TAG: String = LocalJsonHandler::class.java.getSimpleName()
    }
}
