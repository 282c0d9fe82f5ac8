/*
 * Keeps a lazily created map shared with subclasses and Java callers, and converts
 * density-independent values to pixels. Each method builds a join point from a static part
 * prepared once in the companion object, does its work, then hands the join point and its result
 * to global telemetry. Whichever of the two map methods runs first creates the map, so neither
 * works on a null map.
 */
package com.ralnotra.app.restaurant.maps

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class RestaurantMapBaseImpl : MapViewCommon {
    @JvmField
    var restaurantMap: MutableMap<Any, Any?>? = null

    /**
     * Returns HashMap's live entry view rather than a copy, so removals through the set change the
     * map and a later clearRestaurantMap empties a set already handed out.
     */
    override fun getRestaurantMapEntries(): Set<MutableMap.MutableEntry<Any, Any?>> {
        val joinPoint = Factory.makeJP(getRestaurantMapPointcut, this, this) as ProceedingJoinPoint
        if (restaurantMap == null) {
            restaurantMap = HashMap()
        }

        val entries = restaurantMap!!.entries
        reportExecution(joinPoint, entries)
        return entries
    }

    override fun clearRestaurantMap() {
        val joinPoint = Factory.makeJP(resetRestaurantMapPointcut, this, this) as ProceedingJoinPoint
        if (restaurantMap != null) {
            restaurantMap!!.clear()
        } else {
            restaurantMap = HashMap()
        }
        reportExecution(joinPoint, null)
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives 28.0,
     * so 28. toInt truncates toward zero, so -1 dp at density 2 gives -1.5 and then -1.
     */
    fun getPixelsFromDp(dpValue: Float): Int {
        val joinPoint = Factory.makeJP(getPixelsFromDpPointcut, this, this, dpValue) as ProceedingJoinPoint
        val metrics = ApplicationContext.getAppContext().resources.displayMetrics
        val finalValue = dpValue * metrics.density + 0.5f
        val pixels = finalValue.toInt()
        reportExecution(joinPoint, pixels)
        return pixels
    }

    companion object {

        private lateinit var getRestaurantMapPointcut: JoinPoint.StaticPart

        private lateinit var resetRestaurantMapPointcut: JoinPoint.StaticPart

        private lateinit var getPixelsFromDpPointcut: JoinPoint.StaticPart

        /**
         * Fills the lateinit static parts when the companion is initialized; reading one before
         * this would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("RestaurantMapBaseImpl.java", RestaurantMapBaseImpl::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRestaurantAvailable", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "boolean"), 21)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRestaurantPresent", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "java.lang.Object", "marker", "", "boolean"), 26)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantFromMarker", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "java.lang.Object", "marker", "", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant"), 31)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRestaurantEmpty", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "", "", "", "boolean"), 36)
            getRestaurantMapPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantMap", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "", "", "", "java.util.Set"), 41)
            resetRestaurantMapPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetRestaurantMap", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "", "", "", "void"), 49)
            getPixelsFromDpPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPixelsFromDp", "com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl", "float", "dp", "", "int"), 58)
        }

        /**
         * Reports a finished call and its result to global telemetry.
         */
        private fun reportExecution(joinPoint: ProceedingJoinPoint, result: Any?) {
            // When no manager is available the report is skipped, and a call that throws before
            // this point is never reported.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
        }
    }

}
