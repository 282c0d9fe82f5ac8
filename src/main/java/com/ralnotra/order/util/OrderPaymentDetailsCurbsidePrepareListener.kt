/*
 * Forwards the outcome of a cart request directly to the payment details fragment: errors go to
 * its onErrorResponse and successes to its onResponse, each with all three arguments unchanged.
 * Each callback wraps itself in an AspectJ join point built from static parts that the companion
 * creates once. It then calls a static advice method, which runs the fragment call and afterwards
 * reports the execution to GTManager when McDTelemetryManager provides one. An exception from the
 * fragment skips that report.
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
 * Holds only the fragment. Unlike the check-in listeners, it carries no sale type, location or
 * flow, so nothing beyond the callback arguments reaches the fragment.
 */
class OrderPaymentDetailsCurbsidePrepareListener(private val fragment: OrderPaymentDetailsFragment) : McDListener<Cart> {

    companion object {
        // <editor-fold desc="JoinPoint Code">

        private lateinit var onErrorResponseJoinPoint: JoinPoint.StaticPart
        private lateinit var onResponseJoinPoint: JoinPoint.StaticPart

        /**
         * The signatures name OrderPaymentDetailsHelper$4 as the declaring type, so telemetry for
         * these callbacks is labeled with that name and not with this class.
         */
        private fun initJoinPoints() {
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsCurbsidePrepareListener::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$4", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 164)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$4", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 170)
        }

        /**
         * Runs during static initialization, before any instance exists, so the lateinit join
         * point fields are set before either callback reads them.
         */
        init {
            initJoinPoints()
        }

        // </editor-fold> JoinPoint Code

        // <editor-fold desc="OnErrorResponse">

        private fun performOnErrorResponse(`$this`: OrderPaymentDetailsCurbsidePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Passes the error through untouched, including a response that may be non-null, and
            // leaves its handling to the fragment.
            `$this`.fragment.onErrorResponse(response, exception, telemetryData)
        }

        /**
         * Always returns null, and onErrorResponse ignores the value.
         */
        @JvmStatic
        fun onErrorResponseAdvice(`$this`: OrderPaymentDetailsCurbsidePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performOnErrorResponse(`$this`, response, exception, telemetryData, joinPoint)
            // With no GTManager available, the fragment has still been notified; only the tracking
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

        private fun performOnResponse(`$this`: OrderPaymentDetailsCurbsidePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Unlike OrderPaymentDetailsOrderResponseListener, the fragment's generic onResponse
            // receives all three arguments.
            `$this`.fragment.onResponse(response, exception, telemetryData)
        }

        @JvmStatic
        fun onResponseAdvice(`$this`: OrderPaymentDetailsCurbsidePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The fragment call completes before trackExecution, so if it throws, no execution is
            // recorded for this response.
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
     * Builds the join point with this listener as this and target and the arguments in declaration
     * order, and casts it to ProceedingJoinPoint for the advice signature. One object serves as
     * both point and joinPoint.
     */
    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onErrorResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onErrorResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Same as onErrorResponse but uses onResponseJoinPoint, so the recorded signature is
     * onResponse.
     */
    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf(response, exception, telemetryData))
        onResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
