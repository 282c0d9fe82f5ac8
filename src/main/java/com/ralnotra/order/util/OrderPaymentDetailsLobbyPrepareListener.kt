/*
 * Relays cart-preparation callbacks to OrderPaymentDetailsFragment and reports each callback to
 * telemetry through AspectJ join points. Each override builds a runtime join point from a static
 * part held in the companion and hands it to an advice method. The advice calls the matching body
 * method, which forwards the three arguments to the fragment, and logs only after the fragment
 * returns. preClinit creates both static parts once, during companion initialization, before any
 * callback can use them.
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
 * The fragment is a public JVM field so the static body methods can reach it through the listener
 * argument; the fragment stays reachable for as long as this listener is.
 */
class OrderPaymentDetailsLobbyPrepareListener(@JvmField val fragment: OrderPaymentDetailsFragment) : McDListener<Cart> {

    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The argument array follows the response:exception:telemetryData order declared in tjp1's
        // signature, so the join point's arguments line up with those names.
        val point = Factory.makeJP(tjp1, this, this, arrayOf<Any?>(response, exception, telemetryData))
        // The advice always returns null and the value is discarded, because the callback returns
        // Unit.
        onErrorResponseAroundBody3Advice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Same flow as onErrorResponse, but tjp0 is used, so the logged join point names
        // onResponse.
        val point = Factory.makeJP(tjp0, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onResponseAroundBody1Advice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        init {
            // Calling preClinit here fills tjp0 and tjp1 before any callback reads them; reading a
            // lateinit static part before it is assigned would throw.
            preClinit()
        }

        @JvmStatic
        fun onErrorResponseAroundBody2(listener: OrderPaymentDetailsLobbyPrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            // Arguments pass through unchanged, nulls included, so the fragment decides how a
            // missing cart or exception is handled.
            listener.fragment.onErrorResponse(response, exception, telemetryData)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun onErrorResponseAroundBody3Advice(listener: OrderPaymentDetailsLobbyPrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The fragment runs first; if it throws, the exception propagates and nothing is
            // logged for that call.
            onErrorResponseAroundBody2(listener, response, exception, telemetryData, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // getTelemetryManager can return null, and then the safe call skips logging; the
            // result argument is null because the callback produces no value.
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAroundBody0(listener: OrderPaymentDetailsLobbyPrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            listener.fragment.onResponse(response, exception, telemetryData)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun onResponseAroundBody1Advice(listener: OrderPaymentDetailsLobbyPrepareListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseAroundBody0(listener, response, exception, telemetryData, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Builds the static join point parts for the woven methods.
        @JvmStatic
        fun preClinit() {
            // The factory names OrderPaymentDetailsHelper.java as the source file while binding
            // the parts to this class, so logged join points describe the methods as declared on
            // OrderPaymentDetailsHelper$5.
            val factory = Factory("OrderPaymentDetailsHelper.java", OrderPaymentDetailsLobbyPrepareListener::class.java)
            // "1" is the public modifier flag; the colon-separated strings list parameter types
            // and names in call order, and "void" matches the Unit return.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$5", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 187)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.util.OrderPaymentDetailsHelper\$5", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 193)
        }
    }
}
