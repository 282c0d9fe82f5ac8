/*
 * Receives the nearest restaurant found for the user's location, stores it on the fragment and
 * opens pickup settings for it. A null result is ignored without any callback. Errors are logged
 * and sent to performance analytics with an empty second argument.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class NearestRestaurantObserver(private val fragment: OrderBaseFulfillmentFragment) : McDObserver<Restaurant>() {

    @ExecutionTrace
    override fun onResponse(response: Restaurant?) {
        handleRestaurant(this, response)
    }

    @ExecutionTrace
    override fun onError(ex: McDException) {
        handleError(this, ex)
    }

    companion object {
        private fun handleRestaurant(obs: NearestRestaurantObserver, response: Restaurant?) {
            // A null restaurant changes nothing, so the fragment keeps its earlier selection and
            // no screen opens.
            if (response != null) {
                val fragment = obs.fragment

                // The restaurant is set on the fragment before the launch, so code reached from
                // the launch helper already sees the new selection.
                fragment.selectedRestaurant = response
                OrderBaseFulfillmentFragment.launchPickUpSettingOf(fragment, response)
            }
        }

        private fun handleError(obs: NearestRestaurantObserver, ex: McDException) {
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }
}
