/*
 * Copies each integer an observed stream delivers into the loyaltyCarouselSectionPosition field of
 * the fragment given at construction, and reports every delivery to telemetry. onChanged builds an
 * AspectJ join point from the shared static part, the observer and the value, then hands it to
 * aroundOnChanged. aroundOnChanged runs adviceOnChanged first and logs the execution afterwards.
 * The companion initializer fills the static part when the class is first initialized, so it is
 * set before any onChanged call reads it.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each new value overwrites the previous one, so the fragment only ever holds the latest position.
 */
class CarouselPositionObserver(@JvmField val fragment: HomeNewPunchDealFragment) : Observer<Int> {

    override fun onChanged(value: Int) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, value)
        aroundOnChanged(this, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeNewPunchDealFragment.java", CarouselPositionObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment\$1", "java.lang.Integer", "integer", "", "void"), 152)
        }

        // Runs the observer body, then reports the execution to telemetry.
        @JvmStatic
        fun aroundOnChanged(observer: CarouselPositionObserver, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            adviceOnChanged(observer, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceOnChanged(observer: CarouselPositionObserver, position: Int, joinPoint: JoinPoint) {
            observer.fragment.loyaltyCarouselSectionPosition = position
        }
    }
}
