/*
 * Forwards each frame update from a ValueAnimator to the AnimationListener's expand-update
 * callback and passes the animator through unchanged.
 */
package com.ralnotra.account.util

import android.animation.ValueAnimator

import com.ralnotra.account.listener.AnimationListener

internal class AccountHelperAnimatorUpdateListener(private val animationListener: AnimationListener) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animationListener.onExpandAnimationUpdate(animation)
    }
}
