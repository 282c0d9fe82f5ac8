/*
 * Fades a view between two alpha values after a delay, then holds the final alpha on the view.
 */
package com.ralnotra.app.campaigns.ui

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

object AnimationUtils {

        @JvmStatic
        fun fadeInOutAnimation(isFadeIn: Boolean, view: View, animationDuration: Long, fromAlpha: Float, toAlpha: Float) {
            val fadeAnimation = AlphaAnimation(fromAlpha, toAlpha)
            // Fade-in slows toward its end, while fade-out speeds up.
            fadeAnimation.interpolator = if (isFadeIn) DecelerateInterpolator() else AccelerateInterpolator()
            // The delay equals the duration, so 300 gives a 300 ms wait followed by a 300 ms fade.
            fadeAnimation.startOffset = animationDuration
            fadeAnimation.duration = animationDuration
            fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                // AlphaAnimation does not change the view's alpha property, so without this the
                // view would show its old alpha once the animation ends.
                override fun onAnimationEnd(animation: Animation?) {
                    // Keep the final alpha once the animation is done
                    view.alpha = toAlpha
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            view.startAnimation(fadeAnimation)
        }

}
