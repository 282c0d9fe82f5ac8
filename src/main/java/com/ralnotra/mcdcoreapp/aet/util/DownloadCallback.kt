package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.androidsdk.core.logger.McDLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * DownloadCallback is a class used to abstract the parsing of downloaded content packs and configuration file
 * for OKHttp
 */
internal class DownloadCallback(private val service: DLCHandlerService) : Callback {
    /**
     * Transport failures are reported to telemetry and logged only. The config is not parsed and
     * the download is not finished.
     */
    override fun onFailure(call: Call, e: IOException) {
        AETTelemetryTracker.trackAETCampaigns("DLC configuration download failed: " + e.toString(), "",
            "", "", "", "", service.hostedContent.orEmpty())
        McDLog.error(DLCHandlerService.TAG, e.message, e)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Parses the config, then starts the cache period of the mother json (an unsuccessful
        // response throws before it).
        service.handleEnabledCampaignsResponse(response)
        DLCHandlerService.setDLCCacheTime()
    }

}
