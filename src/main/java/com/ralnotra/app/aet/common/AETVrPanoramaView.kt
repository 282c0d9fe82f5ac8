package com.ralnotra.app.aet.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * STAND-IN: the VR panorama renderer is not rebuilt. A plain view that keeps the head angles
 * AETVrPanoramaViewRunnable reads and applies.
 */
class AETVrPanoramaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var headTransform: HeadTransform? = null
    var pitch = 0f
        private set
    var yaw = 0f
        private set

    fun setHeadPitch(angles: FloatArray) {
        pitch = angles[0]
    }

    fun setRefreshRunnable(angles: FloatArray) {
        yaw = angles[1]
        invalidate()
    }

    /** The head's rotation as pitch and yaw. */
    class HeadTransform(private val pitch: Float, private val yaw: Float) {
        fun getHeadRotation(angles: FloatArray) {
            angles[0] = pitch
            angles[1] = yaw
        }
    }
}
