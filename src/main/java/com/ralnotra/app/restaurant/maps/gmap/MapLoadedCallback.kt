/*
 * Waits for a card's map to finish loading and then asks the GoogleMap for a bitmap snapshot,
 * passing itself to MapSnapshotReadyCallback so that callback can reach the target ImageView and
 * MapView. Like the card's other callbacks, onMapLoaded wraps its body in a join point that is
 * logged to telemetry after the body runs.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * snapshot may be null. These fields are not used here; MapSnapshotReadyCallback reads them once
 * the bitmap arrives.
 */
class MapLoadedCallback(val map: GoogleMap, val snapshot: ImageView?, val mapView: MapView) : GoogleMap.OnMapLoadedCallback {

    companion object {
        fun preClinit() {
            Factory("GMapCardViewImpl.java", MapLoadedCallback::class.java).also {
                onMapLoadedPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "onMapLoaded", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$2", "", "", "", "void"), 134)
            }
        }

        lateinit var onMapLoadedPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun aroundOnMapLoaded(callback: MapLoadedCallback, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onMapLoadedBody(callback, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onMapLoadedBody(callback: MapLoadedCallback, jp: JoinPoint) {
            // The snapshot is requested only after loading, so the tiles for the camera set by
            // showMapSnapshotBody are already drawn.
            callback.map.snapshot(MapSnapshotReadyCallback(callback))
        }
    }

    override fun onMapLoaded() {
        val joinPoint = Factory.makeJP(onMapLoadedPoint, this, this)
        aroundOnMapLoaded(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
