package com.ralnotra.mcdcoreapp.geofence.request

import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel
import com.ralnotra.mcdcoreapp.network.SimpleJsonRequestProvider

/**
 * Class responsible for handling network request to fetch Geofence data.
 */
open class GeoFenceDataRequest : SimpleJsonRequestProvider<GeoFenceModel>() {
   @JvmField
   var urlString: String? = null

   override fun getURLString(): String? {
      return urlString
   }

   override fun getResponseClass(): Class<GeoFenceModel> {
      return GeoFenceModel::class.java
   }
}
