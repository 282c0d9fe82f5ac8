/*
 * Handles the result of a request that yields a cart and its cart info. On a response it hides the
 * basket progress, swaps each pending product for its matching product from the returned cart, and
 * passes the cart, the list, the counter and the downstream observer to the presenter's
 * updateCartProducts. On an error it hides progress and logs the exception. Each callback builds
 * an AspectJ join point from static parts that the companion's init block sets up. It then runs
 * through an around method that reports that join point to the telemetry manager, if one exists.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import java.util.concurrent.atomic.AtomicInteger
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The products list is changed in place by index, so the caller's list sees the replacements. The
 * counter and the downstream observer are only passed through to updateCartProducts.
 */
class OrderBasketPairObserver(
    @JvmField val presenter: OrderBasketPresenterImpl,
    @JvmField val products: MutableList<CartProduct>,
    @JvmField val counter: AtomicInteger,
    @JvmField val observer: McDObserver<Any>
) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        // The join point records this observer as both this and target, with the response as its
        // only argument.
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These are set by the init block below when the companion loads, before any callback can
         * read them. Reading one before that would throw UninitializedPropertyAccessException.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart
        lateinit var errorStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Runs the handler and then reports the join point to telemetry, if available.
        @JvmStatic
        fun aroundOnError(
            instance: OrderBasketPairObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            logError(instance, ex, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun initStaticParts() {
            // The file name and class given here become the source location attached to both join
            // point signatures.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketPairObserver::class.java)
            responseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$9",
                    "androidx.core.util.Pair", "response", "", "void"
                ),
                1676
            )
            errorStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$9",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ),
                1692
            )
        }

        @JvmStatic
        fun aroundOnResponse(
            instance: OrderBasketPairObserver,
            response: Pair<Cart, CartInfo>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The merge runs before telemetry, so if it throws, no execution is logged.
            mergeCartProducts(instance, response, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Replaces each pending product with its matching product from the returned cart.
        @JvmStatic
        fun mergeCartProducts(instance: OrderBasketPairObserver, response: Pair<Cart, CartInfo>, point: JoinPoint) {
            OrderBasketPresenterImpl.getBasketView(instance.presenter).hideProgress()
            // The cast assumes the pair's first element is a non-null Cart; a null first element
            // makes the cast throw.
            val cartProducts: List<CartProduct> = (response.first as Cart).cartProducts
            // The inner loop never breaks, so when several returned products match, the last match
            // wins. For example, with pending [A] and returned [A1, A2], A1 replaces A, and then
            // A2 replaces A1 if it matches A1.
            for (i in 0 until instance.products.size) {
                for (product in cartProducts) {
                    if (DataSourceHelper.getOrderingManagerHelper()
                            .compareCartProducts(instance.products[i], product, true)
                    ) {
                        instance.products[i] = product
                    }
                }
            }
            // The same list instance is passed on, now holding the replaced products.
            OrderBasketPresenterImpl.updateCartProducts(
                instance.presenter,
                response.first as Cart,
                instance.products,
                instance.counter,
                instance.observer
            )
        }

        @JvmStatic
        fun logError(instance: OrderBasketPairObserver, ex: McDException, point: JoinPoint) {
            OrderBasketPresenterImpl.getBasketView(instance.presenter).hideProgress()
            // The error is logged here and is not passed to instance.observer.
            McDLog.error(ex)
        }
    }
}
