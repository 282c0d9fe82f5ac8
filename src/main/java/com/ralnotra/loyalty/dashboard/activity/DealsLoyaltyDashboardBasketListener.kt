/*
 * Reacts to the order basket opening and closing on the loyalty dashboard. On close it resets the
 * loyalty header and restores the dashboard toolbar. Then it either hides the loyalty chrome after
 * a delay or, if the layout isn't visible, tells the view model that the basket closed. On open it
 * swaps the toolbar to a close icon, but only when the screen was reached from fulfillment
 * selection.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Handler
import android.view.View
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener

class DealsLoyaltyDashboardBasketListener internal constructor(private val activity: DealsLoyaltyDashboardActivity) : OrderBasketChangeListener {
    override fun onBasketClosed() {
        DealsLoyaltyDashboardActivity.resetLoyaltyHeader(activity)
        activity.setImmersiveToolbarView(HeaderType.LOYALTY_DASHBOARD)
        if (DealsLoyaltyDashboardActivity.getLayout(activity).visibility == View.VISIBLE) {
            // Hide the loyalty chrome once the basket has finished closing
            Handler().postDelayed({
                activity.showLoyaltyIcons(false)
                activity.showBottomNavigation(false)
                activity.showHideBottomBagBar(false)
                DealsLoyaltyDashboardActivity.applyQrBannerHidden(activity)
            }, 300)
        } else {
            // Reached when the layout is gone or invisible, so no delayed hiding is scheduled and
            // only the view model flag changes.
            activity.dealLoyaltyViewModel.getBasketClosed().setValue(true)
        }
    }

    override fun onBasketOpen() {
        if (DealsLoyaltyDashboardActivity.isFromFulfillmentSelectionScreen(activity)) {
            activity.showHideArchusIcon(false)
            DealsLoyaltyDashboardActivity.getToolBarView(activity).setMyMcDLogoIcon(0)
            activity.setToolBarLeftIcon(R.drawable.close_black)
        }
    }
}
