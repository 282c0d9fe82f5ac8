package com.ralnotra.app.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentService
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.ralnotra.app.strategy.NetworkStrategy
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class FileDownloadService : JobIntentService() {

    /**
     * Class that represents the Volley Request to download the file.
     *
     * @param    method         Type of request.
     * @param    url            Url of the file to download.
     * @param    listener       ErrorListener to the Request
     */
    inner class DownloadRequest(
            method: Int,
            url: String,
            val mDestinationFilePath: String,
            listener: Response.ErrorListener
    ) : Request<Any>(method, url, listener) {

        var mUrl: String? = null

        init {
            // 5000 ms timeout with no retries, so a failed request reaches the error listener
            // once.
            retryPolicy = DefaultRetryPolicy(5000, 0, 1f)
            init(url)
        }

        private fun init(url: String) {
            mUrl = url
            // Recording the start time when the request is built is what makes
            // isDownloadNotRequired and onHandleWork treat the URL as in progress. This runs
            // before the request is added to the queue.
            IN_PROGRESS_REQUEST_QUEUE[url] = System.currentTimeMillis()
        }

        override fun parseNetworkResponse(response: NetworkResponse?): Response<Any>? {
            if (response == null) {
                // The broadcast still fires with no response, so listeners waiting on this URL are
                // not left hanging.
                publishBroadcast(mUrl!!)
                return null
            }

            val statusCode = response.statusCode
            // A 304 response is also written to the destination file, and the completion broadcast
            // is sent whatever the status code.
            if (statusCode == 200 || statusCode == 304) {
                try {
                    saveResponse(response.data)
                } catch (e: Exception) {
                    return Response.error(VolleyError(e))
                }
            }
            publishBroadcast(mUrl!!)
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
        }

        /**
         * Writes the downloaded bytes to the destination file.
         *
         * @param contents - stream of bytes to save to the file.
         */
        private fun saveResponse(contents: ByteArray) {
            // Creates only the immediate parent directory, not missing ancestors.
            File(mDestinationFilePath).parentFile.mkdir()
            var output: FileOutputStream? = null
            try {
                val destinationFile = File(mDestinationFilePath)
                destinationFile.createNewFile()
                output = FileOutputStream(destinationFile)
                output.write(contents)
                output.flush()
                output.close()
            } catch (e: FileNotFoundException) {
                throw e
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                throw e
            } finally {
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.localizedMessage
                }

            }
        }

        override fun deliverResponse(response: Any) {}

        override fun compareTo(other: Request<Any>): Int {
            return 0
        }
    }

    /**
     * Method that downloads the file with given URL and stores it at given destination file path in local storage
     */
    private fun downloadFileFromUrl(url: String, destinationFilePath: String) {
        val request = DownloadRequest(0, url, destinationFilePath, Response.ErrorListener { error ->
            IN_PROGRESS_REQUEST_QUEUE.remove(url)
            error.localizedMessage
            publishBroadcast(url)
        })

        sharedRequestQueue.add(request)
    }

    override fun onHandleWork(intent: Intent) {
        val url = intent.getStringExtra(EXTRA_URL)
        var filePath = intent.getStringExtra(EXTRA_TARGET_PATH)

        // An entry for the URL means a request is already queued, so a duplicate intent is
        // ignored; empty or missing URLs are ignored too.
        if (!TextUtils.isEmpty(url) && !IN_PROGRESS_REQUEST_QUEUE.containsKey(url)) {
            if (TextUtils.isEmpty(filePath))
                filePath = File(contentFolderPath, getFilenameForUrl(url!!)).path
            downloadFileFromUrl(url!!, filePath!!)
        }
    }

    companion object {

        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TARGET_PATH = "EXTRA_TARGET_PATH"

        @JvmField
        val JOB_ID = FileDownloadService::class.java.getName().hashCode()

        /**
         * Local storage of in progress requests.
         */
        @JvmField
        val IN_PROGRESS_REQUEST_QUEUE = ConcurrentHashMap<String, Long>()

        private val sharedRequestQueue by lazy {
            NetworkStrategy.newRequestQueue(ApplicationContext.getAppContext())
        }

        /**
         * Method that initiates the task (intent) for downloading the file. The queueing of downloads is handled by the android system.
         * This will immediately return, without waiting for the actual download to complete
         *
         * @param context Context of the parent activity
         * @param url Url of the file to download
         * @param targetFilePath Path of the file (included the file name)
         * @return Flag indicating whether a new download was initiated or not
         */
        @JvmStatic
        fun startDownload(context: Context, url: String, targetFilePath: String?): Boolean {
            if (isDownloadNotRequired(url)) {
                publishBroadcast(url)
                return false
            }

            // Reached only when no entry exists or it is at least 12 seconds old, so a stale entry
            // is dropped here; otherwise onHandleWork would see the key and skip the download.
            if (IN_PROGRESS_REQUEST_QUEUE.containsKey(url)) {
                IN_PROGRESS_REQUEST_QUEUE.remove(url)
            }

            val intent = Intent(context, FileDownloadService::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TARGET_PATH, targetFilePath)
            enqueueWork(context, intent)

            return true
        }

        @JvmStatic
        val contentFolderPath: File
            get() {
                val contentFolder = File(ApplicationContext.getAppContext().filesDir, "downloads")
                contentFolder.mkdir()
                return contentFolder
            }

        @JvmStatic
        fun getFilenameForUrl(contentUrl: String): String {
            var contentUrl = contentUrl
            // With no "/" in the string the whole URL is used as the file name.
            val parameterIndex = contentUrl.lastIndexOf("/")
            if (parameterIndex != -1) {
                contentUrl = contentUrl.substring(parameterIndex + 1)
            }
            return contentUrl
        }

        @JvmStatic
        fun getNotificationId(url: String): String {
            return "DownloadCompleted" + ":" + url
        }

        // A download started less than 12 seconds ago is still considered in progress
        @JvmStatic
        fun isDownloadNotRequired(url: String): Boolean {
            // Treats a URL as still downloading while its start time is under 12000 ms old; e.g.
            // started at t=1000, a call at t=12999 returns true, at t=13000 false. An absent entry
            // always means a download is required.
            return !(IN_PROGRESS_REQUEST_QUEUE[url] == null || System.currentTimeMillis() - IN_PROGRESS_REQUEST_QUEUE[url]!! >= 12000.0)
        }

        private fun publishBroadcast(url: String) {
            NotificationCenter.getSharedInstance().postNotification(getNotificationId(url))
        }

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, FileDownloadService::class.java, JOB_ID, work)
        }

    }

}
