/*
 * Handles marker taps for the fragment. It records the tapped marker as the fragment's selection,
 * asks the fragment's marker click listener whether it handled the tap, and returns that answer to
 * the Google Maps library. The Boolean travels boxed: Conversions.booleanObject wraps the body's
 * result, which goes to telemetry as the method's result, comes back as Any? and is unwrapped
 * again in onMarkerClick. The long-click listener later reads the selection written here from the
 * same fragment.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * keepSelected is fixed for each instance and passed unchanged with every forwarded click.
 */
internal class GMapRestaurantMapFragmentImplMarkerClickListener(val fragment: GMapRestaurantMapFragmentImpl, val keepSelected: Boolean) : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {

        val point = Factory.makeJP(onMarkerClickJoinPoint, this, this, marker)
        // Returning true tells the map that the click was consumed and suppresses its default
        // marker behaviour; returning false lets the default run.
        return Conversions.booleanValue(onMarkerClick_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {

        lateinit var onMarkerClickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplMarkerClickListener::class.java)
            onMarkerClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMarkerClick", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$4", "com.google.android.gms.maps.model.Marker", "marker", "", "boolean"), 414)
        }

        fun onMarkerClick_aroundBody0(gMapRestaurantMapFragmentImplMarkerClickListener: GMapRestaurantMapFragmentImplMarkerClickListener, marker: Marker?, joinPoint: JoinPoint): Boolean {
            // Written before the null checks, so the selection changes even when no listener is
            // present, and a later long press will target this marker.
            gMapRestaurantMapFragmentImplMarkerClickListener.fragment.selectedMarker = marker
            // For example, with no markerClickListener the result is false, so the map falls back
            // to its default handling while selectedMarker still holds the tapped marker.
            return if (gMapRestaurantMapFragmentImplMarkerClickListener.fragment.markerClickListener == null || marker == null) {
                false
            } else gMapRestaurantMapFragmentImplMarkerClickListener.fragment.markerClickListener.onMarkerClick(marker, marker.tag, gMapRestaurantMapFragmentImplMarkerClickListener.keepSelected)
        }

        // Runs the body, then reports the call and its boxed result to the telemetry manager.
        fun onMarkerClick_aroundBody1(gMapRestaurantMapFragmentImplMarkerClickListener: GMapRestaurantMapFragmentImplMarkerClickListener, marker: Marker?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            val handled = Conversions.booleanObject(onMarkerClick_aroundBody0(gMapRestaurantMapFragmentImplMarkerClickListener, marker, joinPoint))
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, handled)
            }
            return handled
        }
    }

}
