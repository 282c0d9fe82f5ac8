/*
 * Receives the cart validation result as a Pair of Cart and CartInfo and hands it back to the
 * owning ROABagFeeSelectionVM. Each callback builds a join point from a static part prepared once
 * in the companion, then calls the matching around method. That method runs the handler first and
 * only afterward records the execution with the telemetry manager. A successful response goes to
 * handleCartSuccessResponse with false, while an error sets the VM's isBagAddError value to true.
 * Both paths end by stopping all activity indicators, so the spinner is cleared whichever way
 * validation finishes.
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
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the VM for its whole lifetime; every callback reaches the VM only through this reference.
 */
class ROABagFeeCartValidationObserver(val vm: ROABagFeeSelectionVM) : McDObserver<Pair<Cart,CartInfo>>() {

    companion object {
        @JvmField
        var responseStaticPart: JoinPoint.StaticPart

        @JvmField
        var errorStaticPart: JoinPoint.StaticPart

        /**
         * Runs once, when the companion is first loaded, so both static parts are set before
         * onResponse or onError can read them.
         */
        init {
            // Join point metadata used by the logging advice
            val factory = Factory("ROABagFeeSelectionVM.java", ROABagFeeCartValidationObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$7",
                            "androidx.core.util.Pair", "response", "", "void"), 525)
            errorStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$7",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 531)
        }

        @JvmStatic
        fun aroundResponse(observer: ROABagFeeCartValidationObserver, response: Pair<Cart,CartInfo>,
                                    thisJoinPoint: JoinPoint,
                                    aspectInstance: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before logging, so telemetry records the call only after the VM has
            // been updated; if handleResponse throws, nothing is logged.
            handleResponse(observer, response, joinPoint)
            // The safe call skips logging when no telemetry manager is available; the result is
            // null because onResponse returns nothing.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundError(observer: ROABagFeeCartValidationObserver, ex: McDException,
                                    thisJoinPoint: JoinPoint,
                                    aspectInstance: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: ROABagFeeCartValidationObserver, response: Pair<Cart,CartInfo>,
                                   thisJoinPoint: JoinPoint) {
            // The false flag is what separates this path from
            // ROABagFeeForcedCartValidationObserver, which passes true.
            observer.vm.handleCartSuccessResponse(response, false)
            // Stops every indicator, not just one, and only after the VM has processed the cart.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun handleError(observer: ROABagFeeCartValidationObserver, ex: McDException,
                                thisJoinPoint: JoinPoint) {
            McDLog.info("Un-used Method")
            // The error flips errorState, then activity indicators are stopped.
            observer.vm.isBagAddError().value=true
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

    }

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        // A fresh join point is made on each call, with this observer as both this and target and
        // the response as its only argument.
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        // Factory.makeJP returns an object that also implements ProceedingJoinPoint, so the same
        // point serves as both the plain and the proceeding parameter.
        aroundResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // Same chain as onResponse, with the exception as the join point's single argument.
        val point = Factory.makeJP(errorStaticPart, this, this, ex)
        aroundError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
