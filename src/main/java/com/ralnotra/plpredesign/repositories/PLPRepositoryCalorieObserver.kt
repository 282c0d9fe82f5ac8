/*
 * Adapts an McDObserver callback to an RxJava SingleObserver: a response becomes onSuccess and an
 * McDException becomes onError, so a callback-based request can complete a Single.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import io.reactivex.SingleObserver

class PLPRepositoryCalorieObserver : McDObserver<PriceEnergyDisclaimerInfo> {
    private val observer: SingleObserver<in PriceEnergyDisclaimerInfo>

    constructor(
        repository: PLPRepository,
        observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
        this.observer = observer;
    }

    /**
     * Passes the response through unchanged as the Single's one success value.
     */
    override fun onResponse(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo) {
        observer.onSuccess(priceEnergyDisclaimerInfo)
    }

    /**
     * Errors are passed on to the wrapped observer's onError.
     */
    override fun onError(e: McDException) {
        observer.onError(e)
    }
}
