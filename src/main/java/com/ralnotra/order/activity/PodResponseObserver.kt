/*
 * Handles the Boolean result of a request made from the POD selection activity. Each callback
 * becomes an AspectJ join point. Its advice runs the body and then records a callback event
 * through the telemetry manager if one exists. Any response, true or false, makes the activity
 * refresh its POD selection. An error is logged, reported to performance analytics, and ends the
 * progress indicator.
 */
package com.ralnotra.order.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PodResponseObserver(val activity: OrderPODSelectionActivity) : McDObserver<Boolean>() {
    override fun onResponse(response: Boolean) {
        // The Boolean is boxed to an object, which becomes the join point's single argument.
        val joinPoint = Factory.makeJP(onResponsePoint, this, this, response)
        onResponseAdvice(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)

    }

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart


        @JvmStatic
        fun initPoints() {
            val factory = Factory("OrderPODSelectionActivity.java", PodResponseObserver::class.java)
            // The recorded parameter type is java.lang.Boolean, the boxed form of this observer's
            // response type.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderPODSelectionActivity$5", "java.lang.Boolean", "response", "", "void"), 581)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.activity.OrderPODSelectionActivity$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 586)
        }

        init {
            initPoints()
        }

        // Runs the callback body, then reports the join point to telemetry.
        fun onResponseAdvice(observer: PodResponseObserver, response: Boolean, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        fun onErrorAdvice(observer: PodResponseObserver, ex: McDException, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun onResponseBody(observer: PodResponseObserver, response: Boolean, joinPoint: JoinPoint) {
            // The Boolean is not inspected: true and false both lead to the same refresh.
            observer.activity.refreshPodSelection()
        }

        @JvmStatic
        fun onErrorBody(observer: PodResponseObserver, ex: McDException, joinPoint: JoinPoint) {
            McDLog.errorException(ex)
            // ex.message may be null; it is passed on as given.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
            // The indicator is stopped last, after the failure has been logged and reported.
            AppDialogUtilsExtended.stopActivityIndicator()

        }

    }
}
