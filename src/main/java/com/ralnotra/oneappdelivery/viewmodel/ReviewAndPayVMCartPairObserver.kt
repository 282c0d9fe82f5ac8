/*
 * Receives a cart and its info together, writes both into the shared CartViewModel singleton, and
 * then publishes the pair on the supplied LiveData. On failure only the exception is reported, so
 * the LiveData keeps its previous value.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class ReviewAndPayVMCartPairObserver
internal constructor(vm: ReviewAndPayVM, private val liveData: MutableLiveData<Pair<Cart, CartInfo>>) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        CartViewModel.getInstance().cartInfo = response.second
        CartViewModel.getInstance().modifiedCart = response.first
        // The pair is published last, after both singleton fields are set, and setting value this
        // way must run on the main thread.
        liveData.value = response
    }

    override fun onError(ex: McDException) {
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }
}
