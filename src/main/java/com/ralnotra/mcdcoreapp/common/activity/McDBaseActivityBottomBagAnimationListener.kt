/*
 * Animation listener for McDBaseActivity whose only real work happens when an animation ends: it
 * then asks the activity to animate the bottom bag text.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog

internal class McDBaseActivityBottomBagAnimationListener(
    private val activity: McDBaseActivity
) : Animation.AnimationListener {

    /**
     * The start and repeat callbacks only log an error under the activity's tag.
     */
    override fun onAnimationStart(animation: Animation) {
        McDLog.error(McDBaseActivity.TAG, "Un-used Method")
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.animateBottomBagText(true)
    }

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.error(McDBaseActivity.TAG, "Un-used Method")
    }
}
