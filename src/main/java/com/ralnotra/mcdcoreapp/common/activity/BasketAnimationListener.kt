/*
 * Drives the activity around the basket animation: on start it saves and prepares the toolbar and
 * hides bottom navigation, and on end it reveals the basket. Each event is also forwarded to any
 * extra listener the activity holds.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import android.view.animation.Animation

import com.ralnotra.androidsdk.core.logger.McDLog

internal class BasketAnimationListener(private val activity: McDBaseActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.error(McDBaseActivity.TAG, "Un-used Method")
    }

    /**
     * The toolbar and bottom navigation state is saved before either is changed.
     */
    override fun onAnimationStart(animation: Animation) {
        activity.saveToolbarBottomNavState()
        activity.prepareToolbar()
        activity.showBottomNavigation(false)
        activity.basketAnimationListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        // With no basket view, isBasketShown stays unchanged, but the listener and onBasketShown
        // still run.
        activity.simpleBasketView?.let {
            it.visibility = View.VISIBLE
            activity.isBasketShown = true
        }
        activity.basketAnimationListener?.onAnimationEnd(animation)
        activity.onBasketShown()
    }
}
