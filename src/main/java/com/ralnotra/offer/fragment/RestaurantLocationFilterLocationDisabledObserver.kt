/*
 * Asks RestaurantLocationFilterFragment to show its location error each time the observed Boolean
 * changes, then reports the call to telemetry. The value is recorded in the join point but never
 * checked, so false or null still triggers the error display.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterLocationDisabledObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Built once by initStaticParts; every onChanged call reuses it.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterLocationDisabledObserver::class.java)
            // The signature string names the fragment's initObservers entry as the declaring type,
            // which is how this handler appears in telemetry.
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$4",
                    "java.lang.Boolean",
                    "it",
                    "",
                    "void"
                ), 122
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterLocationDisabledObserver,
            it: Boolean?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before tracking, so an exception thrown by showLocationError leaves
            // the call untracked.
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterLocationDisabledObserver, it: Boolean?, point: JoinPoint) {
            // No message or resource IDs are passed; the fragment decides what the location error
            // shows.
            observer.fragment.showLocationError()
        }
    }
}
