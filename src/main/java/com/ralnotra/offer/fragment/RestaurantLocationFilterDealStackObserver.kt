/*
 * Handles a newly received deal stack for RestaurantLocationFilterFragment by stopping its loading
 * indicator and telling the hosting IDAtCODQRCodeActivity. The received value, which may be null,
 * goes into the join point as its argument, but onChangedBody acts the same for any value.
 * Tracking follows the same order as the other observers here: body first, then the telemetry
 * manager if one exists.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.model.McdDealStack
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterDealStackObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<McdDealStack?> {
    override fun onChanged(it: McdDealStack?) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, it)
        onChangedAround(this, it, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned once by the companion's init block, before any onChanged call can read it.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            // The file name and signature strings recorded here attribute the call to the
            // fragment's initObservers entry, not to this class.
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterDealStackObserver::class.java)
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$5",
                    "com.ralnotra.offer.model.McdDealStack",
                    "it",
                    "",
                    "void"
                ), 126
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterDealStackObserver,
            it: McdDealStack?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onChangedBody(observer, it, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterDealStackObserver, it: McdDealStack?, point: JoinPoint) {
            observer.fragment.viewModel.getLoadingLiveData()?.postValue(false)
            // The fragment must be attached to an IDAtCODQRCodeActivity; a different or missing
            // host makes the cast below throw.
            val activity = observer.fragment.getLifecycleActivity()
            (activity as IDAtCODQRCodeActivity).onDealStackReceived()
        }
    }
}
