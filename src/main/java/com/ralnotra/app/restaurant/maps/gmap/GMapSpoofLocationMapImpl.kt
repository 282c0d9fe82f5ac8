/*
 * Shows a Google map where a user picks a location. setUpMap loads a default zoom, finds or adds a
 * MapFragment and asks it for the map. onMapReady then stores the map, moves the camera to the
 * default point, sends clicks back to this object and replays any location that arrived earlier.
 * Clicks go to the SpoofLocationClickListener, while updateMap draws a marker, moves the camera
 * and reports the point to UpdateMockValues; addCircleRegion draws a red ring and zooms to a level
 * from getZoomLevel. Each public method builds an AspectJ JoinPoint and passes it to a companion
 * advice function, which runs the body and then logs the call through McDTelemetryManager when a
 * manager exists.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.Manifest
import android.app.Activity
import android.app.FragmentManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationClickListener
import com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationCommonMapView
import com.ralnotra.mcdcoreapp.helper.interfaces.UpdateMockValues
import com.ralnotra.restaurant.helpers.MapHelperUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps map state in public fields that the companion functions read and write. setUpMap has to
 * run before onMapReady can fire, and map stays null until then, so updateMap and addCircleRegion
 * act differently before and after the map is ready.
 */
class GMapSpoofLocationMapImpl : SpoofLocationCommonMapView, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Either found by the tag "mapFragment" or created in setUpMapView; handleDestroyView removes
     * it when it is not null.
     */
    @JvmField
    var mapFragment: MapFragment? = null
    /**
     * Null until handleMapReady stores the GoogleMap; showLocation and drawCircleRegion check it
     * before they touch the map.
     */
    @JvmField
    var map: GoogleMap? = null
    /**
     * Default camera zoom, read in setUpMapView and used by handleMapReady, so setUpMap has to run
     * first or the camera opens at zoom 0.
     */
    @JvmField
    var zoom: Double = 0.toDouble()
    /**
     * One-slot queue for a point asked for before the map exists; each later call overwrites it,
     * so only the last point is drawn once the map is ready, and it is then set back to null.
     */
    @JvmField
    var pendingLocation: LatLng? = null
    /**
     * Receives map clicks; handleMapClick dereferences it with !!, so it must be set before the
     * map can be tapped.
     */
    @JvmField
    var mapClickListener: SpoofLocationClickListener? = null
    /**
     * Optional; when it is null, showLocation still draws the marker but reports nothing.
     */
    @JvmField
    var mockValues: UpdateMockValues? = null
    /**
     * Holds only the circle from the latest drawCircleRegion call; removeCircleRegion removes that
     * one, and map.clear() in showLocation also takes it off the map.
     */
    @JvmField
    var regionCircle: Circle? = null

    /**
     * Returns the resource from layoutId; the advice hands it back boxed as Any?, so
     * Conversions.intValue unboxes it.
     */
    override fun getLayoutId(): Int  {
        val joinPoint = Factory.makeJP(layoutIdJoinPoint, this, this)
        return Conversions.intValue(layoutIdAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Hides the current_location child of the given view; view must not be null and must contain
     * that id.
     */
    override fun setViewVisibilityIfNeeded(view: View?, savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(setViewVisibilityJoinPoint, this, this, view, savedInstanceState)
        setViewVisibilityAdvice(this, view, savedInstanceState, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Entry point for the map: fragmentManager must not be null, and activity must not be null
     * when no fragment tagged "mapFragment" exists yet; onMapReady follows later, once the
     * fragment has the map.
     */
    override fun setUpMap(fragmentManager: FragmentManager?, activity: Activity?) {
        val joinPoint = Factory.makeJP(setUpMapJoinPoint, this, this, fragmentManager, activity)
        setUpMapAdvice(this, fragmentManager, activity, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Only stores the listener; it is read when a tap reaches onMapClick.
     */
    override fun setMapClickListener (mapClickListener: SpoofLocationClickListener) {
        val joinPoint = Factory.makeJP(setMapClickListenerJoinPoint, this, this, mapClickListener)
        setMapClickListenerAdvice(this, mapClickListener, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Only stores the listener; showLocation calls it after each marker it draws.
     */
    override fun setMockListener(updateMockValues: UpdateMockValues) {
        val joinPoint = Factory.makeJP(setMockListenerJoinPoint, this, this, updateMockValues)
        setMockListenerAdvice(this, updateMockValues, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The bodies of onPause, onResume, onDestroy and onSaveInstanceState only write a debug line;
     * each call still makes a telemetry entry through its advice.
     */
    override fun onPause() {
        val joinPoint = Factory.makeJP(onPauseJoinPoint, this, this)
        onPauseAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onResume() {
        val joinPoint = Factory.makeJP(onResumeJoinPoint, this, this)
        onResumeAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onDestroy() {
        val joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this)
        onDestroyAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val joinPoint = Factory.makeJP(onSaveInstanceStateJoinPoint, this, this, outState)
        onSaveInstanceStateAdvice(this, outState, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Removes the map fragment through the given manager; does nothing when setUpMap never set
     * mapFragment.
     */
    override fun onDestroyView(fragmentManager: FragmentManager) {
        val joinPoint = Factory.makeJP(onDestroyViewJoinPoint, this, this, fragmentManager)
        onDestroyViewAdvice(this, fragmentManager, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Shows a marker at the given location and reports it to the mock listener;
     * if the map is not ready yet, the location is kept until it is.
     */
    override fun updateMap(lat: Double, lon: Double) {
        // Join point arguments are objects, so the doubles are boxed with Conversions.doubleObject
        // before they are recorded.
        val joinPoint = Factory.makeJP(updateMapJoinPoint, this, this, Conversions.doubleObject(lat), Conversions.doubleObject(lon))
        updateMapAdvice(this, lat, lon, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Draws a ring around lat/lon and zooms to fit it; when the map is not ready yet the call does
     * nothing and, unlike updateMap, is not queued.
     */
    override fun addCircleRegion(lat: Double, lon: Double, radius: Float) {
        // With three arguments the join point takes an Object array instead of separate
        // parameters.
        val joinPoint = Factory.makeJP(addCircleRegionJoinPoint, this, this, arrayOf<Any?>(Conversions.doubleObject(lat), Conversions.doubleObject(lon), Conversions.floatObject(radius)))
        addCircleRegionAdvice(this, lat, lon, radius, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Public so drawCircleRegion can call it through the instance, which gives the zoom
     * computation its own telemetry entry; computeZoomLevel holds the formula.
     */
    fun getZoomLevel(circleRadius: Float): Float {
        val joinPoint = Factory.makeJP(getZoomLevelJoinPoint, this, this, Conversions.floatObject(circleRadius))
        return Conversions.floatValue(getZoomLevelAdvice(this, circleRadius, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Removes the latest circle if one was drawn; with none, it does nothing.
     */
    override fun removeCircleRegion() {
        val joinPoint = Factory.makeJP(removeCircleRegionJoinPoint, this, this)
        removeCircleRegionAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * True only when Google Play services reports ConnectionResult.SUCCESS for the application
     * context.
     */
    override fun isPlayServicesAvailable(): Boolean {
        val joinPoint = Factory.makeJP(isPlayServicesAvailableJoinPoint, this, this)
        return Conversions.booleanValue(isPlayServicesAvailableAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /******** [OnMapClickListener] implementations ********/

    override fun onMapClick(latLng: LatLng) {
        // GoogleMap calls this once handleMapReady has registered this object as click listener;
        // the coordinates go straight to mapClickListener and the map itself is not changed here.
        val joinPoint = Factory.makeJP(onMapClickJoinPoint, this, this, latLng)
        onMapClickAdvice(this, latLng, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /******** [OnMapReadyCallback] implementation ********/

    override fun onMapReady(googleMap: GoogleMap) {
        // MapFragment calls this after getMapAsync in setUpMapView; map is null until it runs.
        val joinPoint = Factory.makeJP(onMapReadyJoinPoint, this, this, googleMap)
        onMapReadyAdvice(this, googleMap, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Method bodies and the telemetry advice run around each of them.
    companion object {
        /**
         * Every advice function works this way: it runs the body first with the
         * ProceedingJoinPoint, then logs through McDTelemetryManager only if getTelemetryManager
         * returns non-null. An exception in the body skips the log, and advice for void methods
         * returns null.
         */
        @JvmStatic
        fun setViewVisibilityAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, view: View?, savedInstanceState: Bundle?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setViewVisibilityIfNeeded(gMapSpoofLocationMapImpl, view, savedInstanceState, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * One static part per public method, filled by initJoinPoints; each wrapper passes its own
         * part to Factory.makeJP.
         */
        @JvmField
        var layoutIdJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isPlayServicesAvailableJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setViewVisibilityJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setUpMapJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMapClickListenerJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMockListenerJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onPauseJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onResumeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onDestroyJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onSaveInstanceStateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onDestroyViewJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateMapJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var addCircleRegionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getZoomLevelJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var removeCircleRegionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onMapClickJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onMapReadyJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is initialised, so the static parts exist before any instance method
         * builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        /**
         * Log tag for the debug lines written by the lifecycle handlers.
         */
        @JvmField
        val tag: String = GMapSpoofLocationMapImpl::class.java.simpleName

        /**
         * Describes each method as a public ("1") method-execution signature: name, declaring
         * class, parameter types and names separated by colons, no exceptions, and the return
         * type. These strings are not derived from the Kotlin declarations, so renaming a method
         * or parameter means changing them by hand.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here label every static part this factory makes.
            val factory = Factory("GMapSpoofLocationMapImpl.java", GMapSpoofLocationMapImpl::class.java)
            layoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl", "", "",
                    "", "int"), 61)
            isPlayServicesAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isPlayServicesAvailable",
                    "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl", "", "", "", "boolean"), 67)
            onDestroyViewJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "android.app.FragmentManager", "fragmentManager", "", "void"), 131)
            updateMapJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateMap", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "double:double", "lat:lon", "", "void"), 138)
            addCircleRegionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addCircleRegion", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "double:double:float", "lat:lon:radius", "", "void"), 157)
            getZoomLevelJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getZoomLevel", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "float", "circleRadius", "", "float"), 174)
            removeCircleRegionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeCircleRegion", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "", "", "", "void"), 181)
            onMapClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onMapClick", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "com.google.android.gms.maps.model.LatLng", "latLng", "", "void"), 188)
            // The parameter name here is "map" while the Kotlin parameter is googleMap; telemetry
            // shows the name given here.
            onMapReadyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onMapReady", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "com.google.android.gms.maps.GoogleMap", "map", "", "void"), 193)
            setViewVisibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setViewVisibilityIfNeeded",
                    "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 72)
            setUpMapJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setUpMap", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "android.app.FragmentManager:android.app.Activity", "fragmentManager:activity", "", "void"), 77)
            setMapClickListenerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setMapClickListener", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationClickListener", "mapClickListener", "", "void"),
                    101)
            // The name recorded here is "mockValues", not the Kotlin parameter name
            // updateMockValues.
            setMockListenerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setMockListener", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.UpdateMockValues", "mockValues", "", "void"), 106)
            onPauseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onPause", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl", "", "", "",
                    "void"), 111)
            onResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResume", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl", "", "",
                    "", "void"), 116)
            onDestroyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroy", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl", "", "",
                    "", "void"), 121)
            onSaveInstanceStateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSaveInstanceState", "com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl",
                    "android.os.Bundle", "outState", "", "void"), 126)
        }

        @JvmStatic
        fun setViewVisibilityIfNeeded(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, view: View?, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // Looks up the id inside the given view only; a null view or a missing id throws.
            view!!.findViewById<View>(R.id.current_location).visibility = View.GONE
        }

        @JvmStatic
        fun layoutIdAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Int once, so the same object is both logged and returned.
            val result = Conversions.intObject(layoutId(gMapSpoofLocationMapImpl, proceedingJoinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun layoutId(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint): Int {
            return R.layout.fragment_card_back
        }

        @JvmStatic
        fun isPlayServicesAvailableAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isPlayServicesAvailable(gMapSpoofLocationMapImpl, proceedingJoinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun isPlayServicesAvailable(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint): Boolean {
            // Any other status code from Play services gives false.
            return GooglePlayServicesUtil.isGooglePlayServicesAvailable(ApplicationContext.getAppContext()) == ConnectionResult.SUCCESS
        }

        @JvmStatic
        fun setUpMapAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, fragmentManager: FragmentManager?, activity: Activity?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setUpMapView(gMapSpoofLocationMapImpl, fragmentManager, activity, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun removeCircleRegionAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            removeCircleRegion(gMapSpoofLocationMapImpl, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun removeCircleRegion(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint) {
            // Reads the field once into a local, so the null check and remove() act on the same
            // Circle.
            val circleRegion = gMapSpoofLocationMapImpl.regionCircle
            if (circleRegion != null) {
                circleRegion.remove()
            }
        }

        @JvmStatic
        fun assignMapClickListener(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, mapClickListener: SpoofLocationClickListener, joinPoint: JoinPoint) {
            // Replaces any earlier listener; only one is kept.
            gMapSpoofLocationMapImpl.mapClickListener = mapClickListener
        }

        @JvmStatic
        fun assignMockListener(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, mockValues: UpdateMockValues, joinPoint: JoinPoint) {
            // Replaces any earlier listener; only one is kept.
            gMapSpoofLocationMapImpl.mockValues = mockValues
        }

        @JvmStatic
        fun showLocation(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, lat: Double, lon: Double, joinPoint: JoinPoint) {
            // Built once, so the marker, the camera and the listener all get the same point.
            val latLon = LatLng(lat, lon)
            if (gMapSpoofLocationMapImpl.map != null) {
                // clear() removes every marker and shape, including a circle from
                // drawCircleRegion, so only one marker is shown at a time.
                gMapSpoofLocationMapImpl.map!!.clear()
                // newLatLng keeps the current zoom and only moves the camera's center to the
                // point.
                gMapSpoofLocationMapImpl.map!!.addMarker(MarkerOptions().position(latLon).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)))
                gMapSpoofLocationMapImpl.map!!.animateCamera(CameraUpdateFactory.newLatLng(latLon))
                if (gMapSpoofLocationMapImpl.mockValues != null) {
                    // The listener gets the values read back from LatLng, which keeps latitude
                    // within -90..90 and wraps longitude into -180..180, so lon 190 is reported as
                    // -170.
                    gMapSpoofLocationMapImpl.mockValues!!.updateValues(latLon.latitude, latLon.longitude)
                }
            } else {
                // The map is not ready, so the point is kept for handleMapReady and no listener is
                // called now.
                gMapSpoofLocationMapImpl.pendingLocation = latLon
            }
        }

        @JvmStatic
        fun onResumeAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResume(gMapSpoofLocationMapImpl, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResume(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint) {
            McDLog.debug(tag, "Un-used Method")
        }

        @JvmStatic
        fun onDestroyViewAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, fragmentManager: FragmentManager, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDestroyView(gMapSpoofLocationMapImpl, fragmentManager, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleDestroyView(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, fragmentManager: FragmentManager, joinPoint: JoinPoint) {
            // Acts only when setUpMapView has stored a fragment.
            if (gMapSpoofLocationMapImpl.mapFragment != null) {
                // commitAllowingStateLoss is used here, as in setUpMapView, so teardown after the
                // host's state has been saved does not throw.
                fragmentManager.beginTransaction().remove(gMapSpoofLocationMapImpl.mapFragment).commitAllowingStateLoss()
            }
        }

        @JvmStatic
        fun onSaveInstanceStateAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, outState: Bundle, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleSaveInstanceState(gMapSpoofLocationMapImpl, outState, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onDestroyAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDestroy(gMapSpoofLocationMapImpl, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleDestroy(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint) {
            McDLog.debug(tag, "Un-used Method")
        }

        @JvmStatic
        fun onPauseAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handlePause(gMapSpoofLocationMapImpl, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handlePause(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, joinPoint: JoinPoint) {
            McDLog.debug(tag, "Un-used Method")
        }

        @JvmStatic
        fun updateMapAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, lat: Double, lon: Double, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Hands off to showLocation, which either draws now or queues the point in
            // pendingLocation.
            showLocation(gMapSpoofLocationMapImpl, lat, lon, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun addCircleRegionAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, lat: Double, lon: Double, radius: Float, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            drawCircleRegion(gMapSpoofLocationMapImpl, lat, lon, radius, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun getZoomLevelAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, circleRadius: Float, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The zoom is logged as a boxed Float, and that same object goes back to getZoomLevel
            // for unboxing.
            val result = Conversions.floatObject(computeZoomLevel(gMapSpoofLocationMapImpl, circleRadius, proceedingJoinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        // Zoom 16 for 500 m, one level less for every doubling of 1.5 times the radius
        @JvmStatic
        fun computeZoomLevel(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, circleRadius: Float, joinPoint: JoinPoint): Float {
            // The radius is scaled by 1.5 before the log: circleRadius 1000 becomes 1500, and
            // 1500/500 = 3, log2(3) ≈ 1.585, 16 - 1.585 = 14.415; a circleRadius of about 333.3
            // gives 500 and zoom exactly 16.
            val radius = circleRadius + circleRadius / 2.0f
            // toInt truncates toward zero, giving 14 in that example. A radius of 0 makes the log
            // negative infinity, so toInt yields Int.MAX_VALUE. A negative radius gives NaN, and
            // toInt turns that into 0.
            return (16 - Math.log(radius / 500.0) / Math.log(2.0)).toInt().toFloat()
        }

        @JvmStatic
        fun setUpMapView(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, fragmentManager: FragmentManager?, activity: Activity?, joinPoint: JoinPoint) {
            // as? Double yields null both when the key is missing and when the stored value is not
            // a Double, and either case falls back to MapHelperUtils.
            val zoom = ServerConfig.getSharedInstance().getValueForKey("user_interface.restaurant_finder.mapDefaults.zoom") as? Double
            if (zoom == null) {
                gMapSpoofLocationMapImpl.zoom = MapHelperUtils.getDoubleForKey("user_interface.restaurant_finder.mapDefaults.zoom")
            } else {
                gMapSpoofLocationMapImpl.zoom = zoom
            }
            // Reuses a fragment already attached under the tag, so no second map is added. The
            // lookup uses the passed manager, while a new fragment is added through the activity's
            // manager.
            gMapSpoofLocationMapImpl.mapFragment = fragmentManager!!.findFragmentByTag("mapFragment") as MapFragment?
            if (gMapSpoofLocationMapImpl.mapFragment == null) {
                gMapSpoofLocationMapImpl.mapFragment = MapFragment.newInstance()
                // activity must not be null on this path, and the replace targets
                // R.id.location_map, which has to exist in the layout on screen.
                val transaction = activity!!.fragmentManager.beginTransaction()
                transaction.replace(R.id.location_map, gMapSpoofLocationMapImpl.mapFragment, "mapFragment")
                // commitAllowingStateLoss lets this run after the host's state is saved, but then
                // the transaction may not be restored with that state.
                transaction.commitAllowingStateLoss()
            }
            // Both branches leave mapFragment non-null, so getMapAsync always registers this
            // object and onMapReady arrives later.
            if (gMapSpoofLocationMapImpl.mapFragment != null) {
                gMapSpoofLocationMapImpl.mapFragment!!.getMapAsync(gMapSpoofLocationMapImpl)
            }
        }

        @JvmStatic
        fun setMapClickListenerAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, mapClickListener: SpoofLocationClickListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            assignMapClickListener(gMapSpoofLocationMapImpl, mapClickListener, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onMapClickAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, latLng: LatLng?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleMapClick(gMapSpoofLocationMapImpl, latLng, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleMapClick(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, latLng: LatLng?, joinPoint: JoinPoint) {
            // Both !! require the listener to be set and the click to carry a point; the latitude
            // and longitude are passed on unchanged.
            gMapSpoofLocationMapImpl.mapClickListener!!.onLocationClick(latLng!!.latitude, latLng.longitude)
        }

        @JvmStatic
        fun setMockListenerAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, updateMockValues: UpdateMockValues, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            assignMockListener(gMapSpoofLocationMapImpl, updateMockValues, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleSaveInstanceState(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, outState: Bundle, joinPoint: JoinPoint) {
            McDLog.debug(tag, "Un-used Method")
        }

        @JvmStatic
        fun drawCircleRegion(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, lat: Double, lon: Double, radius: Float, joinPoint: JoinPoint) {
            if (gMapSpoofLocationMapImpl.map != null) {
                // A red 7-pixel ring with a transparent fill, centered on lat/lon, with the radius
                // in meters; each call adds a new circle and points regionCircle at it.
                gMapSpoofLocationMapImpl.regionCircle = gMapSpoofLocationMapImpl.map!!.addCircle(CircleOptions().center(LatLng(lat, lon)).radius(radius.toDouble()).strokeColor(Color.RED).strokeWidth(7f).fillColor(Color.TRANSPARENT))
                // The zoom comes through getZoomLevel, so the example in computeZoomLevel applies:
                // a 1000 m radius gives zoom 14.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), gMapSpoofLocationMapImpl.getZoomLevel(radius))
                gMapSpoofLocationMapImpl.map!!.animateCamera(cameraUpdate)
            }
        }

        @JvmStatic
        fun onMapReadyAdvice(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, googleMap: GoogleMap, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleMapReady(gMapSpoofLocationMapImpl, googleMap, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleMapReady(gMapSpoofLocationMapImpl: GMapSpoofLocationMapImpl, googleMap: GoogleMap, joinPoint: JoinPoint) {
            // Stored first so that the updateMap replay below finds a map and draws, instead of
            // queueing again.
            gMapSpoofLocationMapImpl.map = googleMap
            // Hides the toolbar the map would otherwise show when a marker is tapped.
            gMapSpoofLocationMapImpl.map!!.uiSettings.isMapToolbarEnabled = false
            // My-location is turned on below API M, where permission is granted at install, and
            // on API M and above when fine location has been granted. Enabling it without the
            // permission would throw a SecurityException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(ApplicationContext.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gMapSpoofLocationMapImpl.map!!.uiSettings.isMyLocationButtonEnabled = true
                gMapSpoofLocationMapImpl.map!!.isMyLocationEnabled = true
            }

            // From here on, taps reach onMapClick and then mapClickListener.
            gMapSpoofLocationMapImpl.map!!.setOnMapClickListener(gMapSpoofLocationMapImpl)
            // The camera starts at LocationUtil's default point with the zoom loaded in
            // setUpMapView; if setUpMap did not run first, zoom is still 0.
            val defaultZoom = CameraUpdateFactory.newLatLngZoom(LocationUtil.getMapDefLatLng(), gMapSpoofLocationMapImpl.zoom.toFloat())
            gMapSpoofLocationMapImpl.map!!.animateCamera(defaultZoom)
            // Replayed after the default camera move, so the pending point is drawn and animated
            // to last; going through updateMap also logs it to telemetry and reports it to
            // mockValues.
            if (gMapSpoofLocationMapImpl.pendingLocation != null) {
                gMapSpoofLocationMapImpl.updateMap(gMapSpoofLocationMapImpl.pendingLocation!!.latitude, gMapSpoofLocationMapImpl.pendingLocation!!.longitude)
                // Cleared after the replay so that a later onMapReady does not draw the point
                // again.
                gMapSpoofLocationMapImpl.pendingLocation = null
            }
        }
    }
}
