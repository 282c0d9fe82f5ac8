/*
 * Handles the result of a favorites request for RestaurantSearchActivity by sending each callback
 * through a static wrapper that runs the handler and then logs the execution with the telemetry
 * manager. onResponse and onError each build a join point from a static part that the companion
 * init prepares when the class is initialized. They pass that join point to aspectOnResponse or
 * aspectOnError, which call handleFavorite or handleError. A non-null Favorite reloads the
 * activity's favorites list, and both paths stop all activity indicators. Errors are also reported
 * to performance analytics.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the activity so the static handlers, which receive only this observer, can reach it
 * through observer.activity.
 */
class RestaurantSearchActivityFavoriteObserver(val activity: RestaurantSearchActivity) : CoreObserver<Favorite>() {
    companion object {
        /**
         * Both fields are lateinit, so reading one before initJoinPoints assigns it throws
         * UninitializedPropertyAccessException. The init block below assigns both before any
         * callback can run.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnResponse(observer: RestaurantSearchActivityFavoriteObserver, data: Favorite?,
                             joinPoint: JoinPoint,
                             aspectTelemetryLogging: AspectLogging,
                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler receives the proceeding join point as its joinPoint argument. Because
            // the body runs first, telemetry is recorded only if the reload and the indicator stop
            // return without throwing.
            handleFavorite(observer, data, proceedingJoinPoint)
            // The ?. call skips logExecution when getTelemetryManager returns null, and the
            // callback still completes.
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            // The wrapped callback returns void, so this always returns null and the callers
            // ignore the value.
            return null
        }

        @JvmStatic
        fun handleFavorite(observer: RestaurantSearchActivityFavoriteObserver, data: Favorite?,
                           joinPoint: JoinPoint) {
            // A null Favorite leaves the current list as it is, but the indicators below are still
            // stopped.
            if (data != null) {
                observer.activity.reloadFavoritesList(data.favoriteRestaurants)
            }
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        // Runs the callback body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnError(observer: RestaurantSearchActivityFavoriteObserver, exception: McDException,
                          joinPoint: JoinPoint,
                          aspectTelemetryLogging: AspectLogging,
                          proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, exception, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.
                logExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: RestaurantSearchActivityFavoriteObserver, exception: McDException,
                        joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            PerfAnalyticsInteractor.getInstance().reportException(exception, null)
        }

        @JvmStatic
        fun initJoinPoints() {
            // makeMethodSig takes, as strings, the modifiers, method name, declaring type,
            // parameter types, parameter names, exception types and return type. Each static part
            // describes an execution of that method.
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityFavoriteObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$13",
                            "com.ralnotra.androidsdk.favorite.network.model.Favorite",
                            "favorite", "", "void"), 952)
            onErrorJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$13",
                            "com.ralnotra.androidsdk.core.McDException",
                            "exception", "", "void"),
                        961)
        }
    }

    override fun onResponse(data: Favorite?) {
        // makeJP binds this observer as both this and target, plus the data argument, so telemetry
        // sees the receiver and the payload of the callback.
        val currentFavorites = Factory.makeJP(onResponseJoinPoint, this, this, data)
        // The same join point object is passed twice: once as the plain JoinPoint and once, cast,
        // as the ProceedingJoinPoint.
        aspectOnResponse(this, data, currentFavorites,
            AspectLogging.getInstance(),
                        currentFavorites as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val errorFavorites =
            Factory.makeJP(onErrorJoinPoint, this, this, exception)
        aspectOnError(this, exception, errorFavorites,
            AspectLogging.getInstance(), errorFavorites as ProceedingJoinPoint)
    }
}
