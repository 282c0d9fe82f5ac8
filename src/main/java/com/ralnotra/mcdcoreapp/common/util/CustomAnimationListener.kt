/*
 * Adapts Android's Animation.AnimationListener to an AnimationListenerCallback. Start and repeat
 * events are forwarded directly, and the end event is mapped to one of three type-specific
 * callbacks chosen by animationType.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.animation.Animation

import com.ralnotra.mcdcoreapp.common.interfaces.AnimationListenerCallback

class CustomAnimationListener(var animationListenerCallback : AnimationListenerCallback, var animationType: Int)
    : Animation.AnimationListener{
    override fun onAnimationEnd(animation: Animation?) {
        sendAnimationEndCallBack()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        animationListenerCallback.onAnimationRepeated()
    }

    override fun onAnimationStart(animation: Animation?) {
        animationListenerCallback.onAnimationStarted()
    }

    /**
     * Only types 1, 2 and 3 send an end callback; any other value sends nothing. Because the
     * method is public, callers can also fire the end callback without an animation ending.
     */
    fun sendAnimationEndCallBack() {
        if(animationType == 1)
            animationListenerCallback.onAnimationEndedType1()
        else if(animationType == 3)
            animationListenerCallback.onAnimationEndedType3()
        else if(animationType == 2)
            animationListenerCallback.onAnimationEndedType2()
    }
}
