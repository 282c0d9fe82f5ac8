/*
 * Relays the map-loaded event from the Google Maps library to the app's OnMapLoaded handler and
 * then reports it to telemetry. onMapLoaded builds a join point from the static part set up by the
 * companion init and passes it to the around-body method. That method calls the stored handler
 * first, and records the execution only afterwards and only if a telemetry manager exists.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GMapRestaurantMapFragmentImplMapLoadedCallback(fragment: GMapRestaurantMapFragmentImpl, onMapLoaded: MapViewCommon.OnMapLoaded) : GoogleMap.OnMapLoadedCallback {
    /**
     * The handler shares its name with the override below; onMapLoaded_aroundBody0 reaches it as a
     * property of the instance.
     */
    val onMapLoaded: MapViewCommon.OnMapLoaded

    init {
        this.onMapLoaded = onMapLoaded
    }

    override fun onMapLoaded() {

        val point = Factory.makeJP(onMapLoadedJoinPoint, this, this)
        onMapLoaded_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onMapLoadedJoinPoint: JoinPoint.StaticPart

        init {
            // Runs at class initialization, so onMapLoadedJoinPoint is set before the first
            // callback arrives.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplMapLoadedCallback::class.java)
            onMapLoadedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMapLoaded", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$3", "", "", "", "void"), 386)
        }

        fun onMapLoaded_aroundBody0(gMapRestaurantMapFragmentImplMapLoadedCallback: GMapRestaurantMapFragmentImplMapLoadedCallback, joinPoint: JoinPoint) {
            gMapRestaurantMapFragmentImplMapLoadedCallback.onMapLoaded.onMapLoaded()
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onMapLoaded_aroundBody1(gMapRestaurantMapFragmentImplMapLoadedCallback: GMapRestaurantMapFragmentImplMapLoadedCallback, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onMapLoaded_aroundBody0(gMapRestaurantMapFragmentImplMapLoadedCallback, joinPoint)
            // If the handler throws, this lookup is never reached and no report is made.
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
