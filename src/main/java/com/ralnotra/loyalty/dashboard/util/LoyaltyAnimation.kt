/*
 * Fades a view out or in over 250 ms using the app's fade animation resources, keeping the view's
 * visibility in step with the fade. Each fade method loads its animation, overrides the duration,
 * attaches a listener from the nested factory, then starts the animation on the view. The fade-out
 * listener sets the view to GONE when the animation ends, while the fade-in listener sets it to
 * VISIBLE when the animation starts.
 */
package com.ralnotra.loyalty.dashboard.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R

object LoyaltyAnimation {
    private val TAG = LoyaltyAnimation.javaClass.simpleName

    @JvmStatic
    fun fadeOutAnimation(view: View?) {
        // A null view throws here, before any animation is loaded.
        val fadeOutAnimation = AnimationUtils.loadAnimation(view!!.context, R.anim.fade_out)
        // Set after loading, so 250 ms replaces any duration in the resource.
        fadeOutAnimation.duration = 250
        fadeOutAnimation.setAnimationListener(
            AnimationListenerFactory.getAnimationListenerForFadeOutAnimation(
                view))
        view.startAnimation(fadeOutAnimation)
    }

    @JvmStatic
    fun fadeInAnimation(view: View?) {
        val fadeInAnimation = AnimationUtils.loadAnimation(view!!.context, R.anim.fade_in)
        fadeInAnimation.duration = 250
        fadeInAnimation.setAnimationListener(AnimationListenerFactory.getAnimationListenerForFadeInAnimation(
            view))
        view.startAnimation(fadeInAnimation)
    }

    object AnimationListenerFactory {
        @JvmStatic
        fun getAnimationListenerForFadeOutAnimation(view: View?): AnimationListener {
            return object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    McDLog.error(TAG, "Un-used Method")
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Hidden only at the end, so the view stays drawn while it fades; GONE also
                    // frees its layout space.
                    view!!.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    McDLog.error(TAG, "Un-used Method")
                }
            }
        }

        @JvmStatic
        fun getAnimationListenerForFadeInAnimation(view: View?): AnimationListener {
            return object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Shown at the start, because a hidden view would not display the fade.
                    view!!.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    McDLog.error(TAG, "Un-used Method")
                }

                override fun onAnimationRepeat(animation: Animation) {
                    McDLog.error(TAG, "Un-used Method")
                }
            }
        }
    }
}
