/*
 * Bridges a Boolean-result call into the unattended check-in step. On either callback it hands the
 * stored cart callback, fulfilment info, check-in string, model and activity unchanged to
 * FoundationalOrderManager.unattendedCheckInApi, so the Cart result reaches responseCallback
 * through the manager.
 */
package com.ralnotra.order.util

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel

/**
 * Continues the check-in flow the same way whether the call succeeds or fails.
 */
class CheckInResponseListener(private val manager: FoundationalOrderManager,
                              private val responseCallback: McDListener<Cart>,
                              private val orderFulfilmentInfo: OrderFulfilmentInfo,
                              private val checkInData: String?,
                              private val checkInDataModel: CheckInDataModel?,
                              private val activity: Activity) : McDListener<Boolean> {

    /**
     * The Boolean result, exception and telemetry are ignored; only the arguments captured at
     * construction are forwarded.
     */
    override fun onResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        manager.unattendedCheckInApi(responseCallback, orderFulfilmentInfo, checkInData, checkInDataModel, activity)
    }

    /**
     * Same as onResponse, so a failed preceding call does not stop the unattended check-in from
     * running.
     */
    override fun onErrorResponse(response: Boolean?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        manager.unattendedCheckInApi(responseCallback, orderFulfilmentInfo, checkInData, checkInDataModel, activity)
    }
}
