package com.ralnotra.homedashboard.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.ralnotra.homedashboard.util.HeroSpotHelper
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a hero's content (image or video) into the hero content folder, one URL per work item.
 * When asked to notify, it tells the hero screens (HERO_MESSAGE_PROCESSED) the download's HTTP
 * status, or that the evergreen hero's content is now cached.
 */
class HeroContentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val url = intent.getStringExtra("HERO_CACHING_CONTENT_URL")
        val fileName = intent.getStringExtra("HERO_CACHING_DESTINATION_FILENAME")
        // A URL already being fetched is not fetched twice.
        if (url.isNullOrEmpty() || fileName.isNullOrEmpty() || HeroSpotHelper.inProgressRequestQueue.putIfAbsent(url, true) != null) {
            return
        }
        val responseCode = try {
            download(url, File(HeroSpotHelper.getHerosContentFolderPath(), fileName))
        } catch (e: IOException) {
            -1
        } finally {
            HeroSpotHelper.inProgressRequestQueue.remove(url)
        }
        val extras = Bundle()
        if (intent.getBooleanExtra("HERO_CACHING_NOTIFY_DEFAULT_HERO_POST_DOWNLOAD", false) && responseCode == HttpURLConnection.HTTP_OK) {
            extras.putBoolean("CONTENT_RESPONSE_SAVE_EVERGREEN_HERO", true)
        } else if (!intent.getBooleanExtra("HERO_CACHING_NOTIFY_POST_DOWNLOAD", false)) {
            return
        }
        extras.putInt("CONTENT_RESPONSE_CODE", responseCode)
        NotificationCenter.getSharedInstance().postNotification("com.ralnotra.mcdcoreapp.intent.action.HERO_MESSAGE_PROCESSED", extras)
    }

    /** Writes the content to a temporary file first, so a broken download never counts as cached. */
    private fun download(url: String, destination: File): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val part = File(destination.parentFile, destination.name + ".part")
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(destination)) {
                    part.delete()
                    throw IOException("Could not store " + destination.name)
                }
            }
            return responseCode
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val JOB_ID = 7000
        private const val TIMEOUT_MS = 15000

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, HeroContentService::class.java, JOB_ID, intent)
        }
    }
}
