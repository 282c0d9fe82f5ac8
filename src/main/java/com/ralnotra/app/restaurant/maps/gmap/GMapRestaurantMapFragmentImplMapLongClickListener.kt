/*
 * Turns a long press anywhere on the map into a long-click on whichever marker the fragment last
 * recorded as selected, then reports the event to telemetry. It reads three pieces of fragment
 * state: selectedMarker, markerClickListener and markerDataMap. The marker click listener sets
 * selectedMarker, so it must have run first for anything to happen. The pressed coordinates go
 * into the join point but play no part in choosing the marker. The around-body method runs the
 * body before looking up the telemetry manager.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the fragment itself rather than a delegate, since the body reads the fragment's selection
 * state at the moment of the press.
 */
internal class GMapRestaurantMapFragmentImplMapLongClickListener(val fragment: GMapRestaurantMapFragmentImpl) : GoogleMap.OnMapLongClickListener {

    override fun onMapLongClick(latLng: LatLng) {

        val point = Factory.makeJP(onMapLongClickJoinPoint, this, this, latLng)
        onMapLongClick_aroundBody1(this, latLng, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onMapLongClickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplMapLongClickListener::class.java)
            onMapLongClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMapLongClick", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$5", "com.google.android.gms.maps.model.LatLng", "latLng", "", "void"), 422)
        }

        fun onMapLongClick_aroundBody0(gMapRestaurantMapFragmentImplMapLongClickListener: GMapRestaurantMapFragmentImplMapLongClickListener, latLng: LatLng, joinPoint: JoinPoint) {
            // With no marker selected the press is ignored. For example, a long press before any
            // marker tap does nothing, though the caller still records telemetry.
            if (gMapRestaurantMapFragmentImplMapLongClickListener.fragment.selectedMarker != null) {
                // Passes the data stored in markerDataMap for the selected marker, together with
                // that marker's snippet.
                gMapRestaurantMapFragmentImplMapLongClickListener.fragment.markerClickListener.onMarkerLongClick(gMapRestaurantMapFragmentImplMapLongClickListener.fragment.markerDataMap.get(gMapRestaurantMapFragmentImplMapLongClickListener.fragment.selectedMarker), gMapRestaurantMapFragmentImplMapLongClickListener.fragment.selectedMarker.snippet)
            }
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onMapLongClick_aroundBody1(gMapRestaurantMapFragmentImplMapLongClickListener: GMapRestaurantMapFragmentImplMapLongClickListener, latLng: LatLng, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onMapLongClick_aroundBody0(gMapRestaurantMapFragmentImplMapLongClickListener, latLng, joinPoint)
            // Reached only after the body returns, whether or not a marker was selected.
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
