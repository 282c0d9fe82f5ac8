/*
 * Receives the current restaurant for the home menu fragment through McDObserver callbacks.
 * onResponse and onError each build a join point from their own static part and pass it to the
 * matching advice, which runs the handler and then logs the join point to telemetry when a manager
 * exists. A response updates the day-part view model with the restaurant's menu-type calendar, but
 * only when day parts are available. An error is handed to the fragment's onRestaurantError.
 */
package com.ralnotra.homedashboard.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is held so that both callbacks can reach its day-part view model and its error
 * handling.
 */
open class RestaurantObserver(private val mHomeMenuFragment: HomeMenuFragment) : McDObserver<Restaurant>() {
    override fun onResponse(restaurant: Restaurant) {
        val point: JoinPoint = Factory.makeJP(restaurantJoinPoint, this, this, restaurant)
        adviseOnResponse(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(mcDException: McDException) {
        val point: JoinPoint = Factory.makeJP(restaurantErrorJoinPoint, this, this, mcDException)
        adviseOnError(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var restaurantJoinPoint: JoinPoint.StaticPart
        /**
         * There is one static part per callback, and both are set by initJoinPoints when the
         * companion loads.
         */
        lateinit var restaurantErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", RestaurantObserver::class.java)
            restaurantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$8", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 591)
            // Both signatures name the same declaring type; this one describes an onError that
            // takes one McDException named ex.
            restaurantErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$8", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 601)
        }

        // Logging advice around onError: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnError(observer: RestaurantObserver, mcDException: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRestaurantError(observer, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Logging advice around onResponse: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnResponse(observer: RestaurantObserver, restaurant: Restaurant, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRestaurantResponse(observer, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRestaurantResponse(observer: RestaurantObserver, restaurant: Restaurant?, point: JoinPoint?) {
            // The restaurant parameter is declared nullable, and the availability check decides
            // what to do. Without available day parts no calendar is set here, so the view model
            // keeps whatever it held before.
            if (DataSourceHelper.getDaypartManagerInteractor().isDaypartAvailable(restaurant)) {
                // The calendar may be null and is passed to setMenuCalendar as it is.
                val calendar: StoreMenuTypeCalendar? = DataSourceHelper.getDaypartManagerInteractor().getMenuTypeCalendar(restaurant)
                observer.mHomeMenuFragment.daypartViewModel.setMenuCalendar(calendar)
            }
        }

        @JvmStatic
        fun handleRestaurantError(observer: RestaurantObserver, mcDException: McDException, point: JoinPoint?) {
            // All error handling is delegated to the fragment; the exception itself is not passed
            // on.
            observer.mHomeMenuFragment.onRestaurantError()
        }
    }
}
