package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observer for the suggestive-sell product list of an OrderBasketFragment; both callbacks end by
 * stopping the activity indicator or handing off to the fragment.
 */
class SuggestiveSellObserver(val fragment: OrderBasketFragment) : McDObserver<List<Product>>() {

    override fun onError(ex: McDException) {
        // Each call builds a fresh join point from the static part so the around method and
        // telemetry see this call's argument.
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: List<Product>) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        onResponseAround(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The static parts must exist before any callback runs; the companion init fills them
            // on first use of the class.
            val factory = Factory("OrderBasketFragment.java", SuggestiveSellObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderBasketFragment\$9",
                            "java.util.List", "response", "", "void"), 1792)
            onErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderBasketFragment\$9",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1804)
        }

        /**
         * Runs the error handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onErrorAround(observer: SuggestiveSellObserver, ex: McDException, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so a handler that throws skips the logExecution
            // call.
            handleError(observer, ex, joinPoint)
            // Telemetry is optional: with no manager the call is skipped and the handler result is
            // unchanged.
            McDTelemetryManager.instance.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the response handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onResponseAround(observer: SuggestiveSellObserver, response: List<Product>, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSuggestions(observer, response, joinPoint)
            McDTelemetryManager.instance.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSuggestions(observer: SuggestiveSellObserver, response: List<Product>, joinPoint: JoinPoint) {
            // On an empty list the fragment gets no suggestions, but the indicator is still
            // stopped and the total is still refreshed.
            if (!AppCoreUtils.isEmpty(response)) {
                OrderBasketFragment.updateSuggestions(observer.fragment, response)
            } else {
                McDLog.e("SELL_SUGGESTIVE", "No Suggestive sell item for you!")
                AppDialogUtilsExtended.stopActivityIndicator()
                observer.fragment.updateTotalPrice()
            }
        }

        @JvmStatic
        fun handleError(observer: SuggestiveSellObserver, ex: McDException, joinPoint: JoinPoint) {
            // An error ends the same way as an empty list, so the basket total is shown even
            // without suggestions.
            McDLog.e("SELL_SUGGESTIVE", ex.localizedMessage)
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.fragment.updateTotalPrice()
        }
    }
}
