package com.ralnotra.order.interfaces

/** A fragment whose transition animation can be switched off and on again. */
interface TransitionAnimator {
    fun disableTransitionAnimation(disableAnimation: Boolean)
}
