/*
 * Hands the delivery ETA and fee result to the view model. On failure it records the API failure
 * and sets either the unavailable flag or the error holder, depending on the error code. It then
 * logs a breadcrumb and reports the exception.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class EtaFeeObserver(private val vm: AddressRequestVM): McDObserver<OneAppDeliveryEtaAndFee>() {
    override fun onResponse(deliveryEtaAndFee: OneAppDeliveryEtaAndFee) {
        AddressRequestVM.onEtaAndFeeReceived(vm, deliveryEtaAndFee)
    }

    override fun onError(ex: McDException) {
        // Tracking runs before the error code is checked, so every failure is recorded.
        AddressRequestVM.trackApiFailure(vm, "deliveryFeeETAApiFail")
        // Two error codes only flag the unavailable state; any other error is published as is
        if (ex.errorCode != -23002 && ex.errorCode != 31082) {
            vm.getEtaFeeError().setValue(ex)
        } else {
            // In this branch the exception itself is not published, only the true flag.
            vm.getEtaFeeUnavailable().setValue(true)
        }
        DeliveryAnalyticsUtil.captureAddressEntryBreadCrumbInfo("delivery/UBEREATS/fee",
                DeliveryBreadCrumbMessageType.ETA_FEE_FAILURE_DIALOG, ex, null)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }

}
