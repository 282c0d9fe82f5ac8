/*
 * Listens to an animation on behalf of ROAIntermediateAnimationActivity. Start and repeat only
 * log. The end callback finishes the activity's animation and resets the animated view's layer
 * type.
 */
package com.ralnotra.readyonarrival.view.activity

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog

class IntermediateAnimationListener(private val activity: ROAIntermediateAnimationActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        McDLog.debug(ROAIntermediateAnimationActivity.TAG, "Un-used Method")
    }

    override fun onAnimationEnd(animation: Animation) {
        // Skips finishAnimation when the activity already reports the animation as done.
        if (!activity.isAnimationDone()) {
            activity.finishAnimation()
        }

        activity.getAnimatedView().setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.debug(ROAIntermediateAnimationActivity.TAG, "Un-used Method")
    }
}
