/*
 * Sets the captured view to INVISIBLE once the attached animation finishes, so it still takes up
 * room in the layout.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOtherViewAfterAnimationListener constructor(private val view: View): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.INVISIBLE
    }

}
