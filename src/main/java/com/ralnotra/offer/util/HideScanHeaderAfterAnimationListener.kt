/*
 * Hides the expanded scan header when the attached animation ends, using INVISIBLE rather than
 * GONE so nearby views do not shift.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideScanHeaderAfterAnimationListener constructor(private val scanHeaderTextExpanded: View): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        scanHeaderTextExpanded.visibility = View.INVISIBLE
    }

}
