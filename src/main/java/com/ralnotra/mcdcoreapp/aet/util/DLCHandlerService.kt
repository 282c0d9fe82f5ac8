package com.ralnotra.mcdcoreapp.aet.util

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DLCHandlerService : IntentService(TAG) {
    private var timeStamp: Long = 0
    private lateinit var client: OkHttpClient
    internal var hostedContent: String? = null

    override fun onHandleIntent(intent: Intent?) {
        // The fields below are reset on each intent; the counters and map live in the companion,
        // so they are shared across every run in this process.
        if (intent == null) return
        campaign = intent.getStringExtra("campaign")
        storageRoot = getExternalDir().absolutePath
        client = OkHttpClient()
                .newBuilder()
                .addInterceptor(RetryingInterceptor(this))
                .build()
        stepsCompleted = 0
        hostedContent = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().getDlcUrl()
        // Make Calls from here
        checkEnabledCampaigns()
    }

    override fun onCreate() {
        super.onCreate()
        // From Android O a service started in the background must become a foreground service with
        // a channel and notification, or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "DLC Handler Service"
            val channel = NotificationChannel(
                    CHANNEL_ID,
                    "DLC Handler Service",
                    NotificationManager.IMPORTANCE_DEFAULT)

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)

            val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .build()

            startForeground(1, notification)
        }
    }

    /**
     * Calls the DLC mother json, or uses its cached copy while the cache is valid. Handles each campaign within its own json block
     */
    private fun checkEnabledCampaigns() {
        // With no hosted content URL there is nothing to load, so the activity indicator is
        // stopped and the run ends.
        if (hostedContent == null) {
            AppDialogUtilsExtended.stopActivityIndicator()
            return
        }
        timeStamp = System.currentTimeMillis()

        var cacheShow = false
        if (!isDLCCacheExpired() && !HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().hasDLCUrlChanged()) {
            val response = DataSourceHelper.getLocalCacheManagerDataSource().getString("AET_DLC_JSON_RESPONSE", null)
            if (response != null) {
                try {
                    val arr = JSONArray(response)
                    var i = 0
                    stepsNeeded = 0
                    while (i < arr.length()) {
                        val temp = arr.getJSONObject(i)
                        if (temp != null) {
                            val isEnabled = isCampaignEnabled(temp)
                            var isFileExists = false
                            try {
                                isFileExists = fileExists(temp.getString("campaign"))
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            // From cache, only enabled campaigns with no valid local json are
                            // fetched again; removing the map entry lets getDLC count them as a
                            // new step.
                            if (!isFileExists && isEnabled) {
                                cacheShow = true
                                campaignsDownloadedMap.remove(temp.getString("campaign"))
                                handleEnabledCampaigns(isEnabled, temp)
                            }
                        }
                        i++
                    }
                } catch (ex: JSONException) {
                    McDLog.error(TAG,ex.message, ex)
                }
            }
            // Nothing had to be fetched, so the listener is told at once; it is cleared only when
            // its view is alive, so a hidden view keeps it for a later call.
            if(!cacheShow) {
                dlcListener?.apply {
                    if(isViewAliveAndInForeground()) {
                        dlcComplete()
                        dlcListener = null
                    }
                }
            }
        } else {
            // A fresh fetch drops all progress from an earlier run before any callback can add to
            // it.
            campaignsDownloadedMap = HashMap() // Reset DLC map
            stepsNeeded = 0
            // The URL is stored before the request goes out, so it is kept even if the call fails.
            DataSourceHelper.getLocalCacheManagerDataSource().putString("SAVED_DLC_URL", hostedContent)
            val request = Request.Builder()
                    .url(hostedContent!!)
                    .build()

            // The result arrives on an OkHttp thread, not on this service thread.
            client.newCall(request).enqueue(DownloadCallback(this))
        }
    }

    /**
     * Handles the response of the DLC mother json. Handles each campaign within its own json block
     */
    @Throws(IOException::class)
    internal fun handleEnabledCampaignsResponse(response: Response) {
        if (!response.isSuccessful) {
            AETTelemetryTracker.trackAETCampaigns("DLC configuration download failed: " + response.code().toString(), response.code().toString(), "", "", "", "", hostedContent.orEmpty())
            throw IOException("Unexpected code: $response")
        } else {
            val payload = response.body()!!.string()
            // The raw payload is cached before parsing, so a body that fails to parse is still
            // stored and read back on a later cached run.
            DataSourceHelper.getLocalCacheManagerDataSource().putString("AET_DLC_JSON_RESPONSE", payload)
            try {
                val arr = JSONArray(payload)
                // Folders for campaigns no longer listed are removed before the list is handled;
                // names match ignoring case.
                deleteCachedCampaign(arr)
                var i = 0
                while (i < arr.length()) {
                    val temp = arr.getJSONObject(i)
                    handleEnabledCampaigns(isCampaignEnabled(temp), temp)
                    i++
                }
            } catch (ex: JSONException) {
                AETTelemetryTracker.trackAETCampaigns("DLC configuration parsing failed: The data couldn\u2019t be read because it isn\u2019t in the correct format.", "", "", "", "", "", hostedContent.orEmpty())
                McDLog.error(TAG, ex.message, ex)
            }
        }
    }

    /**
     * Delete cached campaigns that do not have a matching campaign name in the JSONArray
     * @param arr JSONArray that holds campaigns that were retrieved from DLC master json
     */
    @Throws(JSONException::class)
    fun deleteCachedCampaign(arr: JSONArray) {
        val localDirFiles = File("$storageRoot/campaigns/").listFiles()
        if(localDirFiles !=null){
            if (localDirFiles.isNotEmpty()) {
                for (f in localDirFiles) {
                    var shouldDelete = true
                    for (i in 0 until arr.length()) {
                        val temp = arr.getJSONObject(i)
                        if (temp.getString("campaign").equals(f.name, ignoreCase = true)) {
                            shouldDelete = false
                            break
                        }
                    }
                    if (shouldDelete) {
                        if (deleteStaleContent("$storageRoot/campaigns/${f.name}")) {
                            // The etag is cleared only when the folder itself was deleted, so a
                            // later listing downloads it again.
                            setEtagForCampaign(f.name, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if the [assetUrl] file has been modified and warrants re-download or not.
     * @param campaignName The campaign for which we need to check
     * @param assetUrl The url to check the eTag for
     * @param temp The campaign specific json from the mother json
     */
    private fun checkForStaleCampaign(campaignName: String, assetUrl: String, temp: JSONObject) {
        val lastEt = getEtagForCampaign(campaignName)
        val request = Request.Builder().url(assetUrl).head().build()
        // A HEAD request fetches only headers; the callback compares the etag with the last stored
        // one.
        client.newCall(request).enqueue(HeadCallback(this, campaignName, temp, lastEt, assetUrl))
    }

    /**
     * Download the $campaignName_dlc.zip file from [assetUrl] and call [handleGetDlcResonse] for the response.
     * @param campaignName The campaign that we are downloading the zip for
     * @param assetUrl The URL for the zip
     * @param receivedEtag The etag for the zip
     * @param temp The campaign specific json from the mother json
     */
    internal fun getDLC(campaignName: String, assetUrl: String, receivedEtag: String, temp: JSONObject) {
        // The map and stepsNeeded move together: a campaign is counted once however many times its
        // zip is requested, so stepsCompleted can reach stepsNeeded.
        synchronized(DLCHandlerService) {
            if (!campaignsDownloadedMap.containsKey(campaignName)) {
                campaignsDownloadedMap[campaignName] = false
                stepsNeeded++
            }
        }
        val request = Request.Builder().url(assetUrl).build()
        client.newCall(request).enqueue(GetCallback(this, campaignName, temp, receivedEtag))
    }

    /**
     * Handles the [response] from [getDLC]. Unpacks the zip [response] into the cable cache directory
     * @param response The zip response from the server
     * @param campaignName The campaign that we are downloading the zip for
     * @param receivedEtag The etag for the zip
     * @param temp The campaign specific json from the mother json
     */
    internal fun handleGetDlcResonse(response: Response, campaignName: String, receivedEtag: String, temp: JSONObject) {
        val filePath = "$storageRoot/campaigns/$campaignName"
        val fileName = "${campaignName}_dlc.zip"
        val futureStudioFolder = File(filePath)
        try {
            val inputStream = response.body()!!.byteStream()
            if (futureStudioFolder.exists() || futureStudioFolder.mkdirs()) {
                val file = File("$filePath/$fileName")
                val fos = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var len: Int
                try {
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        fos.write(buffer, 0, len)
                    }
                } catch (ex: IOException) {
                    fos.close()
                    inputStream.close()
                    throw ex
                }
                // A file that cannot be made read-only is not unpacked; its campaign folder is
                // removed instead.
                val successfullySet = file.setReadOnly()
                //Flush Stream and Close
                fos.flush()
                fos.close()
                inputStream.close()
                if (successfullySet) {
                    val success = unpackZip(filePath, fileName, campaignName, receivedEtag, temp)
                    val finishAt = System.currentTimeMillis() - timeStamp
                    McDLog.info(TAG, "Finished writing and was able to unpack: $success $finishAt")
                } else {
                    deleteStaleContent(filePath)
                }
            } else {
                AETTelemetryTracker.trackAETCampaigns("Error saving DLC Content pack zip file to Cache: Could not create directory for DLC.",
                        "", campaignName, temp.getString("dateStart"), temp.getString("dateEnd"), if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "", temp.getString("assetUrl"))
                McDLog.error(TAG, "Could not create directory for DLC.")
            }
        } catch (ex: IOException) {
            try {
                AETTelemetryTracker.trackAETCampaigns("Error creating DLC Content pack directory in Cache: " + ex.toString(),
                        "", campaignName, temp.getString("dateStart"), temp.getString("dateEnd"), if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "", temp.getString("assetUrl"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            McDLog.error(TAG,"handleGetDlcResonse: $ex", ex)
        } catch (ex: JSONException) {
            try {
                AETTelemetryTracker.trackAETCampaigns("Error creating DLC Content pack directory in Cache: " + ex.toString(),
                        "", campaignName, temp.getString("dateStart"), temp.getString("dateEnd"), if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "", temp.getString("assetUrl"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            McDLog.error(TAG, "handleGetDlcResonse: $ex", ex)
        }
        // Counted as done even when writing or unpacking failed, so a bad zip cannot leave the
        // completion check waiting forever.
        synchronized(DLCHandlerService) {
            stepsCompleted++
            campaignsDownloadedMap[campaignName] = true
            checkCompleted(campaignName)
        }
    }

    /**
     * A HEAD or GET that failed ends that campaign's step as a finished download does, so the
     * completion check does not wait for it: [incrementFailures] counts the step as completed and
     * [clearCampaign] marks the campaign done (counting it as needed if no GET had counted it yet).
     */
    internal fun incrementFailures() {
        synchronized(DLCHandlerService) {
            stepsCompleted++
        }
    }

    internal fun clearCampaign(campaignName: String) {
        synchronized(DLCHandlerService) {
            if (campaignsDownloadedMap.put(campaignName, true) == null) stepsNeeded++
            checkCompleted(campaignName)
        }
    }

    /** Campaigns whose zip was asked for again while a GET for it was still running. */
    internal val pendingDownloads: MutableMap<String, Boolean> = HashMap()

    /** A campaign is stale while a GET for it is running (its map entry is still false). */
    internal fun isStale(campaignName: String) = campaignsDownloadedMap[campaignName] == false

    /**
     * Checks each campaign to determine whether or not all campaigns have downloaded. This is true either when
     * stepsCompleted == stepsNeeded or when the dlc.json contains the campaign that we were launched to handle
     * @param name The campaign that is complete
     */
    internal fun checkCompleted(name: String) {
        // The campaign this service was launched for ends the wait on its own, even while other
        // campaigns are still downloading; otherwise every map entry must be true and the step
        // counts must match.
        if (name.equals(campaign, ignoreCase = true) || !campaignsDownloadedMap.containsValue(false)) {
            if (stepsCompleted == stepsNeeded || name.equals(campaign, ignoreCase = true)) {
                McDLog.error(TAG,"checkCompleted: $name")
                AppDialogUtilsExtended.stopActivityIndicator()
                dlcListener?.apply {
                    if(isViewAliveAndInForeground()) {
                        dlcComplete()
                        if (campaign == null || name.equals(campaign, ignoreCase = true)) dlcListener = null
                    }
                }
                McDLog.info(TAG, "checkCompleted: All dlc was completed. Completed/Needed: $stepsCompleted/$stepsNeeded" )
            }
            McDLog.info(TAG, "checkCompleted: $campaignsDownloadedMap")
        }
    }

    /**
     * This method is used in [checkEnabledCampaigns] to determine if a campaign exists in the cable cache/external storage or not
     * @param campaignName The campaign that should have a folder in cable cache
     * @return true or false, depending on if the folder exists for [campaignName]
     */
    @Throws(IOException::class)
    internal fun fileExists(campaignName: String) : Boolean {
        if (!isCampaignDirInsideRoot(campaignName)) {
            return false
        }
        val filePath = "$storageRoot/campaigns/$campaignName"
        val futureStudioFolder = File(filePath)
        // A missing folder is created here, so the result depends only on whether a known json
        // file inside it parses.
        val isAvailableOnCache = (futureStudioFolder.exists() || futureStudioFolder.mkdirs() ) && checkIfFileExits(filePath, campaignName)

        return isAvailableOnCache
    }

    /**
     * Deletes stale content inside a folder
     * @param pathToDelete The path of the folder that contains the stale content
     * @return true or false depending on success or failure
     */
    internal fun deleteStaleContent(pathToDelete: String): Boolean {
        val file = File(pathToDelete)
        // A path that does not exist or is not a directory gives null here and counts as deleted.
        val childFiles = file.listFiles() ?: return true
        for (childFile in childFiles) {
            if (childFile.isDirectory) {
                deleteStaleContent(childFile.absolutePath)
            } else {
                if (!childFile.delete()) {
                    McDLog.debug(TAG, "Failed to delete")
                }
            }
        }
        // Nested folders are emptied first, since File.delete only removes empty directories.
        return file.delete()
    }

    /**
     * Unzips the [fileName] to [filePath]
     * @param filePath The filepath of where the zip exists
     * @param fileName The filename of the zip to unpack
     * @param campaignName The name of the campaign this is associated to
     * @param newEtag The etag of this campaign
     * @param temp The campaign specific json from the mother json
     * @return whether or not the download and unzip was a success
     */
    @Throws(IOException::class)
    private fun unpackZip(filePath: String, fileName: String, campaignName: String, newEtag: String, temp: JSONObject): Boolean {
        var fos: FileOutputStream? = null
        var zis: ZipInputStream? = null
        var shouldDelete = false
        try {
            zis = ZipInputStream(BufferedInputStream(FileInputStream(filePath + "/" + fileName)))
            var ze: ZipEntry?
            val buffer = ByteArray(1024)
            var count: Int
            while (zis.nextEntry.also { ze = it } != null) {
                val filename = ze!!.name
                val basePath = File(filePath).canonicalPath + File.separator
                // Resolving both paths to canonical form catches entries whose name climbs out of
                // the campaign folder with "../" or is absolute; any such entry aborts the whole
                // unpack and wipes the folder.
                if (!File("$filePath/$filename").canonicalPath.startsWith(basePath)) {
                    zis.closeEntry()
                    deleteStaleContent(filePath)
                    shouldDelete = true
                    break
                }
                if (ze!!.isDirectory) {
                    val internalStudioFile = File("$filePath/$filename")
                    internalStudioFile.mkdirs()
                } else {
                    val localFile = File("$filePath/$filename")
                    fos = FileOutputStream(localFile)
                    while (zis.read(buffer).also { count = it } != -1) {
                        fos.write(buffer, 0, count)
                    }
                    val fileSetToReadOnly = localFile.setReadOnly()
                    fos.close()
                    zis.closeEntry()
                    if (!fileSetToReadOnly) {
                        deleteStaleContent(filePath)
                        shouldDelete = true
                        break
                    }
                }
            }
            zis.close()
            // The etag is saved only after every entry was written and made read-only, so a
            // partial unpack is fetched again next time.
            if (!shouldDelete) { // only set etag if file is fine
                // An empty etag is never stored, since it would match nothing.
                if (!TextUtils.isEmpty(newEtag)) {
                    setEtagForCampaign(campaignName, newEtag)
                }
            }
        } catch (e: IOException) {
            try {
                AETTelemetryTracker.trackAETCampaigns("Unzipping of DLC content pack is not successful. " + e.message, "", campaignName, temp.getString("dateStart"), temp.getString("dateEnd"), if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "", temp.getString("assetUrl"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            McDLog.error(TAG, e.message, e )
            return false
        } finally {
            // Closing again after the normal close covers the early exit through an IOException.
            zis?.close()
            fos?.close()
        }
        return true
    }

    private fun setEtagForCampaign(campaignName: String, newEtag: String) {
        LocalCacheManager.getSharedInstance().putString("PREF_ETAG_$campaignName", newEtag)
    }

    private fun getEtagForCampaign(campaignName: String): String? {
        return LocalCacheManager.getSharedInstance().getString("PREF_ETAG_$campaignName", null)
    }

    /**
     * Checks whether or not a campaign is enables using the start and end date strings, and compares the campaign to the date now.
     * @param temp The campaign specific json for the given [JSONObject]
     * @return true or false depending on if a campaign is enabled or not
     */
    private fun isCampaignEnabled(temp: JSONObject): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            if (temp.has("dateStart") && temp.has("dateEnd")) {
                val startDate = temp.getString("dateStart")
                val endDate = temp.getString("dateEnd")
                val startMs = sdf.parse(startDate).time
                val endMs = sdf.parse(endDate).time
                // Both bounds are exclusive and parsed as midnight in the device time zone; for
                // example a campaign dated 2 to 5 stops being enabled at the start of the 5th.
                if (System.currentTimeMillis() > startMs && System.currentTimeMillis() < endMs && campaignMeetsMinVersion(temp)) {
                    return true
                } else if (temp.getString("campaign").equals(campaign, ignoreCase = true)) {
                    val message = if (campaignMeetsMinVersion(temp)) "Campaign with an invalid date" else "There is an invalid app version specified in DLC json"
                    AETTelemetryTracker.trackAETCampaigns(message, "", temp.getString("campaign"), temp.getString("dateStart"), temp.getString("dateEnd"), if (temp.has("minAppVersion")) temp.getString("minAppVersion") else "", temp.getString("assetUrl"))
                }
            }
        } catch (ex: JSONException) {
            McDLog.error(TAG, "isCampaignEnabled: ${ex.message}", ex)
        } catch (ex: ParseException) {
            McDLog.error(TAG, "isCampaignEnabled: ${ex.message}", ex)
        }
        return false
    }

    private fun campaignMeetsMinVersion(temp: JSONObject?): Boolean {
        var minAppVersion: String? = null
        try {
            if (temp != null && temp.has("minAppVersion")) {
                minAppVersion = temp.getString("minAppVersion")
            }
        } catch (ex: JSONException) {
            McDLog.error(TAG, "meetsMinVersion: ${ex.message}", ex)
        }
        // No minAppVersion means no limit; a version string that cannot be parsed is also treated
        // as no limit.
        if (minAppVersion == null) return true

        val campaignMinVersion = AETVersion.parse(minAppVersion)
        val appVersion = AETVersion.parse("9.4.0")

        // A campaign is allowed when its minimum is at or below this app version.
        return campaignMinVersion == null || campaignMinVersion.compareTo(appVersion) <= 0
    }

    /**
     * Delegates the response of the campaign to handle it as needed. If a campaign is [isEnabled], [checkForStaleCampaign]. If not, [deleteStaleContent].
     * @param isEnabled Whether or not a campaign is enabled or not based on the mother json
     * @param temp The campaign specific json for the given [JSONObject]
     */
    private fun handleEnabledCampaigns(isEnabled: Boolean, temp: JSONObject) {
        try {
            if (!isCampaignDirInsideRoot(temp.getString("campaign"))) {
                McDLog.error(TAG, "handleEnabledCampaigns: invalid campaign name")
                return
            }
            if (isEnabled) { // Handle if we need to download or not
                checkForStaleCampaign(temp.getString("campaign"), temp.getString("assetUrl"), temp)
            } else { // Handle if we need to delete or not
                if (deleteStaleContent("$storageRoot/campaigns/${temp.getString("campaign")}")) {
                    setEtagForCampaign(temp.getString("campaign"), "")
                }
            }
        } catch (e: JSONException) {
            McDLog.error(TAG, "handleEnabledCampaigns: $e", e)
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    private fun isCampaignDirInsideRoot(campaignName: String): Boolean {
        return try {
            val base = File("$storageRoot/campaigns").canonicalFile
            // The campaign name comes from the downloaded JSON, so it must resolve to a direct
            // child of campaigns; a name like "../x" or "a/b" has a different parent and is
            // refused.
            File(base, campaignName).canonicalFile.parentFile == base
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Checks if the DLC cache time has passed or not
     * @return true or false, depending on if the cache is expired
     */
    private fun isDLCCacheExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val cacheTime = LocalCacheManager.getSharedInstance().getLong("DLC_CACHE_TIME_KEY", -1L)
        // With no stored time the default of -1 is always in the past, so the first run always
        // fetches the mother json.
        return currentTime >= cacheTime
    }

    interface DLCListener {
        fun dlcComplete()
        fun isViewAliveAndInForeground(): Boolean
    }

    companion object {
        internal val TAG = DLCHandlerService::class.java.simpleName
        lateinit var storageRoot: String
        internal var campaignsDownloadedMap: MutableMap<String, Boolean> = HashMap()

        @JvmStatic
        fun buildPathToAssets(campaignName: String): String =
                "${getExternalDir()}/campaigns/$campaignName/"

        @JvmStatic
        @Throws(IOException::class)
        fun checkIfFileExits(folderPath: String, fileName: String): Boolean {
            val playList = "playlist.json"
            val calendar = "calendar.json"
            val trivia = "trivia.json"
            val sweeps = "sweeps.json"
            val poll = "poll.json"
            val photoShare = "photoshare.json"
            val arr = arrayOf(playList, calendar, trivia, sweeps, poll, photoShare)
            for (name in arr) {
                val localFile = File("$folderPath/$name")
                if (localFile.exists()) {
                    // Only the first of these names found in the folder is checked; later ones are
                    // ignored even if the first one is invalid.
                    return validatePlayListJSON(fileName, name)
                }
            }
            return false
        }

        @JvmStatic
        fun getExternalDir(): File = ApplicationContext.getAppContext().filesDir

        internal var stepsCompleted = 0
        private var stepsNeeded = 0
        private var campaign :String ?= null
        private var dlcListener : DLCListener? = null

        @JvmStatic
        fun setDLCListener(dlcListener: DLCListener?){
            DLCHandlerService.dlcListener = dlcListener
        }

        @JvmStatic
        @Throws(IOException::class)
        fun validatePlayListJSON(folderPath: String, fileName: String): Boolean {
            val directory = File("$storageRoot/campaigns/$folderPath")
            return if (directory.exists() || directory.mkdirs()) {
                val file = File("$storageRoot/campaigns/$folderPath/$fileName")
                // A missing file raises FileNotFoundException, an IOException, to the caller.
                val fr = FileReader(file)
                val br = BufferedReader(fr)
                val sb = StringBuilder()
                var line: String? = br.readLine()
                while (line != null) {
                    sb.append(line).append("\n")
                    line = br.readLine()
                }
                br.close()
                isJSONValid(sb.toString())
            } else {
                false
            }
        }

        /**
         * Checks if the [playlist] is a valid json file or not
         * @param playlist The json to validate
         * @return true or false, depending on if the json is formatted correctly or not
         */
        @JvmStatic
        fun isJSONValid(playlist: String): Boolean {
            // Accepts a top-level object or array; anything else is invalid.
            try {
                JSONObject(playlist)
            } catch (ex: JSONException) {
                try {
                    JSONArray(playlist)
                } catch (ex1: JSONException) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        internal fun setDLCCacheTime() {
            val currentTime = System.currentTimeMillis()
            val cacheTimeInMinutes = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.dlcCacheTime")
            // A zero from configuration falls back to 180 minutes; for example 180 * 60 * 1000 =
            // 10,800,000 ms is added to the current time.
            val cacheCalculatedTime = (if (cacheTimeInMinutes != 0) cacheTimeInMinutes else 3 * 60) * 60 * 1000
            LocalCacheManager.getSharedInstance().putLong("DLC_CACHE_TIME_KEY", currentTime + cacheCalculatedTime)
        }
    }
}
