/*
 * Adapts an RxJava CompletableObserver so that subclasses handle completion through onTaskComplete
 * and errors through an McDException overload of onError, and each callback is also reported to
 * telemetry. When the class loads, the companion registers one static join-point descriptor per
 * callback. Each callback builds a join point from its descriptor, runs the subclass hook where
 * there is one, and then passes the join point to reportExecution.
 */
package com.ralnotra.plpredesign.observer

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.ObserverHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class McdCompleteObserver : CompletableObserver {
    companion object {
        private fun initJoinPoints() {
            val factory = Factory("McdCompleteObserver.java", McdCompleteObserver::class.java)
            onSubscribeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSubscribe",
                    "com.ralnotra.plpredesign.observer.McdCompleteObserver",
                    "io.reactivex.disposables.Disposable", "d",
                    "", "void"), 24)
            onCompleteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete",
                    "com.ralnotra.plpredesign.observer.McdCompleteObserver",
                    "", "", "", "void"), 28)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                    "com.ralnotra.plpredesign.observer.McdCompleteObserver", "java.lang.Throwable",
                    "e", "", "void"), 33)
        }

        /** Reports a callback's execution to telemetry. */
        private fun reportExecution(joinPoint: ProceedingJoinPoint, logging: AspectLogging) {
            // Logs a null result because the callbacks return nothing, and the safe call skips
            // logging when no telemetry manager is available.
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        }

        lateinit var onSubscribeJoinPoint: JoinPoint.StaticPart

        lateinit var onCompleteJoinPoint: JoinPoint.StaticPart

        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }
    }

    abstract fun onTaskComplete()

    /**
     * Only reports the subscription; the Disposable is neither stored nor disposed here.
     */
    override fun onSubscribe(d: Disposable) {
        val joinPoint = Factory.makeJP(onSubscribeJoinPoint, this, this, d) as ProceedingJoinPoint
        reportExecution(joinPoint, AspectLogging.aspectOf())
    }

    override fun onComplete() {
        val joinPoint = Factory.makeJP(onCompleteJoinPoint, this, this) as ProceedingJoinPoint
        val logging = AspectLogging.aspectOf()
        // The subclass hook runs before the report, so if it throws, the completion is not logged.
        onTaskComplete()
        reportExecution(joinPoint, logging)
    }

    override fun onError(e: Throwable) {
        val joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e) as ProceedingJoinPoint
        val logging = AspectLogging.aspectOf()
        // Passing the converted McDException selects the abstract overload below rather than this
        // method, so the call does not recurse; the report follows only if that handler returns
        // normally.
        onError(ObserverHelper.toMcDException(e))
        reportExecution(joinPoint, logging)
    }

    /**
     * Receives every error that arrives through onError(Throwable), after ObserverHelper has
     * converted it.
     */
    abstract fun onError(exception: McDException)
}
