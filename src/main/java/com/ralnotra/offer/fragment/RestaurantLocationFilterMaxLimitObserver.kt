/*
 * Shows a max-limit bottom sheet on RestaurantLocationFilterFragment when the observed Int
 * changes, then reports the call to telemetry through an AspectJ join point. The Int is carried
 * only in the join point. The alert text comes from fixed string resources, so the number itself
 * never reaches the user through this observer.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterMaxLimitObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<Int?> {
    override fun onChanged(it: Int?) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        // The observer is both this and target of the join point, with the Int as its single
        // argument.
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            // Running initStaticParts here fills onChangedStaticPart before any observer instance
            // can be notified.
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterMaxLimitObserver::class.java)
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$7",
                    "java.lang.Integer",
                    "it",
                    "",
                    "void"
                ), 138
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterMaxLimitObserver,
            it: Int?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterMaxLimitObserver, it: Int?, point: JoinPoint) {
            // Unlike the duplicate-deal and deal-stack error alerts, this one passes true as the
            // last argument.
            observer.fragment.showBottomSheetAlert(
                R.drawable.deals_alert_half_sheet,
                R.string.max_limit_type_tittle,
                R.string.max_limit_type_sub_tittle,
                true
            )
        }
    }
}
