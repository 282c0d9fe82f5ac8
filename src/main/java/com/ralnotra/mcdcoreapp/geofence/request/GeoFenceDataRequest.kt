package com.ralnotra.mcdcoreapp.geofence.request

import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider

/**
 * Class responsible for handling network request to fetch Geofence data.
 */
open class GeoFenceDataRequest(@JvmField var urlString: String?) : SimpleJsonRequestProvider<GeoFenceModel>() {

   override fun getURLString(): String? {
      return urlString
   }

   override fun getResponseClass(): Class<GeoFenceModel> {
      return GeoFenceModel::class.java
   }
}
