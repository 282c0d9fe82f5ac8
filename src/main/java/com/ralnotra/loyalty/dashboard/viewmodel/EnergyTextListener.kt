/*
 * Receives an energy text value for a product and passes it, with the stored PriceCalorieViewModel
 * and product, to LoyaltyRewardDetailViewModel.handleSuccess, or reports a failure to performance
 * analytics. Unlike the observers beside it, this class implements McDListener, so each callback
 * takes three arguments: the value, an exception and HTTP error info. Each override packs those
 * three into an array for its join point. The around method then runs the handler and calls
 * trackMethodExecution when a telemetry manager is present. The companion prepares both static
 * parts once, before any callback uses them.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * priceCalorieViewModel and product are captured per request, so handleSuccess receives the pair
 * that belongs to this listener's request; either may be null.
 */
class EnergyTextListener(private val viewModel: LoyaltyRewardDetailViewModel,
                         private val priceCalorieViewModel: PriceCalorieViewModel?,
                         private val product: Product?) : McDListener<EnergyTextValue> {
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorResponsePart: JoinPoint.StaticPart? = null

        /**
         * Sets both static parts when the companion is first initialized, ahead of the first
         * makeJP call.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        private fun initJoinPoints() {
            val factory = Factory("LoyaltyRewardDetailViewModel.java", EnergyTextListener::class.java)
            // Parameter types and names are colon-joined in callback order (value, exception,
            // telemetry data), and both signatures use the same lists, so each position lines up
            // with the array built in the overrides.
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$9", "com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 1185)
            onErrorResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$9", "com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 1192)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnResponse(listener: EnergyTextListener, response: EnergyTextValue?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onResponse(listener, response, exception, telemetryData, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Only the response is forwarded on this path, while exception and telemetryData are not
         * read; a null response reaches handleSuccess as null.
         */
        @JvmStatic
        fun onResponse(listener: EnergyTextListener, response: EnergyTextValue?,
                       exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            listener.viewModel.handleSuccess(listener.priceCalorieViewModel, response, listener.product)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnErrorResponse(listener: EnergyTextListener, response: EnergyTextValue?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onErrorResponse(listener, response, exception, telemetryData, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onErrorResponse(listener: EnergyTextListener,
                            response: EnergyTextValue?, exception: McDException?,
                            telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            // The exception must be non-null here, since the !! throws a NullPointerException
            // before reportException runs. Only analytics receives the failure, with the
            // exception's localized message as its text, and the view model is not informed.
            PerfAnalyticsInteractor.getInstance().reportException(exception, exception!!.localizedMessage)
        }
    }

    override fun onResponse(response: EnergyTextValue?, exception: McDException?,
                            telemetryData: PerfHttpErrorInfo?) {
        // All three callback arguments go into one array in declared order, with nulls kept in
        // place, so the join point carries every argument.
        val point = Factory.makeJP(onResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        aroundOnResponse(this, response, exception, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onErrorResponse(response: EnergyTextValue?, exception: McDException?,
                                 telemetryData: PerfHttpErrorInfo?) {
        // Same packing as onResponse; the response slot is kept even on the error path so both
        // join points share one argument layout.
        val point = Factory.makeJP(onErrorResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        aroundOnErrorResponse(this, response, exception, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
