package com.ralnotra.offer.util

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.ralnotra.mcdcoreapp.R

/**
 * LinkedPaymentAnimation used to load Linked Payment Animation
 */
object LinkedPaymentAnimation {

    /**
     * Added View fade in animation
     */
    @JvmStatic
    fun setFadeInAnimation(linkedPaymentView: LinearLayout, context: Context?) {
        // The loaded animation's duration is replaced below, so it always runs for 200 ms.
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_slow)
        //Added animation duration
        animation.duration = 200
        linkedPaymentView.startAnimation(animation)
    }
}
