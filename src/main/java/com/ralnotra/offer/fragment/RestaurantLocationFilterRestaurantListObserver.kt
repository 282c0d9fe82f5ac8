/*
 * Passes each restaurant list from RestaurantLocationFilterFragment's view model to
 * showStoreFilterList, then reports the call to telemetry. The list type is non-null, so the
 * fragment always receives a list, possibly empty, exactly as it was delivered.
 * RestaurantLocationFilterResumeObserver does the same work but records a different signature for
 * it.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterRestaurantListObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<List<Restaurant>> {
    override fun onChanged(it: List<Restaurant>) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Filled by the companion init block; the same instance is used for all observers of this
         * class.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterRestaurantListObserver::class.java)
            // The declaring type string points at initObservers, whereas the resume observer's
            // points at onResume.
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$1",
                    "java.util.List",
                    "it",
                    "",
                    "void"
                ), 110
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterRestaurantListObserver,
            it: List<Restaurant>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The list is shown first; tracking follows only if showStoreFilterList returns
            // normally.
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterRestaurantListObserver, it: List<Restaurant>, point: JoinPoint) {
            // The list is handed over unchanged, with no filtering or sorting here.
            observer.fragment.showStoreFilterList(it)
        }
    }
}
