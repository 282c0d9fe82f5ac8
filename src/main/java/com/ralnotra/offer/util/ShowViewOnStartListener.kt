/*
 * Makes the given view visible the moment the attached animation starts, and leaves it as it is
 * when the animation ends.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowViewOnStartListener constructor(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        view.visibility = View.VISIBLE
    }
}
