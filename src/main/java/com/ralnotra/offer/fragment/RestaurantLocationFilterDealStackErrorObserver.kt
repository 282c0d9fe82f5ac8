/*
 * Reacts to a deal-stack failure from RestaurantLocationFilterFragment's view model. It stops the
 * loading indicator, shows an error bottom sheet and reports the exception to performance
 * analytics. onChanged wraps each value in an AspectJ join point built from the shared static part
 * and passes it to onChangedAround. onChangedAround runs onChangedBody and then hands the join
 * point to telemetry.
 */
package com.ralnotra.offer.fragment

import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantLocationFilterDealStackErrorObserver internal constructor(private val fragment: RestaurantLocationFilterFragment) :
    Observer<McDException> {
    override fun onChanged(mcdException: McDException) {
        val point = Factory.makeJP(onChangedStaticPart, this, this, mcdException)
        onChangedAround(this, mcdException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared by all instances and set when the companion object initialises; reading it before
         * initStaticParts has run would throw.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RestaurantLocationFilterFragment.kt", RestaurantLocationFilterDealStackErrorObserver::class.java)
            onChangedStaticPart = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$initObservers\$8",
                    "com.ralnotra.androidsdk.core.McDException",
                    "mcdException",
                    "",
                    "void"
                ), 147
            )
        }

        // Runs the handler, then reports the execution to telemetry.
        fun onChangedAround(
            observer: RestaurantLocationFilterDealStackErrorObserver,
            mcdException: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so if it throws, telemetry never records this call.
            onChangedBody(observer, mcdException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager skips tracking without failing the handler.
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: RestaurantLocationFilterDealStackErrorObserver, mcdException: McDException, point: JoinPoint) {
            // postValue delivers false to the main thread later, not at once; a null LiveData
            // skips this step.
            observer.fragment.viewModel.getLoadingLiveData()?.postValue(false)

            observer.fragment.showBottomSheetAlert(
                R.drawable.error_alert,
                R.string.offer_details_delivery_error_text,
                R.string.deal_stack_exception,
                false
            )
            // Analytics receive the exception together with the localized message
            // McDMiddlewareError derives from it.
            PerfAnalyticsInteractor.getInstance()
                .reportException(mcdException, McDMiddlewareError.getLocalizedMessage(mcdException))
        }
    }
}
