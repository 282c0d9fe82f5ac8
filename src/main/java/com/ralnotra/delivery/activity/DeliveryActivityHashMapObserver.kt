package com.ralnotra.delivery.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

/**
 * Delivery Activity Observer class
 */
class DeliveryActivityHashMapObserver(
    private val mContext: DeliveryActivity) : McDObserver<HashMapResponse>() {

    /**
     * Error and success are handled the same way: indicators stop and the delivery flow moves on
     * to the ETA and fee screen, so the response body is never read.
     */
    override fun onError(ex: McDException) {
        // Indicators are stopped before the refresh so none is left spinning on either path.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        DeliveryActivity.getDeliveryStateVM(mContext).launchingEtaFee()
    }

    override fun onResponse(hashMapResponse: HashMapResponse) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        DeliveryActivity.getDeliveryStateVM(mContext).launchingEtaFee()
    }
}
