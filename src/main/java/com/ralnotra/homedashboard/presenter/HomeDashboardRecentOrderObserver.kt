/*
 * Observer for the recent-order list that only logs an info line in both callbacks, so received
 * orders and errors have no further effect and the presenter argument is not stored.
 */
package com.ralnotra.homedashboard.presenter

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder

class HomeDashboardRecentOrderObserver(impl: HomeDashboardPresenterImpl) : McDObserver<List<RecentOrder>>() {

    @Override
    override fun onError(@NonNull mcDException: McDException) {
        McDLog.info("Do nothing")
    }

    @Override
    override fun onResponse(@NonNull menuTypeList: List<RecentOrder>) {
        McDLog.info("Do nothing")
    }
}
