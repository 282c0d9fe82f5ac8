/*
 * Observes a Boolean result through McDObserver and routes both callbacks through AspectJ join
 * points to companion advice functions. Errors are written to McDLog, and responses are passed to
 * onResponseBody. Each advice function records the execution with the telemetry manager
 * afterwards, with a null result. The join point descriptors are filled by the companion init
 * before either callback can run.
 */
package com.ralnotra.mcdcoreapp.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SplashPresenterImplObserver(presenter: SplashPresenterImpl?) : McDObserver<Boolean>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        // The Boolean response becomes the join point's argument, so telemetry sees the value
        // received.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAdvice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Join point descriptors reported to telemetry for each woven method
        @JvmField
        var onResponseJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Fills both descriptors when the companion loads, before either callback can pass them to
         * Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun onErrorAdvice(mcDObserver: SplashPresenterImplObserver?, ex: McDException?, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            // The error is logged before the telemetry record, so a throw from logging skips
            // telemetry.
            logError(mcDObserver, ex, endPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SplashPresenterImpl.java", SplashPresenterImplObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl\$1",
                    "java.lang.Boolean", "response", "", "void"), 209)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl\$1",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 213)
        }

        @JvmStatic
        fun onResponseAdvice(mcDObserver: SplashPresenterImplObserver?, response: Boolean?, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            onResponseBody(mcDObserver, response, endPoint)
            // Telemetry is logged with a null result after onResponseBody returns, whatever the
            // response value was.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logError(mcDObserver: SplashPresenterImplObserver?, ex: McDException?, point: JoinPoint?) {
            // The exception must be non-null; !! throws NullPointerException otherwise, which then
            // also skips the telemetry record.
            McDLog.errorException(ex!!)
        }

        @JvmStatic
        fun onResponseBody(mcDObserver: SplashPresenterImplObserver?, response: Boolean?, point: JoinPoint?) {
        }
    }
}
