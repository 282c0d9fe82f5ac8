/*
 * Receives the bitmap from the snapshot that MapLoadedCallback requested and swaps the live map
 * for it. It reaches the ImageView and MapView through the MapLoadedCallback it was built with.
 * Like the other callbacks, it wraps its single method in a join point that is logged to telemetry
 * after the body runs.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MapSnapshotReadyCallback(val mapLoadedCallback: MapLoadedCallback) : GoogleMap.SnapshotReadyCallback {

    companion object {
        fun preClinit() {
            Factory("GMapCardViewImpl.java", MapSnapshotReadyCallback::class.java).also {
                onSnapshotReadyPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "onSnapshotReady", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$2\$1", "android.graphics.Bitmap", "bitmap", "", "void"), 137)
            }
        }

        lateinit var onSnapshotReadyPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun aroundOnSnapshotReady(callback: MapSnapshotReadyCallback, bitmap: Bitmap?, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onSnapshotReadyBody(callback, bitmap, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        // Shows the snapshot in place of the live map and detaches the map view
        @JvmStatic
        fun onSnapshotReadyBody(callback: MapSnapshotReadyCallback, bitmap: Bitmap?, jp: JoinPoint) {
            val snapshot = callback.mapLoadedCallback.snapshot
            // With no snapshot view nothing changes and the live MapView stays in place. The
            // bitmap itself may be null and is set as-is.
            if (snapshot != null) {
                snapshot.setImageBitmap(bitmap)
                // Hiding and then removing the MapView leaves only the ImageView showing. The
                // parent check skips removal when the view is already detached, and the cast
                // requires the parent to be a ViewGroup.
                callback.mapLoadedCallback.mapView.visibility = View.GONE
                if (callback.mapLoadedCallback.mapView.parent != null) {
                    (callback.mapLoadedCallback.mapView.parent as ViewGroup).removeView(callback.mapLoadedCallback.mapView)
                }
            }
        }
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        val joinPoint = Factory.makeJP(onSnapshotReadyPoint, this, this, bitmap)
        aroundOnSnapshotReady(this, bitmap, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
