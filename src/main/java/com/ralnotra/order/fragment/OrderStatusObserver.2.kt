package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper

class OrderStatusObserver (private val fragment: OrderPODSelectionOptimizationFragment) : McDObserver<OrderStatus>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
    }

    override fun onResponse(orderStatus: OrderStatus) {
        // Only the two finalized states, in any letter case, end check-in; any other status is
        // ignored, as is a finalized one once the activity is gone.
        if ((orderStatus.status.equals("FinalizedAttended", ignoreCase = true)
                        || orderStatus.status
                        .equals("FinalizedUnattended", ignoreCase = true))
                && fragment.isActivityAlive()) {
            // The finalized status is recorded before going home, then cached recent orders are
            // cleared and loyalty data is marked for refetch so the next screens show the new
            // order and points.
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
