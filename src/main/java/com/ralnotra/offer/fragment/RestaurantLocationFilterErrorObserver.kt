/*
 * Forwards any exception posted by RestaurantLocationFilterFragment's view model to the fragment's
 * handleException, then records the call with telemetry. The exception, possibly null, is kept
 * only as the join point argument. handleException receives nothing from it, so every error is
 * handled the same way.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterErrorObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<Exception?> {
    override fun onChanged(it: Exception?) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        // The cast relies on makeJP returning a ProceedingJoinPoint, which onChangedAround passes
        // on to onChangedBody and to telemetry.
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterErrorObserver::class.java)
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$3",
                    "java.lang.Exception",
                    "it",
                    "",
                    "void"
                ), 118
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterErrorObserver,
            it: Exception?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager, the safe call skips tracking, and by then the fragment's
            // handling has already run.
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterErrorObserver, it: Exception?, point: JoinPoint) {
            // The no-restaurant observer calls this same method, so changes here affect both
            // paths.
            observer.fragment.handleException()
        }
    }
}
