/*
 * Sets one view to INVISIBLE when the animation it listens to ends, and does nothing when it
 * starts.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewAfterAnimationListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationStart(animator)
        view.visibility = View.INVISIBLE
    }
}
