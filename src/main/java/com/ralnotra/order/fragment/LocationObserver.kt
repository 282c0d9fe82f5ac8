/*
 * Turns a device location into a nearest-restaurant lookup whose result goes to the fragment. A
 * location response starts the restaurant data source query on an io thread and sends the result,
 * on the main thread, to the fragment's nearest-restaurant observer. A location error is only
 * logged, so the fragment receives no callback in that case.
 */
package com.ralnotra.order.fragment

import android.location.Location

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocationObserver(private val fragment: OrderBaseFulfillmentFragment) : McDObserver<Location>() {

    @ExecutionTrace
    override fun onResponse(currentLocation: Location) {
        handleLocation(this, currentLocation)
    }

    @ExecutionTrace
    override fun onError(exception: McDException) {
        logError(this, exception)
    }

    companion object {
        private fun handleLocation(obs: LocationObserver, currentLocation: Location) {
            // The search passes an empty array, the default radius divided by 1000.0, the data
            // source's search distance and the geofence page size. For example, a default radius
            // of 5000 is sent as 5.0.
            DataSourceHelper.getRestaurantDataSourceInteractor()
                    .getNearestRestaurant(currentLocation, arrayOf(), LocationHelper.getDefaultRadius() / 1000.0, DataSourceHelper.getRestaurantDataSourceInteractor().getSearchDistance(),
                            GeofenceUtil.getNoOfStoresPageSize())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrderBaseFulfillmentFragment.getNearestRestaurantObserverOf(obs.fragment))
        }

        private fun logError(obs: LocationObserver, ex: McDException) {
            // Nothing is reported to the fragment here, so any waiting UI depends on other code to
            // recover.
            McDLog.errorException(ex)
        }
    }
}
