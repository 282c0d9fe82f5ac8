/*
 * Looks up a video's pixel size, and optionally a frame, for a URL and delivers the result to a
 * callback on the main thread. getMediaInfo answers from a per-URL cache guarded by a lock on the
 * cache, or else hands a MediaInfoRunnable to the shared cached thread pool. The runnable reads
 * the metadata with MediaMetadataRetriever, caches sizes where both values are nonzero, and
 * reports through reportMediaInfo, which respects cancellation. The companion adds a lazy
 * singleton, a deep copy by serialization, the screen height and a length check for input.
 */
package com.ralnotra.app.campaigns

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.Executors

class CampaignContentUtil {
    /**
     * Accessed only inside synchronized(mediaInfoCache). The runnable stores the object before a
     * frame is attached to a separate copy, so cached entries never hold a frame.
     */
    private val mediaInfoCache = HashMap<String, MediaInfo>()
    private var mainThreadHandler = Handler(Looper.getMainLooper())

    class MediaInfo() {
        var width: Int = 0
        var height: Int = 0
        var frame: Bitmap? = null

        // Copies both sizes and shares the same Bitmap reference rather than copying the bitmap.
        constructor(other: MediaInfo) : this() {
            width = other.width
            height = other.height
            frame = other.frame
        }
    }

    class MediaInfoRequest(var url: String, callback: MediaInfoCallback?) {
        var headers: MutableMap<String, String> = mutableMapOf()
        var isGetFrame: Boolean = false
        @VisibleForTesting var cancelled: Boolean = false
        @VisibleForTesting
        var mediaInfoCallback: MediaInfoCallback? = null

        init {
            mediaInfoCallback = callback
        }

        /**
         * The callback is also cleared, so a result already posted to the main thread is dropped
         * when it runs, because the posted block reads mediaInfoCallback at that time.
         */
        fun cancel() {
            mediaInfoCallback = null
            cancelled = true
        }

        fun withGetFrame(): MediaInfoRequest {
            isGetFrame = true
            return this
        }
    }

    fun getMediaInfo(request: MediaInfoRequest) {
        synchronized(mediaInfoCache) {
            val mi = mediaInfoCache[request.url]
            // Frame requests always go to the pool, since cached entries carry no frame. URLs
            // whose lookup failed or gave a zero size are never cached, so every request for them
            // is fetched again.
            if (request.isGetFrame || !mediaInfoCache.containsKey(request.url)) {
                executorService.submit(MediaInfoRunnable(request))
            } else {
                reportMediaInfo(request, mi)
            }
        }
    }

    private fun reportMediaInfo(request: MediaInfoRequest, mi: MediaInfo?) {
        // Locking on the request means the cancelled check and the post can't interleave with
        // another report on the same request.
        synchronized(request) {
            if (request.cancelled) {
                return
            }
            mainThreadHandler.post {
                val callback = request.mediaInfoCallback
                if (callback != null) {
                    callback.onMediaInfoResult(mi)
                }
            }
        }
    }

    interface MediaInfoCallback {
        fun onMediaInfoResult(mediaInfo: MediaInfo?)
    }

    inner class MediaInfoRunnable(val request: MediaInfoRequest) : Runnable {

        override fun run() {
            // Skips the retriever entirely when the request was cancelled before a pool thread
            // picked it up.
            if (request.cancelled) {
                return
            }
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var rawHeight: String? = null
            var rawWidth: String? = null
            var frame: Bitmap? = null
            try {
                mediaMetadataRetriever.setDataSource(request.url, request.headers)
                rawHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                rawWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                if (request.isGetFrame) {
                    frame = mediaMetadataRetriever.frameAtTime
                }
            } catch (e: Exception) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                reportMediaInfo(request, null)
                return
            } finally {
                mediaMetadataRetriever.release()
            }
            val mi = MediaInfo()
            // A missing or unparsable value leaves a dimension at 0. For example, height "1080"
            // with width "abc" sets height to 1080 and leaves width at 0, so the result is
            // delivered but not cached.
            if (!TextUtils.isEmpty(rawHeight) && !TextUtils.isEmpty(rawWidth)) {
                try {
                    mi.height = Integer.valueOf(rawHeight)
                    mi.width = Integer.valueOf(rawWidth)
                } catch (e: NumberFormatException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }

            }
            if (mi.width != 0 && mi.height != 0) {
                synchronized(mediaInfoCache) {
                    mediaInfoCache[request.url] = mi
                }
            }
            // Attaching the frame to a copy keeps the bitmap out of the cached object.
            val resultMi = MediaInfo(mi)
            resultMi.frame = frame
            reportMediaInfo(request, resultMi)
        }
    }

    companion object {
        private val TAG = CampaignContentUtil::class.java!!.getSimpleName()
        private var executorService = Executors.newCachedThreadPool()

        private var theInstance: CampaignContentUtil? = null

        @JvmStatic
        val instance: CampaignContentUtil
            /**
             * The synchronized getter means concurrent first calls create only one instance.
             */
            @Synchronized get() {
                if (theInstance == null) {
                    theInstance = CampaignContentUtil()
                }
                return theInstance!!
            }

        @JvmStatic
        fun copy(`object`: Any?): Any? {
            try {
                // Write the object out to a byte array
                val bos = ByteArrayOutputStream()
                val out = ObjectOutputStream(bos)
                out.writeObject(`object`)
                out.flush()
                out.close()

                // Make an input stream from the byte array and read
                // a copy of the object back in.
                val inputStream = ObjectInputStream(
                    ByteArrayInputStream(bos.toByteArray())
                )
                return inputStream.readObject()
            } catch (e: IOException) {
                e.message
            } catch (e: ClassNotFoundException) {
                e.message
            }

            return null
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Float {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Gives the default display's height in pixels as reported by WindowManager.
            return windowManager.defaultDisplay.height.toFloat()
        }

        @JvmStatic
        fun isValidInput(userInput: String, exactLength: Int, minLength: Int, maxLength: Int): Boolean {
            if (userInput.length == 0) {
                return false
            }
            if (exactLength > 0) {
                return userInput.length == exactLength
            }
            return if (userInput.length < minLength || userInput.length > maxLength) {
                false
            } else true
        }
    }
}
