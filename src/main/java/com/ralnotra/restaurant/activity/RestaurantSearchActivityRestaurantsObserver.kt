/*
 * Handles the restaurant list from a search for RestaurantSearchActivity, and rebuilds the filter
 * and sort state from that list before the stores are shown again. Each callback builds a join
 * point from a static part prepared in the companion init. It then goes through a static wrapper
 * that runs the handler and logs the execution with the telemetry manager. On response the list is
 * stored, a filter-sort value is built from it, stores are reloaded with filters and activity
 * indicators stop. On error a warning with a localized message from the shared
 * RestaurantDataSourceConnector is shown, and then the indicators stop.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observes restaurant search results and updates activity state accordingly.
 */
class RestaurantSearchActivityRestaurantsObserver(val activity: RestaurantSearchActivity) : McDObserver<List<Restaurant>>() {
    companion object {
        /**
         * Both fields are lateinit and are assigned by initJoinPoints when the companion
         * initializes, before any callback reads them.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnResponse(observer: RestaurantSearchActivityRestaurantsObserver,
                             restaurants: List<Restaurant>?,
                             joinPoint: JoinPoint,
                             aspectTelemetryLogging: AspectLogging,
                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so an exception while rebuilding filters or reloading
            // means no execution is logged.
            handleResponse(observer, restaurants, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: RestaurantSearchActivityRestaurantsObserver,
                           restaurants: List<Restaurant>?, joinPoint: JoinPoint) {
            // The list is stored first because buildFilterSort reads the activity's restaurants,
            // not the parameter. Swapping the two steps would build from the previous list.
            observer.activity.restaurants = restaurants
            observer.activity.filterSort = observer.activity.buildFilterSort(observer.activity.restaurants)
            // The reload comes after filterSort is assigned. Moving it earlier would run it before
            // the new filter-sort value is set.
            observer.activity.reloadStoresWithFilters()
            // Indicators stop only after the reload returns, so if a step above throws they keep
            // running.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnError(observer: RestaurantSearchActivityRestaurantsObserver, ex: McDException,
                          joinPoint: JoinPoint,
                          aspectTelemetryLogging: AspectLogging,
                          proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: RestaurantSearchActivityRestaurantsObserver, ex: McDException,
                        joinPoint: JoinPoint) {
            // The message comes from the shared data source connector's localization of the
            // exception. The filter observer instead asks the activity for its message.
            observer.activity.showErrorNotification(RestaurantDataSourceConnector.getSharedInstance().getLocalizedMessage(ex),
                false, true, ex, AlertType.WARNING)
            // Here the indicators stop after the warning is shown, which is the reverse of the
            // order in the filter observer's error path.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The static parts describe onResponse with a java.util.List parameter named
            // restaurants and onError with a McDException parameter named ex.
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityRestaurantsObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$11",
                            "java.util.List",
                            "restaurants", "", "void"), 784)
            onErrorJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$11",
                            "com.ralnotra.androidsdk.core.McDException",
                            "ex", "", "void"),
                        792)
        }
    }

    override fun onResponse(restaurants: List<Restaurant>?) {
        // The join point binds this observer as this and target, plus the possibly null list as
        // its argument.
        val markerObserver =
            Factory.makeJP(onResponseJoinPoint, this, this, restaurants)
        aspectOnResponse(this, restaurants, markerObserver,
            AspectLogging.getInstance(),
                        markerObserver as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val markerObserverError =
            Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The join point object is passed both as JoinPoint and, cast, as ProceedingJoinPoint.
        aspectOnError(this, ex, markerObserverError,
            AspectLogging.getInstance(), markerObserverError as ProceedingJoinPoint)
    }
}
