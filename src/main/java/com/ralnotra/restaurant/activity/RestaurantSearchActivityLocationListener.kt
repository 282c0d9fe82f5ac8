/*
 * Receives the device's current location for RestaurantSearchActivity and, when a location is
 * present, starts a restaurant search around it. currentLocation builds a join point from a static
 * part prepared in the companion init and passes it to aspectCurrentLocation. That method runs
 * handleCurrentLocation and then logs the execution with the telemetry manager. The handler
 * notifies the activity's location helper on every call, then stores the position, tracks it in
 * analytics and fetches restaurants with a response observer that keeps this listener.
 */
package com.ralnotra.restaurant.activity

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.listener.RestaurantLocationListener

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Stores the activity so that the static handler, and the response observer created later, can
 * both reach it through this listener.
 */
class RestaurantSearchActivityLocationListener(val activity: RestaurantSearchActivity) : RestaurantLocationListener {
    companion object {
        lateinit var currentLocationJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectCurrentLocation(listener: RestaurantSearchActivityLocationListener,
                                  location: Location?, exception: McDException?,
                                  joinPoint: JoinPoint,
                                  aspectTelemetryLogging: AspectLogging,
                                  proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so a throw from the location helper, analytics or
            // the fetch prevents logging.
            handleCurrentLocation(listener, location, exception, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleCurrentLocation(listener: RestaurantSearchActivityLocationListener,
                                  location: Location?, exception: McDException?,
                                  joinPoint: JoinPoint) {
            // This is called before the null check, so the helper hears of a result even when no
            // location arrived.
            listener.activity.locationHelper.onLocationResult()
            // A null location ends the call here with no fetch, whatever the exception holds. The
            // exception value is not read.
            if (location != null) {
                listener.activity.mapLatLng = LatLng(location.latitude, location.longitude)
                AnalyticsHelper.getOrInitInstance().trackLocation(location)
                // The new observer holds this listener, and its handlers reach the activity
                // through listener.activity.
                listener.activity.fetchRestaurants(location, RestaurantSearchActivityLocationResponseObserver(listener))
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityLocationListener::class.java)
            // The signature lists both parameter types and both names joined by colons, in the
            // same order as currentLocation's arguments.
            currentLocationJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1",
                            "currentLocation", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$1",
                            "android.location.Location:com.ralnotra.androidsdk.core.McDException",
                            "currentLocation:exception",
                            "", "void"), 113)
        }
    }

    override fun currentLocation(location: Location?, exception: McDException?) {
        // Location and exception both go into the join point, matching the two-parameter signature
        // built above.
        val currentLocation = Factory.makeJP(currentLocationJoinPoint, this, this, location, exception)
        aspectCurrentLocation(this, location, exception, currentLocation,
            AspectLogging.getInstance(), currentLocation as ProceedingJoinPoint)
    }
}
