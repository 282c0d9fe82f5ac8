/*
 * Finds the restaurant nearest the device and, on request, asks the Google Distance Matrix web
 * service how long travel to it would take. getNearestRestaurant passes the first entry from the
 * nearest-store lookup to its listener. getTravelDistance gets the current location, searches
 * nearby restaurants, and hands the first one's coordinates to a request builder whose response
 * parser pulls out a duration string. The handled failure paths report null data to the same
 * listener, and callers reach one shared instance through the companion object.
 */
package com.ralnotra.app.aet.util

import android.location.Location
import androidx.annotation.NonNull
import com.google.firebase.FirebaseApp
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList

class AETStoreDataManager {

    /**
     * Only the first restaurant in the returned list is used. On an exception or an empty list,
     * the listener gets all nulls, so callers must read null data as "no store found".
     */
    fun getNearestRestaurant(@NonNull listener: McDListener<Restaurant>) {
        LocationHelper.findNearestStoreLocation(object : McDListener<Any> {
            override fun onResponse(data: Any?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                // Kotlin's cast throws ClassCastException if the lookup hands back data that is
                // not a List.
                val restaurants = data as List<*>?
                if (exception == null && !AppCoreUtils.isEmpty(restaurants)) {
                    listener.onResponse(restaurants!![0] as Restaurant?, null, null)
                } else {
                    listener.onResponse(null, null, null)
                }
            }
        })
    }


    /**
     * modeOfTransportation is copied as-is into the request's mode parameter, so it must be a
     * value the distance service accepts.
     */
    fun getTravelDistance(@NonNull modeOfTransportation: String, @NonNull listener: McDListener<String>) {
        DataSourceHelper.getRestaurantFactory()
                .getLocationProvider()
                .getCurrentLocation(ApplicationContext.getAppContext())
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(object : McDObserver<Location>() {
                    override fun onResponse(@NonNull location: Location) {
                        // Searches around the current location within the default radius, passing
                        // an empty list as the fourth argument. The distance is measured to
                        // whichever restaurant the search returns first.
                        LocationHelper.getRestaurantNearLatLongWithinRadius(location.latitude,
                                    location.longitude,
                                    LocationHelper.getDefaultRadius(),
                                    ArrayList(), object : McDListener<Any> {
                                override fun onResponse(data: Any?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                                    val restaurants = data as List<*>?
                                    if (!AppCoreUtils.isEmpty(restaurants) &&
                                            exception == null) {
                                        // The same first element is read twice, once for each
                                        // coordinate.
                                        val lat: Double = (restaurants!![0] as Restaurant).getLocation().latitude
                                        val lon: Double = (restaurants[0] as Restaurant).getLocation().longitude
                                        makeGoogleDistanceMatrixAPICall(location, lat, lon, modeOfTransportation, listener)
                                    } else {
                                        listener.onResponse(null, null, null)
                                    }
                                }
                            })
                    }

                    // Location errors carry their exception to the listener, unlike a failed
                    // restaurant search, which reports no exception.
                    override fun onError(@NonNull exception: McDException) {
                        listener.onResponse(null, exception, null)
                    }
                })
    }

    private fun makeGoogleDistanceMatrixAPICall(@NonNull userLocation: Location, @NonNull storeLatitude: Double,
                                        @NonNull storeLongitude: Double, @NonNull modeOfTransportation: String, @NonNull listener: McDListener<String>) {
        val apiKey = if (FirebaseApp.k() != null) FirebaseApp.k().d().a() else ""
        val origins = "origins=${userLocation.latitude},${userLocation.longitude}"
        val destinations = "destinations=${storeLatitude},${storeLongitude}"
        val mode = "mode=${modeOfTransportation}"
        val key = "key=${apiKey}"

        // For example, a user at 40.1,-75.2, a store at 40.2,-75.3 and mode "driving" give
        // "...json?origins=40.1,-75.2&destinations=40.2,-75.3&mode=driving&key=" followed by the
        // key.
        val url = "https://maps.googleapis.com/maps/api/distancematrix/json?".plus(origins).plus("&").plus(destinations).plus("&").plus(mode).plus("&").plus(key)
        val request = Request.Builder()
                .url(url)
                .build()
        // Each call builds a new OkHttpClient. enqueue runs the request asynchronously, so the
        // listener is invoked on OkHttp's callback thread rather than the main thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onResponse(null, null, null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    // The unsuccessful response is closed here because its body is never read. On
                    // success, string() reads the body and closes it.
                    response.close()
                    listener.onResponse(null, null, null)
                } else {
                    getDurationFromDistanceMatrixAPIResponse(response, listener)
                }
            }
        })
    }

    /**
     * The duration text is read from rows[0].elements[0].duration.text. For example,
     * {"rows":[{"elements":[{"duration":{"text":"12 mins"}}]}]} yields "12 mins". A missing key or
     * index throws JSONException, which becomes a null result.
     */
    private fun getDurationFromDistanceMatrixAPIResponse(response: Response, listener: McDListener<String>) {
        try {
            val jsonData: String? = response.body?.string()
            val jObject = JSONObject(jsonData)
            val rows = jObject.getJSONArray("rows")
            val elements = rows.getJSONObject(0).getJSONArray("elements")
            val durationText = elements.getJSONObject(0).getJSONObject("duration").getString("text")
            listener.onResponse(durationText, null, null)
        } catch (e: IOException) {
            e.message
            listener.onResponse(null, null, null)
        } catch (e: JSONException) {
            e.message
            listener.onResponse(null, null, null)
        }
    }

    companion object {
        @JvmField
        val TAG = AETStoreDataManager::class.java.simpleName
        /**
         * The instance is created on the first read of instance and returned unchanged on every
         * later read.
         */
        private var mStoreDataManager: AETStoreDataManager? = null

        @JvmStatic
        val instance: AETStoreDataManager
            get() {
                if (mStoreDataManager == null) {
                    mStoreDataManager = AETStoreDataManager()
                }
                return mStoreDataManager!!
            }
    }

}
