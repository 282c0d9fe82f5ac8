/*
 * Handles the result of an asynchronous Address request for DeliveryActivity. On success, if the
 * address-entry view model has a selected place, that place's secondary address is updated from
 * the returned Address. On error, the exception is logged and reported. In both cases
 * fetchEtaFeeAccessor then runs with the stored location, so the ETA and fee step goes ahead
 * whether or not an address arrived.
 */
package com.ralnotra.delivery.activity

import android.location.Address
import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class DeliveryActivityAddressObserver(
    private val mContext: DeliveryActivity,
    private val mLocation: Location?,
) : McDObserver<Address>() {

    override fun onResponse(address: Address) {
        // The null check guards the cast to McPlace in the update call below.
        if (DeliveryActivity.getAddressEntryViewModel(mContext).getSelectedPlace().value != null) {
            DeliveryHelper.updateSecondaryAddress(
                DeliveryActivity.getAddressEntryViewModel(mContext).getSelectedPlace().value as McPlace,
                address
            )
        }
        DeliveryActivity.fetchEtaFeeAccessor(mContext, mLocation)
    }

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        DeliveryActivity.fetchEtaFeeAccessor(mContext, mLocation)
    }
}
