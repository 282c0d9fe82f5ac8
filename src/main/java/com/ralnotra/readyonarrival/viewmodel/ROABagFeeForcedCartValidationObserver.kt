/*
 * Handles the result of a forced cart validation and routes it to ROABagFeeSelectionVM. Each
 * callback builds a join point from a static part set up once in the companion. The around method
 * then runs the handler and afterward passes the join point to the telemetry manager, if one
 * exists. Success passes true to handleCartSuccessResponse and stops all activity indicators.
 * Failure stops a single indicator, logs the exception, raises the VM's bag-add error flag and
 * reports the exception to performance analytics, in that order.
 */
package com.ralnotra.readyonarrival.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same flow as ROABagFeeCartValidationObserver, but the response is handled with the flag set to
 * true and errors are also logged and reported.
 */
class ROABagFeeForcedCartValidationObserver(val vm: ROABagFeeSelectionVM) : McDObserver<Pair<Cart,CartInfo>>() {

    companion object {
        @JvmField
        var responseStaticPart: JoinPoint.StaticPart

        @JvmField
        var errorStaticPart: JoinPoint.StaticPart

        /**
         * Built once on first use of the class and shared by every instance, so no callback
         * rebuilds signature metadata.
         */
        init {
            // Join point metadata used by the logging advice
            val factory = Factory("ROABagFeeSelectionVM.java", ROABagFeeForcedCartValidationObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$8",
                            "androidx.core.util.Pair", "response", "", "void"), 652)
            errorStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$8",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 658)
        }

        @JvmStatic
        fun aroundResponse(observer: ROABagFeeForcedCartValidationObserver, response: Pair<Cart,CartInfo>,
                                    thisJoinPoint: JoinPoint,
                                    aspectInstance: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // Handler first, telemetry second; an exception thrown by the handler propagates and
            // skips the logging call.
            handleResponse(observer, response, joinPoint)
            // Logging is skipped when getTelemetryManager returns null; the null result reflects
            // the void callback.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundError(observer: ROABagFeeForcedCartValidationObserver, ex: McDException,
                                    thisJoinPoint: JoinPoint,
                                    aspectInstance: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: ROABagFeeForcedCartValidationObserver, response: Pair<Cart,CartInfo>,
                                   thisJoinPoint: JoinPoint) {
            // The true flag marks the forced validation, unlike the false passed by
            // ROABagFeeCartValidationObserver.
            observer.vm.handleCartSuccessResponse(response, true)
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun handleError(observer: ROABagFeeForcedCartValidationObserver, ex: McDException,
                                thisJoinPoint: JoinPoint) {
            // Unlike the success path and the non-forced observer, this stops a single indicator
            // rather than all of them, and does so before the error is logged or flagged.
            AppDialogUtilsExtended.stopActivityIndicator()
            McDLog.errorException(ex)
            // Raises the same bag-add error flag that the non-forced observer sets, so the VM sees
            // one error signal for both paths.
            observer.vm.isBagAddError().value=true
            // ex.message may be null and is passed unchanged as the report's message.
            PerfAnalyticsInteractor.getInstance().reportException(ex,ex.message);
        }

    }

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        // Each call gets a new join point carrying this observer and the response.
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        aroundResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // The exception becomes the join point's argument before the around method runs the error
        // handler.
        val point = Factory.makeJP(errorStaticPart, this, this, ex)
        aroundError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
