/*
 * Lays a campaign stage's media onto two stacked layers supplied by a
 * RecyclerViewBackgroundHelper, with background media on the first layer and stage media on the
 * second. showStageMedia decides the layering for each mix of present items and their types, then
 * passes each item to loadMedia, which loads images through Glide or starts a VideoView through
 * loadVideo. The putVideoToFrontWhenReady flag is the only shared state: showStageMedia sets it in
 * the image-under-video case, and the prepared listener registered in loadVideo reads it later,
 * once playback is ready.
 */
package com.ralnotra.app.campaigns.ui

import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.ralnotra.app.campaigns.data.CampaignMedia
import com.ralnotra.app.campaigns.data.CampaignPageItemType
import com.ralnotra.app.campaigns.data.CampaignStyle
import com.ralnotra.app.fragments.RecyclerViewBackgroundHelper
import com.ralnotra.app.fragments.VideoWrapper

/**
 * The helper is a var, so each call reads the layer views of whichever helper is assigned at that
 * moment.
 */
class StageMediaHelper(
    var backgroundHelper: RecyclerViewBackgroundHelper,
    private val glide: RequestManager,
    private val style: CampaignStyle
) {
    /**
     * Set only in the image-background, video-overlay case and never cleared in this class, so
     * once true every later prepared video from this instance also raises its container.
     */
    private var putVideoToFrontWhenReady = false

    fun showStageMedia(stageMedia: CampaignMedia?, stageBackgroundMedia: CampaignMedia?) {
        // With neither item there is nothing to place, and the layers keep whatever they already
        // show.
        if (stageMedia == null && stageBackgroundMedia == null) {
            return
        }

        // Only background media to display
        if (stageBackgroundMedia != null && stageMedia == null) {
            loadMedia(
                stageBackgroundMedia,
                backgroundHelper.firstLayerImageView,
                backgroundHelper.firstLayerVideoWrapper
            )
        }

        // Only stage media to display
        if (stageMedia != null && stageBackgroundMedia == null) {
            loadMedia(
                stageMedia,
                backgroundHelper.secondLayerImageView,
                backgroundHelper.secondLayerVideoWrapper
            )
        }

        // All four type pairings load the background into the first layer and then the stage media
        // into the second. If either type is neither image nor video, no branch matches and
        // nothing is loaded.
        if (stageMedia != null && stageBackgroundMedia != null) {
            // Both media are images
            if (stageBackgroundMedia.type == CampaignPageItemType.image && stageMedia.type == CampaignPageItemType.image) {
                loadMedia(
                    stageBackgroundMedia,
                    backgroundHelper.firstLayerImageView,
                    backgroundHelper.firstLayerVideoWrapper
                )
                loadMedia(
                    stageMedia,
                    backgroundHelper.secondLayerImageView,
                    backgroundHelper.secondLayerVideoWrapper
                )
            }

            // Both media are videos, stacked like images
            if (stageBackgroundMedia.type == CampaignPageItemType.video && stageMedia.type == CampaignPageItemType.video) {
                loadMedia(
                    stageBackgroundMedia,
                    backgroundHelper.firstLayerImageView,
                    backgroundHelper.firstLayerVideoWrapper
                )
                loadMedia(
                    stageMedia,
                    backgroundHelper.secondLayerImageView,
                    backgroundHelper.secondLayerVideoWrapper
                )
            }

            // Bg = V, Overlay = I
            if (stageBackgroundMedia.type == CampaignPageItemType.video && stageMedia.type == CampaignPageItemType.image) {
                loadMedia(
                    stageBackgroundMedia,
                    backgroundHelper.firstLayerImageView,
                    backgroundHelper.firstLayerVideoWrapper
                )
                loadMedia(
                    stageMedia,
                    backgroundHelper.secondLayerImageView,
                    backgroundHelper.secondLayerVideoWrapper
                )
            }

            // Bg = I, Overlay = V - the image stays in front until the video is prepared
            if (stageBackgroundMedia.type == CampaignPageItemType.image && stageMedia.type == CampaignPageItemType.video) {
                // The image is raised before either load starts, so it covers the video layer from
                // the first frame.
                backgroundHelper.firstLayerImageView.bringToFront()
                // Must be set before the stage video is loaded below, because loadVideo registers
                // the prepared listener that reads this flag.
                putVideoToFrontWhenReady = true
                loadMedia(
                    stageBackgroundMedia,
                    backgroundHelper.firstLayerImageView,
                    backgroundHelper.firstLayerVideoWrapper
                )
                loadMedia(
                    stageMedia,
                    backgroundHelper.secondLayerImageView,
                    backgroundHelper.secondLayerVideoWrapper
                )
            }
        }
    }

    /**
     * A null item is a no-op. The slot that isn't used for the item's type is neither hidden nor
     * cleared.
     */
    private fun loadMedia(media: CampaignMedia?, image: ImageView, videoWrapper: VideoWrapper) {
        if (media == null) {
            return
        }

        when (media.type) {
            CampaignPageItemType.image -> {
                // The view is made visible right away, before Glide's asynchronous load has
                // finished.
                glide.load(media.url).into(image)
                image.visibility = View.VISIBLE
            }
            CampaignPageItemType.video -> {
                loadVideo(videoWrapper, media)

                videoWrapper.backgroundView?.let { surfaceView ->
                    surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int
                        ) {
                        }

                        // Fills the new surface with the campaign background color, so it shows
                        // that color until video frames are drawn.
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            val canvas = holder.lockCanvas()
                            canvas.drawColor(CampaignStyle.color(style.backgroundColor))
                            holder.unlockCanvasAndPost(canvas)
                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {}
                    })
                    surfaceView.visibility = View.VISIBLE
                }

                // Throws if the wrapper has no videoView; loadVideo has already dereferenced it
                // the same way.
                videoWrapper.videoView!!.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun loadVideo(videoWrapper: VideoWrapper, media: CampaignMedia) {
        videoWrapper.videoView!!.apply {
            setVideoPath(media.url)
            // Returning false leaves the error to VideoView's default handling.
            setOnErrorListener { _, _, _ ->
                // returns a boolean, true if error has been handled or false otherwise
                false
            }
            setOnPreparedListener { mp ->
                media.loopVideo.let {
                    if (it) {
                        mp.isLooping = true
                    }
                }

                if (putVideoToFrontWhenReady) {
                    // The whole video container is raised, not just the VideoView, so it stacks
                    // above the image layer raised earlier.
                    videoWrapper.videoContainer!!.bringToFront()
                }
            }
            // start() directly follows setVideoPath. VideoView holds playback until the player is
            // prepared, which is also when the listener above runs.
            start()
        }
    }
}
