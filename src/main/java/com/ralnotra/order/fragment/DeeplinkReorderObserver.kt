/*
 * Handles the Boolean result of a reorder request made from a deeplink, then either refreshes the
 * cart or reports the failure. A true response marks the pending order as modified and assigns the
 * held product list to the order. It then fetches cart info on an io thread and delivers it on the
 * main thread to the fragment's cart observer, built with the same listener. An error also assigns
 * the products and passes the exception to the listener, while a false response does nothing
 * further.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelperExtended

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

class DeeplinkReorderObserver(private val fragment: OrderBaseFulfillmentFragment,
                              private val order: RecentOrder,
                              private val products: RealmList<*>,
                              private val listener: McDListener) : McDObserver<Boolean>() {

    @ExecutionTrace
    override fun onResponse(response: Boolean) {
        handleSuccess(this, response)
    }

    @ExecutionTrace
    override fun onError(ex: McDException) {
        handleError(this, ex)
    }

    companion object {

        private fun handleSuccess(obs: DeeplinkReorderObserver, response: Boolean) {
            if (response) {
                OrderHelperExtended.setIsPendingOrderModified(true)
                // The products are assigned before the cart request starts, so the order already
                // holds them when the cart observer runs.
                obs.order.products = obs.products
                // The work runs on Schedulers.io() and results come back on the Android main
                // thread, so the cart observer may touch fragment views.
                OrderDataSourceConnector().getCartInfo().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OrderBaseFulfillmentFragment.getCartObserverOf(obs.fragment, obs.listener))
            }
        }

        private fun handleError(obs: DeeplinkReorderObserver, e: McDException) {
            // The products are assigned here too, so success and error leave the order with the
            // same list; only a false response skips this.
            obs.order.products = obs.products
            // The listener gets a null response and null telemetry, with the exception as the only
            // payload.
            obs.listener.onResponse(null, e, null)
        }
    }
}
