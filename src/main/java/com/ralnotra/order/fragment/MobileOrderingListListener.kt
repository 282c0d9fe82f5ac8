/*
 * Receives a restaurant list and routes the fragment to the next step of choosing a store. The
 * untyped callback casts the response to a list and calls the typed overload. That overload keeps
 * only mobile-ordering restaurants. When some remain, it checks them against favorite stores;
 * otherwise it opens the pickup settings with no restaurant.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.StoreHelper

class MobileOrderingListListener(private val fragment: OrderBaseFulfillmentFragment) : McDListener {

    override fun onResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        // The cast is unchecked, so a non-list response throws ClassCastException; null passes
        // through.
        onResponse(response as List<Restaurant?>?, e, info)
    }

    @ExecutionTrace
    fun onResponse(response: List<Restaurant?>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // When the fragment is detached, nothing runs, including stopping the activity indicator
        // and the telemetry report.
        if (fragment.isAdded) {
            val mobileOrderingRestaurants = StoreHelper.getMobileOrderingRestaurants(response)
            if (mobileOrderingRestaurants != null && !mobileOrderingRestaurants.isEmpty()) {
                OrderBaseFulfillmentFragment.checkFavoriteStoresOf(fragment, mobileOrderingRestaurants)
            } else {
                // The call passes a null restaurant, a 0L value, null and two false flags. The
                // last argument comes from the fragment's store-closed check, called with false.
                fragment.launchPickupSetting(null, 0L, null, false, false, fragment.isStoreClosedAndPopConfigEnabled(false))
            }
            // This runs after either branch, so the indicator stops whether or not mobile-ordering
            // restaurants were found.
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportHttpError(telemetryData, "")
        }
    }

    override fun onErrorResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        super.onErrorResponse(response, e, info)
    }
}
