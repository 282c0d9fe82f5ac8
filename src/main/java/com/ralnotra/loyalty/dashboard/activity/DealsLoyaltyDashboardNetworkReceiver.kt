/*
 * On every broadcast it receives, re-checks the link-payment onboarding conditions, but only when
 * no check-in is pending and the dashboard is in loyalty mode.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashBoardMode

class DealsLoyaltyDashboardNetworkReceiver internal constructor(private val activity: DealsLoyaltyDashboardActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent's action is not inspected, so any delivered broadcast can trigger the check.
        if (!DealsLoyaltyDashboardActivity.isPendingCheckin(activity) && DealsLoyaltyDashboardActivity.getDashBoardMode(activity) == LoyaltyDashBoardMode.LOYALTY_MODE) {
            DealsLoyaltyDashboardActivity.checkLinkPaymentOnBoardingConditionsStatic(activity)
        }
    }
}
