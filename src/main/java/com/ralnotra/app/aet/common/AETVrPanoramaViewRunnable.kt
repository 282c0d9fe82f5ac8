/*
 * Reads the view's head rotation into two floats and passes them to its pitch and refresh setters,
 * doing nothing when no head transform exists.
 */
package com.ralnotra.app.aet.common

class AETVrPanoramaViewRunnable internal constructor(private val view: AETVrPanoramaView) : Runnable {
    override fun run() {
        if (view.headTransform != null) {
            val eulerAngles = FloatArray(2)
            view.headTransform!!.getHeadRotation(eulerAngles)
            view.setHeadPitch(eulerAngles)
            view.setRefreshRunnable(eulerAngles)
        }
    }
}
