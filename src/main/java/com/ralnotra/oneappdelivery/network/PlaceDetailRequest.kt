/*
 * Builds a JSON request that fetches from a URL the caller sets, parses the reply into
 * PlaceDetailResponse and waits up to one minute.
 */
package com.ralnotra.oneappdelivery.network

import com.ralnotra.mcdcoreapp.common.model.googlereversegeocode.PlaceDetailResponse
import com.ralnotra.mcdcoreapp.network.SimpleJsonRequestProvider
import java.util.concurrent.TimeUnit

class PlaceDetailRequest(@JvmField var url: String?) :
        SimpleJsonRequestProvider<PlaceDetailResponse>() {

    override fun getURLString(): String? {
        return url
    }

    override fun getResponseClass(): Class<PlaceDetailResponse> {
        return PlaceDetailResponse::class.java
    }

    override fun getTimeoutTime(): Int {
        // One minute converts to 60000 milliseconds, narrowed to Int.
        return TimeUnit.MINUTES.toMillis(1L).toInt()
    }
}
