package com.ralnotra.offer.monopolygaming.scanner.ui.camera

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.SurfaceHolder
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.nio.ByteBuffer

/**
 * Stand-in for the device camera (this build runs where no camera can be had): start opens no
 * camera and shows nothing on the surface. The frame side is real: a preview frame given to
 * onPreviewFrame (NV21 bytes of the preview size, as a camera's preview callback gives them) is
 * wrapped into a vision Frame and handed to the detector, whose processor gets the detections.
 */
class CameraSource private constructor(private val detector: Detector<*>, private val facing: Int) {
    private val previewSize = Size(PREVIEW_WIDTH, PREVIEW_HEIGHT)
    private var running = false
    private var frameId = 0

    fun getPreviewSize(): Size = previewSize

    fun getCameraFacing(): Int = facing

    fun start(holder: SurfaceHolder): CameraSource {
        running = true
        return this
    }

    fun stop() {
        running = false
    }

    /** Stops and releases the detector, as the source owns it. */
    fun release() {
        stop()
        detector.release()
    }

    /** A preview frame from the camera: handed to the detector while the source runs. */
    fun onPreviewFrame(data: ByteArray) {
        if (!running) {
            return
        }
        val frame = Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), previewSize.width, previewSize.height, ImageFormat.NV21)
                .setId(frameId++)
                .setTimestampMillis(SystemClock.elapsedRealtime())
                .setRotation(Frame.ROTATION_0)
                .build()
        detector.receiveFrame(frame)
    }

    /** The camera settings have no camera to go to here; facing is kept for the overlay. */
    class Builder(context: Context, private val detector: Detector<*>) {
        private var facing = CAMERA_FACING_BACK

        fun setFacing(facing: Int): Builder {
            this.facing = facing
            return this
        }

        fun setFlashMode(mode: String?): Builder = this

        fun setFocusMode(mode: String?): Builder = this

        fun setRequestedFps(fps: Float): Builder = this

        fun build(): CameraSource = CameraSource(detector, facing)
    }

    companion object {
        const val CAMERA_FACING_BACK = 0
        const val CAMERA_FACING_FRONT = 1
        const val PREVIEW_WIDTH = 1280
        const val PREVIEW_HEIGHT = 720
    }
}
