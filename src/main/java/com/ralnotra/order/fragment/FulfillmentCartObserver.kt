/*
 * Hands the result of a cart request to an McDListener and records each callback with AspectJ
 * telemetry. onResponse and onError each build a JoinPoint from a static part that the companion
 * prepares once. They then call the matching around method, which runs a body helper and
 * afterwards logs the execution if a GTManager exists. On success, the shared CartViewModel is
 * updated before the listener hears true; on failure, the listener receives the exception.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FulfillmentCartObserver(listener: McDListener) : McDObserver<CartInfo>() {
    @JvmField
    val listener: McDListener

    init {
        this.listener = listener
    }

    override fun onResponse(cartInfo: CartInfo) {
        // The static part is never null here, because the companion's init fills it when the class
        // loads, before any instance can receive a callback.
        val point: JoinPoint = Factory.makeJP(
            FulfillmentCartObserver.Companion.onResponseJoinPoint, this, this, cartInfo
        )
        // The same object goes in as both JoinPoint and ProceedingJoinPoint; the cast holds
        // because AspectJ's Factory.makeJP returns an object that also implements
        // ProceedingJoinPoint.
        onResponseAround(this, cartInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point: JoinPoint = Factory.makeJP(
            FulfillmentCartObserver.Companion.onErrorJoinPoint, this, this, ex
        )
        onErrorAround(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Fills both static parts once per class load, so every later callback reuses them instead
         * of rebuilding signatures.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory's file name and class are only metadata carried by the join points for
            // logging; they do not change which method runs.
            val factory: Factory = Factory("OrderBaseFulfillmentFragment.java", FulfillmentCartObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.order.fragment.OrderBaseFulfillmentFragment\$7",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"
                ), 584
            )
            onErrorJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.order.fragment.OrderBaseFulfillmentFragment\$7",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 592
            )
        }

        // Woven logging advice: runs the method body, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(
            observer: FulfillmentCartObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so the listener is notified even when no telemetry
            // manager is available.
            notifyListenerError(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Both times are logged as zero and no extra data is attached.
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            // Neither callback reads this return value.
            return null
        }

        // Woven logging advice: runs the method body, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(
            observer: FulfillmentCartObserver,
            cartInfo: CartInfo,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateCartAndNotify(observer, cartInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun notifyListenerError(
            observer: FulfillmentCartObserver,
            ex: McDException,
            point: JoinPoint
        ) {
            // Errors reach the listener as a null result with the exception in the second slot.
            observer.listener.onResponse(null, ex, null)
        }

        @JvmStatic
        fun updateCartAndNotify(
            observer: FulfillmentCartObserver,
            cartInfo: CartInfo,
            point: JoinPoint
        ) {
            // The cart is stored and the edit-order flag cleared before the listener is notified,
            // so code reacting to the notification reads the new cart.
            CartViewModel.getInstance().setCartInfo(cartInfo)
            CartViewModel.getInstance().setFromEditOrder(false)
            OrderHelper.notifyForOrderUpdate()
            // Success is signalled as true with no exception.
            observer.listener.onResponse(true as Boolean?, null, null)
        }
    }
}
