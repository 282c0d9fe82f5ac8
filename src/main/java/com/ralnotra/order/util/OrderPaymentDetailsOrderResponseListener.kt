/*
 * Routes the outcome of a cart request to two different fragment methods, keeping the check-in
 * location number captured at construction for the success path. Each McDListener callback builds
 * an AspectJ join point from a static part that the companion prepares once, then calls a static
 * advice method. That method performs the fragment call first and, only if it returns normally and
 * McDTelemetryManager yields a GTManager, records the execution. The lateinit join point fields
 * are filled during class initialization, so they are ready before any callback runs.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.fragment.OrderPaymentDetailsFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Unlike the curbside and table-service check-in listeners, success and error go to different
 * fragment methods. Success passes the cart along with checkInLocationNumber, and errors are
 * forwarded as received.
 */
class OrderPaymentDetailsOrderResponseListener(private val fragment: OrderPaymentDetailsFragment,
                                               private val checkInLocationNumber: String?) : McDListener<Cart> {

    /**
     * The two static parts live here and are shared by all instances, so their metadata does not
     * depend on which fragment or location number a listener holds.
     */
    companion object {
        // <editor-fold desc="JoinPoint Code">

        private lateinit var onErrorResponseJoinPoint: JoinPoint.StaticPart
        private lateinit var onResponseJoinPoint: JoinPoint.StaticPart

        /**
         * Signatures name OrderPaymentDetailsHelper$3 as the declaring type with the three Cart,
         * McDException and PerfHttpErrorInfo parameters, so telemetry reports that type for both
         * callbacks.
         */
        private fun initJoinPoints() {
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsOrderResponseListener::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$3", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 143)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$3", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 149)
        }

        /**
         * Executes once during static initialization, before the first instance, which keeps the
         * lateinit reads in the callbacks from failing.
         */
        init {
            initJoinPoints()
        }

        // </editor-fold> JoinPoint Code

        // <editor-fold desc="OnErrorResponse">

        private fun performOnErrorResponse(`$this`: OrderPaymentDetailsOrderResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // The error path forwards all three arguments unchanged and does not use
            // checkInLocationNumber.
            `$this`.fragment.onErrorResponse(response, exception, telemetryData)
        }

        /**
         * Always returns null after the fragment call and the optional tracking, and the caller
         * discards the result.
         */
        @JvmStatic
        fun onErrorResponseAdvice(`$this`: OrderPaymentDetailsOrderResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performOnErrorResponse(`$this`, response, exception, telemetryData, joinPoint)
            // If no GTManager is available, tracking is skipped but the fragment has already
            // handled the error.
            val mcManager = McDTelemetryManager
            val globalManager: GTManager? = mcManager.getTelemetryManager()
            if (globalManager != null) {
                globalManager.trackExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        // </editor-fold> OnErrorResponse

        // <editor-fold desc="OnResponse">

        private fun performOnResponse(`$this`: OrderPaymentDetailsOrderResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Only the cart and checkInLocationNumber reach the fragment. Exception and
            // telemetryData are dropped on the success path, and a null response is passed on as
            // it is.
            `$this`.fragment.handleOrderResponseSuccess(response, `$this`.checkInLocationNumber)
        }

        /**
         * The fragment call runs first; if handleOrderResponseSuccess throws, trackExecution is
         * never reached and the exception propagates to onResponse's caller.
         */
        @JvmStatic
        fun onResponseAdvice(`$this`: OrderPaymentDetailsOrderResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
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
     * Creates a join point with this listener as this and target and the three arguments in order.
     * It is cast to ProceedingJoinPoint because the advice requires that type, and the same object
     * fills both point and joinPoint.
     */
    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onErrorResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onErrorResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Mirrors onErrorResponse but uses onResponseJoinPoint, so telemetry carries the onResponse
     * signature.
     */
    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
