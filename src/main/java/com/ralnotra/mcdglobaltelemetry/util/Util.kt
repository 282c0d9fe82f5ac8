/*
 * Helpers for classifying configuration strings, hashing text, and measuring the app's data
 * directory. Only the size measurement has a call chain. getApplicationCacheSnapshot checks
 * tracking, then launches a background coroutine that runs captureApplicationCacheSnapshot. That
 * sums file sizes under each top-level entry of dataDir using the recursive
 * captureApplicationCacheSnapshotExtended. It reports the formatted sizes as the event
 * "GT_cacheMetaData" on the main thread.
 */
package com.ralnotra.mcdglobaltelemetry.util

import android.content.Context
import android.text.format.Formatter
import com.ralnotra.mcdglobaltelemetry.constants.GTConstants
import com.ralnotra.mcdglobaltelemetry.tracker.GTMethodTracker
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class Util {

    companion object {

        /**
         * Returns true only when the text before the first dot is one of GTConstants.FetchFrom's
         * names, so for "x.y" only "x" is checked. Null or empty input gives false.
         */
        fun isValueContainsFetchFrom(value: String?): Boolean {
            value?.let {
                val splitedValues = splitStringByDot(it)
                if (splitedValues.isNullOrEmpty())
                    return false
                return GTConstants.FetchFrom.getNames().contains(splitedValues[0])
            }
            return false
        }

        /**
         * Null and empty input both give null. Otherwise split keeps empty parts, so "a..b"
         * becomes ["a", "", "b"], and text with no dot becomes a one-element list.
         */
        fun splitStringByDot(keys: String?): ArrayList<String>? {
            keys?.let {
                if (keys.isEmpty())
                    return null
                val keyList = ArrayList<String>()
                keyList.addAll(keys.split("."))
                return keyList
            }

            return null
        }

        /**
         * Any single operator anywhere in the text is enough to return true. Null gives false.
         */
        fun isExpression(value: String?) : Boolean {
            value?.let {
                // Every pattern matches literally, because contains() compares text rather than a regex.
                return it.contains("&&")
                        || it.contains("||")
                        || it.contains("!")
                        || it.contains("==")
                        || it.contains("!=")
                        || it.contains(">")
                        || it.contains("<")
                        || it.contains("\\?")
                        || it.contains("\\:")
                        || it.contains("?")
            }
            return false
        }

        /**
         * Parses as an object first, then as an array. Either success gives true, and false comes
         * only when both throw JSONException.
         */
        fun isJSONValid(test: String): Boolean {
            try {
                JSONObject(test)
            } catch (ex: JSONException) {
                try {
                    JSONArray(test)
                } catch (ex1: JSONException) {
                    return false
                }

            }

            return true
        }

        fun sha256(base: String): String? {
            return try {
                val digest = MessageDigest.getInstance("SHA-256")
                val hash = digest.digest(base.toByteArray(StandardCharsets.UTF_8))
                val hexString = StringBuilder()
                for (b in hash) {
                    // Masking with 0xff turns a negative byte such as -1 into 255, so the hex is
                    // "ff" rather than "ffffffff".
                    val hex = Integer.toHexString(0xff and b.toInt())
                    // Pads single digits, e.g. 10 gives "a" then "0a", so every byte yields two
                    // characters and the result is 64 characters long.
                    if (hex.length == 1) hexString.append('0')
                    hexString.append(hex)
                }
                hexString.toString()
            } catch (ex: Exception) {
                null
            }
        }

        suspend fun captureApplicationCacheSnapshot(context: Context) {
            val map: MutableMap<String, String?> = HashMap()

            // dataDir needs API 24. On older versions the map stays empty, but the event is still
            // tracked.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                for (f in context.dataDir.listFiles()
                ) {
                    // The sum resets for each top-level entry, so each key holds the total size of
                    // that entry's subtree. A top-level plain file adds nothing, because
                    // listFiles() returns null for a file.
                    var sum : Long = 0
                    val filesData: MutableList<Long> = ArrayList()
                    captureApplicationCacheSnapshotExtended(f, filesData)
                    for(i in 0 until filesData.size)
                    {
                        sum += filesData[i]
                    }
                    // Gives a human-readable size string formatted for the device's locale.
                    val fileSizeReadAble = Formatter.formatFileSize(context, sum)
                    val key = f.name
                    map[key] = fileSizeReadAble
                    GTLog.e( "FileData size = $fileSizeReadAble")

                }
            }
            // The event is sent on the main thread with a copy of the map typed as String to Any?.
            withContext(Dispatchers.Main) {
                GTMethodTracker.trackEvent("GT_cacheMetaData", HashMap<String, Any?>(map))
            }

            GTLog.e( "Map data = $map")
        }

        /**
         * Adds the length of every non-directory entry, then recurses into any entry whose
         * listFiles() is non-null. A null listing, from a plain file or a read failure, is
         * skipped.
         */
        fun captureApplicationCacheSnapshotExtended(pDirectory: File, filesData: MutableList<Long>) {
            if (pDirectory.listFiles() != null) {
                for (f in pDirectory.listFiles()!!) {
                    if (!f.isDirectory) {
                        filesData.add(f.length())
                    }
                    if (f.listFiles() != null) {
                        captureApplicationCacheSnapshotExtended(f, filesData)
                    }
                }
            }
        }

        internal fun getApplicationCacheSnapshot(context: Context){
            try{
                // Nothing is launched while tracking is disabled.
                if(!ConfigManager.isTrackingEnabled) return

                try {
                    // Logs failures thrown inside the coroutines, including those from the child
                    // launch, because they propagate to this root handler.
                    val handler = CoroutineExceptionHandler { _, exception ->
                        GTLog.e( "CoroutineExceptionHandler got $exception with suppressed ${exception.suppressed.contentToString()}")
                    }
                    GlobalScope.launch (handler){
                        // Runs the directory walk on Dispatchers.Default, off the main thread.
                        // GlobalScope ties it to no lifecycle, so it is not cancelled with the
                        // caller.
                        launch(Dispatchers.Default) {
                            captureApplicationCacheSnapshot(context)
                        }
                    }
                } catch (e: Exception) {
                    GTLog.e( "TrackMethod - Failed ${e.message}")
                }

            } catch(e: Exception){
                e.printStackTrace()
            }
        }

    }
}
