/*
 * Hosts a Google Maps MapFragment inside a host activity and carries out the map operations of
 * RestaurantMapBaseImpl: store and current-location markers, camera framing around collected
 * bounds or a radius, info windows, and the recenter and "search this area" buttons. setUpMap
 * attaches or reuses the map fragment and asks for the map asynchronously. When the map is ready,
 * the callback stores the GoogleMap, runs initMapWrapperLayout and then calls the ready listener.
 * Many later operations silently do nothing while the map is null, and others throw on a forced
 * non-null read, so callers should wait for onReady before using them. Each method declared in the
 * class body builds an AspectJ join point and forwards to a companion aroundBody1 function, which
 * runs the matching aroundBody0 body and then reports the join point and result to
 * McDTelemetryManager when one is available.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.Manifest
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.common.util.SphericalUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.activity.OrderSentMapActivity
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.helpers.MapWrapperLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The instance registers itself as several listeners. setMapProperties adds it for camera changes,
 * initMapWrapperLayout for camera-move starts and for search-button taps, and onCreate for
 * recenter-icon taps. The views it drives are looked up by id in the host activity, and they are
 * kept in fields shared across calls.
 */
class GMapRestaurantMapFragmentImpl : RestaurantMapBaseImpl(), GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnInfoWindowClickListener, View.OnClickListener {
    /**
     * Host activity from setUpMap. It is used to find the map fragment, the wrapper layout and the
     * search button, and it is type-checked against StoreSelectionActivity and
     * OrderSentMapActivity. onDestroy sets it to null, after which initMapWrapperLayout and
     * onDestroyView throw on their forced non-null reads.
     */
    @JvmField var activity: Activity? = null
    /**
     * Collects points for the width/height/padding form of animateToLatLngBound. It stays null
     * until initLatLongBound runs. While it is null, addLatLongBound throws and that animate call
     * skips silently.
     */
    @JvmField var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Told about each camera change that reaches onCameraChange; while it is null, changes are
     * ignored.
     */
    @JvmField var cameraChangedListener: MapViewCommon.OnCameraChangedListener? = null
    /**
     * Both receiver and gate: for any move reason other than 3, onCameraMoveStarted updates the
     * icon, the search button and the recorded zoom and center only when this is set.
     */
    @JvmField var cameraMoveStartedListener: MapViewCommon.OnCameraMoveStartedListener? = null
    /**
     * Receives recenter-icon taps and the network-unavailable notice from the search button.
     * onClick reads it with a forced non-null, so setUpMap must have supplied a non-null listener
     * before either button is tapped.
     */
    @JvmField var clickListener: MapViewCommon.OnClickListener? = null
    /**
     * Camera target for animateToCurrentLocation, set only by setCurrentLocation;
     * animateToCurrentLocation throws while it is null.
     */
    @JvmField var currentLatLng: LatLng? = null
    /**
     * Recenter button found in onCreate. Camera moves and setVisibilityForCurrentLocationIcon
     * change whether it shows. setMapRecenterIcon and setAlignForCurrentLocationIcon set its image
     * and placement, and both do nothing before onCreate.
     */
    @JvmField var currentLocationIcon: ImageView? = null
    /**
     * Current-location marker. addCurrentLocationMarker removes the previous one before adding, so
     * that path keeps at most one on the map. It carries no tag, so the marker click handler
     * installed by setMapMarkerAccessibility does not report it.
     */
    @JvmField var currentLocationMarker: Marker? = null
    /**
     * Null until the getMapAsync callback started by setUpMap stores it. Setters such as
     * setMapClickListener, setOnMapLoaded, setMapProperties and setMapMarkerAccessibility test it
     * and do nothing while it is null, so calls made before onReady lose their effect.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Supplies the views shown by CustomInfoWindowAdapter. Both adapter methods read it with a
     * forced non-null, so it must be set whenever the map may open an info window.
     */
    @JvmField var infoWindowAdapter: MapViewCommon.OnInfoWindowAdapter? = null
    /**
     * onInfoWindowClick forwards the store, title and snippet to this listener, and throws when it
     * is null.
     */
    @JvmField var infoWindowClickListener: MapViewCommon.OnInfoWindowClickListener? = null
    /**
     * Center of the visible region recorded at the last camera-move start. It is compared with the
     * current center to decide whether the search button should reappear.
     */
    @JvmField var lastMapCenter: LatLng? = null
    /**
     * The value -1 means no move has been recorded yet, and then
     * isPreviousZoomLevelAndCenterPositionSame returns false. After a move it holds the zoom
     * recorded at that move start, which is 0 if the map was absent at the time.
     */
    @JvmField var lastZoomLevel = -1.0f
    /**
     * Maps fragment placed in R.id.location_map under the tag "mapFragment". While it or its view
     * is missing, the size getters return 0 and getMapView returns null.
     */
    @JvmField var mapFragment: MapFragment? = null
    /**
     * Called from the map-ready callback only after googleMap is stored and initMapWrapperLayout
     * has run, so the listener can use the map right away.
     */
    @JvmField var mapReadyListener: MapViewCommon.OnMapReadyListener? = null
    /**
     * Layout looked up in the activity and initialised with the map. If it is still null when an
     * info window is requested, CustomInfoWindowAdapter creates it on demand.
     */
    @JvmField var mapWrapperLayout: MapWrapperLayout? = null
    /**
     * Receives store-marker selections and the long-press notice installed by
     * setMapMarkerAccessibility. Both handlers read this field at click time, so it can be set
     * before or after that call.
     */
    @JvmField var markerClickListener: MapViewCommon.OnMarkerClickListener? = null
    /**
     * Search button, assigned only in initMapWrapperLayout. Reading it earlier, as onClick on the
     * recenter icon would, throws UninitializedPropertyAccessException.
     */
    lateinit var mSearchThisArea: McDTextView
    /**
     * Receives the visible-region center and radius when the search button is tapped with location
     * and network both available. It is read there with a forced non-null.
     */
    @JvmField var searchThisAreaListener: MapViewCommon.OnSearchThisAreaListener? = null
    /**
     * Read and written only through the companion's setSelectedMarker and getSelectedMarker.
     */
    @JvmField var selectedMarker: Marker? = null
    /**
     * Zoom used by setMapProperties for the first camera animation. Left at 0.0 it animates to
     * zoom 0, the widest view, so setZoomDefault should run first.
     */
    @JvmField var zoomDefault = 0.0

