/*
 * Starts exit animations on splash views and makes each view invisible once its animation
 * finishes. Each setter ignores a null view, builds or loads an animation, starts it and attaches
 * the listener from getAnimationListener. The four effects differ only in where the animation
 * comes from and how long it runs.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R

object SplashTransitionAnimUtil {

    /**
     * Listener that hides the given view once its animation ends.
     */
    @JvmStatic
    fun getAnimationListener(view: View): Animation.AnimationListener {
        // A new listener is created for each call and captures only the view passed in, so sharing
        // one animation between views would hide just the first.
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug("Unused method")
            }

            override fun onAnimationEnd(animation: Animation) {
                // View animations do not change the view's real properties, so without this the
                // view would jump back to full opacity after the fade; INVISIBLE still keeps its
                // layout space.
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug("Unused method")
            }
        }
    }

    @JvmStatic
    fun setFadeAnimation(view: View?) {
        if (view == null) {
            return
        }
        val anim = AlphaAnimation(1.00f, 0.00f)
        anim.duration = 700
        anim.setAnimationListener(getAnimationListener(view))
        view.startAnimation(anim)
    }

    /**
     * Fade and slide out the chosen view downwards
     *
     * @param view view that should be animated
     */
    @JvmStatic
    fun setFadeOutSlideBottomAnimation(view: View?) {
        if (view == null) {
            return
        }
        val textAnimation = AnimationUtils.loadAnimation(view.context, R.anim.splash12_text_slide_down_fade)
        // The 600 ms set here replaces whatever duration the animation resource declares.
        textAnimation.duration = 600
        view.startAnimation(textAnimation)
        textAnimation.setAnimationListener(getAnimationListener(view))
    }

    @JvmStatic
    fun setFadeOutSlideBottomAnimation34(view: View?, duration: Long) {
        if (view == null) {
            return
        }
        val textAnimation = AnimationUtils.loadAnimation(view.context, R.anim.splash34_text_slide_down_fade)
        // The duration comes from the caller and likewise overrides the resource value.
        textAnimation.duration = duration
        view.startAnimation(textAnimation)
        textAnimation.setAnimationListener(getAnimationListener(view))
    }

    @JvmStatic
    fun setFadeOutSlideTopAnimation(view: View?) {
        if (view == null) {
            return
        }
        val textAnimation = AnimationUtils.loadAnimation(view.context, R.anim.splash34_text_slide_up)
        // Unlike the other setters, no duration is set here, so the resource's own timing applies.
        view.startAnimation(textAnimation)
        textAnimation.setAnimationListener(getAnimationListener(view))
    }
}
