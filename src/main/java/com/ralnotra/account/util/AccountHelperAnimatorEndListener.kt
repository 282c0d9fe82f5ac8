/*
 * Turns an animator's end event into a call on the shared AnimationListener and passes the
 * finished Animator through unchanged.
 */
package com.ralnotra.account.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.ralnotra.account.listener.AnimationListener

/**
 * Only onAnimationEnd is overridden, so the adapter's start, cancel and repeat callbacks stay
 * empty.
 */
internal class AccountHelperAnimatorEndListener(private val animationListener: AnimationListener) :
    AnimatorListenerAdapter() {
    /**
     * Tells the listener that the expansion has ended.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationListener.onExpandAnimationEnd(animation)
    }
}
