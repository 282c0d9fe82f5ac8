/*
 * Downloads a campaign or immersive content file in the background and saves it under a content
 * folder, then may post an in-app notification naming the URL. onHandleWork reads the URL and file
 * name from intent extras and returns early with a notification if the file is already on disk.
 * Otherwise it builds a CampaignVideoRequest on one shared Volley queue, optionally following
 * 301/302 redirects a limited number of times. The companion-level pendingDownloads map, shared by
 * every service instance and Volley thread, holds each URL with a request in flight so a repeat
 * intent for it is ignored. Each request adds its URL when built and removes it on response or
 * error.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.JobIntentService
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.Volley
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap

class CampaignContentDownloadService: JobIntentService() {
    /**
     * Set per intent in onHandleWork and used as the default arguments of publishBroadcast,
     * getContentFolderPath and the redirect-following downloadFileFromUrl.
     */
    private var notifyPostDownload: Boolean = false
    private var isImmersive = false
    private var currentUrl = ""

    companion object {
        /**
         * Only key presence is checked; the value is always true. A concurrent map is used because
         * the work thread adds entries while Volley threads remove them.
         */
        private val pendingDownloads: MutableMap<String, Boolean> = ConcurrentHashMap()

        /** One Volley queue for all downloads of this process. */
        private var requestQueue: RequestQueue? = null

        /**
         * Synchronized so two threads cannot each build a queue; the application context keeps the
         * queue from holding this service.
         */
        @Synchronized
        private fun requestQueue(context: Context): RequestQueue =
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // 16000 is the job ID handed to JobIntentService; every enqueue for this service uses
            // it.
            JobIntentService.enqueueWork(context, CampaignContentDownloadService::class.java, 16000, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        intent?.run {
            var url = getStringExtra("CAMPAIGN_CACHING_CONTENT_URL")
            var destinationFileName = getStringExtra("CAMPAIGN_CACHING_DESTINATION_FILENAME")
            isImmersive = false
            // Campaign extras win. Only when the campaign URL is empty do both URL and file name
            // come from the immersive extras, and isImmersive then selects the "immersive" folder.
            if (AppCoreUtils.isEmpty(url)) {
                url = getStringExtra("IMMERSIVE_CONTENT_URL")
                destinationFileName =
                    getStringExtra("IMMERSIVE_CACHING_DESTINATION_FILENAME")
                isImmersive = true
            }

            notifyPostDownload = getBooleanExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", false)

            // Runs after isImmersive is set so the existence check looks in the same folder the
            // download would write to.
            if (checkIfFileExists(destinationFileName)) {
                publishBroadcast(url)
                return@run
            }
           // Ensuring URL, destinationFileName can't be null or empty.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(destinationFileName) && !pendingDownloads.containsKey(url)) {
                currentUrl = url!!
                if (AppCoreUtils.isRedirectionForCampaignDownloadEnabled()) {
                    // With 2, the first request plus up to two redirects are sent, so three
                    // requests at most.
                    downloadFileFromUrl(currentUrl, destinationFileName, 2)
                } else {
                    downloadFileFromUrl(currentUrl, destinationFileName!!)
                }
            }
        }
    }

    // The intent's flags are taken when the request is built, so a later intent does not change
    // where this download is stored or whom it tells.
    private fun downloadFileFromUrl(url: String, destinationFileName: String) {
        val notify = notifyPostDownload
        val immersive = isImmersive
        val videoRequest = CampaignVideoRequest(Request.Method.GET, url, destinationFileName, object : Response.ErrorListener {
            override fun onErrorResponse(volleyError: VolleyError) {
                pendingDownloads.remove(url)
                McDLog.debug("CampaignContentDownloadService", volleyError.localizedMessage, volleyError)
                publishBroadcast(url, notify, immersive)
            }
        }, notify, immersive)
        requestQueue(this).add(videoRequest)
    }

    private fun downloadFileFromUrl(url: String?, destinationFileName: String?, maxRedirection: Int,
                                    notify: Boolean = notifyPostDownload, immersive: Boolean = isImmersive) {
        // Counting down from 2, a third redirect arrives with -1 and stops here.
        if (maxRedirection < 0) {
            return
        }
        val videoRequest = CampaignVideoRequest(Request.Method.GET, url!!, destinationFileName!!,
            object : Response.ErrorListener {
                override fun onErrorResponse(volleyError: VolleyError) {
                    var statusCode = 0
                    val networkResponse = volleyError.networkResponse
                    if (networkResponse != null) {
                        statusCode = networkResponse.statusCode
                    }
                    // Volley hands 301/302 responses to this listener as errors; the redirect is
                    // followed only when a Location header is present.
                    if ((statusCode != 0 && statusCode == HttpURLConnection.HTTP_MOVED_PERM ||
                            statusCode == HttpURLConnection.HTTP_MOVED_TEMP) &&
                                    !AppCoreUtils.isEmpty(volleyError.networkResponse.headers!!["Location"])) {
                        // The old URL is cleared before the new request registers the Location
                        // URL, and the captured notify and immersive flags travel with it.
                        pendingDownloads.remove(url)
                        downloadFileFromUrl(volleyError.networkResponse.headers!!["Location"], destinationFileName, maxRedirection - 1, notify, immersive)
                    } else {
                        pendingDownloads.remove(url)
                        McDLog.debug("CampaignContentDownloadService", volleyError.localizedMessage, volleyError)
                        publishBroadcast(url, notify, immersive)
                    }
                }
            }, notify, immersive)
        requestQueue(this).add(videoRequest)
    }

    inner class CampaignVideoRequest(method: Int, url: String,
                  private val destinationFileName: String, listener: Response.ErrorListener,
                  private val notify: Boolean, private val immersive: Boolean) :
        Request<Any>(method, url, listener) {

        private var requestUrl = ""

        init {
            // Five-second timeout with zero retries, so one failed attempt goes straight to the
            // error listener.
            setRetryPolicy(DefaultRetryPolicy(5000, 0, 1f))
            init(url)
        }

        private fun init(url: String) {
            requestUrl = url
            // Registered in the constructor, so the URL is pending before the request is queued.
            pendingDownloads[url] = true
        }

        /**
         * Called on a Volley network thread, so the file is written off the main thread. The
         * returned success only ends the request, as deliverResponse just logs.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<Any>? {
            // A null response clears the pending entry and sends no notification.
            if (response == null) {
                pendingDownloads.remove(requestUrl)
                return null
            }
            // Both 200 and 304 save response.data; any other status only notifies.
            if (response.statusCode == HttpURLConnection.HTTP_OK || response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                val resBytes: ByteArray = response.data
                saveResponse(resBytes)
            } else {
                publishBroadcast(requestUrl, notify, immersive)
            }
            pendingDownloads.remove(requestUrl)
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
        }

        private fun saveResponse(resBytes: ByteArray) {
            val fileFolder = getContentFolderPath(immersive)
            // mkdir creates just the last folder level; if it fails, the write below throws and
            // the catch still notifies.
            fileFolder.mkdir()
            try {
                val campaignFile = File(fileFolder, destinationFileName)
                // An existing file is never overwritten, but listeners are still told the content
                // is ready.
                if (campaignFile.exists()) {
                    publishBroadcast(requestUrl, notify, immersive)
                    return
                }
                // A false result is only logged; the write is still attempted.
                if (!campaignFile.createNewFile()) {
                    McDLog.error("Failed to create file")
                }
                FileOutputStream(campaignFile).use {
                        stream -> stream.write(resBytes)
                        stream.flush()
                }
                publishBroadcast(requestUrl, notify, immersive)
            } catch (ex: Exception) {
                McDLog.debug("CampaignContentDownloadService", ex.localizedMessage, ex)
                PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
                publishBroadcast(requestUrl, notify, immersive)
            }

        }

        override fun deliverResponse(response: Any) {
            McDLog.debug("CampaignContentDownloadService", "deliverResponse")
        }

        override fun compareTo(other: Request<Any>?): Int {
            return 0
        }
    }


    /**
     * The folder is "immersive" or "campaign", defaulting to the current intent's flag.
     */
    private fun getContentFolderPath(immersive: Boolean = isImmersive): File {
        val folderName = if (immersive) "immersive" else "campaign"
        return FileUtils.getContentFolderPath(folderName)
    }

    /**
     * Only logs when notify is false. The URL is always stored under the IMMERSIVE_CONTENT_URL
     * key, even for campaign notifications; immersive only picks the action.
     */
    private fun publishBroadcast(url: String?, notify: Boolean = notifyPostDownload, immersive: Boolean = isImmersive) {
        PerfConstant.PerformanceLog.log("publish Immersive Conntent Broadcast: url$url")
        if (notify) {
            val bundle = Bundle()
            bundle.putString("IMMERSIVE_CONTENT_URL", url)
            NotificationCenter.getInstance().postNotification(
                    if (immersive) "com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED"
                    else "com.ralnotra.mcdcoreapp.intent.action.CAMPAIGN_MESSAGE_PROCESSED",
                    bundle)
        }
    }

    /**
     * A null file name makes the File constructor throw a NullPointerException, which is caught
     * and reported as false, so the download path is tried next.
     */
    private fun checkIfFileExists(destinationFileName: String?): Boolean {
        try {
            val fileFolder: File = getContentFolderPath()
            val campaignFile = File(fileFolder, destinationFileName)
            return campaignFile.exists()
        } catch (exception: Exception) {
            McDLog.debug("CampaignContentDownloadService",
                exception.localizedMessage, exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            return false
        }
    }
}
