/*
 * Animation listener that swaps two text views when the full-menu animation ends: it hides the
 * animating copy and shows the final one.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcduikit.widget.McDTextView

internal class McDBaseActivityFullMenuAnimationListener
    (private val activity: McDBaseActivity,
     private val viewFullMenuAnimate: McDTextView?,
     private val finalViewFullMenu: McDTextView?
) : Animation.AnimationListener {
    // The start and repeat callbacks do nothing beyond logging an error.
    override fun onAnimationStart(animation: Animation) {
        McDLog.error(McDBaseActivity.TAG, "Un-used Method")
    }

    override fun onAnimationEnd(animation: Animation) {
        // Both views are nullable, so a missing view is skipped without failing. GONE also takes
        // the animated copy out of the layout.
        viewFullMenuAnimate?.visibility = View.GONE
        finalViewFullMenu?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.error(McDBaseActivity.TAG, "Un-used Method")
    }
}
