/*
 * Passes lifecycle start and stop events to a LifecycleHandler and reports each one to the
 * telemetry manager. Each event method builds an AspectJ join point from a companion static part
 * and calls an advice lambda. That lambda first invokes the handler callback and then calls
 * trackMethodExecution with zeros and a null result. Unlike McDAppLifecycleObserver, the
 * foreground path listens for ON_START rather than ON_RESUME.
 */
package com.ralnotra.mcdcoreapp.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Receives onAppForeground and onAppBackground in event order; an exception from either one skips
 * that event's telemetry report.
 */
class McDAppLifecycleObserverWithHandler(val handler: LifecycleHandler) :
    LifecycleObserver {

    /**
     * ON_START fires once per start and does not fire again after a pause and resume that has no
     * stop between them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        val jp = Factory.makeJP(foregroundJoinPoint, this, this)
        enterForegroundAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        val jp = Factory.makeJP(backgroundJoinPoint, this, this)
        enterBackgroundAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    private fun enterForegroundWork(jp: JoinPoint?) {
        handler.onAppForeground()
    }

    private fun enterBackgroundWork(jp: JoinPoint?) {
        handler.onAppBackground()
    }

    companion object {
        /**
         * These are null until the companion init runs initJoinPoints; makeJP reads them on every
         * event.
         */
        var foregroundJoinPoint : JoinPoint.StaticPart? = null
        var backgroundJoinPoint : JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory =
                Factory("McDAppLifecycleObserverWithHandler.java", McDAppLifecycleObserverWithHandler::class.java)

            foregroundJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onEnterForeground",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserverWithHandler",
                    "",
                    "",
                    "",
                    "void"
                ),
                22
            )

            backgroundJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onEnterBackground",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserverWithHandler",
                    "",
                    "",
                    "",
                    "void"
                ),
                27
            )
        }

        /**
         * The handler call completes before telemetry is told, and the lambda returns null.
         */
        val enterForegroundAdvice: (McDAppLifecycleObserverWithHandler, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? =
            { inv, jp, aspectLogging, pin ->
                inv.enterForegroundWork(pin)
                McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
                null
            }

        /**
         * The background path uses the same order, reporting only after onAppBackground returns.
         */
        val enterBackgroundAdvice: (McDAppLifecycleObserverWithHandler, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? =
            { inv, jp, aspectLogging, pin ->
                inv.enterBackgroundWork(pin)
                McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
                null
            }
    }
}
