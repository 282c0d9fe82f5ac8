package com.ralnotra.mcdcoreapp.common.util

import android.graphics.Color
import android.media.MediaPlayer
import com.ralnotra.mcduikit.widget.McDMutedVideoView

object VideoUtils {

    @JvmStatic
    fun loadVideoView(contentUrl: String?, isLooping: Boolean, backgroundVideoView: McDMutedVideoView?) {
        // Playback starts only when preparation succeeded, so a null view or empty URL leaves the
        // view untouched.
        if (prepareVideoView(contentUrl, isLooping, backgroundVideoView)) {
            backgroundVideoView?.start()
        }
    }

    /**
     * Prepares the passed videoView by loading the contentUrl as video file.
     * @param contentUrl content URL pointing to a video file.
     * @param isLooping boolean flag denoting if the prepared video should loop.
     * @param backgroundVideoView VideoView instance to load the video file.
     * @return true if the view has been successfully prepared, false otherwise.
     */
    @JvmStatic
    fun prepareVideoView(contentUrl: String?, isLooping: Boolean, backgroundVideoView: McDMutedVideoView?): Boolean {
        // Needs both a view and a non-empty URL; otherwise nothing is set and false is returned.
        val isPrepared = backgroundVideoView != null && AppCoreUtils.isNotEmpty(contentUrl)
        if (isPrepared) {
            backgroundVideoView?.run {
                setVideoPath(contentUrl)
                // Returning false lets the platform handle the error itself.
                setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                        return false
                    }
                })

                setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer) {
                        // Looping is applied to the MediaPlayer once it is prepared, not set up
                        // front on the view.
                        mp.isLooping = isLooping
                        // The background becomes transparent only once the video is ready, so
                        // whatever background was set stays visible until then.
                        this@run.setBackgroundColor(Color.TRANSPARENT)
                    }
                })
            }
        }
        return isPrepared
    }
}
