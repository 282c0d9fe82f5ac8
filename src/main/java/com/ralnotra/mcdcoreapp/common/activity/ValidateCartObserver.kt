/*
 * Reacts to a cart-validation request. On any response it marks that the validate-cart API should
 * be called for ROA, then refreshes the home screen through the same activity method the
 * cart-clear observer uses. On error it only reports the exception as handled. Both callbacks
 * build a join point from a static part set at companion initialization and go through an
 * aroundBody wrapper that reports to telemetry after the body.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ValidateCartObserver(val activity: BaseActivity) : McDObserver<Boolean>() {

    override fun onError(e: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, e)
        onError_aroundBody5(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        onResponse_aroundBody1(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            // Both lateinit static parts are set during companion initialization, ahead of either
            // callback.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", ValidateCartObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$8", "java.lang.Boolean", "response", "", "void"), 1286)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$8", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1292)
        }

        fun onResponse_aroundBody30(`object`: ValidateCartObserver, response: Boolean, jp: JoinPoint) {
            // The flag is set before the refresh, so it is already true when
            // refreshHomeAfterCartClear runs. The Boolean response does not change this path,
            // whether it is true or false.
            AppCoreUtils.setCallValidateCartAPIForROA(true)
            `object`.activity.refreshHomeAfterCartClear()
        }

        fun onResponse_aroundBody1(`object`: ValidateCartObserver, response: Boolean, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onResponse_aroundBody30(`object`, response, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: ValidateCartObserver, ex: McDException, jp: JoinPoint) {
            // Errors leave the flag and the screen unchanged; the exception goes to perf analytics
            // as handled, with null as the second argument.
            PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
        }

        fun onError_aroundBody5(`object`: ValidateCartObserver, ex: McDException, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, ex, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the body returns; a throw from the refresh or the analytics call
            // skips it.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
