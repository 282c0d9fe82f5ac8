/*
 * Shows a duplicate-deal bottom sheet on RestaurantLocationFilterFragment whenever its observed
 * Boolean changes, then reports the call to telemetry through an AspectJ join point. onChangedBody
 * never reads the value, so the alert appears for every delivered value, including false or null.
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

class RestaurantLocationFilterDuplicateDealObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        // The Boolean is recorded as the join point's only argument.
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared across instances and filled during class initialisation by the companion init
         * block.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterDuplicateDealObserver::class.java)
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$6",
                    "java.lang.Boolean",
                    "it",
                    "",
                    "void"
                ), 131
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterDuplicateDealObserver,
            it: Boolean?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The alert is requested before tracking; a failure inside showBottomSheetAlert skips
            // telemetry for this call.
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterDuplicateDealObserver, it: Boolean?, point: JoinPoint) {
            // The final false matches the deal-stack error alert, while the max-limit alert passes
            // true instead.
            observer.fragment.showBottomSheetAlert(
                R.drawable.deals_alert_half_sheet,
                R.string.duplicate_type_tittle,
                R.string.duplicate_type_sub_tittle,
                false
            )
        }
    }
}
