/*
 * Fetches CyberSource merchant data for a payment method and store through the order module
 * interactor and hands the outcome to an optional listener. The request runs on the io scheduler,
 * and the callbacks arrive on the Android main thread.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.paymentsecurity.CyberSourceSecurityInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class CyberSourcePaymentSecurityHelperImpl : CyberSourceSecurityInteractor {


    override fun callGetMerchantDataApi(
        paymentMethodId: Int,
        storeId: Int,
        listener: McDListener<List<CyberSourceMerchantData>>?
    ) {
        // The threading chain makes listener callbacks safe to touch UI; when the listener is
        // null, both success and failure are silently discarded.
        DataSourceHelper.getOrderModuleInteractor().cybersourceGetMerchantData(paymentMethodId, storeId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<List<CyberSourceMerchantData>>() {

            override fun onError(error: McDException) {
                // Only the exception is passed on; the other two listener arguments are always
                // null.
                listener?.onErrorResponse(null, error, null)
            }

            override fun onResponse(response: List<CyberSourceMerchantData>) {
                listener?.onResponse(response, null, null)
            }
        })
    }

}
