/*
 * Observers that act on polled order statuses: once a status reports the order as finalized, they
 * record it, open the home screen, clear recent orders and set loyalty force-fetch flags.
 * OrderStatusObserver serves OrderBagItUpFragment and PODSelectionOrderStatusObserver serves
 * OrderPODSelectionOptimizationFragment with the same steps, and errors are only logged and
 * reported.
 */
package com.ralnotra.order.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

class OrderStatusObserver(orderBagItUpFragment: OrderBagItUpFragment) : McDObserver<OrderStatus>() {
    private val fragment: OrderBagItUpFragment = orderBagItUpFragment

    override fun onResponse(@NonNull orderStatus: OrderStatus) {
        // FinalizedAttended and FinalizedUnattended both match regardless of case. Any other
        // status is ignored, and nothing happens if the fragment's activity is no longer alive.
        if ((orderStatus.status.equals("FinalizedAttended", ignoreCase = true) ||
                        orderStatus.status.equals("FinalizedUnattended", ignoreCase = true)) &&
                fragment.isActivityAlive()) {
            OrderHelper.setFinalizedAttended(orderStatus)
            (fragment.lifecycleActivity as BaseActivity).launchHomeScreenActivity()
            // These run after the home screen launch: recent orders are cleared, and the history,
            // points and active rewards force-fetch flags are set to true.
            DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
        }
    }

    /**
     * Errors are logged and reported with an empty message; they cause no navigation and no cache
     * change.
     */
    override fun onError(@NonNull error: McDException) {
        McDLog.errorException(error)
        PerfAnalyticsInteractor.getInstance().logError(error, "")
    }
}

class PODSelectionOrderStatusObserver (private val fragment: OrderPODSelectionOptimizationFragment) : McDObserver<OrderStatus>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
        // Reports through reportException, where OrderStatusObserver uses logError.
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
    }

    override fun onResponse(orderStatus: OrderStatus) {
        if ((orderStatus.status.equals("FinalizedAttended", ignoreCase = true)
                        || orderStatus.status
                        .equals("FinalizedUnattended", ignoreCase = true))
                && fragment.isActivityAlive()) {
            OrderHelper.setFinalizedAttended(orderStatus)
            (fragment.getLifecycleActivity() as BaseActivity)
                    .launchHomeScreenActivity()

            DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
        }

    }
}
