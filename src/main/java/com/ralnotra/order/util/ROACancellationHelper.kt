/*
 * Handles a failed order release response. If the exception's error code falls in one of five
 * fixed code groups, it opens the order cancellation screen with a numeric error type and reports
 * the exception to performance analytics. Any other code goes to the order module's checked-out
 * delivery handler. All work happens in static companion functions, which read and write the local
 * cache and leave navigation to the order module interactor. Creating an instance only writes a
 * debug log.
 */
package com.ralnotra.order.util

import android.app.Activity
import android.content.Intent

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class ROACancellationHelper {
    init {
        McDLog.debug(
            ROACancellationHelper::class.java.simpleName,
            "Un-used Method"
        )
    }

    companion object {
        @JvmStatic
        fun handleROACancellationReleaseErrorResponse(activity: Activity, mcDException: McDException?) {
            // A null exception does nothing at all, so no screen opens and nothing is reported.
            if (mcDException != null) {
                // A non-empty type means one of the classifier checks matched, and the mapping is
                // worked out again for the launch call.
                if (!AppCoreUtils.isEmpty(getErrorTypeBasedOnException( mcDException)))
                {
                    launchOrderCancellationScreen(getErrorTypeBasedOnException(mcDException), activity)
                    PerfAnalyticsInteractor.getInstance().reportException(
                        mcDException, mcDException.message
                    )
                }
                else
                {
                    // user navigated to other POD from DT.
                    if (AppCoreUtils.getDTtoOtherPodChangedStatus()) {
                        // Stores 1 under previous_selected_pod before the generic handler runs,
                        // only when that status flag is set.
                        DataSourceHelper.getLocalCacheManagerDataSource().putInt(
                            "previous_selected_pod", 1
                        )
                    }

                    // The cast requires the caller's activity to be a McDBaseActivity, and any
                    // other Activity throws ClassCastException here. The response argument is null
                    // because only the error is passed on.
                    DataSourceHelper.getOrderModuleInteractor().handleDeliveryCheckedOutOrderResponse(
                        activity as McDBaseActivity, null, mcDException
                    )
                }
            }
        }

        // Maps the exception's error code to the cancellation screen's error type; empty when none applies.
        @JvmStatic
        fun getErrorTypeBasedOnException(mcDException: McDException): String {
            // The code sets do not overlap, so the first match is the only match. For example,
            // code 40251 fails the first four checks and yields "5".
            return when {
                isStoreRelatedError(mcDException) -> "1"
                isProductRelatedError(mcDException) -> "0"
                isOfferRelatedError(mcDException) -> "3"
                isPriceChangeWithPODChangeError(mcDException) -> "4"
                isPodClosedStoreOpenError(mcDException) -> "5"
                else -> ""
            }
        }

        @JvmStatic
        fun launchOrderCancellationScreen(errorType: String, activity: Activity) {
            val intent = Intent()
            // The launched screen reads the error type from the ERROR_TYPE extra.
            intent.putExtra("ERROR_TYPE", errorType)
            DataSourceHelper.getOrderModuleInteractor().launch(
                "ROA_ORDER_CANCELLATION",
                intent,
                activity,
                7005,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            )
            // The current activity stays open only when ROA_CHANGE_FULFILLMENT_ERROR is true in
            // the local cache. A missing flag defaults to false, so the activity is finished.
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                    "ROA_CHANGE_FULFILLMENT_ERROR", false
                )
            ) {
                activity.finish()
            }
        }

        @JvmStatic
        fun isStoreRelatedError(mcDException: McDException): Boolean {
            return mcDException.errorCode == 30201
        }


        @JvmStatic
        fun isPriceChangeWithPODChangeError(mcDException: McDException): Boolean {
            return mcDException.errorCode == 31098
        }

        @JvmStatic
        fun isPodClosedStoreOpenError(mcDException: McDException): Boolean {
            return ( mcDException.errorCode == 40733 || mcDException.errorCode == 40251 )
        }

        @JvmStatic
        fun isProductRelatedError(mcDException: McDException): Boolean {
            return mcDException.errorCode == 30206 || mcDException.errorCode == 30204 || mcDException.errorCode == 31099
        }

        @JvmStatic
        fun isOfferRelatedError(mcDException: McDException): Boolean {
            // Eight codes count as offer errors. A code outside all five sets makes
            // getErrorTypeBasedOnException return empty.
            return mcDException.errorCode == 30091 || mcDException.errorCode == 30092 ||
                    mcDException.errorCode == 30209 || mcDException.errorCode == 30210 ||
                    mcDException.errorCode == 30212 || mcDException.errorCode == 40236 ||
                    mcDException.errorCode == 40241 || mcDException.errorCode == 40240
        }
    }

}
