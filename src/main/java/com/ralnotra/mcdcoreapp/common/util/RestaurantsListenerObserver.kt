/*
 * Delivers a restaurant list or an error straight to the listener, then disposes the optional
 * composite disposable, ending its subscriptions after the first terminal event.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener
import io.reactivex.disposables.CompositeDisposable

class RestaurantsListenerObserver :
    McDObserver<List<Restaurant>> {

    /**
     * Nullable; the null and isDisposed checks let either callback dispose it.
     */
    private val compDisposable: CompositeDisposable?
    private val listener: McDListener<List<Restaurant>>

    constructor(listener: McDListener<List<Restaurant>>, compositeDisposable: CompositeDisposable?) {
        this.listener = listener
        this.compDisposable = compositeDisposable
    }

    override fun onError(throwable: McDException) {
        listener.onResponse(null, throwable, null)
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }
    }

    override fun onResponse(restaurants: List<Restaurant>) {
        // The listener is notified before disposal, so it runs even if disposing cancels other
        // work held in the same container.
        listener.onResponse(restaurants, null, null)
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }
    }
}
