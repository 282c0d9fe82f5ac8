package com.ralnotra.delivery.places

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.delivery.model.McPlace

/**
 * Address autocomplete of the delivery flow (GPlacesPredictionWrapper implements it with the
 * places service): predictions for what the customer typed, and the location of a chosen place.
 */
interface IAddressPrediction {
    fun getAutoCompleteAddressList(query: String?, listener: McDAsyncListener<List<McPlace>>)

    fun getPlaceDetailsById(placeId: String, listener: McDAsyncListener<LatLng>)
}
