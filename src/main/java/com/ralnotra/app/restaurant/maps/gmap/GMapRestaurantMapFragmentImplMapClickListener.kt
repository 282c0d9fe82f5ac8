/*
 * Forwards map taps from the Google Maps library to the app's own map click listener and reports
 * each tap to telemetry afterwards. onMapClick builds a join point carrying the tapped LatLng from
 * the static part set in the companion. The around-body method then calls the stored listener and,
 * if a telemetry manager is available, records the execution. The listener is told only that a
 * click happened; the coordinates travel in the join point but are not passed to it.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class GMapRestaurantMapFragmentImplMapClickListener(fragment: GMapRestaurantMapFragmentImpl, mapClickListener: MapViewCommon.OnMapClickListener) : GoogleMap.OnMapClickListener {
    /**
     * Set once in init from the constructor argument and never changed.
     */
    val mapClickListener: MapViewCommon.OnMapClickListener

    init {
        this.mapClickListener = mapClickListener
    }

    override fun onMapClick(latLng: LatLng) {

        // The LatLng is added as the join point's argument, so the join point carries the tapped
        // position.
        val point = Factory.makeJP(onMapClickJoinPoint, this, this, latLng)
        onMapClick_aroundBody1(this, latLng, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onMapClickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplMapClickListener::class.java)
            // The signature lists one LatLng parameter named latLng, which matches the argument
            // put into the join point in onMapClick.
            onMapClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMapClick", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$2", "com.google.android.gms.maps.model.LatLng", "latLng", "", "void"), 215)
        }

        fun onMapClick_aroundBody0(gMapRestaurantMapFragmentImplMapClickListener: GMapRestaurantMapFragmentImplMapClickListener, latLng: LatLng, joinPoint: JoinPoint) {
            gMapRestaurantMapFragmentImplMapClickListener.mapClickListener.onMapClicked()
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onMapClick_aroundBody1(gMapRestaurantMapFragmentImplMapClickListener: GMapRestaurantMapFragmentImplMapClickListener, latLng: LatLng, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onMapClick_aroundBody0(gMapRestaurantMapFragmentImplMapClickListener, latLng, joinPoint)
            // Looked up on every tap after the listener has run; a null manager only skips the
            // report.
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
