/*
 * Handles the restaurant list returned by a filtered search for RestaurantSearchActivity, running
 * each callback body and then logging its execution with the telemetry manager. onResponse and
 * onError build a join point from static parts set up once in the companion init. They pass it to
 * aspectOnResponse or aspectOnError, which call handleResponse or handleError. A response replaces
 * the activity's restaurants, warns when the list is empty, clears unmatched filters only after
 * navigation from store selection, shows the results unsorted and then loads favorites. An error
 * stops activity indicators and shows a warning built from the exception.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantSearchActivityFilterObserver(activity: RestaurantSearchActivity) : McDObserver<List<Restaurant>>() {
    /**
     * Exposed as a property so the static handlers can reach the activity through the observer.
     */
    val activity: RestaurantSearchActivity = activity
    companion object {
        /**
         * These are lateinit and are assigned by initJoinPoints in the init block. They must be
         * set before onResponse or onError reads them.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnResponse(observer: RestaurantSearchActivityFilterObserver,
                             response: List<Restaurant>,
                             joinPoint: JoinPoint,
                             aspectTelemetryLogging: AspectLogging,
                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry call, so an exception in any activity step means
            // no execution is logged.
            handleResponse(observer, response, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: RestaurantSearchActivityFilterObserver,
                           response: List<Restaurant>, joinPoint: JoinPoint) {
            // This is assigned first because the empty check below reads
            // observer.activity.restaurants, not the response parameter.
            observer.activity.restaurants = response
            // When AppCoreUtils.isEmpty reports the list as empty, the error_empty_result warning
            // is shown but the method does not return. Filter clearing, display and the favorites
            // load still run.
            if (AppCoreUtils.isEmpty(observer.activity.restaurants)) {
                observer.activity.showErrorNotification(observer.activity.getString(R.string.error_empty_result),
                    false, true, AlertType.WARNING)
            }
            // Unmatched filters are cleared before the results are drawn, and only when the
            // activity reports navigation from store selection.
            if (observer.activity.getIsNavigationFromSelectStore()) {
                observer.activity.clearUnmatchedFilters()
            }
            observer.activity.showResultsUnsorted()
            // Favorites are requested only after the unsorted results are on screen.
            observer.activity.loadFavorites()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnError(observer: RestaurantSearchActivityFilterObserver, ex: McDException,
                          joinPoint: JoinPoint,
                          aspectTelemetryLogging: AspectLogging,
                          proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: RestaurantSearchActivityFilterObserver, ex: McDException,
                        joinPoint: JoinPoint) {
            // Unlike the response path, this path stops the activity indicators. The message comes
            // from getErrorMessageForNotification, and the exception itself is passed along with
            // the warning.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            observer.activity.showErrorNotification(
                observer.activity.getErrorMessageForNotification(ex), false, true, ex,
                AlertType.WARNING
            )
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part below records the method name, declaring type, parameter type and
            // name, and void return for one callback.
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityFilterObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$12",
                            "java.util.List",
                            "response", "", "void"), 819)
            onErrorJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$12",
                            "com.ralnotra.androidsdk.core.McDException",
                            "ex", "", "void"),
                        837)
        }
    }

    override fun onResponse(response: List<Restaurant>) {
        // The join point binds this observer as this and target, plus the response list as its
        // single argument.
        val markersObserverResponse =
            Factory.makeJP(onResponseJoinPoint, this, this, response)
        aspectOnResponse(this, response, markersObserverResponse,
            AspectLogging.getInstance(),
                        markersObserverResponse as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val onError =
            Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The join point object is passed both as JoinPoint and, cast, as ProceedingJoinPoint.
        aspectOnError(this, ex, onError, AspectLogging.getInstance(), onError as ProceedingJoinPoint)
    }
}
