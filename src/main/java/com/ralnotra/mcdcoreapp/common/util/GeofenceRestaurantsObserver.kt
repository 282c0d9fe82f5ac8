/*
 * Passes a restaurant list lookup to a McDListener and stops all activity indicators first, in
 * both outcomes. A failure is logged and sent to the listener as a null list, so listeners must
 * accept null. A success passes the list through unchanged.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.listeners.McDListener

class GeofenceRestaurantsObserver(manager: GeofenceManager, private val listener: McDListener<List<Restaurant>>) : McDObserver<List<Restaurant>>() {
    override fun onError(e: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        McDLog.errorException(e)
        listener.onResponse(null, null, null)
    }

    override fun onResponse(restaurants: List<Restaurant>) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        listener.onResponse(restaurants, null, null)
    }
}
