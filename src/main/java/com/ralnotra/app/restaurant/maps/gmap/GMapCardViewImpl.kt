/*
 * Renders a home-screen card's map as a still picture: render starts a MapView, and once the map
 * is ready the card gets either a restaurant marker with a custom info window or a camera on the
 * user's or a default location, after which the map is snapshotted into an ImageView. Each public
 * method builds an AspectJ join point from a static part kept in the companion and hands it to a
 * matching around method, which runs the body method and then logs the join point to the telemetry
 * manager. The instance holds the inflater the info-window adapter needs and the current-location
 * marker, so render must run before any adapter is built.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.util.HomeCardSinglePagerAdapterUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.CardMapViewCommon
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class GMapCardViewImpl : CardMapViewCommon {
    /**
     * Set in render, before getMapAsync, from the application context. CustomInfoWindowAdapter
     * reads it while it is being constructed, so building an adapter before render has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater
    /**
     * The user-position marker last added by setCurrentLocationMarker. Any earlier one is removed
     * before a new one is added, so the instance never leaves more than one of these markers
     * behind.
     */
    var currentLocationMarker: Marker? = null

    /**
     * Items that are not a HomeCardModel are ignored. Setup runs only while the MapView is not in
     * the activated state. MapView.onCreate has to be called before getMapAsync, here with a null
     * bundle so no saved state is restored. The ready callback carries the view, card, model and
     * this instance, so all further work waits until the GoogleMap exists.
     */
    override fun render(cardView: View, item: Any) {
        var model: HomeCardModel = item as? HomeCardModel ?: return
        val mapView = cardView.findViewById<MapView>(R.id.map)
        if (!mapView.isActivated) {
            mapView.onCreate(null)
            layoutInflater = cardView.context.applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            mapView.getMapAsync(MapReadyCallback(mapView, cardView, model, this))
        }
    }

    /**
     * Goes through aroundShowCurrentLocation to showCurrentLocationBody, which adds the user
     * marker only when the position is non-null.
     */
    fun showCurrentLocation(latLng: LatLng?, map: GoogleMap) {
        val joinPoint = Factory.makeJP(showCurrentLocationPoint, this, this, latLng, map)
        aroundShowCurrentLocation(this, latLng, map, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Replaces the tracked user marker. The position must be non-null here, since
     * setCurrentLocationMarker applies !! to it and would throw a NullPointerException.
     */
    fun addCurrentLocationMarker(currentLatLon: LatLng?, map: GoogleMap) {
        val joinPoint = Factory.makeJP(addCurrentLocationMarkerPoint, this, this, currentLatLon, map)
        aroundAddCurrentLocationMarker(this, currentLatLon, map, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The camera and marker choice happens in addMarkerToMapBody, which ends by calling
     * showMapSnapshot for whichever camera it picked.
     */
    fun addMarkerToMap(map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View) {
        val joinPoint = Factory.makeJP(addMarkerToMapPoint, this, this, arrayOf<Any?>(map, item, mapView, cardView))
        aroundAddMarkerToMap(this, map, item, mapView, cardView, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Open so a subclass can change how the camera is applied and the snapshot started. A null
     * snapshot view is passed on as-is; MapSnapshotReadyCallback then leaves the live map in
     * place.
     */
    open fun showMapSnapshot(map: GoogleMap, mapView: MapView, snapshot: ImageView?, cameraUpdate: CameraUpdate) {
        val joinPoint = Factory.makeJP(showMapSnapshotPoint, this, this, arrayOf<Any?>(map, mapView, snapshot, cameraUpdate))
        aroundShowMapSnapshot(this, map, mapView, snapshot, cameraUpdate, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Adds the restaurant marker, opens its info window and returns a camera update centred on the
     * restaurant at zoom 12. The around method returns Any?, so its result is cast back to
     * CameraUpdate here.
     */
    open fun showMarker(map: GoogleMap, item: HomeCardModel, restaurant: Restaurant): CameraUpdate {
        val joinPoint = Factory.makeJP(showMarkerPoint, this, this, arrayOf<Any?>(map, item, restaurant))
        return aroundShowMarker(this, map, item, restaurant, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as CameraUpdate
    }

    // Each woven method builds a join point, runs its body and reports the execution to telemetry.
    companion object {
        /**
         * Builds the static join-point parts that the instance methods and dispatch helpers pass
         * to Factory.makeJP. Each part records one method's name, owning class, parameter types
         * and names, and return type.
         */
        fun preClinit() {
            Factory("GMapCardViewImpl.java", GMapCardViewImpl::class.java).also {
                it.makeSJP("method-execution", it.makeMethodSig("1", "getCustomLayout", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "", "", "", "int"), 53)
                it.makeSJP("method-execution", it.makeMethodSig("1", "render", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "android.view.View:java.lang.Object", "mCardView:item", "", "void"), 58)

                showCurrentLocationPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "showCurrentLocation", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.google.android.gms.maps.model.LatLng:com.google.android.gms.maps.GoogleMap", "latLng:map", "", "void"), 86)

                addCurrentLocationMarkerPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "addCurrentLocationMarker", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.google.android.gms.maps.model.LatLng:com.google.android.gms.maps.GoogleMap", "currentLatLon:map", "", "void"), 95)

                addMarkerToMapPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "addMarkerToMap", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.google.android.gms.maps.GoogleMap:com.ralnotra.mcdcoreapp.common.model.HomeCardModel:com.google.android.gms.maps.MapView:android.view.View", "map:item:mapView:mCardView", "", "void"), 105)

                showMapSnapshotPoint = it.makeSJP("method-execution", it.makeMethodSig("0", "showMapSnapshot", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.google.android.gms.maps.GoogleMap:com.google.android.gms.maps.MapView:android.widget.ImageView:com.google.android.gms.maps.CameraUpdate", "map:mapView:mSnapshot:cameraUpdate", "", "void"), 130)

                showMarkerPoint = it.makeSJP("method-execution", it.makeMethodSig("0", "showMarker", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.google.android.gms.maps.GoogleMap:com.ralnotra.mcdcoreapp.common.model.HomeCardModel:com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "map:item:restaurant", "", "com.google.android.gms.maps.CameraUpdate"), 153)

                // These two parts describe the static dispatch helpers, whose signatures take the
                // instance as their first argument.
                dispatchShowCurrentLocationPoint = it.makeSJP("method-execution", it.makeMethodSig("1008", "access\$000", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl:com.google.android.gms.maps.model.LatLng:com.google.android.gms.maps.GoogleMap", "x0:x1:x2", "", "void"), 43)

                dispatchAddMarkerToMapPoint = it.makeSJP("method-execution", it.makeMethodSig("1008", "access\$100", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl:com.google.android.gms.maps.GoogleMap:com.ralnotra.mcdcoreapp.common.model.HomeCardModel:com.google.android.gms.maps.MapView:android.view.View", "x0:x1:x2:x3:x4", "", "void"), 43)
            }
        }

        /**
         * Builds the parts for the inner info-window adapter, with CustomInfoWindowAdapter as the
         * owning class.
         */
        fun infoWindowAdapterPreClinit() {
            Factory("GMapCardViewImpl.java", CustomInfoWindowAdapter::class.java).also {
                getInfoWindowPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "getInfoWindow", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$CustomInfoWindowAdapter", "com.google.android.gms.maps.model.Marker", "marker", "", "android.view.View"), 190)
                renderPoint = it.makeSJP("method-execution", it.makeMethodSig("0", "render", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$CustomInfoWindowAdapter", "com.google.android.gms.maps.model.Marker:android.view.View", "marker:view", "", "void"), 198)
                getInfoContentsPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "getInfoContents", "com.ralnotra.app.restaurant.maps.gmap.GMapCardViewImpl\$CustomInfoWindowAdapter", "com.google.android.gms.maps.model.Marker", "marker", "", "android.view.View"), 222)
            }
        }

        /**
         * Filled by the init block below. Reading any of these before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var getInfoContentsPoint: JoinPoint.StaticPart
        lateinit var renderPoint: JoinPoint.StaticPart
        lateinit var getInfoWindowPoint: JoinPoint.StaticPart
        lateinit var dispatchAddMarkerToMapPoint: JoinPoint.StaticPart
        lateinit var dispatchShowCurrentLocationPoint: JoinPoint.StaticPart
        lateinit var showMarkerPoint: JoinPoint.StaticPart
        lateinit var showMapSnapshotPoint: JoinPoint.StaticPart
        lateinit var addMarkerToMapPoint: JoinPoint.StaticPart
        lateinit var addCurrentLocationMarkerPoint: JoinPoint.StaticPart
        lateinit var showCurrentLocationPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialised, so every static part exists before any makeJP
         * call reads it.
         */
        init {
            preClinit()
            infoWindowAdapterPreClinit()
        }

        /**
         * A null position adds nothing. Any other position places or replaces the user marker
         * through the woven addCurrentLocationMarker.
         */
        @JvmStatic
        fun showCurrentLocationBody(cardViewImpl: GMapCardViewImpl, latLng: LatLng?, map: GoogleMap, jp: JoinPoint) {
            if (latLng != null) {
                cardViewImpl.addCurrentLocationMarker(latLng, map)
            }
        }

        /**
         * All around methods here follow the same order: run the body with the join point, then
         * log that join point through the telemetry manager when getTelemetryManager returns one,
         * passing the body's result or null. An exception from the body skips the logging, and jp
         * and pjp are the same object.
         */
        @JvmStatic
        fun aroundShowCurrentLocation(cardViewImpl: GMapCardViewImpl, latLng: LatLng?, map: GoogleMap, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showCurrentLocationBody(cardViewImpl, latLng, map, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundAddCurrentLocationMarker(cardViewImpl: GMapCardViewImpl, currentLatLon: LatLng?, map: GoogleMap, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setCurrentLocationMarker(cardViewImpl, currentLatLon, map, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setCurrentLocationMarker(cardViewImpl: GMapCardViewImpl, currentLatLon: LatLng?, map: GoogleMap, jp: JoinPoint) {
            cardViewImpl.currentLocationMarker?.remove()
            cardViewImpl.currentLocationMarker = map.addMarker(MarkerOptions()
                    .position(currentLatLon!!)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_user)))
        }

        @JvmStatic
        fun aroundAddMarkerToMap(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            addMarkerToMapBody(cardViewImpl, map, item, mapView, cardView, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * Picks the camera in a fixed order: restaurant first, then the model's currentLocation,
         * then the server default. For example, a model with no restaurant and a current location
         * of (51.5, -0.1) moves the camera to that point at zoom 12 and adds no marker.
         */
        @JvmStatic
        fun addMarkerToMapBody(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View, jp: JoinPoint) {
            val snapshot = cardView.findViewById<ImageView>(R.id.snapshot)
            val restaurant = item.restaurant
            if (restaurant != null) {
                // showMarker runs while the arguments are evaluated, so the marker and its info
                // window exist before the camera moves and the snapshot is requested.
                cardViewImpl.showMapSnapshot(map, mapView, snapshot, cardViewImpl.showMarker(map, item, restaurant))
            } else if (item.currentLocation != null) {
                val builder = CameraPosition.Builder()
                builder.zoom(12f)
                builder.target(LatLng(item.currentLocation.latitude, item.currentLocation.longitude))
                cardViewImpl.showMapSnapshot(map, mapView, snapshot, CameraUpdateFactory.newCameraPosition(builder.build()))
            } else {
                // The zoom comes from the server config key when that key is present and is 4
                // otherwise. The target always comes from LocationUtil.getMapDefLatLng.
                val zoom = if (ServerConfig.getSharedInstance().hasKey("user_interface.restaurant_finder.mapDefaults.zoom"))
                    ServerConfig.getSharedInstance().getFloatForKey("user_interface.restaurant_finder.mapDefaults.zoom") else 4f
                cardViewImpl.showMapSnapshot(map, mapView, snapshot, CameraUpdateFactory.newLatLngZoom(LocationUtil.getMapDefLatLng(), zoom))
            }
        }

        /**
         * Static entry point used by MapReadyCallback. Its join point has no this or target; the
         * instance travels in the argument array instead. It logs once through its own around
         * method and once more inside addMarkerToMap, with the inner log written first.
         */
        @JvmStatic
        fun dispatchAddMarkerToMap(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View) {
            val joinPoint = Factory.makeJP(dispatchAddMarkerToMapPoint, null, null, arrayOf<Any?>(cardViewImpl, map, item, mapView, cardView))
            aroundDispatchAddMarkerToMap(cardViewImpl, map, item, mapView, cardView, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundDispatchAddMarkerToMap(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            dispatchAddMarkerToMapBody(cardViewImpl, map, item, mapView, cardView, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun dispatchAddMarkerToMapBody(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, mapView: MapView, cardView: View, jp: JoinPoint) {
            cardViewImpl.addMarkerToMap(map, item, mapView, cardView)
        }

        /**
         * Same pattern as dispatchAddMarkerToMap. One call produces two telemetry entries, the
         * inner one from showCurrentLocation and the outer one from this dispatch.
         */
        @JvmStatic
        fun dispatchShowCurrentLocation(cardViewImpl: GMapCardViewImpl, latLng: LatLng?, map: GoogleMap) {
            val joinPoint = Factory.makeJP(dispatchShowCurrentLocationPoint, null, null, arrayOf<Any?>(cardViewImpl, latLng, map))
            aroundDispatchShowCurrentLocation(cardViewImpl, latLng, map, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundDispatchShowCurrentLocation(cardViewImpl: GMapCardViewImpl, latLng: LatLng?, map: GoogleMap, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            dispatchShowCurrentLocationBody(cardViewImpl, latLng, map, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun dispatchShowCurrentLocationBody(cardViewImpl: GMapCardViewImpl, latLng: LatLng?, map: GoogleMap, jp: JoinPoint) {
            cardViewImpl.showCurrentLocation(latLng, map)
        }

        /**
         * Unlike most around methods, this one passes the body's camera update to the logger and
         * returns it, so showMarker can hand it on.
         */
        @JvmStatic
        fun aroundShowMarker(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, restaurant: Restaurant, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val cameraUpdate = showMarkerBody(cardViewImpl, map, item, restaurant, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, cameraUpdate)

            return cameraUpdate
        }

        /**
         * The snippet packs the restaurant snippet text and, when the status from the restaurant
         * module interactor is not empty, "__" followed by that status. renderBody splits on the
         * same separator. For example, a status of "Open" gives the snippet text followed by
         * "__Open", while an empty status leaves the snippet text alone.
         */
        @JvmStatic
        fun showMarkerBody(cardViewImpl: GMapCardViewImpl, map: GoogleMap, item: HomeCardModel, restaurant: Restaurant, jp: JoinPoint): CameraUpdate {
            val ctaPrefix = DataSourceHelper.getRestaurantModuleInteractor().getRestaurantStatus(restaurant)
            val marker = map.addMarker(MarkerOptions()
                    .position(LatLng(restaurant.location.latitude, restaurant.location.longitude))
                    .title(HomeCardSinglePagerAdapterUtils.getRestaurantTitle(restaurant))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurants_card_icon))
                    .snippet(HomeCardSinglePagerAdapterUtils.getRestaurantSnippet(restaurant) + (if (!TextUtils.isEmpty(ctaPrefix)) "__" + ctaPrefix else "")))
            // A new adapter is installed on every call, and it inflates its view at that moment,
            // which relies on layoutInflater having been set by render.
            map.setInfoWindowAdapter(cardViewImpl.CustomInfoWindowAdapter())

            val builder = CameraPosition.Builder()
            builder.zoom(12f)
            builder.target(LatLng(restaurant.location.latitude, restaurant.location.longitude))
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build())
            // Opening the info window makes the map ask the adapter's getInfoWindow for this
            // marker.
            marker.showInfoWindow()

            return cameraUpdate
        }

        @JvmStatic
        fun aroundShowMapSnapshot(cardViewImpl: GMapCardViewImpl, map: GoogleMap, mapView: MapView, snapshot: ImageView?, cameraUpdate: CameraUpdate, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showMapSnapshotBody(cardViewImpl, map, mapView, snapshot, cameraUpdate, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * The camera moves first, so the loaded callback fires for the map at that position and
         * the snapshot it triggers shows the chosen view. A map holds only one loaded callback, so
         * this one replaces any earlier one.
         */
        @JvmStatic
        fun showMapSnapshotBody(cardViewImpl: GMapCardViewImpl, map: GoogleMap, mapView: MapView, snapshot: ImageView?, cameraUpdate: CameraUpdate, jp: JoinPoint) {
            map.moveCamera(cameraUpdate)
            map.setOnMapLoadedCallback(MapLoadedCallback(map, snapshot, mapView))
        }

        @JvmStatic
        fun aroundGetInfoContents(adapter: CustomInfoWindowAdapter, marker: Marker, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val markerInfoWindow = getInfoContentsBody(adapter, marker, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, markerInfoWindow)
            return markerInfoWindow
        }

        /**
         * Returns null. The Maps library asks for contents only when getInfoWindow returns null,
         * and getInfoWindowBody always returns a view.
         */
        @JvmStatic
        fun getInfoContentsBody(adapter: CustomInfoWindowAdapter, marker: Marker, jp: JoinPoint): View? {
            return null
        }

        @JvmStatic
        fun aroundGetInfoWindow(adapter: CustomInfoWindowAdapter, marker: Marker, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val markerInfoWindow = getInfoWindowBody(adapter, marker, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, markerInfoWindow)
            return markerInfoWindow
        }

        /**
         * Refills the adapter's single inflated view for the given marker and returns that same
         * view object every time.
         */
        @JvmStatic
        fun getInfoWindowBody(adapter: CustomInfoWindowAdapter, marker: Marker, jp: JoinPoint): View {
            adapter.render(marker, adapter.infoWindow)
            return adapter.infoWindow
        }

        @JvmStatic
        fun aroundRender(adapter: CustomInfoWindowAdapter, marker: Marker, infoWindow: View, jp: JoinPoint, logging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            renderBody(adapter, marker, infoWindow, pjp)

            McDTelemetryManager.getTelemetryManager()?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * The title comes straight from the marker. The snippet is split on "__", with part 0
         * shown as the address and part 1 as the store status, each hidden when empty.
         */
        @JvmStatic
        fun renderBody(adapter: CustomInfoWindowAdapter, marker: Marker, infoWindow: View, jp: JoinPoint) {
            val markerTitle = marker.title
            val title = infoWindow.findViewById<TextView>(R.id.title)
            val address = infoWindow.findViewById<TextView>(R.id.snippet)
            val filterNoMatch = infoWindow.findViewById<TextView>(R.id.filter_no_match)
            val storeStatus = infoWindow.findViewById<TextView>(R.id.store_status)
            title.text = markerTitle
            // Parts 0 and 1 are read without a size check, so getSnippetParts must return at least
            // two entries even when the snippet has no separator.
            val snippetData = HomeCardSinglePagerAdapterUtils.getSnippetParts(marker.snippet, "__")
            if (!TextUtils.isEmpty(snippetData[0])) {
                address.text = snippetData[0]
            } else {
                address.visibility = View.GONE
            }
            // If there is data in the second element, there should be some stare status //
            if (!TextUtils.isEmpty(snippetData[1])) {
                storeStatus.text = snippetData[1]

            } else {
                storeStatus.visibility = View.GONE
            }

            filterNoMatch.visibility = View.GONE
        }
    }

    /**
     * An inner class, so it can reach the outer layoutInflater. It inflates one view without a
     * parent when constructed, and getInfoWindow fills and returns that view for every marker.
     */
    inner class CustomInfoWindowAdapter @SuppressLint("InflateParams") constructor() : GoogleMap.InfoWindowAdapter {
        val infoWindow: View = layoutInflater.inflate(R.layout.home_custom_info_window, null, false)

        override fun getInfoContents(marker: Marker): View? {
            val joinPoint = Factory.makeJP(getInfoContentsPoint, this, this, marker)
            return aroundGetInfoContents(this, marker, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as View?
        }

        override fun getInfoWindow(marker: Marker): View {
            val joinPoint = Factory.makeJP(getInfoWindowPoint, this, this, marker)
            return aroundGetInfoWindow(this, marker, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as View
        }

        fun render(marker: Marker, view: View) {
            val joinPoint = Factory.makeJP(renderPoint, this, this, marker, view)
            aroundRender(this, marker, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }
    }
}
