/*
 * Delivers a nearest-store lookup to the listener, optionally caches the stores for the requested
 * location, and then disposes the supplied CompositeDisposable. Errors also reach the listener and
 * are reported to performance analytics.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.disposables.CompositeDisposable

class NearestStoreObserver(
    private val listener: McDListener<List<Restaurant>>,
    private val shouldCacheStore: Boolean,
    private val location: LatLng,
    private val compDisposable: CompositeDisposable?
) : McDObserver<MutableList<Restaurant>>() {


    override fun onResponse(response: MutableList<Restaurant>) {
        // An empty list stores 0 as the nearest store id. Otherwise the first restaurant's id is
        // used.
        DataSourceHelper.getStoreHelper().nearestStoreId = if (AppCoreUtils.isEmpty(response)) 0L else response[0].id
        listener.onResponse(response, null, null)
        if (shouldCacheStore) {
            LocationHelper.cacheStoresForLocation(location, response)
        }
        // Runs after the listener and cache steps, and ends every subscription the container
        // holds. A null or already disposed container is skipped.
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }

    }

    override fun onError(ex: McDException) {
        // Errors reach the listener as a null result with the exception in the second slot.
        listener.onResponse(null, ex, null)
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
