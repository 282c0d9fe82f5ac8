package com.ralnotra.account.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.ralnotra.account.listener.AnimationListener

internal class AccountHelperAnimatorEndListener(private val animationListener: AnimationListener) :
    AnimatorListenerAdapter() {
    /**
     * Reuses the same onAnimation callback for the end event, so the listener cannot tell update
     * from end by method.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationListener.onAnimation(animation)
    }
}
