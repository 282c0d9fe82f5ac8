/*
 * Receives cart info, stores it in the shared CartViewModel and passes it to the basket fragment,
 * reporting each callback to telemetry through AspectJ join points. onResponse and onError build a
 * join point from the static parts set in the companion's init block and hand it to adviseResponse
 * or adviseError. Each of those runs the handler, then logs the execution. An error is only
 * written to the debug log, so the fragment and the view model keep whatever cart info they held
 * before.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CartInfoObserver(private val basketFragment: OrderBasketFragment) :
    McDObserver<CartInfo>() {

    companion object {

        /**
         * These are static parts for the two callbacks, assigned once when the companion
         * initializes and shared by every observer instance.
         */
        private lateinit var onResponsePoint: JoinPoint.StaticPart
        private lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", CartInfoObserver::class.java)

            onResponsePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$15",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo",
                    "cartInfo",
                    "",
                    "void"
                ),
                3046
            )

            onErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$15",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ),
                3052
            )
        }

        @JvmStatic
        fun adviseResponse(
            observer: CartInfoObserver, cartInfo: CartInfo, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so an exception thrown by the handler means the
            // execution is never logged. Telemetry gets zero for both numeric arguments and is
            // skipped if no manager exists.
            handleCartInfo(observer, cartInfo, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseError(
            observer: CartInfoObserver, ex: McDException, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            logError(observer, ex, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun handleCartInfo(
            observer: CartInfoObserver,
            cartInfo: CartInfo,
            joinPoint: JoinPoint?
        ) {
            // The view model is updated before the fragment is told. Any code reached from
            // onCartInfoUpdated that reads CartViewModel therefore already sees the new cart info.
            CartViewModel.getInstance().setCartInfo(cartInfo)
            observer.basketFragment.onCartInfoUpdated(cartInfo)
        }

        @JvmStatic
        private fun logError(observer : CartInfoObserver, ex: McDException, joinPoint: JoinPoint?) {
            // Only the exception is logged, at debug level. No UI or state changes on the error
            // path.
            McDLog.debug(ex)
        }
    }

    override fun onResponse(cartInfo: CartInfo) {
        // The join point carries the observer as both this and target, with cartInfo as its one
        // argument, matching the single parameter in the signature.
        val point = Factory.makeJP(onResponsePoint, this, this, cartInfo)
        adviseResponse(this, cartInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        adviseError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
