/*
 * Narrows a list of nearby stores to the one to report to an inner listener. The three lateinit
 * fields must all be set before a response arrives. The untyped McDListener callback casts the
 * response and hands it to the typed overload. That overload filters the stores against the saved
 * restaurants through the fragment helper and reports the first match, or null when nothing
 * matches.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

class FavoriteStoresListener : McDListener {
    /**
     * Reading any of these fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurants: List<Restaurant?>
    lateinit var listener: McDListener
    lateinit var fragment: OrderBaseFulfillmentFragment

    override fun onResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        // This is an unchecked cast, so a response that is not a List fails here with
        // ClassCastException; a null response passes through as null.
        onResponse(response as List<Restaurant?>?, e, info)
    }

    @ExecutionTrace
    fun onResponse(storesNearby: List<Restaurant?>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // A detached fragment, or a null or empty store list, skips filtering, and the listener
        // gets null plus the original exception.
        if (fragment.isAdded && AppCoreUtils.isNotEmpty(storesNearby)) {
            val offersNearByList = OrderBaseFulfillmentFragment.getMobileOfferStoresOf(fragment, storesNearby, restaurants)
            if (AppCoreUtils.isNotEmpty(offersNearByList)) {
                // Only index 0 is reported, so when three stores match, the listener sees just the
                // first.
                listener.onResponse(offersNearByList!![0], null, telemetryData)
            } else {
                listener.onResponse(null, null, telemetryData)
            }
        } else {
            listener.onResponse(null, exception, telemetryData)
        }
    }

    override fun onErrorResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        super.onErrorResponse(response, e, info)
    }
}
