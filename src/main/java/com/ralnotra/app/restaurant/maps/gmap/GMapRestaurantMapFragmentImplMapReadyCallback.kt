/*
 * Receives the GoogleMap instance once the Google Maps library has it ready, hands it to the
 * owning fragment, then reports the callback to telemetry. onMapReady builds a join point holding
 * the map from the companion's static part. The around-body method stores the map on the fragment,
 * asks the fragment to set up its wrapper layout and notifies the fragment's map-ready listener.
 * Only after that does it record the execution, if a telemetry manager exists.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class GMapRestaurantMapFragmentImplMapReadyCallback(val fragment: GMapRestaurantMapFragmentImpl) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {

        val point = Factory.makeJP(onMapReadyJoinPoint, this, this, googleMap)
        onMapReady_aroundBody1(this, googleMap, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onMapReadyJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplMapReadyCallback::class.java)
            // The signature lists one GoogleMap parameter named googleMap, which matches the
            // argument placed in the join point by onMapReady.
            onMapReadyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMapReady", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$1", "com.google.android.gms.maps.GoogleMap", "googleMap", "", "void"), 132)
        }

        fun onMapReady_aroundBody0(gMapRestaurantMapFragmentImplMapReadyCallback: GMapRestaurantMapFragmentImplMapReadyCallback, googleMap: GoogleMap, joinPoint: JoinPoint) {
            // Stored first, so initMapWrapperLayout and the ready listener, which both run
            // afterwards, find the fragment's map already set.
            gMapRestaurantMapFragmentImplMapReadyCallback.fragment.googleMap = googleMap
            // Runs before the ready listener is told, so the wrapper layout is in place by the
            // time the listener is called.
            gMapRestaurantMapFragmentImplMapReadyCallback.fragment.initMapWrapperLayout()
            // Notified last and given no arguments; the map is available on the fragment, where it
            // was just stored.
            gMapRestaurantMapFragmentImplMapReadyCallback.fragment.mapReadyListener.onMapReady()
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onMapReady_aroundBody1(gMapRestaurantMapFragmentImplMapReadyCallback: GMapRestaurantMapFragmentImplMapReadyCallback, googleMap: GoogleMap, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onMapReady_aroundBody0(gMapRestaurantMapFragmentImplMapReadyCallback, googleMap, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
