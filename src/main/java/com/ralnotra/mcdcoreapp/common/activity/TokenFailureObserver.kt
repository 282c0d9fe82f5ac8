/*
 * Handles a stream of token failures as an RxJava DisposableObserver. Each MWException is reduced
 * to one error code that the activity's handleServerError acts on. A stream error is logged and,
 * on the splash screen, ends splash navigation. Completion does nothing but report. Each callback
 * builds a join point from a static part set at companion initialization and runs through an
 * aroundBody wrapper that reports to telemetry after the body.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.ServerError
import com.ralnotra.androidsdk.core.network.request.core.MWException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.observers.DisposableObserver
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * As a DisposableObserver it stops receiving events once disposed.
 */
class TokenFailureObserver(val activity: BaseActivity) : DisposableObserver<MWException>() {

    override fun onNext(tokenFailedError: MWException) {
        val point = Factory.makeJP(responsePoint, this, this, tokenFailedError)
        onNext_aroundBody1(this, tokenFailedError, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onComplete() {
        val point = Factory.makeJP(completePoint, this, this)
        onComplete_aroundBody7(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: Throwable) {
        val point = Factory.makeJP(errorPoint, this, this, e)
        onError_aroundBody5(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        lateinit var completePoint: JoinPoint.StaticPart

        init {
            // Sets all three lateinit static parts when the companion initializes, before any
            // stream event arrives.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", TokenFailureObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$4", "com.ralnotra.androidsdk.core.network.request.core.MWException", "tokenFailedError", "", "void"), 479)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$4", "java.lang.Throwable", "e", "", "void"), 492)
            completePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$4", "", "", "", "void"), 502)
        }

        // Prefers the code of the first server error over the exception's own error code
        fun onNext_aroundBody30(`object`: TokenFailureObserver, tokenFailedError: MWException?, jp: JoinPoint) {
            // The body accepts null and then does nothing, even though onNext itself takes a
            // non-null value.
            if (tokenFailedError != null) {
                val errorCode = tokenFailedError.errorCode
                val authorizedErrorCode: Int
                val serverErrors = tokenFailedError.errors
                // When the exception carries server errors, only the first one's code is used. For
                // example, errors with codes 401 and 500 alongside an errorCode of 0 yield 401.
                // Otherwise the exception's own errorCode is used.
                authorizedErrorCode = if (AppCoreUtils.isNotEmpty(serverErrors)) {
                    // The element is cast to ServerError, so a list holding any other type would
                    // throw ClassCastException here.
                    val serverError = serverErrors!![0] as ServerError
                    serverError.code
                } else {
                    errorCode
                }
                // Exactly one code reaches handleServerError per failure, never one per server
                // error.
                `object`.activity.handleServerError(authorizedErrorCode)
            }
        }

        fun onNext_aroundBody1(`object`: TokenFailureObserver, tokenFailedError: MWException?, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onNext_aroundBody30(`object`, tokenFailedError, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: TokenFailureObserver, e: Throwable, jp: JoinPoint) {
            McDLog.error(e)
            // On the splash screen, a stream error ends splash navigation with true; on any other
            // screen the error is only logged.
            if (`object`.activity.navigationActivity.equals("SPLASH")) {
                `object`.activity.finishSplashNavigation(true)
            }
        }

        fun onError_aroundBody5(`object`: TokenFailureObserver, e: Throwable, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, e, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Completion has no work of its own; only the wrapper's telemetry call runs.
         */
        fun onComplete_aroundBody60(`object`: TokenFailureObserver, jp: JoinPoint) {}

        fun onComplete_aroundBody7(`object`: TokenFailureObserver, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onComplete_aroundBody60(`object`, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported even though the body does nothing, so each stream completion leaves a
            // record.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
