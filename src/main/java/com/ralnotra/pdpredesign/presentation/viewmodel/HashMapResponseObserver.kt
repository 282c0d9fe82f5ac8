/*
 * Handles a map-shaped response for the meal product page: the response, which may be null, goes
 * straight to the view model's applyHashMapResponse. On error, the view model handles the
 * exception, the error is logged, the favorite state and favorite-request-done flags are both set
 * to true, and the exception is reported to performance analytics with a middleware-localized
 * message. Each callback builds a join point from a static descriptor and calls a companion
 * around-method. That method runs the handler before logging the execution to telemetry when a
 * manager is available.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The type parameter is nullable, so onResponse accepts a null body.
 */
open class HashMapResponseObserver(@JvmField val viewModel: OrderPDPMealViewModel) : McDObserver<HashMapResponse?>() {

    override fun onResponse(response: HashMapResponse?) {
        // A null response becomes a null join point argument rather than being rejected here.
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAround(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, exception)
        onErrorAround(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so both descriptors are assigned before the
            // first callback.
            initJoinPointStaticParts()
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: HashMapResponseObserver, exception: McDException, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Logged only after handleError has run all of its steps.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Join point descriptors for the logged observer methods.
        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("OrderPDPMealViewModel.java", HashMapResponseObserver::class.java)
            onResponseStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00248", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 1951)
            onErrorStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00248", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1956)
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: HashMapResponseObserver, response: HashMapResponse?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleHashMapResponse(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Nothing from the view model's handling is returned; telemetry always receives
                // null as the result.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleHashMapResponse(observer: HashMapResponseObserver, response: HashMapResponse?, point: JoinPoint?) {
            // Null responses are not filtered here; applyHashMapResponse receives them exactly as
            // they come.
            OrderPDPMealViewModel.applyHashMapResponse(observer.viewModel, response)
        }

        @JvmStatic
        fun handleError(observer: HashMapResponseObserver, exception: McDException, point: JoinPoint?) {
            // The view model handles the exception before any logging or flag change, so it sees
            // the favorite flags with their previous values.
            OrderPDPMealViewModel.handleException(observer.viewModel, exception)
            McDLog.errorException(exception)
            // The favorite state is updated before the done flag, the reverse of
            // FavoriteIdObserver's error path, which sets the done flag first.
            observer.viewModel.getFavoriteState().setValue(true)
            observer.viewModel.getFavoriteRequestDone().setValue(true)
            // Reporting comes last, so analytics is never reached if an earlier step throws.
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception))
        }
    }
}
