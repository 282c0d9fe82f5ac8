/*
 * Passes a fetched list of customer addresses back to the view model that created this observer;
 * on failure it only reports the exception.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class AddressListObserver (private val vm: AddressRequestVM): McDObserver<List<CustomerAddress>>() {
    override fun onResponse(response: List<CustomerAddress>) {
        AddressRequestVM.onCustomerAddressesReceived(vm, response)
    }

    /**
     * No view model state is changed here, so nothing is published on error.
     */
    override fun onError(ex: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }

}
