/*
 * Routes a no-restaurant signal from RestaurantLocationFilterFragment's view model into the
 * fragment's general exception handling, then reports the call to telemetry. Whatever Boolean
 * arrives, whether true, false or null, the same handleException call runs, and it is the one the
 * error observer uses.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterNoRestaurantObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        // A fresh join point is made for every notification; only the static part is shared.
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterNoRestaurantObserver::class.java)
            // This static part describes the fragment's initObservers entry taking a
            // java.lang.Boolean, so telemetry records that signature.
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$2",
                    "java.lang.Boolean",
                    "it",
                    "",
                    "void"
                ), 114
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterNoRestaurantObserver,
            it: Boolean?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // handleException runs before telemetry; if it throws, no tracking happens.
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            // The result is always null, and onChanged discards it.
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterNoRestaurantObserver, it: Boolean?, point: JoinPoint) {
            observer.fragment.handleException()
        }
    }
}
