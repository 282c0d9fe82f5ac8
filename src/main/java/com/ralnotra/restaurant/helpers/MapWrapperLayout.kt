package com.ralnotra.restaurant.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Wraps a map so that touches reach a custom InfoWindow view, which the map itself would otherwise
 * not deliver.
 */
class MapWrapperLayout  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr) {

    var map: GoogleMap? = null
    // Offset in pixels between the bottom of the Marker and its InfoWindow
    var bottomOffsetPixels: Int = 0
    var infoWindowMarker: Marker? = null
    // The maps InfoWindow's view
    var infoWindow: View? = null


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Must be called before we can route the touch events.
     *
     * @param map            a valid reference to google map
     * @param bottomOffsetPixels offset in pixels between the bottom
     *                       of the Marker and its InfoWindow.
     */
    fun init(map: GoogleMap?, bottomOffsetPixels: Int) {
        val point = Factory.makeJP(initPart, this, this, map, bottomOffsetPixels)
        adviseInit(point as ProceedingJoinPoint, map, bottomOffsetPixels)
    }

    fun adviseInit(joinPoint: ProceedingJoinPoint, map: GoogleMap?, bottomOffsetPixels: Int): Any? {
        setMapAndOffset(map, bottomOffsetPixels, this)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Routes the touch to the shown InfoWindow before the map gets it
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val point = Factory.makeJP(dispatchTouchPart, this, this, ev)
        // The cast is safe here because adviseDispatchTouchEvent always returns the Boolean from
        // routeTouchToInfoWindow.
        return adviseDispatchTouchEvent(point as ProceedingJoinPoint, ev) as Boolean
    }

    fun adviseDispatchTouchEvent(joinPoint: ProceedingJoinPoint, ev: MotionEvent): Any? {
        val dispatchTouchEvent: Any = routeTouchToInfoWindow(ev, this)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, dispatchTouchEvent)
        return dispatchTouchEvent
    }

    /**
     * @param marker     a valid reference of the marker
     *                   currently showing this InfoWindow
     * @param infoWindow a valid reference to the info window
     *                   currently shown
     */
    fun  setMarkerWithInfoWindow(marker: Marker?, infoWindow: View?) {
        val point = Factory.makeJP(setMarkerPart, this, this, marker, infoWindow)
        adviseSetMarkerWithInfoWindow(point as ProceedingJoinPoint, marker, infoWindow)
    }

    fun adviseSetMarkerWithInfoWindow(joinPoint: ProceedingJoinPoint, marker: Marker?, infoWindow: View?): Any? {
        setInfoWindowMarker(marker, infoWindow, this)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Exposes the parent's dispatch so the companion routing code can fall through to normal
     * handling without calling this override again.
     */
    private fun superDispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    companion object{
        // Join point descriptors reported to telemetry
        @JvmField
        val initPart: JoinPoint.StaticPart
        @JvmField
        val setMarkerPart: JoinPoint.StaticPart
        @JvmField
        val dispatchTouchPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MapWrapperLayout.java", MapWrapperLayout::class.java)
            initPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "init", "com.ralnotra.restaurant.helpers.MapWrapperLayout",
                    "com.google.android.gms.maps.GoogleMap:int", "map:bottomOffsetPixels", "", "void"
                ), 61
            )
            setMarkerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setMarkerWithInfoWindow", "com.ralnotra.restaurant.helpers.MapWrapperLayout",
                    "com.google.android.gms.maps.model.Marker:android.view.View", "marker:infoWindow", "", "void"
                ), 70
            )
            dispatchTouchPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "dispatchTouchEvent", "com.ralnotra.restaurant.helpers.MapWrapperLayout",
                    "android.view.MotionEvent", "ev", "", "boolean"
                ), 76
            )
        }

        /**
         * A null map is accepted, but it disables routing until it is set again.
         */
        fun setMapAndOffset( map: GoogleMap?,  bottomOffsetPixels: Int, it: MapWrapperLayout) {
            it.map = map
            it.bottomOffsetPixels = bottomOffsetPixels
        }

        fun setInfoWindowMarker(marker: Marker?, infoWindow: View?, it: MapWrapperLayout) {
            it.infoWindowMarker = marker
            it.infoWindow = infoWindow
        }

        /**
         * A touch goes to the InfoWindow only when a marker, a map and a window are all set and
         * the window is shown. Otherwise, or when the window does not consume the touch, the
         * normal dispatch runs.
         */
        fun routeTouchToInfoWindow( ev: MotionEvent,it: MapWrapperLayout): Boolean {
            val marker = it.infoWindowMarker
            val map = it.map
            val infoWindow = it.infoWindow
            var touchWasProcessed = false
            // Is there any marker for which InfoWindow is shown?
            if (marker != null && marker.isInfoWindowShown && map != null && infoWindow != null) {
                // Get screen location of the InfoWindow's top-left corner
                val mapScreenLocation = map.projection.toScreenLocation(marker.position)
                // MotionEvent is in the screen location, so subtract to transform the touch location
                // to be in the coordinate system of the InfoWindow's top-left corner location
                val eventToSend = MotionEvent.obtain(ev)
                // Example: marker at (500,800), window 200x100, offset 20. The shift is
                // (-400,-680), so a touch at (400,680), the window's top-left corner, becomes
                // (0,0).
                eventToSend.offsetLocation(
                    (-mapScreenLocation.x + infoWindow.width / 2).toFloat(),
                    (-mapScreenLocation.y + infoWindow.height + it.bottomOffsetPixels).toFloat()
                )
                touchWasProcessed = infoWindow.dispatchTouchEvent(eventToSend)
            }
            return if (!touchWasProcessed) {
                // Event wasn't processed by the InfoWindow, just forward it
                it.superDispatchTouchEvent(ev)
            } else true
        }
    }
}
