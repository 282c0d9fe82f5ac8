package com.ralnotra.mcdcoreapp.common.interfaces

/** Told how an animation runs; the three end types tell which of its endings was reached. */
interface AnimationListenerCallback {
    fun onAnimationStarted()
    fun onAnimationRepeated()
    fun onAnimationEndedType1()
    fun onAnimationEndedType2()
    fun onAnimationEndedType3()
}
