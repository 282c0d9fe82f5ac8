/*
 * Clears the shared RedeemAnimation.currentAnimator once the attached animation ends, which on
 * Android also follows a cancel.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ClearAnimatorOnEndListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        RedeemAnimation.currentAnimator = null
    }
}
