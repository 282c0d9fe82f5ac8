/*
 * Routes the result of a checked-out order Cart request into
 * CheckInFlowHelper.handleCheckedOutOrderResponse, together with the shared extraData, the current
 * flow and the downstream listener. Both callbacks first check that the activity is still usable;
 * if it is not, the result is dropped without further action. Only the success path records a
 * check-in breadcrumb and updates extraData before the handoff.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Listener for the checked-out order request.
 * While the activity is still around it stops the activity indicator
 * and passes the result on to CheckInFlowHelper.handleCheckedOutOrderResponse.
 */
class CheckedOutOrderListener constructor(private val activity: McDBaseActivity?, private val extraData: com.ralnotra.order.util.CheckInFlowHelper.OrderExtraData,
                                          private val reqCode: Int, private val currentFlow: Int, private val listener: com.ralnotra.mcdcoreapp.listeners.McDListener<*>?) : com.ralnotra.mcdcoreapp.listeners.McDListener<Cart?> {
    override fun onResponse(order: Cart?, ex: com.ralnotra.androidsdk.core.McDException?, telemetryData: com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo?) {
        // Checks for null and finishing here, where onErrorResponse uses
        // AppCoreUtils.isActivityAlive instead.
        if(activity != null && !activity.isFinishing){
            com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended.stopActivityIndicator()
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
            // extraData is the caller's own instance, so these settings stay on it after the call
            // and are what the helper receives.
            extraData.setShouldConsiderPriceChange(false)
            extraData.setReqCode(reqCode)
            CheckInFlowHelper.handleCheckedOutOrderResponse(activity,order,ex,telemetryData,extraData,currentFlow,listener)
        }
    }

    override fun onErrorResponse(order: Cart?, ex: com.ralnotra.androidsdk.core.McDException?, telemetryData: com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo?) {
        if (com.ralnotra.mcdcoreapp.common.util.AppCoreUtils.isActivityAlive(activity)) {
            com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended.stopActivityIndicator()
            // The error path leaves extraData unchanged, so the price-change flag and reqCode keep
            // whatever values they already had.
            CheckInFlowHelper.handleCheckedOutOrderResponse(activity,order,ex,telemetryData,extraData,currentFlow,listener)
        }
    }
}
