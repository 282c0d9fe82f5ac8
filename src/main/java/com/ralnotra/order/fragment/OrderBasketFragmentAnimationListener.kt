/*
 * Drives basket UI changes from an animation's lifecycle. At the start it shows the activity view,
 * reveals the store-closed popup layout and refreshes offers. At the end it hides that layout and,
 * if showOrderWall is set, launches OrderActivity with the order wall and clears the flag.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.activity.OrderActivity

class OrderBasketFragmentAnimationListener(val fragment: OrderBasketFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // The activity view is toggled whenever a toolbar exists, but the toolbar refresh is
        // skipped when store selection with the new wall design is enabled.
        if (OrderBasketFragment.getToolBarView(fragment) != null) {
            (fragment.lifecycleActivity as McDBaseActivity).showHideArchusView(true)
            if (!AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                OrderBasketFragment.getToolBarView(fragment).refreshToolbar()
            }
        }

        val layout = fragment.storeClosedPopupLayout
        if (layout != null) {
            layout.setVisibility(View.VISIBLE)
        }
        fragment.updateOffers()
    }

    override fun onAnimationEnd(animation: Animation) {
        val layout = fragment.storeClosedPopupLayout
        if (layout != null) {
            layout.setVisibility(View.GONE)
        }
        if (fragment.showOrderWall) {
            val intent = Intent(OrderBasketFragment.getBasketContext(fragment), OrderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHOW_ORDER_WALL", true)
            (OrderBasketFragment.getBasketActivity(fragment) as McDBaseActivity).launchActivityWithAnimation(intent)
            // Resetting the flag means a later animation end won't relaunch OrderActivity unless
            // showOrderWall is set again.
            fragment.showOrderWall = false
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.error("OrderBasketFragment", "Un-used Method")
    }
}
