/*
 * Gates redeem tabs on a boolean flag: true shows the header and subscribes the wrapped observer
 * to redeem tabs, and errors go straight to that observer.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver

public class DealsLoyaltyViewAllViewModelRedeemEnabledObserver(
    viewModel: DealsLoyaltyViewAllViewModel,
    observer: McDObserver<*>
) : McDObserver<Boolean>() {
    val observer: McDObserver<*>
    val viewModel: DealsLoyaltyViewAllViewModel
    override fun onError(ex: McDException) {
        observer.onError(ex)
    }

    override fun onResponse(isEnabled: Boolean) {
        // On false nothing happens, so the wrapped observer receives neither a response nor an
        // error.
        if (java.lang.Boolean.TRUE.equals(isEnabled)) {
            viewModel.headerLiveData.setValue(true)
            viewModel.subscribeRedeemTabs(observer)
        }
    }

    init {
        this.viewModel = viewModel
        this.observer = observer
    }
}
