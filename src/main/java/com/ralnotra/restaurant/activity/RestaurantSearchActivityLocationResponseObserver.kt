/*
 * Handles the nearby-restaurant results of the search started from the current location, and
 * reaches the activity through the location listener it was created with. Each callback builds a
 * join point from a static part set in the companion init. It then goes through a static wrapper
 * that runs the handler and logs the execution with the telemetry manager. A response, null or
 * not, goes to processNearbyRestaurants with the activity's isLocationRequested flag and no
 * exception. An error with code -10037 only stops indicators and reports to performance analytics,
 * while any other error is processed as an empty result carrying the exception.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the listener rather than the activity, so every handler goes through listener.activity.
 */
class RestaurantSearchActivityLocationResponseObserver(val listener: RestaurantSearchActivityLocationListener) : McDObserver<List<Restaurant>>() {
    companion object {
        /**
         * Both fields are lateinit and are set by initJoinPoints from the init block before either
         * callback can read them.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnResponse(observer: RestaurantSearchActivityLocationResponseObserver,
                             response: List<Restaurant?>?,
                             joinPoint: JoinPoint,
                             aspectTelemetryLogging: AspectLogging,
                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs first, so telemetry is logged only if processNearbyRestaurants
            // returns normally.
            handleResponse(observer, response, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: RestaurantSearchActivityLocationResponseObserver,
                           response: List<Restaurant?>?,
                           joinPoint: JoinPoint) {
            // The response goes on unchanged, including a null list or null elements, so
            // processNearbyRestaurants decides how to treat them. The third argument is null here
            // because no exception occurred.
            observer.listener.activity.processNearbyRestaurants(response, observer.listener.activity.isLocationRequested, null)
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnError(observer: RestaurantSearchActivityLocationResponseObserver,
                          ex: McDException,
                          joinPoint: JoinPoint, aspectTelemetryLogging: AspectLogging,
                          proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: RestaurantSearchActivityLocationResponseObserver,
                        ex: McDException,
                        joinPoint: JoinPoint) {
            // For error code -10037 the activity's nearby-results processing is not called at all.
            // The only effects are the indicator stop and the analytics report.
            if (ex.errorCode == -10037) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                PerfAnalyticsInteractor.getInstance().reportException(ex, null)
            } else {
                // Any other code is sent on as a new empty ArrayList together with the exception.
                // The activity therefore goes through the same processing path as a response with
                // no restaurants.
                observer.listener.activity.processNearbyRestaurants(ArrayList(), observer.listener.activity.isLocationRequested, ex)
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            // The static parts describe onResponse with a java.util.List parameter and onError
            // with a McDException parameter, each with a void return.
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityLocationResponseObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$1\$1",
                            "java.util.List", "response", "", "void"),
                        121)
            onErrorJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$1\$1",
                            "com.ralnotra.androidsdk.core.McDException",
                            "ex", "", "void"), 126)
        }
    }

    override fun onResponse(response: List<Restaurant>?) {
        // The join point binds this observer as this and target, plus the possibly null response
        // as its argument.
        val currentLocationResponseRestaurants =
            Factory.makeJP(onResponseJoinPoint, this, this, response)
        aspectOnResponse(this, response, currentLocationResponseRestaurants,
            AspectLogging.getInstance(),
                        currentLocationResponseRestaurants as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val errorCurrentLocation =
            Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The same join point object serves as the JoinPoint and, cast, as the ProceedingJoinPoint
        // for the wrapper.
        aspectOnError(this, ex, errorCurrentLocation,
            AspectLogging.getInstance(), errorCurrentLocation as ProceedingJoinPoint)
    }
}
