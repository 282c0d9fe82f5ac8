/*
 * Handles the result of the save-address call. The trackFailure flag set at construction is passed
 * on to the view model on success and, on failure, decides whether an API failure is tracked.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class SaveAddressObserver (private val vm: AddressRequestVM, private val trackFailure: Boolean): McDObserver<HashMapResponse>() {
    override fun onResponse(response: HashMapResponse) {
        AddressRequestVM.onSaveAddressSuccess(vm, trackFailure)
    }

    override fun onError(exception: McDException) {
        // The saving state is cleared first, so the view model is not left marked as saving after
        // an error.
        AddressRequestVM.setSavingAddress(vm, false)
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
        if (trackFailure) {
            AddressRequestVM.trackApiFailure(vm, "deliverySaveAddressApiFail")
        }
    }

}
