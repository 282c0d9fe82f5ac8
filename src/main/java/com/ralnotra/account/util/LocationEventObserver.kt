package com.ralnotra.account.util

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * The user's location after a login: the deals around it are loaded; without a location none are.
 */
class LocationEventObserver(private val implementation: AccountAuthenticatorImplementation) : McDObserver<Location>() {

    override fun onResponse(response: Location) {
        implementation.getDeals(response.latitude, response.longitude)
    }

    override fun onError(exception: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(exception, null)
    }
}
