package com.ralnotra.app.campaigns.rotation

import android.content.Context
import android.view.OrientationEventListener

/**
 * Detector for screen rotations.
 */
internal class RotationDetector(context: Context, val minAngle: Int) : OrientationEventListener(context) {

    private companion object {
        const val FULL_CIRCLE = 360
    }

    /**
     * Null means not yet calibrated. The next reading after enabling sets both bounds.
     */
    private var lowerTriggerBound: Int? = null
    private var upperTriggerBound: Int? = null

    /**
     * Starts false, so only a first rotated reading is reported.
     */
    private var previousRotatedState = false

    /**
     * Listener for rotation events.
     */
    var rotationListener: RotationListener? = null

    /**
     * Disables events and clears all temporary variables maintained.
     */
    override fun disable() {
        // Clearing the bounds means the next enable recalibrates from its first reading.
        super.disable()
        lowerTriggerBound = null
        upperTriggerBound = null
    }

    override fun onOrientationChanged(degree: Int) {
        if (lowerTriggerBound == null || upperTriggerBound == null) {
            // Define lower and upper bounds when phone is first detected.
            // Phone state starts as "not rotated". If phone starts rotated,
            // then the user should manually rotate the phone.
            // Normalize to [0, 360)
            lowerTriggerBound = ((degree + minAngle) + FULL_CIRCLE) % FULL_CIRCLE
            // With degree 0 and minAngle 45, lower is 45 and upper is 315, so readings 46 to 314
            // count as rotated.
            upperTriggerBound = ((degree - minAngle) + FULL_CIRCLE) % FULL_CIRCLE
        } else if (if (lowerTriggerBound!! < upperTriggerBound!!) {
                degree > lowerTriggerBound!! && degree < upperTriggerBound!!
            } else {
                degree > lowerTriggerBound!! || degree < upperTriggerBound!!
            }
        ) {
            // Phone is rotated
            triggerListener(true)
        } else {
            // Phone is not rotated
            triggerListener(false)
        }
    }

    private fun triggerListener(isInRotatedState: Boolean) {
        if (previousRotatedState != isInRotatedState) {
            // The state is stored even with no listener, so a listener set later is told only
            // about the next change.
            rotationListener?.onRotationStateChanged(isInRotatedState)
            previousRotatedState = isInRotatedState
        }
    }

    /**
     * Listener interface for rotation events.
     */
    interface RotationListener {
        /**
         * [isInRotatedState] is `true` if the phone is currently rotated
         * and `false` if the phone is not rotated.
         */
        fun onRotationStateChanged(isInRotatedState: Boolean)
    }
}
