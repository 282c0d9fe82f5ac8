/*
 * Receiver that keeps the bottom navigation in step with the user's loyalty status. It derives
 * LOYALTY or NON_LOYALTY from the account profile. Only when that differs from the stored tab
 * state does it save the new state, refresh the selector, possibly reselect a menu item and fetch
 * loyalty points.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState

internal class McDBaseActivityLoyaltyReceiver(
    private val activity: McDBaseActivity
): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        var currentState: LoyaltyTabState
        val isLoyaltyNotOpted = DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
        currentState = if (isLoyaltyNotOpted) LoyaltyTabState.NON_LOYALTY
        else LoyaltyTabState.LOYALTY
        // The check compares the stored state with the integer value of the new one, so an
        // unchanged status makes the broadcast a no-op.
        if (AppCoreUtils.getLoyaltyTabState() != currentState.integerValue()) {
            var selectedMenuItemId = activity.selectedBottomNavigationViewId
            AppCoreUtils.setLoyaltyTabState(currentState)
            activity.showSelector(selectedMenuItemId, true)
            // Navigation is redone only while item 2 is selected. For example, a user who becomes
            // loyal there is moved to item 9, while a non-loyalty user stays on 2.
            if (selectedMenuItemId == 2) {
                // Loyalty users are moved to the loyalty menu item
                if (currentState === LoyaltyTabState.LOYALTY) {
                    selectedMenuItemId = 9
                }
                if (activity.mNavigationView.menu.findItem(selectedMenuItemId) != null) {
                    activity.onNavigationItemSelected(
                        activity.mNavigationView.menu.findItem(selectedMenuItemId))
                }
            }
            activity.fetchLoyaltyPoints()
        }
    }
}
