/*
 * Handles a Boolean result sent to a FlexUberAddressActivity through McDObserver. Each callback
 * builds an AspectJ join point describing itself and passes it to a static around-handler in the
 * companion. That handler runs the real work and then logs the execution to telemetry, but only if
 * a telemetry manager is available. A success only dismisses the activity's loader. An error also
 * dismisses the loader, then logs the exception and reports it to performance analytics. The
 * static join-point parts are assigned in the companion initializer, which runs when the class is
 * initialized and so before any callback can reach them.
 */
package com.ralnotra.oneappdelivery.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * activity may be null; it is passed unchanged to the FlexUberAddressActivity static helpers and
 * is never checked here.
 */
class FlexUberAddressBooleanObserver(
    private val activity: FlexUberAddressActivity?
) : McDObserver<Boolean>() {
    override fun onResponse(response: Boolean) {
        // The join point names this observer as both this and target and carries the response as
        // its only argument; the same object then goes to the handler twice, once as a JoinPoint
        // and once cast to ProceedingJoinPoint.
        val thisJoinPoint: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, response)
        aroundOnResponse(
            this,
            response,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        // Same wrapping as onResponse, with the exception as the join point's single argument.
        val thisJoinPoint: JoinPoint =
            Factory.makeJP(onErrorStaticPart, this, this, ex)
        aroundOnError(
            this,
            ex,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        /**
         * Assigned only by initJoinPoints; reading either property before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        
        init {
            initJoinPoints()
        }

        /**
         * Builds one description for onResponse and one for onError, each with one parameter and a
         * void return; calling it again replaces both with freshly built descriptions.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FlexUberAddressActivity.java", FlexUberAddressBooleanObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$1", "java.lang.Boolean", "response", "", "void"), 471)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 476)
        }

        /**
         * The handler runs first and logging second, so nothing reaches telemetry if
         * handleResponse throws; the result is null because onResponse returns nothing.
         */
        @JvmStatic
        fun aroundOnResponse(observer: FlexUberAddressBooleanObserver, response: Boolean?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            // With ?. the log call is skipped when getTelemetryManager returns null, and the
            // handler's work still stands.
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        /**
         * Same order as aroundOnResponse: handle first, log afterwards, return null.
         */
        @JvmStatic
        fun aroundOnError(observer: FlexUberAddressBooleanObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun handleResponse(observer: FlexUberAddressBooleanObserver, response: Boolean?, point: JoinPoint) {
            FlexUberAddressActivity.dismissLoader(observer.activity)
        }

        @JvmStatic
        fun handleError(observer: FlexUberAddressBooleanObserver, ex: McDException, point: JoinPoint) {
            // The loader is dismissed before the exception is written to the local log and then
            // reported to performance analytics.
            FlexUberAddressActivity.dismissLoader(observer.activity)
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }
}
