/*
 * Sends the result of a cart request to OrderPaymentDetailsHelper.handleResponse together with the
 * sale type, check-in location number and flow fixed at construction. It also passes a response
 * callback obtained from getOrderResponseCallback for that location. Each public callback builds
 * an AspectJ join point from a static part that the companion creates once, then calls a static
 * advice method. That method runs the handler and then, if McDTelemetryManager returns a
 * GTManager, tracks the execution. A handler that throws leaves the execution untracked.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.fragment.OrderPaymentDetailsFragment
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same wiring as OrderPaymentDetailsCurbsideCheckInListener, but keyed to a check-in location
 * number. Both callbacks forward to OrderPaymentDetailsHelper.handleResponse, which must decide the
 * outcome from response and exception.
 */
class OrderPaymentDetailsTableServiceCheckInListener(private val fragment: OrderPaymentDetailsFragment,
                                                     private val saleType: OrderQRCodeSaleType?,
                                                     private val checkInLocationNumber: String?,
                                                     private val currentFlow: Int) : McDListener<Cart> {

    /**
     * Join point metadata here is static and shared by every instance, regardless of the sale
     * type, location or flow an instance holds.
     */
    companion object {
        // <editor-fold desc="JoinPoint Code">

        private lateinit var onErrorResponseJoinPoint: JoinPoint.StaticPart
        private lateinit var onResponseJoinPoint: JoinPoint.StaticPart

        /**
         * Signatures use OrderPaymentDetailsHelper$2 as the declaring type with the Cart,
         * McDException and PerfHttpErrorInfo parameters, so telemetry identifies these callbacks
         * by that name.
         */
        private fun initJoinPoints() {
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsTableServiceCheckInListener::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$2", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 119)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$2", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 127)
        }

        /**
         * Runs during static initialization of the class, before any instance exists, so both
         * lateinit fields are set before a callback reads them.
         */
        init {
            initJoinPoints()
        }

        // </editor-fold> JoinPoint Code

        // <editor-fold desc="OnErrorResponse">

        private fun performOnErrorResponse(`$this`: OrderPaymentDetailsTableServiceCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Identical to performOnResponse. The constant 60233, currentFlow and the
            // getOrderResponseCallback result for checkInLocationNumber go through unchanged whichever
            // callback fired.
            OrderPaymentDetailsHelper.handleResponse(`$this`.fragment, response, exception, telemetryData, `$this`.saleType, `$this`.checkInLocationNumber, 60233, `$this`.currentFlow, OrderPaymentDetailsHelper.getOrderResponseCallback(`$this`.fragment, `$this`.checkInLocationNumber))

        }

        /**
         * Runs handleResponse, then tracks the execution when a GTManager is available, and always
         * returns null. onErrorResponse discards that value.
         */
        @JvmStatic
        fun onErrorResponseAdvice(`$this`: OrderPaymentDetailsTableServiceCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performOnErrorResponse(`$this`, response, exception, telemetryData, joinPoint)
            // Without a GTManager the response has still been handled, and only the tracking step
            // is skipped.
            val mcManager = McDTelemetryManager
            val globalManager: GTManager? = mcManager.getTelemetryManager()
            if (globalManager != null) {
                globalManager.trackExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        // </editor-fold> OnErrorResponse

        // <editor-fold desc="OnResponse">

        private fun performOnResponse(`$this`: OrderPaymentDetailsTableServiceCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // The success path passes exactly the same arguments as performOnErrorResponse, so
            // editing one without the other would make the outcomes diverge.
            OrderPaymentDetailsHelper.handleResponse(`$this`.fragment, response, exception, telemetryData, `$this`.saleType, `$this`.checkInLocationNumber, 60233, `$this`.currentFlow, OrderPaymentDetailsHelper.getOrderResponseCallback(`$this`.fragment, `$this`.checkInLocationNumber))

        }

        /**
         * Same order as onErrorResponseAdvice: handler, optional trackExecution, then null. An
         * exception from handleResponse skips tracking and reaches onResponse's caller.
         */
        @JvmStatic
        fun onResponseAdvice(`$this`: OrderPaymentDetailsTableServiceCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performOnResponse(`$this`, response, exception, telemetryData, joinPoint)
            val mcManager = McDTelemetryManager
            val globalManager: GTManager? = mcManager.getTelemetryManager()
            if (globalManager != null) {
                globalManager.trackExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        // </editor-fold> OnResponse
    }

    /**
     * Builds a join point with this listener as both this and target and the arguments in
     * declaration order, and casts it to ProceedingJoinPoint for the advice. The one object is
     * passed as both point and joinPoint.
     */
    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onErrorResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onErrorResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Uses onResponseJoinPoint instead, so telemetry records the onResponse signature for a
     * successful result.
     */
    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
