/*
 * Runs once after the toolbar's layout pass. When the current restaurant has ROA enabled, checkout
 * is off and the basket isn't loaded, it hides basket progress and marks the tooltip as handled in
 * the local cache for either first-time or returning users.
 */
package com.ralnotra.order.fragment

import android.view.ViewTreeObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.order.util.StoreHelper

class OrderBasketFragmentGlobalLayoutListener(val fragment: OrderBasketFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener removes itself first, so later layout passes never repeat this check.
        OrderBasketFragment.getToolBarView(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this)
        if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()) && !OrderBasketFragment.isCheckoutEnabled(fragment) && !OrderBasketFragment.isBasketLoaded(fragment)) {
            // The tooltip is shown once for first-time users and once for returning users
            if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_roa_first_time_user", true) && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_tooltip_shown_ftu", false)) {
                OrderBasketFragment.hideBasketProgress(fragment)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_tooltip_shown_ftu", true)

            } else if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_roa_first_time_user", true) && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_tooltip_shown_ntu", false)) {
                OrderBasketFragment.hideBasketProgress(fragment)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_tooltip_shown_ntu", true)
            }
        }
    }
}
