/*
 * Observes a loyalty-points fetch. On error it reports most failures to performance analytics and
 * still re-runs the activity's balance setup. On a true response it re-runs setup and records a
 * breadcrumb with the current points.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class LoyaltyPointsObserver(private val activity: McDBaseActivity) : McDObserver<Boolean>() {

    override fun onError(ex: McDException) {
        // These two error codes are not reported to analytics
        if (ex.genericErrorCode != -10020
            && ex.genericErrorCode != -10037
        ) {
            PerfAnalyticsInteractor.getInstance().reportException(
                ex,
                McDMiddlewareError.getLocalizedMessage(
                    ex
                )
            )
        }
        activity.setUpLoyaltyPointBalance()
    }

    override fun onResponse(pointFetched: Boolean?) {
        // A null or false response does nothing, so the balance is left as it was.
        if (pointFetched != null && pointFetched) {
            activity.setUpLoyaltyPointBalance()
            BreadcrumbUtils.trackLoyaltyPoints(
                false,
                DataSourceHelper.getDealLoyaltyModuleInteractor().userLoyaltyPoints
            )
        }
    }
}