    /**
     * Builds a join point from its static descriptor and runs the body through the companion
     * wrapper, which reports to telemetry and returns the result boxed; it is unboxed here. The
     * result is the distance between the top two corners of the visible region, and the call
     * throws when there is no map.
     */
    override fun checkEdgeDistanceForVisibleRegion(): Double {
        val point = Factory.makeJP(checkEdgeDistancePoint, this, this)
        return Conversions.doubleValue(checkEdgeDistanceForVisibleRegion_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Root view of the map fragment, or null before setUpMap or before that fragment has created
     * its view.
     */
    override fun getMapView(): View? {
        val point = Factory.makeJP(getMapViewPoint, this, this)
        return getMapView_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    /**
     * Height in pixels of the map fragment's view. It is 0 when there is no fragment or view yet,
     * and also before the view has been laid out.
     */
    fun getMapHeight(): Int {
        val point = Factory.makeJP(getMapHeightPoint, this, this)
        return Conversions.intValue(getMapHeight_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Search radius: half the corner-to-corner diagonal of the visible region, in meters. Throws
     * when there is no map.
     */
    fun getMapVisibleRadius(): Double {
        val point = Factory.makeJP(getMapVisibleRadiusPoint, this, this)
        return Conversions.doubleValue(getMapVisibleRadius_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Width in pixels of the map fragment's view, with the same 0 results as getMapHeight before
     * the view exists or is laid out.
     */
    fun getMapWidth(): Int {
        val point = Factory.makeJP(getMapWidthPoint, this, this)
        return Conversions.intValue(getMapWidth_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Binds the wrapper layout and the search button from the activity and registers the
     * camera-move-start listener. It needs activity set, and it runs from the map-ready callback
     * and on demand from CustomInfoWindowAdapter.getInfoWindow.
     */
    fun initMapWrapperLayout() {
        val point = Factory.makeJP(initMapWrapperLayoutPoint, this, this)
        initMapWrapperLayout_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Camera-change callback registered by setMapProperties. It only relays the event to
     * cameraChangedListener; the camera position itself is not used.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        val point = Factory.makeJP(onCameraChangePoint, this, this, cameraPosition)
        onCameraChange_aroundBody1(this, cameraPosition, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Camera-move-start callback registered in initMapWrapperLayout. reason is the integer Google
     * Maps passes, and it is boxed only so it can be stored in the join point.
     */
    override fun onCameraMoveStarted(reason: Int) {
        val point = Factory.makeJP(onCameraMoveStartedPoint, this, this, Conversions.intObject(reason))
        onCameraMoveStarted_aroundBody1(this, reason, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Handles taps on the recenter icon, registered in onCreate, and on the search button,
     * registered in initMapWrapperLayout; clicks on any other view id do nothing.
     */
    override fun onClick(v: View) {
        val point = Factory.makeJP(onClickPoint, this, this, v)
        onClick_aroundBody1(this, v, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Drops the activity reference. Call onDestroyView first, because it still needs activity to
     * remove the map fragment.
     */
    override fun onDestroy() {
        val point = Factory.makeJP(onDestroyPoint, this, this)
        onDestroy_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Removes the map fragment from the activity's fragment manager, using the activity that must
     * still be set.
     */
    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewPoint, this, this)
        onDestroyView_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Looks up the tapped marker's store in restaurantMap and forwards it, with the marker's title
     * and snippet, to infoWindowClickListener.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val point = Factory.makeJP(onInfoWindowClickPoint, this, this, marker)
        onInfoWindowClick_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only writes a debug log line; nothing is paused on the map.
     */
    override fun onPause() {
        val point = Factory.makeJP(onPausePoint, this, this)
        onPause_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only writes a debug log line; nothing is resumed on the map.
     */
    override fun onResume() {
        val point = Factory.makeJP(onResumePoint, this, this)
        onResume_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * True only when device location is on and the host activity is a StoreSelectionActivity. It
     * is one of the two conditions for showing the search button after a move.
     */
    fun isLocationEnabledAndActivityIsStoreSelection(): Boolean {
        val point = Factory.makeJP(isLocationEnabledAndActivityIsStoreSelectionPoint, this, this)
        return Conversions.booleanValue(isLocationEnabledAndActivityIsStoreSelection_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns true when a previous zoom has been recorded and either the zoom or the center now
     * differs from the recorded values.
     */
    fun isPreviousZoomLevelAndCenterPositionSame(): Boolean {
        val point = Factory.makeJP(isPreviousZoomLevelAndCenterPositionSamePoint, this, this)
        return Conversions.booleanValue(isPreviousZoomLevelAndCenterPositionSame_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Adds one point to boundsBuilder. initLatLongBound must have run first, or this throws.
     */
    override fun addLatLongBound(latitude: Double, longitude: Double) {
        val point = Factory.makeJP(addLatLngBoundPoint, this, this, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude))
        addLatLongBound_aroundBody1(this, latitude, longitude, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Current camera zoom, or 0 while the map is absent.
     */
    override fun getCurrentZoomLevel(): Float {
        val point = Factory.makeJP(getCurrentZoomLevelPoint, this, this)
        return Conversions.floatValue(getCurrentZoomLevel_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Starts a new, empty bounds builder and drops any points added before.
     */
    override fun initLatLongBound() {
        val point = Factory.makeJP(initLatLngBoundPoint, this, this)
        initLatLongBound_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * True only when Google Play services reports SUCCESS for the application context.
     */
    override fun isMapServiceAvailable(): Boolean {
        val point = Factory.makeJP(isMapServiceAvailablePoint, this, this)
        return Conversions.booleanValue(isMapServiceAvailable_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Applies UI settings, the camera-change listener and the first camera animation. Call it
     * after the map is ready and after setZoomDefault.
     */
    override fun setMapProperties() {
        val point = Factory.makeJP(setMapPropertiesPoint, this, this)
        setMapProperties_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Removes everything drawn on the map, if the map exists.
     */
    override fun clearData() {
        val point = Factory.makeJP(clearDataPoint, this, this)
        clearData_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Replaces the current-location marker. markerOption1 and markerOption2 become the marker's
     * anchor, as fractions of the icon's width and height.
     */
    override fun addCurrentLocationMarker(currentLocation: Location?, title: String?, markerResourceId: Int, markerOption1: Float, markerOption2: Float) {
        val point = Factory.makeJP(addCurrentLocationMarkerPoint, this, this,
            arrayOf<Any?>(currentLocation, title, Conversions.intObject(markerResourceId), Conversions.floatObject(markerOption1), Conversions.floatObject(markerOption2)))
        // The five arguments are also boxed into an array above so the join point records them.
        addCurrentLocationMarker_aroundBody1(this, currentLocation, title, markerResourceId, markerOption1, markerOption2, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Removes a store marker from restaurantMap and from the map; arguments that are not a Marker
     * are ignored.
     */
    override fun removeMarker(marker: Any?) {
        val point = Factory.makeJP(removeMarkerPoint, this, this, marker)
        removeMarker_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Adds a store marker whose tag is store and records it in restaurantMap. It can open the
     * marker's info window right away.
     */
    override fun addMarkerToMap(latitude: Double, longitude: Double, title: String?, snippet: String?, markerResourceId: Int, store: Any?, showInfoWindow: Boolean) {
        val point = Factory.makeJP(addMarkerToMapPoint, this, this,
            arrayOf<Any?>(Conversions.doubleObject(latitude), Conversions.doubleObject(longitude), title, snippet, Conversions.intObject(markerResourceId), store, Conversions.booleanObject(showInfoWindow)))
        addMarkerToMap_aroundBody1(this, latitude, longitude, title, snippet, markerResourceId, store, showInfoWindow, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Sets the recenter icon's image; it does nothing before onCreate has found the icon.
     */
    override fun setMapRecenterIcon(resId: Int) {
        val point = Factory.makeJP(setMapRecenterIconPoint, this, this, Conversions.intObject(resId))
        setMapRecenterIcon_aroundBody1(this, resId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Animates the camera over a fixed short duration and forwards cancel and finish to the
     * caller's callback, which may be null.
     */
    fun animateCamera(update: CameraUpdate?, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?) {
        val point = Factory.makeJP(animateCameraPoint, this, this, update, animateCancelableCallback)
        animateCamera_aroundBody1(this, update, animateCancelableCallback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Shows or hides the recenter icon without removing its space in the layout.
     */
    override fun setVisibilityForCurrentLocationIcon(display: Boolean) {
        val point = Factory.makeJP(setVisibilityForCurrentLocationIconPoint, this, this, Conversions.booleanObject(display))
        setVisibilityForCurrentLocationIcon_aroundBody1(this, display, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the layout resource fragment_card_back.
     */
    override fun getLayoutId(): Int {
        val point = Factory.makeJP(getLayoutIdPoint, this, this)
        return Conversions.intValue(getLayoutId_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Animates to currentLatLng at the given zoom, converted to float.
     */
    override fun animateToCurrentLocation(currentLocationZoom: Int) {
        val point = Factory.makeJP(animateToCurrentLocationPoint, this, this, Conversions.intObject(currentLocationZoom))
        animateToCurrentLocation_aroundBody1(this, currentLocationZoom, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Frames the points collected in boundsBuilder inside a width by height pixel area, with the
     * given padding.
     */
    override fun animateToLatLngBound(width: Int, height: Int, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?) {
        val point = Factory.makeJP(animateToLatLngBoundPoint, this, this,
            arrayOf<Any?>(Conversions.intObject(width), Conversions.intObject(height), Conversions.intObject(padding), animateCancelableCallback))
        animateToLatLngBound_aroundBody1(this, width, height, padding, animateCancelableCallback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Frames a square reaching radius in every compass direction from the given point.
     */
    override fun animateToLatLngBound(latitude: Double, longitude: Double, radius: Double, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?) {
        val point = Factory.makeJP(animateToLatLngBoundRadiusPoint, this, this,
            arrayOf<Any?>(Conversions.doubleObject(latitude), Conversions.doubleObject(longitude), Conversions.doubleObject(radius), Conversions.intObject(padding), animateCancelableCallback))
        // This overload has its own descriptor and the aroundBody3/aroundBody2 pair, so telemetry
        // tells the two animateToLatLngBound forms apart.
        animateToLatLngBound_aroundBody3(this, latitude, longitude, radius, padding, animateCancelableCallback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Jumps the camera to latLng without animation and keeps the current zoom.
     */
    override fun moveCamera(latLng: LatLng?) {
        val point = Factory.makeJP(moveCameraPoint, this, this, latLng)
        moveCamera_aroundBody1(this, latLng, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Finds the recenter icon inside the supplied view and makes this fragment its click handler.
     */
    override fun onCreate(view: View?, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreatePoint, this, this, view, savedInstanceState)
        onCreate_aroundBody1(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Pins the recenter icon using the four values as both margins and padding.
     */
    override fun setAlignForCurrentLocationIcon(left: Int, top: Int, right: Int, bottom: Int) {
        val point = Factory.makeJP(setAlignForCurrentLocationIconPoint, this, this,
            arrayOf<Any?>(Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)))
        setAlignForCurrentLocationIcon_aroundBody1(this, left, top, right, bottom, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the location later used by animateToCurrentLocation; nothing moves here.
     */
    override fun setCurrentLocation(latitude: Double, longitude: Double) {
        val point = Factory.makeJP(setCurrentLocationPoint, this, this, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude))
        setCurrentLocation_aroundBody1(this, latitude, longitude, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the adapter and installs CustomInfoWindowAdapter on the map when the map exists.
     */
    override fun setInfoWindowAdapter(onInfoWindowAdapter: MapViewCommon.OnInfoWindowAdapter?) {
        val point = Factory.makeJP(setInfoWindowAdapterPoint, this, this, onInfoWindowAdapter)
        setInfoWindowAdapter_aroundBody1(this, onInfoWindowAdapter, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Forwards map taps to the listener. It installs nothing when the map or the listener is null.
     */
    override fun setMapClickListener(onMapClickListener: MapViewCommon.OnMapClickListener?) {
        val point = Factory.makeJP(setMapClickListenerPoint, this, this, onMapClickListener)
        setMapClickListener_aroundBody1(this, onMapClickListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Installs the marker-click and map long-press handlers. showInfoWindow is captured once and
     * passed to onMarkerSelected on every click.
     */
    override fun setMapMarkerAccessibility(showInfoWindow: Boolean) {
        val point = Factory.makeJP(setMapMarkerAccessibilityPoint, this, this, Conversions.booleanObject(showInfoWindow))
        setMapMarkerAccessibility_aroundBody1(this, showInfoWindow, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the listener. The click handlers read the field when a click happens, so order
     * relative to setMapMarkerAccessibility does not matter.
     */
    override fun setMarkerClickListener(markerClickListener: MapViewCommon.OnMarkerClickListener?) {
        val point = Factory.makeJP(setMarkerClickListenerPoint, this, this, markerClickListener)
        setMarkerClickListener_aroundBody1(this, markerClickListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the listener that onCameraChange relays to.
     */
    override fun setOnCameraChangedListener(onCameraChangedListener: MapViewCommon.OnCameraChangedListener?) {
        val point = Factory.makeJP(setOnCameraChangedListenerPoint, this, this, onCameraChangedListener)
        setOnCameraChangedListener_aroundBody1(this, onCameraChangedListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the listener. Setting it also turns on the icon and search-button updates in
     * onCameraMoveStarted for reasons other than 3.
     */
    override fun setOnCameraMoveStarted(onCameraMoveStartedListener: MapViewCommon.OnCameraMoveStartedListener?) {
        val point = Factory.makeJP(setOnCameraMoveStartedPoint, this, this, onCameraMoveStartedListener)
        setOnCameraMoveStarted_aroundBody1(this, onCameraMoveStartedListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Forwards the map's loaded event to onMapLoaded; it installs nothing while the map is absent.
     */
    override fun setOnMapLoaded(onMapLoaded: MapViewCommon.OnMapLoaded?) {
        val point = Factory.makeJP(setOnMapLoadedPoint, this, this, onMapLoaded)
        setOnMapLoaded_aroundBody1(this, onMapLoaded, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the listener the search button calls.
     */
    override fun setOnSearchMapAreaListener(onSearchThisAreaListener: MapViewCommon.OnSearchThisAreaListener?) {
        val point = Factory.makeJP(setOnSearchMapAreaListenerPoint, this, this, onSearchThisAreaListener)
        setOnSearchMapAreaListener_aroundBody1(this, onSearchThisAreaListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Must be called first: it binds the activity, places the map fragment and starts the
     * asynchronous map request.
     */
    override fun setUpMap(activity: Activity?, onMapReadyListener: MapViewCommon.OnMapReadyListener?, onClickListener: MapViewCommon.OnClickListener?) {
        val point = Factory.makeJP(setUpMapPoint, this, this, arrayOf<Any?>(activity, onMapReadyListener, onClickListener))
        setUpMap_aroundBody1(this, activity, onMapReadyListener, onClickListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the zoom setMapProperties will animate to.
     */
    override fun setZoomDefault(zoomDefault: Double) {
        val point = Factory.makeJP(setZoomDefaultPoint, this, this, Conversions.doubleObject(zoomDefault))
        setZoomDefault_aroundBody1(this, zoomDefault, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Opens the info window of a Marker. Any other type, including null, is ignored.
     */
    override fun showInfoWindow(marker: Any?) {
        val point = Factory.makeJP(showInfoWindowPoint, this, this, marker)
        showInfoWindow_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Connects Google Maps' info-window requests to the fragment's MapViewCommon adapter through
     * the companion accessors. It also registers each window it produces with the wrapper layout.
     */
    class CustomInfoWindowAdapter(private val outer: GMapRestaurantMapFragmentImpl) : GoogleMap.InfoWindowAdapter {
        /**
         * Asked for by Google Maps only when getInfoWindow returns null. It returns the adapter's
         * contents view and does not use the marker.
         */
        @Nullable
        override fun getInfoContents(marker: Marker): View? {
            val point = Factory.makeJP(getInfoContentsPoint, this, this, marker)
            return getInfoContents_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
        }

        /**
         * Builds the whole info-window view from the marker's title and snippet. A non-null result
         * is drawn as the full window, and getInfoContents is then not consulted.
         */
        override fun getInfoWindow(marker: Marker): View? {
            val point = Factory.makeJP(getInfoWindowPoint, this, this, marker)
            return getInfoWindow_aroundBody1(this, marker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
        }

        /**
         * Descriptors for the adapter's two tracked methods, filled in by the init block below
         * before either method can run.
         */
        companion object {
            lateinit var getInfoWindowPoint: JoinPoint.StaticPart
            lateinit var getInfoContentsPoint: JoinPoint.StaticPart

            init {
                `ajc$preClinit`()
            }

            // Builds the static join point descriptors of this adapter for telemetry logging.
            fun `ajc$preClinit`() {
                // Each descriptor records the method name, declaring type, parameter types and
                // names, and return type; telemetry receives these with every tracked call.
                val factory = Factory("GMapRestaurantMapFragmentImpl.java", CustomInfoWindowAdapter::class.java)
                getInfoWindowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInfoWindow", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$CustomInfoWindowAdapter", "com.google.android.gms.maps.model.Marker", "marker", "", "android.view.View"), 473)
                getInfoContentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInfoContents", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$CustomInfoWindowAdapter", "com.google.android.gms.maps.model.Marker", "marker", "", "android.view.View"), 484)
            }

            /**
             * The view comes from the outer fragment's adapter, which throws if no adapter is set.
             * The wrapper layout is made to exist, and then the marker and view are handed to
             * setMarkerWithInfoWindow before the view is returned.
             */
            fun getInfoWindow_aroundBody0(adapter: CustomInfoWindowAdapter, marker: Marker, joinPoint: JoinPoint): View? {
                val view = GMapRestaurantMapFragmentImpl.getInfoWindowAdapter(adapter.outer)!!.getInfoWindowView(marker.title, marker.snippet)
                // Creates the wrapper on demand so that setMarkerWithInfoWindow below never gets
                // null; this path needs the fragment's activity still set.
                if (GMapRestaurantMapFragmentImpl.getMapWrapperLayout(adapter.outer) == null) {
                    GMapRestaurantMapFragmentImpl.invokeInitMapWrapperLayout(adapter.outer)
                }
                GMapRestaurantMapFragmentImpl.getMapWrapperLayout(adapter.outer)!!.setMarkerWithInfoWindow(marker, view)
                return view
            }

            /**
             * Runs the body, then reports the join point with the returned view. The telemetry
             * call is skipped when getTelemetryManager returns null, and the view is returned
             * either way.
             */
            fun getInfoWindow_aroundBody1(adapter: CustomInfoWindowAdapter, marker: Marker, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val view = getInfoWindow_aroundBody0(adapter, marker, joinPoint)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackExecution(joinPoint, 0L, 0L, view)
                return view
            }

            /**
             * Ignores the marker and returns whatever the outer adapter provides; it throws if no
             * adapter is set.
             */
            fun getInfoContents_aroundBody0(adapter: CustomInfoWindowAdapter, marker: Marker, joinPoint: JoinPoint): View? {
                return GMapRestaurantMapFragmentImpl.getInfoWindowAdapter(adapter.outer)!!.getInfoContentsView()
            }

            fun getInfoContents_aroundBody1(adapter: CustomInfoWindowAdapter, marker: Marker, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val view = getInfoContents_aroundBody0(adapter, marker, joinPoint)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.trackExecution(joinPoint, 0L, 0L, view)
                return view
            }
        }
    }

    /**
     * Holds the static join-point descriptors, the companion accessors used by callbacks and the
     * inner adapter, and the aroundBody0/aroundBody1 pairs that each public method runs through.
     */
    companion object {
        /**
         * One descriptor per tracked method, filled in by ajc$preClinit from the init block below.
         * Every entry point reads one of these lateinit fields, so a descriptor left unassigned
         * there would throw on first use.
         */
        lateinit var onCreatePoint: JoinPoint.StaticPart
        lateinit var getLayoutIdPoint: JoinPoint.StaticPart
        lateinit var isPreviousZoomLevelAndCenterPositionSamePoint: JoinPoint.StaticPart
        lateinit var setCurrentLocationPoint: JoinPoint.StaticPart
        lateinit var setMarkerClickListenerPoint: JoinPoint.StaticPart
        lateinit var setMapClickListenerPoint: JoinPoint.StaticPart
        lateinit var setInfoWindowAdapterPoint: JoinPoint.StaticPart
        lateinit var animateToCurrentLocationPoint: JoinPoint.StaticPart
        lateinit var animateToLatLngBoundPoint: JoinPoint.StaticPart
        lateinit var animateToLatLngBoundRadiusPoint: JoinPoint.StaticPart
        lateinit var onDestroyPoint: JoinPoint.StaticPart
        lateinit var setZoomDefaultPoint: JoinPoint.StaticPart
        lateinit var addCurrentLocationMarkerPoint: JoinPoint.StaticPart
        lateinit var addMarkerToMapPoint: JoinPoint.StaticPart
        lateinit var clearDataPoint: JoinPoint.StaticPart
        lateinit var initLatLngBoundPoint: JoinPoint.StaticPart
        lateinit var addLatLngBoundPoint: JoinPoint.StaticPart
        lateinit var checkEdgeDistancePoint: JoinPoint.StaticPart
        lateinit var getMapHeightPoint: JoinPoint.StaticPart
        lateinit var getMapWidthPoint: JoinPoint.StaticPart
        lateinit var showInfoWindowPoint: JoinPoint.StaticPart
        lateinit var isMapServiceAvailablePoint: JoinPoint.StaticPart
        lateinit var setOnMapLoadedPoint: JoinPoint.StaticPart
        lateinit var setMapPropertiesPoint: JoinPoint.StaticPart
        lateinit var setMapMarkerAccessibilityPoint: JoinPoint.StaticPart
        lateinit var onDestroyViewPoint: JoinPoint.StaticPart
        lateinit var setVisibilityForCurrentLocationIconPoint: JoinPoint.StaticPart
        lateinit var setAlignForCurrentLocationIconPoint: JoinPoint.StaticPart
        lateinit var onInfoWindowClickPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        lateinit var onResumePoint: JoinPoint.StaticPart
        lateinit var onPausePoint: JoinPoint.StaticPart
        lateinit var animateCameraPoint: JoinPoint.StaticPart
        lateinit var setMapRecenterIconPoint: JoinPoint.StaticPart
        lateinit var removeMarkerPoint: JoinPoint.StaticPart
        lateinit var moveCameraPoint: JoinPoint.StaticPart
        lateinit var setOnCameraChangedListenerPoint: JoinPoint.StaticPart
        lateinit var onCameraChangePoint: JoinPoint.StaticPart
        lateinit var setOnCameraMoveStartedPoint: JoinPoint.StaticPart
        lateinit var setOnSearchMapAreaListenerPoint: JoinPoint.StaticPart
        lateinit var getCurrentZoomLevelPoint: JoinPoint.StaticPart
        lateinit var getMapVisibleRadiusPoint: JoinPoint.StaticPart
        lateinit var getMapViewPoint: JoinPoint.StaticPart
        lateinit var setGoogleMapPoint: JoinPoint.StaticPart
        lateinit var initMapWrapperLayoutAccessPoint: JoinPoint.StaticPart
        lateinit var getMapReadyListenerPoint: JoinPoint.StaticPart
        lateinit var setSelectedMarkerPoint: JoinPoint.StaticPart
        lateinit var getMarkerClickListenerPoint: JoinPoint.StaticPart
        lateinit var getSelectedMarkerPoint: JoinPoint.StaticPart
        lateinit var getMarkerDataMapPoint: JoinPoint.StaticPart
        lateinit var getInfoWindowAdapterPoint: JoinPoint.StaticPart
        lateinit var getMapWrapperLayoutPoint: JoinPoint.StaticPart
        lateinit var setUpMapPoint: JoinPoint.StaticPart
        lateinit var initMapWrapperLayoutPoint: JoinPoint.StaticPart
        lateinit var onCameraMoveStartedPoint: JoinPoint.StaticPart
        lateinit var isLocationEnabledAndActivityIsStoreSelectionPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, before any instance method can build a join
         * point from these fields.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Log tag passed to McDLog by onResume and onPause.
         */
        @JvmField
        val TAG: String = GMapRestaurantMapFragmentImpl::class.java.simpleName

        // Builds the static join point descriptors used for telemetry logging.
        fun `ajc$preClinit`() {
            // Each makeSJP pairs a method signature with a number. The resulting static part is
            // what Factory.makeJP copies into each runtime join point above.
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImpl::class.java)
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 81)
            getLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "int"), 87)
            isPreviousZoomLevelAndCenterPositionSamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPreviousZoomLevelAndCenterPositionSame", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "boolean"), 193)
            setCurrentLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentLocation", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "double:double", "latitude:longitude", "", "void"), 201)
            setMarkerClickListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMarkerClickListener", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMarkerClickListener", "markerClickListener", "", "void"), 206)
            setMapClickListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapClickListener", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMapClickListener", "onMapClickListener", "", "void"), 211)
            setInfoWindowAdapterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInfoWindowAdapter", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnInfoWindowAdapter", "onInfoWindowAdapter", "", "void"), 223)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInfoWindowClickListener", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnInfoWindowClickListener", "onInfoWindowClickListener", "", "void"), 231)
            animateToCurrentLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "animateToCurrentLocation", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "int", "currentLocationZoom", "", "void"), 239)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "scrollDownMap", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "float:float", "xPixelScroll:yPixelScroll", "", "void"), 249)
            animateToLatLngBoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "animateToLatLngBound", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "int:int:int:com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$AnimateCancelableCallback", "width:height:padding:animateCancelableCallback", "", "void"), 258)
            animateToLatLngBoundRadiusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "animateToLatLngBound", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "double:double:double:int:com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$AnimateCancelableCallback", "latitude:longitude:radius:padding:animateCancelableCallback", "", "void"), 268)
            onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 92)
            setZoomDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setZoomDefault", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "double", "mZoomDefault", "", "void"), 290)
            addCurrentLocationMarkerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCurrentLocationMarker", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "android.location.Location:java.lang.String:int:float:float", "currentLocation:title:markerResourceId:markerOption1:markerOption2", "", "void"), 296)
            addMarkerToMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMarkerToMap", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "double:double:java.lang.String:java.lang.String:int:java.lang.Object:boolean", "latitude:longitude:title:snippet:markerResourceId:store:showInfoWindow", "", "void"), 311)
            clearDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearData", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 331)
            initLatLngBoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initLatLongBound", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 338)
            addLatLngBoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLatLongBound", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "double:double", "latitude:longitude", "", "void"), 343)
            checkEdgeDistancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkEdgeDistanceForVisibleRegion", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "double"), 349)
            getMapHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMapHeight", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "int"), 356)
            getMapWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMapWidth", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "int"), 365)
            showInfoWindowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showInfoWindow", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "java.lang.Object", "marker", "", "void"), 375)
            isMapServiceAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMapServiceAvailable", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "boolean"), 97)
            setOnMapLoadedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnMapLoaded", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMapLoaded", "onMapLoaded", "", "void"), 382)
            setMapPropertiesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapProperties", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 394)
            setMapMarkerAccessibilityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapMarkerAccessibility", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "boolean", "showInfoWindow", "", "void"), 410)
            onDestroyViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 433)
            setVisibilityForCurrentLocationIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVisibilityForCurrentLocationIcon", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "boolean", "display", "", "void"), 440)
            setAlignForCurrentLocationIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlignForCurrentLocationIcon", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "int:int:int:int", "left:top:right:bottom", "", "void"), 447)
            onInfoWindowClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInfoWindowClick", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.google.android.gms.maps.model.Marker", "marker", "", "void"), 462)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "android.view.View", "v", "", "void"), 490)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 514)
            onPausePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 519)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "android.os.Bundle", "outState", "", "void"), 103)
            animateCameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateCamera", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.google.android.gms.maps.CameraUpdate:com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$AnimateCancelableCallback", "cameraUpdate:animateCancelableCallback", "", "void"), 529)
            setMapRecenterIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapRecenterIcon", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "int", "resId", "", "void"), 546)
            removeMarkerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMarker", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "java.lang.Object", "marker", "", "void"), 557)
            moveCameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "moveCamera", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.google.android.gms.maps.model.LatLng", "latlng", "", "void"), 566)
            setOnCameraChangedListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnCameraChangedListener", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnCameraChangedListener", "onCameraChangedListener", "", "void"), 572)
            onCameraChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCameraChange", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.google.android.gms.maps.model.CameraPosition", "cameraPosition", "", "void"), 577)
            setOnCameraMoveStartedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnCameraMoveStarted", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnCameraMoveStartedListener", "onCameraMoveStarted", "", "void"), 585)
            setOnSearchMapAreaListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnSearchMapAreaListener", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnSearchThisAreaListener", "onSearchThisArea", "", "void"), 590)
            getCurrentZoomLevelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentZoomLevel", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "float"), 595)
            getMapVisibleRadiusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMapVisibleRadius", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "double"), 603)
            getMapViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMapView", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "android.view.View"), 108)
            setGoogleMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$002", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl:com.google.android.gms.maps.GoogleMap", "x0:x1", "", "com.google.android.gms.maps.GoogleMap"), 50)
            initMapWrapperLayoutAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "void"), 50)
            getMapReadyListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$200", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMapReadyListener"), 50)
            setSelectedMarkerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$302", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl:com.google.android.gms.maps.model.Marker", "x0:x1", "", "com.google.android.gms.maps.model.Marker"), 50)
            getMarkerClickListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$400", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMarkerClickListener"), 50)
            getSelectedMarkerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$300", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "com.google.android.gms.maps.model.Marker"), 50)
            getMarkerDataMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$500", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "java.util.Map"), 50)
            getInfoWindowAdapterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$600", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnInfoWindowAdapter"), 50)
            getMapWrapperLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$700", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "x0", "", "com.ralnotra.restaurant.helpers.MapWrapperLayout"), 50)
            setUpMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUpMap", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "android.app.Activity:com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnMapReadyListener:com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon\$OnClickListener", "activity:onMapReadyListener:onClickListener", "", "void"), 117)
            initMapWrapperLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initMapWrapperLayout", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "void"), 148)
            onCameraMoveStartedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCameraMoveStarted", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "int", "reason", "", "void"), 159)
            isLocationEnabledAndActivityIsStoreSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLocationEnabledAndActivityIsStoreSelection", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl", "", "", "", "boolean"), 184)
        }

        /**
         * Lets the map-ready callback store the map through a tracked call, and returns the same
         * map.
         */
        fun setGoogleMap(fragment: GMapRestaurantMapFragmentImpl, googleMap: GoogleMap?): GoogleMap? {
            val point = Factory.makeJP(setGoogleMapPoint, null, null, fragment, googleMap)
            setGoogleMap_aroundBody1(fragment, googleMap, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            return googleMap
        }

        /**
         * Runs initMapWrapperLayout from outside an instance method: from the map-ready callback
         * and from CustomInfoWindowAdapter.
         */
        fun invokeInitMapWrapperLayout(fragment: GMapRestaurantMapFragmentImpl) {
            val point = Factory.makeJP(initMapWrapperLayoutAccessPoint, null, null, fragment)
            invokeInitMapWrapperLayout_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Read by the map-ready callback to decide whether to call onReady.
         */
        fun getMapReadyListener(fragment: GMapRestaurantMapFragmentImpl): MapViewCommon.OnMapReadyListener? {
            val point = Factory.makeJP(getMapReadyListenerPoint, null, null, fragment)
            return getMapReadyListener_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MapViewCommon.OnMapReadyListener?
        }

        /**
         * Stores selectedMarker through a tracked call and returns the marker it was given.
         */
        fun setSelectedMarker(fragment: GMapRestaurantMapFragmentImpl, selectedMarker: Marker?): Marker? {
            val point = Factory.makeJP(setSelectedMarkerPoint, null, null, fragment, selectedMarker)
            setSelectedMarker_aroundBody1(fragment, selectedMarker, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            return selectedMarker
        }

        /**
         * Returns selectedMarker through a tracked call.
         */
        fun getSelectedMarker(fragment: GMapRestaurantMapFragmentImpl): Marker? {
            val point = Factory.makeJP(getSelectedMarkerPoint, null, null, fragment)
            return getSelectedMarker_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Marker?
        }

        /**
         * Returns markerClickListener through a tracked call.
         */
        fun getMarkerClickListener(fragment: GMapRestaurantMapFragmentImpl): MapViewCommon.OnMarkerClickListener? {
            val point = Factory.makeJP(getMarkerClickListenerPoint, null, null, fragment)
            return getMarkerClickListener_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MapViewCommon.OnMarkerClickListener?
        }

        /**
         * Returns the base class's restaurantMap, the map from marker to store object, through a
         * tracked call.
         */
        fun getMarkerDataMap(fragment: GMapRestaurantMapFragmentImpl): Map<*, *>? {
            val point = Factory.makeJP(getMarkerDataMapPoint, null, null, fragment)
            return getMarkerDataMap_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Map<*, *>?
        }

        /**
         * Used by CustomInfoWindowAdapter to reach the fragment's MapViewCommon adapter.
         */
        fun getInfoWindowAdapter(fragment: GMapRestaurantMapFragmentImpl): MapViewCommon.OnInfoWindowAdapter? {
            val point = Factory.makeJP(getInfoWindowAdapterPoint, null, null, fragment)
            return getInfoWindowAdapter_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MapViewCommon.OnInfoWindowAdapter?
        }

        /**
         * Used by CustomInfoWindowAdapter to check for and reach the wrapper layout.
         */
        fun getMapWrapperLayout(fragment: GMapRestaurantMapFragmentImpl): MapWrapperLayout? {
            val point = Factory.makeJP(getMapWrapperLayoutPoint, null, null, fragment)
            return getMapWrapperLayout_aroundBody1(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MapWrapperLayout?
        }

        fun setGoogleMap_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, googleMap: GoogleMap?, joinPoint: JoinPoint): GoogleMap? {
            fragment.googleMap = googleMap
            return googleMap
        }

        /**
         * Returns the map just stored, both to the caller and to telemetry.
         */
        fun setGoogleMap_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, googleMap: GoogleMap?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setGoogleMap_aroundBody0(fragment, googleMap, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, googleMap)
            return googleMap
        }

        fun invokeInitMapWrapperLayout_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            fragment.initMapWrapperLayout()
        }

        /**
         * Reports with a null result, since initMapWrapperLayout returns nothing.
         */
        fun invokeInitMapWrapperLayout_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeInitMapWrapperLayout_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun getMapReadyListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): MapViewCommon.OnMapReadyListener? {
            return fragment.mapReadyListener
        }

        fun getMapReadyListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val listener = getMapReadyListener_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, listener)
            return listener
        }

        fun setSelectedMarker_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, selectedMarker: Marker?, joinPoint: JoinPoint): Marker? {
            fragment.selectedMarker = selectedMarker
            return selectedMarker
        }

        fun setSelectedMarker_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, selectedMarker: Marker?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setSelectedMarker_aroundBody0(fragment, selectedMarker, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, selectedMarker)
            return selectedMarker
        }

        fun getSelectedMarker_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Marker? {
            return fragment.selectedMarker
        }

        fun getSelectedMarker_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val marker = getSelectedMarker_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, marker)
            return marker
        }

        fun getMarkerClickListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): MapViewCommon.OnMarkerClickListener? {
            return fragment.markerClickListener
        }

        fun getMarkerClickListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val listener = getMarkerClickListener_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, listener)
            return listener
        }

        fun getMarkerDataMap_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Map<*, *>? {
            return fragment.restaurantMap
        }

        fun getMarkerDataMap_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val markerDataMap = getMarkerDataMap_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, markerDataMap)
            return markerDataMap
        }

        fun getInfoWindowAdapter_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): MapViewCommon.OnInfoWindowAdapter? {
            return fragment.infoWindowAdapter
        }

        fun getInfoWindowAdapter_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val adapter = getInfoWindowAdapter_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, adapter)
            return adapter
        }

        fun getMapWrapperLayout_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): MapWrapperLayout? {
            return fragment.mapWrapperLayout
        }

        fun getMapWrapperLayout_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val layout = getMapWrapperLayout_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, layout)
            return layout
        }

        /**
         * Throws if view is null or has no R.id.current_location. Registering the fragment as
         * click listener routes recenter taps to onClick.
         */
        fun onCreate_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, view: View?, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            fragment.currentLocationIcon = view!!.findViewById<ImageView>(R.id.current_location)
            fragment.currentLocationIcon!!.setOnClickListener(fragment)
        }

        fun onCreate_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, view: View?, savedInstanceState: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onCreate_aroundBody0(fragment, view, savedInstanceState, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun getLayoutId_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Int {
            return R.layout.fragment_card_back
        }

        fun getLayoutId_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.intObject(getLayoutId_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * After this runs, initMapWrapperLayout, onDestroyView and setUpMap's fragment transaction
         * path can no longer use the activity.
         */
        fun onDestroy_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            fragment.activity = null
        }

        fun onDestroy_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDestroy_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Any other status, such as services missing, disabled or needing an update, gives false.
         */
        fun isMapServiceAvailable_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Boolean {
            return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(ApplicationContext.getAppContext()) == ConnectionResult.SUCCESS
        }

        fun isMapServiceAvailable_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.booleanObject(isMapServiceAvailable_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun getMapView_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): View? {
            val mapFragment = fragment.mapFragment
            if (mapFragment != null) {
                return mapFragment.view
            }
            return null
        }

        fun getMapView_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val view = getMapView_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, view)
            return view
        }

        /**
         * Order matters. It stores the activity, finds or creates the map fragment, stores both
         * listeners, and then requests the map. The listeners are in place before getMapAsync, so
         * the callback sees them whenever it fires. Throws if activity is null.
         */
        fun setUpMap_aroundBody0(
            fragment: GMapRestaurantMapFragmentImpl,
            activity: Activity?,
            mapReadyListener: MapViewCommon.OnMapReadyListener?,
            onListener: MapViewCommon.OnClickListener?,
            joinPoint: JoinPoint
        ) {
            fragment.activity = activity
            // Reuses a fragment already attached under the tag, for example after a second
            // setUpMap call or after the fragment manager restored it, so no second map is added.
            fragment.mapFragment = activity!!.fragmentManager
                .findFragmentByTag("mapFragment") as MapFragment?
            if (fragment.mapFragment == null) {
                // The new fragment goes under the same tag, so the lookup above finds it on the
                // next call.
                fragment.mapFragment = MapFragment.newInstance()
                val beginTransaction = fragment.activity!!.fragmentManager.beginTransaction()
                beginTransaction.replace(R.id.location_map, fragment.mapFragment, "mapFragment")
                // commitAllowingStateLoss does not throw after the activity has saved its state.
                // The transaction is applied later, not at this point.
                beginTransaction.commitAllowingStateLoss()
            }
            fragment.mapReadyListener = mapReadyListener
            fragment.clickListener = onListener
            val mapFragment = fragment.mapFragment
            // getMapAsync is called even when the transaction above has not been applied yet; the
            // callback arrives once the map exists.
            if (mapFragment != null) {
                mapFragment.getMapAsync(object : OnMapReadyCallback {
                    // The map must be stored before initMapWrapperLayout, which passes it to the
                    // wrapper and registers the move listener on it. Both steps finish before
                    // onReady, so the ready listener can use the map at once.
                    override fun onMapReady(gMap: GoogleMap) {
                        setGoogleMap(fragment, gMap)
                        invokeInitMapWrapperLayout(fragment)
                        if (getMapReadyListener(fragment) != null) {
                            getMapReadyListener(fragment)!!.onReady()
                        }
                    }
                })
            }
        }

        fun setUpMap_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, activity: Activity?, onMapReadyListener: MapViewCommon.OnMapReadyListener?, onClickListener: MapViewCommon.OnClickListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUpMap_aroundBody0(fragment, activity, onMapReadyListener, onClickListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Needs activity non-null and both views present in the activity's layout. Running it
         * again looks the views up again and calls the wrapper's init again.
         */
        fun initMapWrapperLayout_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            fragment.mapWrapperLayout = fragment.activity!!.findViewById<MapWrapperLayout>(R.id.map_relative_layout)
            fragment.mSearchThisArea = fragment.activity!!.findViewById(R.id.search_this_area)
            fragment.mSearchThisArea.setOnClickListener(fragment)
            // The map and a 39 dp size converted to pixels by getPixelsFromDp are passed to the
            // wrapper's init.
            fragment.mapWrapperLayout!!
                .init(fragment.googleMap, fragment.getPixelsFromDp(39.0f))
            val googleMap = fragment.googleMap
            // The move listener is registered only here, after mSearchThisArea is assigned, so
            // onCameraMoveStarted never reads that field uninitialised.
            if (googleMap != null) {
                googleMap.setOnCameraMoveStartedListener(fragment)
            }
        }

        fun initMapWrapperLayout_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initMapWrapperLayout_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Reason 3 and every other reason take separate branches. Both branches record the current
         * zoom and visible center as the new baseline, and both read the map with a forced
         * non-null.
         */
        fun onCameraMoveStarted_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, reason: Int, joinPoint: JoinPoint) {
            // For reason 3, both controls are hidden and the baseline is updated whether or not
            // any listener is set.
            if (reason == 3) {
                fragment.mSearchThisArea.visibility = View.GONE
                fragment.currentLocationIcon!!.visibility = View.GONE
                fragment.lastZoomLevel = fragment.getCurrentZoomLevel()
                fragment.lastMapCenter = fragment.googleMap!!.projection.visibleRegion.latLngBounds.center
                return
            }
            val cameraMoveStartedListener = fragment.cameraMoveStartedListener
            if (cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(reason)
                // This check runs before the baseline is overwritten below, so it compares against
                // the previous move start. Example: a record of zoom 14 at center C, then a new
                // move starting at zoom 15, gives true. If location is on in
                // StoreSelectionActivity, the button then shows.
                if (fragment.isPreviousZoomLevelAndCenterPositionSame() && fragment.isLocationEnabledAndActivityIsStoreSelection()) {
                    fragment.mSearchThisArea.visibility = View.VISIBLE
                }
                // The recenter icon is shown on every such move, whatever the search-button checks
                // decided.
                fragment.currentLocationIcon!!.visibility = View.VISIBLE
                fragment.lastZoomLevel = fragment.getCurrentZoomLevel()
                fragment.lastMapCenter = fragment.googleMap!!.projection.visibleRegion.latLngBounds.center
            }
        }

        fun onCameraMoveStarted_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, reason: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onCameraMoveStarted_aroundBody0(fragment, reason, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun isLocationEnabledAndActivityIsStoreSelection_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Boolean {
            return LocationUtil.isLocationEnabled() && fragment.activity is StoreSelectionActivity
        }

        fun isLocationEnabledAndActivityIsStoreSelection_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.booleanObject(isLocationEnabledAndActivityIsStoreSelection_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Compares the recorded baseline with the live camera. Once a zoom has been recorded, it
         * throws if the map is null.
         */
        fun isPreviousZoomLevelAndCenterPositionSame_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Boolean {
            val lastZoomLevel = fragment.lastZoomLevel
            // Example: recorded zoom 14.0 and current 14.0 with the same center give false; a
            // current zoom of 15.0 gives true. Floats and LatLng values are compared exactly, so
            // even a tiny pan gives true.
            return lastZoomLevel != -1.0f
                    && (lastZoomLevel != fragment.getCurrentZoomLevel() || fragment.lastMapCenter != fragment.googleMap!!.projection.visibleRegion.latLngBounds.center)
        }

        fun isPreviousZoomLevelAndCenterPositionSame_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.booleanObject(isPreviousZoomLevelAndCenterPositionSame_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun setCurrentLocation_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, joinPoint: JoinPoint) {
            fragment.currentLatLng = LatLng(latitude, longitude)
        }

        fun setCurrentLocation_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setCurrentLocation_aroundBody0(fragment, latitude, longitude, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setMarkerClickListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, markerClickListener: MapViewCommon.OnMarkerClickListener?, joinPoint: JoinPoint) {
            fragment.markerClickListener = markerClickListener
        }

        fun setMarkerClickListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, markerClickListener: MapViewCommon.OnMarkerClickListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMarkerClickListener_aroundBody0(fragment, markerClickListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The wrapper is built only when both the map and the listener exist; otherwise the map's
         * existing click listener stays as it was.
         */
        fun setMapClickListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, onMapClickListener: MapViewCommon.OnMapClickListener?, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null && onMapClickListener != null) {
                googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                    override fun onMapClick(latLng: LatLng) {
                        // The captured listener receives the tapped coordinates unchanged.
                        onMapClickListener.onMapClick(latLng)
                    }
                })
            }
        }

        fun setMapClickListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, onMapClickListener: MapViewCommon.OnMapClickListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMapClickListener_aroundBody0(fragment, onMapClickListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The field is updated even without a map, but the map adapter is installed only when the
         * map exists. CustomInfoWindowAdapter reads the field at display time, so replacing the
         * field later changes which views appear.
         */
        fun setInfoWindowAdapter_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, infoWindowAdapter: MapViewCommon.OnInfoWindowAdapter?, joinPoint: JoinPoint) {
            fragment.infoWindowAdapter = infoWindowAdapter
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(fragment))
            }
        }

        fun setInfoWindowAdapter_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, infoWindowAdapter: MapViewCommon.OnInfoWindowAdapter?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setInfoWindowAdapter_aroundBody0(fragment, infoWindowAdapter, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the camera position from the given zoom and currentLatLng, then animates only if
         * the map exists.
         */
        fun animateToCurrentLocation_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, currentLocationZoom: Int, joinPoint: JoinPoint) {
            val builder = CameraPosition.Builder()
            builder.zoom(currentLocationZoom.toFloat())
            // currentLatLng is forced non-null before the map check, so a missing location throws
            // even when there is no map.
            builder.target(fragment.currentLatLng!!)
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()))
            }
        }

        fun animateToCurrentLocation_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, currentLocationZoom: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            animateToCurrentLocation_aroundBody0(fragment, currentLocationZoom, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Skips silently without initLatLongBound. Building bounds from a builder with no points
         * throws IllegalStateException from the Maps library.
         */
        fun animateToLatLngBound_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, width: Int, height: Int, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, joinPoint: JoinPoint) {
            val boundsBuilder = fragment.boundsBuilder
            if (boundsBuilder != null) {
                // Goes through the fragment's animateCamera wrapper, so the caller's callback gets
                // onFinish or onCancel.
                fragment.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(), width, height, padding
                    ), animateCancelableCallback
                )
            }
        }

        fun animateToLatLngBound_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, width: Int, height: Int, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            animateToLatLngBound_aroundBody0(fragment, width, height, padding, animateCancelableCallback, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing until the map fragment has a view.
         */
        fun animateToLatLngBound_aroundBody2(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, radius: Double, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, joinPoint: JoinPoint) {
            val mapFragment = fragment.mapFragment
            if (mapFragment != null && mapFragment.view != null) {
                val latLng = LatLng(latitude, longitude)
                // Worked example: radius 500 gives points 500 m north (heading 0), east (90),
                // south (180) and west (270) of the center, and a box about 1 km across each way
                // centered on it.
                val latLngBounds = LatLngBounds.Builder()
                    .include(SphericalUtil.computeOffset(latLng, radius, 0.0))
                    .include(SphericalUtil.computeOffset(latLng, radius, 90.0))
                    .include(SphericalUtil.computeOffset(latLng, radius, 180.0))
                    .include(SphericalUtil.computeOffset(latLng, radius, 270.0)).build()
                // Once the view has a measured size, the update uses that width and height; if
                // either is still 0, the map's own size is used. Both forms use 0 padding.
                fragment.animateCamera(
                    if (fragment.getMapHeight() > 0 && fragment.getMapWidth() > 0) CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, fragment.getMapWidth(), fragment.getMapHeight(), 0
                    ) else CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, 0
                    ), animateCancelableCallback
                )
            }
        }

        fun animateToLatLngBound_aroundBody3(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, radius: Double, padding: Int, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            animateToLatLngBound_aroundBody2(fragment, latitude, longitude, radius, padding, animateCancelableCallback, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setZoomDefault_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, zoomDefault: Double, joinPoint: JoinPoint) {
            fragment.zoomDefault = zoomDefault
        }

        fun setZoomDefault_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, zoomDefault: Double, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setZoomDefault_aroundBody0(fragment, zoomDefault, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The old marker is removed first, even when no new one can be added because the map or
         * the location is null. In that case the field still refers to the removed marker.
         */
        fun addCurrentLocationMarker_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, currentLocation: Location?, title: String?, markerResourceId: Int, markerOption1: Float, markerOption2: Float, joinPoint: JoinPoint) {
            val currentLocationMarker = fragment.currentLocationMarker
            if (currentLocationMarker != null) {
                currentLocationMarker.remove()
            }
            val googleMap = fragment.googleMap
            if (googleMap != null && currentLocation != null) {
                // Anchor values are fractions of the icon size: 0.5, 1.0 places the icon's bottom
                // center on the location, and 0.5, 0.5 centers the icon on it.
                fragment.currentLocationMarker = googleMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                currentLocation.latitude,
                                currentLocation.longitude
                            )
                        )
                        .title(title)
                        .anchor(markerOption1, markerOption2)
                        .icon(BitmapDescriptorFactory.fromResource(markerResourceId))
                )
            }
        }

        fun addCurrentLocationMarker_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, currentLocation: Location?, title: String?, markerResourceId: Int, markerOption1: Float, markerOption2: Float, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addCurrentLocationMarker_aroundBody0(
                fragment, currentLocation, title, markerResourceId, markerOption1, markerOption2, joinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing until the map is ready.
         */
        fun addMarkerToMap_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, title: String?, snippet: String?, markerResourceId: Int, store: Any?, showInfoWindow: Boolean, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                // The snippet is passed through
                // AccessibilityUtil.removeRegexFromContentDescription with "__" before it is
                // stored on the marker. The marker returned by addMarker is forced non-null.
                val addMarker = googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .title(title)
                        .icon(BitmapDescriptorFactory.fromResource(markerResourceId))
                        .snippet(
                            AccessibilityUtil.removeRegexFromContentDescription(
                                snippet, "__"
                            )
                        )
                )!!
                // The tag marks this as a store marker. The click handler from
                // setMapMarkerAccessibility reports only markers with a tag.
                addMarker.tag = store
                // Opening the window here asks the installed info-window adapter for its view
                // immediately.
                if (showInfoWindow) {
                    addMarker.showInfoWindow()
                }
                // When restaurantMap is null, clearRestaurantMap from the base class runs instead
                // of the put, and this marker is not added to restaurantMap on this call.
                val restaurantMap = fragment.restaurantMap
                if (restaurantMap == null) {
                    fragment.clearRestaurantMap()
                } else {
                    restaurantMap.put(addMarker, store)
                }
            }
        }

        fun addMarkerToMap_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, title: String?, snippet: String?, markerResourceId: Int, store: Any?, showInfoWindow: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addMarkerToMap_aroundBody0(
                fragment, latitude, longitude, title, snippet, markerResourceId, store, showInfoWindow, joinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The map's clear removes all markers, including the current-location marker. It leaves
         * restaurantMap, currentLocationMarker and boundsBuilder as they were.
         */
        fun clearData_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                googleMap.clear()
            }
        }

        fun clearData_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearData_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun initLatLongBound_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            fragment.boundsBuilder = LatLngBounds.Builder()
        }

        fun initLatLongBound_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initLatLongBound_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Repeated points are harmless: including a point already inside the bounds does not
         * change them.
         */
        fun addLatLongBound_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, joinPoint: JoinPoint) {
            val latLng = LatLng(latitude, longitude)
            fragment.boundsBuilder!!.include(latLng)
        }

        fun addLatLongBound_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, latitude: Double, longitude: Double, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addLatLongBound_aroundBody0(fragment, latitude, longitude, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Reads the map with a forced non-null. It measures, with
         * SphericalUtil.computeDistanceBetween, the distance between the far-left and far-right
         * corners, which is the top edge of what is on screen.
         */
        fun checkEdgeDistanceForVisibleRegion_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Double {
            val visibleRegion = fragment.googleMap!!.projection.visibleRegion
            return SphericalUtil.computeDistanceBetween(visibleRegion.farLeft, visibleRegion.farRight)
        }

        fun checkEdgeDistanceForVisibleRegion_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.doubleObject(checkEdgeDistanceForVisibleRegion_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * 0 before the view exists. After the check above the view is read again through the
         * field, and before layout its height is still 0.
         */
        fun getMapHeight_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Int {
            val mapFragment = fragment.mapFragment
            if (mapFragment != null && mapFragment.view != null) {
                return fragment.mapFragment!!.view.height
            }
            return 0
        }

        fun getMapHeight_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.intObject(getMapHeight_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        fun getMapWidth_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Int {
            val mapFragment = fragment.mapFragment
            if (mapFragment != null && mapFragment.view != null) {
                return fragment.mapFragment!!.view.width
            }
            return 0
        }

        fun getMapWidth_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.intObject(getMapWidth_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * The marker comes in as Any so callers need no Maps types; anything else, including null,
         * is ignored.
         */
        fun showInfoWindow_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, marker: Any?, joinPoint: JoinPoint) {
            if (marker is Marker) {
                marker.showInfoWindow()
            }
        }

        fun showInfoWindow_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, marker: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showInfoWindow_aroundBody0(fragment, marker, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Installs the callback only when the map exists. onMapLoaded may itself be null, and then
         * the callback does nothing.
         */
        fun setOnMapLoaded_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, onMapLoaded: MapViewCommon.OnMapLoaded?, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                googleMap.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                    override fun onMapLoaded() {
                        onMapLoaded?.onMapLoaded()
                    }
                })
            }
        }

        fun setOnMapLoaded_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, onMapLoaded: MapViewCommon.OnMapLoaded?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOnMapLoaded_aroundBody0(fragment, onMapLoaded, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing without a map. Otherwise, in order, it registers the camera-change
         * listener, turns off two UI controls, handles the location layer and animates to the
         * default location.
         */
        fun setMapProperties_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                // Registers this fragment, whose onCameraChange relays events to
                // cameraChangedListener.
                googleMap.setOnCameraChangeListener(fragment)
                fragment.googleMap!!.uiSettings.isMyLocationButtonEnabled = false
                fragment.googleMap!!.uiSettings.isMapToolbarEnabled = false
                // With fine-location permission, the map's my-location layer is switched off
                // explicitly; without permission it is left unchanged.
                if (PermissionUtil
                        .isPermissionGranted(
                            ApplicationContext.getAppContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                ) {
                    fragment.googleMap!!.isMyLocationEnabled = false
                }
                // Example: zoomDefault 12.0 animates to LocationUtil.getMapDefLatLng() at zoom 12.
                // The double is narrowed to float.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LocationUtil.getMapDefLatLng(), fragment.zoomDefault
                        .toFloat()
                )
                // Calls the map's animateCamera directly rather than the fragment's wrapper, so
                // the library's default duration applies and no callback is reported.
                fragment.googleMap!!.animateCamera(cameraUpdate)
            }
        }

        fun setMapProperties_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMapProperties_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing without a map. Otherwise it replaces the map's marker-click and long-press
         * handlers with ones that consult markerClickListener at event time.
         */
        fun setMapMarkerAccessibility_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, showInfoWindow: Boolean, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        // Untagged markers, such as the current-location marker, are not reported
                        // to the listener.
                        if (fragment.markerClickListener != null && marker.tag != null) {
                            fragment.markerClickListener!!.onMarkerSelected(marker, showInfoWindow)
                        }
                        // Returning false lets the map also run its default marker-click behavior,
                        // moving the camera to the marker and opening its info window.
                        return false
                    }
                })
                fragment.googleMap!!.setOnMapLongClickListener(object : GoogleMap.OnMapLongClickListener {
                    // A long press anywhere on the map sends onMarkerClick(null), whatever lies
                    // under the press.
                    override fun onMapLongClick(latLng: LatLng) {
                        if (fragment.markerClickListener != null) {
                            fragment.markerClickListener!!.onMarkerClick(null)
                        }
                    }
                })
            }
        }

        fun setMapMarkerAccessibility_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, showInfoWindow: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMapMarkerAccessibility_aroundBody0(fragment, showInfoWindow, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Needs activity to still be set. onDestroy nulls it, so running this after onDestroy
         * throws. It uses commitAllowingStateLoss, as setUpMap does, so it does not throw once the
         * activity's state has been saved.
         */
        fun onDestroyView_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            if (fragment.mapFragment != null) {
                fragment.activity!!.fragmentManager.beginTransaction().remove(fragment.mapFragment).commitAllowingStateLoss()
            }
        }

        fun onDestroyView_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDestroyView_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing before onCreate has found the icon.
         */
        fun setVisibilityForCurrentLocationIcon_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, display: Boolean, joinPoint: JoinPoint) {
            val currentLocationIcon = fragment.currentLocationIcon
            if (currentLocationIcon != null) {
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE that
                // onCameraMoveStarted uses.
                currentLocationIcon.visibility = if (display) View.VISIBLE else View.INVISIBLE
            }
        }

        fun setVisibilityForCurrentLocationIcon_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, display: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setVisibilityForCurrentLocationIcon_aroundBody0(fragment, display, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Replaces the icon's layout params with a new set, so earlier rules and margins are
         * dropped. The same four values act as margins and as padding: left 16 gives a 16 px gap
         * outside and 16 px inside the icon's left edge.
         */
        fun setAlignForCurrentLocationIcon_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int, joinPoint: JoinPoint) {
            if (fragment.currentLocationIcon != null) {
                val layoutParams = RelativeLayout.LayoutParams(-2, -2)
                layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                layoutParams.addRule(11)
                layoutParams.addRule(12)
                fragment.currentLocationIcon!!.layoutParams = layoutParams
                fragment.currentLocationIcon!!
                    .setPadding(leftMargin, topMargin, rightMargin, bottomMargin)
            }
        }

        fun setAlignForCurrentLocationIcon_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setAlignForCurrentLocationIcon_aroundBody0(fragment, leftMargin, topMargin, rightMargin, bottomMargin, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * restaurantMap is forced non-null. A marker not in it gives a null store, which is still
         * forwarded along with the marker's title and snippet.
         */
        fun onInfoWindowClick_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, marker: Marker, joinPoint: JoinPoint) {
            val store = fragment.restaurantMap!![marker]
            fragment.infoWindowClickListener!!.onInfoWindowClick(store, marker.title, marker.snippet)
        }

        fun onInfoWindowClick_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, marker: Marker, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onInfoWindowClick_aroundBody0(fragment, marker, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Handles the recenter icon and the search button by view id. Both branches use
         * mSearchThisArea, so initMapWrapperLayout must have run first.
         */
        fun onClick_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, v: View, joinPoint: JoinPoint) {
            // The click listener does the recentering. OrderSentMapActivity is also told the
            // button was used, and the search button is hidden.
            if (v.id == R.id.current_location) {
                fragment.clickListener!!.onClick()
                val activity = fragment.activity
                if (activity is OrderSentMapActivity) {
                    activity.setCurrentLocationClicked(true)
                }
                fragment.mSearchThisArea.visibility = View.GONE
            } else if (v.id == R.id.search_this_area) {
                // With location off, the button is hidden and no search runs.
                if (!LocationUtil.isLocationEnabled()) {
                    fragment.mSearchThisArea.visibility = View.GONE
                } else if (AppCoreUtils.isNetworkAvailable()) {
                    fragment.mSearchThisArea.visibility = View.GONE
                    val location = Location("")
                    location.latitude = fragment.googleMap!!.projection.visibleRegion.latLngBounds.center.latitude
                    location.longitude = fragment.googleMap!!.projection.visibleRegion.latLngBounds.center.longitude
                    fragment.searchThisAreaListener!!.onSearchThisArea(location, fragment.getMapVisibleRadius(), true)
                } else {
                    fragment.mSearchThisArea.visibility = View.VISIBLE
                    fragment.clickListener!!.onNetworkUnavailable()
                }
            }
        }

        fun onClick_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, v: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody0(fragment, v, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Click handling reports through trackClickExecution rather than trackExecution.
            telemetryManager?.trackClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onResume_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            McDLog.debug(TAG, "Un-used Method")
        }

        fun onResume_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResume_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onPause_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint) {
            McDLog.debug(TAG, "Un-used Method")
        }

        fun onPause_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onPause_aroundBody0(fragment, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * update is forced non-null only after the map check, so a null update with no map is
         * ignored.
         */
        fun animateCamera_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, update: CameraUpdate?, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, joinPoint: JoinPoint) {
            val googleMap = fragment.googleMap
            if (googleMap != null) {
                // 50 is the animation duration in milliseconds. The library calls onCancel when a
                // gesture or another camera change interrupts the animation.
                googleMap.animateCamera(update!!, 50, object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                        if (animateCancelableCallback != null) {
                            animateCancelableCallback.onCancel()
                        }
                    }

                    override fun onFinish() {
                        if (animateCancelableCallback != null) {
                            animateCancelableCallback.onFinish()
                        }
                    }
                })
            }
        }

        fun animateCamera_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, update: CameraUpdate?, animateCancelableCallback: MapViewCommon.AnimateCancelableCallback?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            animateCamera_aroundBody0(fragment, update, animateCancelableCallback, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setMapRecenterIcon_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, resId: Int, joinPoint: JoinPoint) {
            val currentLocationIcon = fragment.currentLocationIcon
            if (currentLocationIcon != null) {
                currentLocationIcon.setImageResource(resId)
            }
        }

        fun setMapRecenterIcon_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, resId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setMapRecenterIcon_aroundBody0(fragment, resId, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The entry is removed from restaurantMap before the marker is removed from the map.
         * restaurantMap must exist whenever a Marker is passed, or this throws.
         */
        fun removeMarker_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, marker: Any?, joinPoint: JoinPoint) {
            if (marker is Marker) {
                fragment.restaurantMap!!.remove(marker)
                marker.remove()
            }
        }

        fun removeMarker_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, marker: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            removeMarker_aroundBody0(fragment, marker, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Throws if latLng or the map is null.
         */
        fun moveCamera_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, latLng: LatLng?, joinPoint: JoinPoint) {
            val newLatLng = CameraUpdateFactory.newLatLng(latLng!!)
            fragment.googleMap!!.moveCamera(newLatLng)
        }

        fun moveCamera_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, latLng: LatLng?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            moveCamera_aroundBody0(fragment, latLng, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setOnCameraChangedListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, onCameraChangedListener: MapViewCommon.OnCameraChangedListener?, joinPoint: JoinPoint) {
            fragment.cameraChangedListener = onCameraChangedListener
        }

        fun setOnCameraChangedListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, onCameraChangedListener: MapViewCommon.OnCameraChangedListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOnCameraChangedListener_aroundBody0(fragment, onCameraChangedListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The camera position argument is not used; only the notification is relayed.
         */
        fun onCameraChange_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, cameraPosition: CameraPosition?, joinPoint: JoinPoint) {
            val cameraChangedListener = fragment.cameraChangedListener
            if (cameraChangedListener != null) {
                cameraChangedListener.onCameraChanged()
            }
        }

        fun onCameraChange_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, cameraPosition: CameraPosition?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onCameraChange_aroundBody0(fragment, cameraPosition, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setOnCameraMoveStarted_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, onCameraMoveStartedListener: MapViewCommon.OnCameraMoveStartedListener?, joinPoint: JoinPoint) {
            fragment.cameraMoveStartedListener = onCameraMoveStartedListener
        }

        fun setOnCameraMoveStarted_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, onCameraMoveStartedListener: MapViewCommon.OnCameraMoveStartedListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOnCameraMoveStarted_aroundBody0(fragment, onCameraMoveStartedListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setOnSearchMapAreaListener_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, onSearchThisAreaListener: MapViewCommon.OnSearchThisAreaListener?, joinPoint: JoinPoint) {
            fragment.searchThisAreaListener = onSearchThisAreaListener
        }

        fun setOnSearchMapAreaListener_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, onSearchThisAreaListener: MapViewCommon.OnSearchThisAreaListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOnSearchMapAreaListener_aroundBody0(fragment, onSearchThisAreaListener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Returns 0 without a map. onCameraMoveStarted records that 0 as the baseline zoom if it
         * runs then.
         */
        fun getCurrentZoomLevel_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Float {
            val googleMap = fragment.googleMap
            return if (googleMap != null) googleMap.cameraPosition.zoom else 0.0f
        }

        fun getCurrentZoomLevel_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.floatObject(getCurrentZoomLevel_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }

        /**
         * Reads the map with a forced non-null. Location.distanceBetween writes the distance in
         * meters between the far-left and near-right corners into results[0].
         */
        fun getMapVisibleRadius_aroundBody0(fragment: GMapRestaurantMapFragmentImpl, joinPoint: JoinPoint): Double {
            val visibleRegion = fragment.googleMap!!.projection.visibleRegion
            val results = FloatArray(1)
            val farLeft = visibleRegion.farLeft
            val nearRight = visibleRegion.nearRight
            Location.distanceBetween(
                farLeft.latitude, farLeft.longitude, nearRight.latitude, nearRight.longitude, results
            )
            // Worked example: a corner-to-corner diagonal of 4000 m gives a radius of 2000 m. The
            // halving is done in float and then widened to double.
            return (results[0] / 2.0f).toDouble()
        }

        fun getMapVisibleRadius_aroundBody1(fragment: GMapRestaurantMapFragmentImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.doubleObject(getMapVisibleRadius_aroundBody0(fragment, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, value)
            return value
        }
    }
}
