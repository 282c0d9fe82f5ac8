package com.ralnotra.account.listener

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * A sign-in screen whose layout AccountHelper expands to the window height and contracts again.
 */
interface AnimationListener {
    /**
     * Each frame of the expansion, with the animated height as value.
     */
    fun onExpandAnimationUpdate(animation: ValueAnimator)

    fun onExpandAnimationEnd(animation: Animator?)

    fun onContractAnimationEnd(animation: Animator?)
}
