/*
 * Runs the entry animation for an ID-at-CoD card, in two stages. slideUpIDAtCODCard hides the
 * details and voice code views, then slides the card up using one of two translate resources. When
 * the slide ends, viewFadeIn fades both views in together over 200 ms. The caller's listener hears
 * start when the slide begins and end only once the voice code fade has finished.
 */
package com.ralnotra.offer.util

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.offer.R

/**
 * IDAtCODLoadAnimation
 * <p>
 * Integration : IDAtCODLoadAnimation is used to load the Animation of Card details on Scanner screen
 */
object IDAtCODLoadAnimation {

    /**
     * Fades the given view in and notifies the listener, if any, once the fade has ended.
     */
    private fun viewFadeIn(view: View, idAtCODLoadAnimationListener: IDAtCODLoadAnimationListener?) {
        val animationSet = AnimationSet(true)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        // The set's 200 ms duration is applied to its alpha child.
        animationSet.duration = 200
        animationSet.addAnimation(alphaAnimation)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.visibility = View.VISIBLE
            }

            // Only a call that passes a listener restores full alpha, which undoes the zero alpha
            // given to the voice code layout before the slide.
            override fun onAnimationEnd(animation: Animation) {
                if (idAtCODLoadAnimationListener != null) {
                    view.alpha = 1.0f
                    idAtCODLoadAnimationListener.onAnimationEnd()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.error("Un-used Method")
            }
        })
        view.startAnimation(animationSet)
        // Makes the view visible at once rather than waiting for onAnimationStart, which fires
        // only when the view next draws.
        view.visibility = View.VISIBLE

    }

    /**
     * Slides the ID at CoD card up, then fades in the details and the voice code layouts.
     */
    @JvmStatic
    fun slideUpIDAtCODCard(context: Context, idAtCODCardDialog: View?, detailsLayout: View?, voiceCodeLayout: View?, mWithOffset: Boolean, idAtCODLoadAnimationListener: IDAtCODLoadAnimationListener) {
        val animationSet = AnimationSet(true)
        val translate: Animation
        // True picks the offset variant of the slide-up resource; false picks the plain one.
        translate = if (mWithOffset) {
            AnimationUtils.loadAnimation(context, R.anim.id_cod_scan_slideup_offset)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.id_cod_scan_slideup)
        }
        translate.interpolator = AccelerateDecelerateInterpolator()
        animationSet.startOffset = 0
        // Keeps the card drawn at its slid-up end position after the translate finishes.
        animationSet.fillAfter = true
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                idAtCODLoadAnimationListener.onAnimationStart()
            }

            override fun onAnimationEnd(animation: Animation) {
                // Details fade without a listener, so only the voice code fade reports the end;
                // both fades start together.
                viewFadeIn(detailsLayout!!, null)
                viewFadeIn(voiceCodeLayout!!, idAtCODLoadAnimationListener)
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.error("Un-used Method")
            }
        })
        animationSet.addAnimation(translate)
        // Details and voice code stay hidden until the slide up has ended
        detailsLayout!!.visibility = View.INVISIBLE
        voiceCodeLayout!!.alpha = 0.0f
        idAtCODCardDialog!!.startAnimation(animationSet)
    }

    interface IDAtCODLoadAnimationListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

}
