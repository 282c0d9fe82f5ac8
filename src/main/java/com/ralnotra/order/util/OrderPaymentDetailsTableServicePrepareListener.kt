/*
 * Forwards the success and error callbacks of a cart request to OrderPaymentDetailsFragment,
 * wrapping each one in an AspectJ join point so telemetry records it. A callback creates a join
 * point from tjp0 or tjp1 and passes it to its advice method. The advice invokes the body method,
 * which hands the arguments to the fragment, and then logs through the telemetry manager when one
 * is available. The companion initializer calls preClinit, so both static parts are in place as
 * soon as the class loads.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.order.fragment.OrderPaymentDetailsFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same forwarding as OrderPaymentDetailsLobbyPrepareListener, for the callbacks declared on
 * OrderPaymentDetailsHelper$6.
 */
class OrderPaymentDetailsTableServicePrepareListener(@JvmField val fragment: OrderPaymentDetailsFragment) : McDListener<Cart> {

    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The boxed arguments keep the order given by tjp1's parameter names, so the join point's
        // arguments can be matched to those names.
        val point = Factory.makeJP(tjp1, this, this, arrayOf<Any?>(response, exception, telemetryData))
        // The advice's return value is dropped; Unit callbacks have nothing to pass back.
        onErrorResponseAroundBody3Advice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Identical to onErrorResponse except that tjp0 is used, so telemetry sees this call as
        // onResponse.
        val point = Factory.makeJP(tjp0, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onResponseAroundBody1Advice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        init {
            // preClinit must finish before either callback builds a join point, because both
            // lateinit static parts are assigned only there.
            preClinit()
        }

        @JvmStatic
        fun onErrorResponseAroundBody2(listener: OrderPaymentDetailsTableServicePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // No null checks or filtering happen here; the fragment receives exactly what the
            // network layer delivered.
            listener.fragment.onErrorResponse(response, exception, telemetryData)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun onErrorResponseAroundBody3Advice(listener: OrderPaymentDetailsTableServicePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The fragment call precedes logging, so a throw from the fragment skips telemetry and
            // reaches the caller.
            onErrorResponseAroundBody2(listener, response, exception, telemetryData, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager yields null, and the safe call on the next line then
            // does nothing.
            manager?.logExecution(joinPoint, 0L, 0L, null)
            // null is returned because the callback has no result to report.
            return null
        }

        @JvmStatic
        fun onResponseAroundBody0(listener: OrderPaymentDetailsTableServicePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            listener.fragment.onResponse(response, exception, telemetryData)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun onResponseAroundBody1Advice(listener: OrderPaymentDetailsTableServicePrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseAroundBody0(listener, response, exception, telemetryData, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Builds the static join point parts for the woven methods.
        @JvmStatic
        fun preClinit() {
            // The source file given to the factory is OrderPaymentDetailsHelper.java, and the
            // method signatures below name OrderPaymentDetailsHelper$6, so telemetry attributes
            // these calls to that type rather than to this listener.
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsTableServicePrepareListener::class.java)
            // Modifier "1" marks a public method, the parameter type and name strings are
            // colon-separated in call order, and "void" is the declared return.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$6", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 210)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$6", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 216)
        }
    }
}
