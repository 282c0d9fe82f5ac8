/*
 * Observer for a restaurant lookup that stops geofence services and reports the result or error to
 * a listener. On success it can also cache the stores for the queried location. Both callbacks
 * then dispose the shared subscription container, in the same stop, notify, dispose order.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import io.reactivex.disposables.CompositeDisposable

class GeofenceStopObserver(
    private val listener: McDListener<List<Restaurant>>,
    private val shouldCacheStore: Boolean,
    private val location: LatLng,
    private val compDisposable: CompositeDisposable?
) : McDObserver<MutableList<Restaurant>>() {

    override fun onResponse(response: MutableList<Restaurant>) {

        // The stop action goes out on success and failure alike; only here does it carry the found
        // restaurants.
        GeofenceUtil.startGeofenceFeatureServices("com.ralnotra.mcdcoreapp.action.STOP", response)
        listener.onResponse(response, null, null)
        if (shouldCacheStore) {
            LocationHelper.cacheStoresForLocation(location, response)
        }
        // Disposing the container ends every subscription it holds, not only this one; a null or
        // already disposed container is skipped.
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }
    }

    override fun onError(ex: McDException) {
        GeofenceUtil.startGeofenceFeatureServices("com.ralnotra.mcdcoreapp.action.STOP", null)
        // Errors reach the listener as a null list plus the exception.
        listener.onResponse(null, ex, null)
        if (compDisposable != null && !compDisposable.isDisposed) {
            compDisposable.dispose()
        }
    }

}
