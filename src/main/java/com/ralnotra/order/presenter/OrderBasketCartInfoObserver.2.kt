package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import java.util.concurrent.atomic.AtomicInteger
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observes one cart-info response per product update and drives the sequence forward until every
 * product in the list has been handled.
 */
class OrderBasketCartInfoObserver(
    @JvmField val presenter: OrderBasketPresenterImpl,
    @JvmField val counter: AtomicInteger,
    @JvmField val products: List<Any>,
    @JvmField val observer: McDObserver<Any>
) : McDObserver<CartInfo>() {

    override fun onResponse(response: CartInfo) {
        // Each callback builds its own join point and routes through the static around-method,
        // which runs the handler and then logs.
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responseStaticPart: JoinPoint.StaticPart
        lateinit var errorStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketCartInfoObserver::class.java)
            // The static parts are built once, when the class loads. The numbers passed last are
            // source positions recorded with each join point; they are not used by the handlers
            // below.
            responseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$8",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"
                ),
                1630
            )
            errorStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$8",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ),
                1642
            )
        }

        // Runs the handler and then reports the join point to telemetry, if available.
        @JvmStatic
        fun aroundOnResponse(
            instance: OrderBasketCartInfoObserver,
            response: CartInfo,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processCartInfo(instance, response, joinPoint)
            // Telemetry is optional. When no manager is set, the handler still runs and the call
            // is skipped.
            val gtManager: GTManager? = McDTelemetryManager.instance.telemetryManager
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnError(
            instance: OrderBasketCartInfoObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // On error the counter is not advanced and no further update or fetch is issued, so
            // the sequence stops at the failing product.
            logError(instance, ex, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.instance.telemetryManager
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun processCartInfo(instance: OrderBasketCartInfoObserver, response: CartInfo, point: JoinPoint) {
            // The cart info is stored before branching, so both the next update and the final
            // fetch see the latest totals.
            CartViewModel.getInstance().setCartInfo(response)
            // The counter is shared across the whole batch, so each response advances it by one.
            // With three products, the first two responses trigger the next update and the third,
            // making the count equal to the size, fetches the full cart. An empty product list
            // never matches here because the count starts above zero after incrementing.
            if (instance.counter.incrementAndGet() == instance.products.size) {
                instance.presenter.fetchCart(
                    "",
                    OrderHelperExtended.getOperationMode(),
                    OrderHelperExtended.getPriceType(),
                    instance.observer
                )
            } else {
                OrderBasketPresenterImpl.updateCartProduct(
                    instance.presenter,
                    instance.products,
                    instance.counter,
                    instance.observer
                )
            }
        }

        @JvmStatic
        fun logError(instance: OrderBasketCartInfoObserver, ex: McDException, point: JoinPoint) {
            McDLog.error(ex)
        }
    }
}
