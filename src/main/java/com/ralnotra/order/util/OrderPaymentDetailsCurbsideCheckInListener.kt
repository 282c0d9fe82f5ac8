/*
 * Passes the result of a cart request to OrderPaymentDetailsHelper.handleResponse, using the sale
 * type, location number and flow that the listener captured when it was created. Each McDListener
 * callback first wraps itself in an AspectJ join point built from a static part the companion
 * prepares once. It then calls a static advice method, which runs the handler and afterwards
 * reports the execution to GTManager when McDTelemetryManager supplies one. The static parts must
 * exist before any callback builds a join point, and the companion's init block sees to that.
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
 * Listener for a cart request made from the payment details screen. Success and error callbacks
 * both end in the same OrderPaymentDetailsHelper.handleResponse call, so telling success from
 * failure is left to that method, based on which of response and exception is set.
 */
class OrderPaymentDetailsCurbsideCheckInListener(private val fragment: OrderPaymentDetailsFragment,
                                                 private val saleType: OrderQRCodeSaleType?,
                                                 private val locationNumber: String?,
                                                 private val currentFlow: Int) : McDListener<Cart> {

    /**
     * Holds join point metadata shared by every instance of this listener, so the static parts are
     * built once and not once per request.
     */
    companion object {
        // <editor-fold desc="JoinPoint Code">

        private lateinit var onErrorResponseJoinPoint: JoinPoint.StaticPart
        private lateinit var onResponseJoinPoint: JoinPoint.StaticPart

        /**
         * Builds both static parts with the AspectJ Factory, giving OrderPaymentDetailsHelper.java
         * as the file name and this class as the lexical class. The method signatures name
         * OrderPaymentDetailsHelper$1 as the declaring type and give the three parameter types and
         * names as colon-separated lists, so telemetry shows that type and not this class's name.
         */
        private fun initJoinPoints() {
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsCurbsideCheckInListener::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$1", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 91)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$1", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 99)
        }

        /**
         * Runs during static initialization of the class, before any instance exists, so neither
         * callback can read the lateinit fields while they are unset.
         */
        init {
            initJoinPoints()
        }

        // </editor-fold> JoinPoint Code

        // <editor-fold desc="OnErrorResponse">

        private fun performOnErrorResponse(`$this`: OrderPaymentDetailsCurbsideCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // This is the same call as in performOnResponse. The fixed 60233 and the listener from
            // getOrderResponseCallback for this listener's location number are passed unchanged for both
            // outcomes.
            OrderPaymentDetailsHelper.handleResponse(`$this`.fragment, response, exception, telemetryData, `$this`.saleType, `$this`.locationNumber, 60233, `$this`.currentFlow, OrderPaymentDetailsHelper.getOrderResponseCallback(`$this`.fragment, `$this`.locationNumber))

        }

        /**
         * The point and joinPoint arguments are the same object built in onErrorResponse. The
         * method always returns null, and onErrorResponse discards it.
         */
        @JvmStatic
        fun onErrorResponseAdvice(`$this`: OrderPaymentDetailsCurbsideCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry. If handleResponse throws, trackExecution is
            // skipped and the exception reaches the caller of onErrorResponse.
            performOnErrorResponse(`$this`, response, exception, telemetryData, joinPoint)
            // Telemetry is optional: when no GTManager is available, the callback still finishes
            // after the handler but records nothing.
            val mcManager = McDTelemetryManager
            val globalManager: GTManager? = mcManager.getTelemetryManager()
            if (globalManager != null) {
                globalManager.trackExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        // </editor-fold> OnErrorResponse

        // <editor-fold desc="OnResponse">

        private fun performOnResponse(`$this`: OrderPaymentDetailsCurbsideCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // The success path reaches the same handleResponse call as the error path, so a change
            // to any argument here must also be made in performOnErrorResponse, or the two
            // outcomes will be handled with different inputs.
            OrderPaymentDetailsHelper.handleResponse(`$this`.fragment, response, exception, telemetryData, `$this`.saleType, `$this`.locationNumber, 60233, `$this`.currentFlow, OrderPaymentDetailsHelper.getOrderResponseCallback(`$this`.fragment, `$this`.locationNumber))

        }

        /**
         * Follows the same order as onErrorResponseAdvice: the handler runs first, then
         * trackExecution runs if a GTManager exists, then null is returned. A throwing handler
         * therefore suppresses tracking on this path too.
         */
        @JvmStatic
        fun onResponseAdvice(`$this`: OrderPaymentDetailsCurbsideCheckInListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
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
     * Builds a runtime join point with this listener as both this and target and the three
     * arguments in declaration order. It is cast to ProceedingJoinPoint because the advice's last
     * parameter requires that type, and the same object is passed as both point and joinPoint.
     */
    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onErrorResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onErrorResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Same construction as onErrorResponse, but from onResponseJoinPoint, so telemetry records the
     * onResponse signature.
     */
    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
