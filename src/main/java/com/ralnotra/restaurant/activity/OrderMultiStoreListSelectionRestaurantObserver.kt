/*
 * Receives the details of a restaurant the multi-store list screen asked for, making it the
 * current restaurant on success and reporting the failure otherwise. The observer keeps the
 * activity and the requested restaurant id; the id is needed because the error path has no
 * restaurant object. Each callback builds an AspectJ join point from a static part prepared in the
 * companion init. It passes that join point to an around method that runs the handler and then
 * records the execution with the telemetry manager when one exists.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback for fetching the restaurant details.
 */
class OrderMultiStoreListSelectionRestaurantObserver constructor(val activity: OrderMultiStoreListSelectionActivity, val restaurantId: Long) : McDObserver<Restaurant>() {

    override fun onError(e: McDException) {
        // The join point holds this observer as this and target plus the exception. It is cast so
        // the around method can forward it to the handler and to telemetry.
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Restaurant) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * The companion init assigns these during class initialization, so they are set before any
         * callback on an instance reads them.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionRestaurantObserver, e: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(selectionObserver, e, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionRestaurantObserver, restaurant: Restaurant, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is recorded only after the handler returns; if the handler throws,
            // recording is skipped.
            handleResponse(selectionObserver, restaurant, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun handleResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionRestaurantObserver, restaurant: Restaurant, joinPoint: JoinPoint) {
            // The store helper is updated first, so it already holds this restaurant as current
            // when onRestaurantLoaded runs.
            DataSourceHelper.getStoreHelper().setCurrentRestaurant(restaurant)
            selectionObserver.activity.onRestaurantLoaded(restaurant)
        }

        @JvmStatic
        fun handleError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionRestaurantObserver, e: McDException, joinPoint: JoinPoint) {
            // The activity receives null in place of a restaurant, along with the exception. The
            // breadcrumb then pairs the id given at construction with the error code, for example
            // id 42 with whatever code the exception reports.
            selectionObserver.activity.onRestaurantError(null, e)
            BreadcrumbUtils.trackRestaurantInfoResponse(selectionObserver.restaurantId, e.getErrorCode())
        }

        init {
            val factory = Factory("OrderMultiStoreListSelectionActivity.java", OrderMultiStoreListSelectionRestaurantObserver::class.java)
            // These static parts describe onResponse, taking a Restaurant, and onError, taking the
            // exception, as void methods for the join points built in the callbacks.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$3", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 351)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 357)
        }
    }
}
