/*
 * Passes an updated restaurant list back to the fragment. The untyped callback casts the response
 * to a list and calls the typed overload. The list, the inner listener and the telemetry then go
 * to the fragment's store-list update helper, and the activity indicator stops afterwards. Both
 * lateinit fields must be assigned before a response arrives.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

class StoreListUpdateListener : McDListener {
    lateinit var listener: McDListener
    lateinit var fragment: OrderBaseFulfillmentFragment

    override fun onResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        // The cast is unchecked, so a non-list response throws ClassCastException.
        onResponse(response as List<Restaurant?>?, e, info)
    }

    @ExecutionTrace
    fun onResponse(restaurants: List<Restaurant?>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // When the fragment is detached, the update and the indicator stop are both skipped.
        if (fragment.isAdded) {
            OrderBaseFulfillmentFragment.updateStoreListResponseOf(fragment, restaurants, listener, telemetryData)
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    override fun onErrorResponse(response: Any?, e: McDException?, info: PerfHttpErrorInfo?) {
        super.onErrorResponse(response, e, info)
    }
}
