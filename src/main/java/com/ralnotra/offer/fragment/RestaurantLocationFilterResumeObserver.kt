/*
 * Shows each delivered restaurant list in RestaurantLocationFilterFragment through
 * showStoreFilterList, then reports the call to telemetry. Its recorded signature names the
 * fragment's onResume entry. The handling matches RestaurantLocationFilterRestaurantListObserver,
 * so any change to how lists are shown must be kept in step in both.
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

class RestaurantLocationFilterResumeObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<List<Restaurant>> {
    override fun onChanged(it: List<Restaurant>) {
        // Each list is recorded as the join point's argument before the body runs.
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterResumeObserver::class.java)
            // Only the declaring type string and the trailing number differ from the
            // restaurant-list observer's static part.
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$onResume\$1",
                    "java.util.List",
                    "it",
                    "",
                    "void"
                ), 201
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterResumeObserver,
            it: List<Restaurant>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onChangedBody(observer, it, joinPoint)
            // The manager is looked up on every call rather than cached.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterResumeObserver, it: List<Restaurant>, point: JoinPoint) {
            // An empty list is passed through like any other.
            observer.fragment.showStoreFilterList(it)
        }
    }
}
