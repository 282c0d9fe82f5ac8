/*
 * Continues the card setup once getMapAsync delivers the GoogleMap. It makes the map static, marks
 * the user's location when the card asks for it, then hands the map to GMapCardViewImpl to place
 * the restaurant marker or camera and start the snapshot. It carries the MapView, card view, model
 * and owning GMapCardViewImpl from render, and wraps onMapReady in a join point logged to
 * telemetry.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MapReadyCallback (val mapView: MapView, val cardView: View, val cardModel: HomeCardModel, val cardViewImpl: GMapCardViewImpl) : OnMapReadyCallback {

    companion object {
        fun preClinit() {
            Factory("GMapCardViewImpl.java", MapReadyCallback::class.java).also {
                onMapReadyPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "onMapReady", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$1", "com.google.android.gms.maps.GoogleMap", "googleMap", "", "void"), 70)
            }
        }

        lateinit var onMapReadyPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun aroundOnMapReady(callback: MapReadyCallback, map: GoogleMap, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onMapReadyBody(callback, map, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onMapReadyBody(callback: MapReadyCallback, map: GoogleMap, jp: JoinPoint) {
            // The card ends up as a still snapshot, so touch gestures and the map toolbar are
            // switched off.
            map.uiSettings.setAllGesturesEnabled(false)

            map.uiSettings.isMapToolbarEnabled = false

            // Card sub type 22 also shows the user's current location
            if (callback.cardModel.subType == 22
                    && callback.cardModel.currentLocation != null) {
                val currentLatLon = LatLng(callback.cardModel.currentLocation.latitude, callback.cardModel.currentLocation.longitude)
                // The user marker is added before dispatchAddMarkerToMap moves the camera and
                // requests the snapshot, so it can appear in the captured image.
                GMapCardViewImpl.dispatchShowCurrentLocation(callback.cardViewImpl, currentLatLon, map)
            }
            GMapCardViewImpl.dispatchAddMarkerToMap(callback.cardViewImpl, map, callback.cardModel, callback.mapView, callback.cardView)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val joinPoint = Factory.makeJP(onMapReadyPoint, this, this, googleMap)
        aroundOnMapReady(this, googleMap, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
