/*
 * Lays a SurfaceView over the whole view and starts the camera source on it only once two
 * conditions hold: start has been called and the surface exists. Whichever comes second, start or
 * surfaceCreated, triggers startIfReady, which starts the source, passes its preview size and
 * facing to the overlay and clears the request. stop and release act on the source directly and
 * leave the surface flags alone.
 */
package com.ralnotra.offer.monopolygaming.scanner.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import java.io.IOException

/**
 * The camera preview: a surface filling this view; the camera source is started on it once the
 * surface is ready, and the overlay is told the frames' size and facing.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val surfaceView = SurfaceView(context)
    private var surfaceAvailable = false
    private var startRequested = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                startIfReady()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Losing the surface does not stop the source; it only blocks later starts until a
                // new surface appears.
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource, overlay: GraphicOverlay) {
        this.overlay = overlay
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        // Cleared so startIfReady returns early until start supplies a new source.
        cameraSource = null
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            val size = source.getPreviewSize()
            overlay?.setCameraInfo(size.width, size.height, source.getCameraFacing())
            // Cleared so a later surfaceCreated, after stop, does not restart the source unless
            // start is called again.
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
    }
}
