/*
 * Maps a campaign media URL to a file in the app cache directory, copying the URL path from the
 * slash before the last "campaigns" onward and creating any missing folders on the way.
 */
package com.ralnotra.app.campaigns.ui

import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.io.File

class VideoCacheHelper {

    companion object {

        const val URL_CAMPAIGNS = "campaigns"

        fun getCachedFileFromURL(url: String): File {

            val lastSlashIndex: Int = url.lastIndexOf("/")
            val cacheDirPath = ApplicationContext.getAppContext().cacheDir.absolutePath
            val fileName = url.substring(lastSlashIndex + 1)
            // Path part starting with "/campaigns", without the file name
            val campaignPath = url.substring(url.lastIndexOf(URL_CAMPAIGNS) - 1)
            // For ".../x/campaigns/a/v.mp4" the folder becomes "<cache>/campaigns/a" and the file
            // "v.mp4"; a URL without "campaigns" gives start index -2 and substring throws.
            val cacheFile = File(cacheDirPath, campaignPath.substring(0, campaignPath.lastIndexOf("/")))

            if (!cacheFile.exists()) {
                cacheFile.mkdirs()
            }

            return File(cacheFile, fileName)
        }
    }
}
