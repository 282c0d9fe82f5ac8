/*
 * Plays a background video inside a TextureView through a MediaPlayer and lets the user pause or
 * resume it. updateBackground stores the video name, loop flag and asset path, sets the
 * accessibility description, then calls setupMediaPlayer and registers the long-click and surface
 * listeners. setupMediaPlayer loads the data source and attaches a Surface only if the texture
 * already exists. Otherwise onSurfaceTextureAvailable attaches it later. Attaching a surface
 * prepares the player asynchronously and starts it or holds it once prepared.
 */
package com.ralnotra.app.aet.common

import android.app.AlertDialog
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View

import com.ralnotra.app.R
import com.ralnotra.app.aet.models.AETBackgroundModel
import com.ralnotra.app.aet.util.AETStringFormatter
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil

import java.io.IOException

import org.json.JSONObject

class AETTextureView : TextureView, TextureView.SurfaceTextureListener {

    /**
     * Joined straight to the video name with no separator, so it must end in whatever separator
     * the URI needs.
     */
    var pathToAssets: String? = null
    private var mediaPlayer: MediaPlayer? = null
    private var playerSurface: Surface? = null

    private var video: String? = null
    private var loop: Boolean = false

    /**
     * Reports the long press as consumed only when the view currently has a player.
     */
    val longClickListener = View.OnLongClickListener { v ->
        (v as? AETTextureView)?.playPauseMediaPlayer() ?: false
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Leaves mediaPlayer null, so toggling returns false and a new surface is ignored until
     * setupMediaPlayer runs again.
     */
    fun cleanUpMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Returns true whenever a player exists, whether it was paused or started. The alert is shown
     * only on pause.
     */
    fun playPauseMediaPlayer(): Boolean {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                AlertDialog.Builder(context)
                        .setTitle(resources.getString(R.string.aetbackground_pause_alert_title))
                        .setMessage(resources.getString(R.string.aetbackground_pause_alert_message))
                        .setNeutralButton(resources.getString(R.string.aetbackground_pause_alert_button)) { dialog, which ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
            } else {
                it.start()
            }
            return true
        }
        return false
    }

    /**
     * Reuses an existing player. reset puts it back to idle so setDataSource can be called again.
     */
    fun setupMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        val uri = Uri.parse(pathToAssets + video)

        try {
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(context, uri)
            mediaPlayer!!.isLooping = loop
        } catch (e: IOException) {
            // The failure is only logged, and the surface step below still runs.
            Log.e(TAG, "configureMediaPlayer: " + e.toString())
        }

        // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface instead,
        // because updateBackground registers this view as the listener.
        if (isAvailable) {
            setMediaPlayerSurface(Surface(surfaceTexture))
        }
    }

    fun updateBackground(backgroundModel: AETBackgroundModel?, stringsJSON: JSONObject?, pathToAssets: String?) {

        if (backgroundModel == null) {
            return
        }

        video = backgroundModel.video
        loop = backgroundModel.loop
        this.pathToAssets = pathToAssets
        val localizedContentDescription = AETStringFormatter.checkStringsJSON(backgroundModel.accessibilityCopy, stringsJSON)
        if (!TextUtils.isEmpty(localizedContentDescription)) {
            contentDescription = localizedContentDescription
        } else {
            // A null or empty localized string falls back to a tab, so the description is never
            // empty.
            contentDescription = "\t"
        }
        setupMediaPlayer()

        setOnLongClickListener(longClickListener)

        surfaceTextureListener = this
    }

    /**
     * Needs a non-null mediaPlayer. The old surface is released only after the player has moved to
     * the new one.
     */
    private fun setMediaPlayerSurface(surface: Surface) {
        mediaPlayer!!.setSurface(surface)
        playerSurface?.release()
        playerSurface = surface

        try {
            mediaPlayer!!.prepareAsync()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "prepareMediaPlayer: " + e.toString())
        }

        mediaPlayer!!.setOnPreparedListener { mp ->
            // With accessibility enabled a looping video is not started automatically
            if (AccessibilityUtil.isAccessibilitySettingsEnabled() && loop) {
                // With accessibility on, a looping video is moved to 1 ms instead of being
                // started. It waits for a long press or the space key.
                mediaPlayer!!.seekTo(1)
            } else {
                mediaPlayer!!.start()
            }
        }
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun setMediaPlayerOnCompletionListener(completionListener: MediaPlayer.OnCompletionListener?) {
        mediaPlayer?.apply {
            setOnCompletionListener(completionListener)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {

        // The space key toggles playback
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            // The toggle runs in addition to the superclass handling, whose result is returned.
            playPauseMediaPlayer()
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (mediaPlayer != null) {
            setMediaPlayerSurface(Surface(surface))
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the view release the SurfaceTexture itself after this callback.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    companion object {
        private val TAG = AETTextureView::class.java.simpleName
    }
}
