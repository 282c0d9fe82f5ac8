/*
 * Holds two CartInfo observers for the basket presenter. The first forwards a cart response, with
 * the item it was created for, to OrderBasketPresenterImpl.handleInfo. On failure it resets the
 * updating and empty views, shows an error, and records a breadcrumb when the item is a
 * CartProduct. The second counts responses across a product list: each success stores the CartInfo
 * in the shared CartViewModel. It then either requests another product update or, once the count
 * reaches the list size, fetches the cart for an outer observer. Both build a JoinPoint per
 * callback and run the body before any telemetry report.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.util.OrderHelperExtended
import java.util.concurrent.atomic.AtomicInteger

/**
 * item is untyped and may be null. Only the error path checks its type; the response path hands it
 * to handleInfo unchanged.
 */
class OrderBasketCartInfoObserver(private val presenter: OrderBasketPresenterImpl,private val item: Any?) : McDObserver<CartInfo>() {
    override fun onResponse(cartInfo: CartInfo) {
        val point = Factory.makeJP(onResponsePart, this, this, cartInfo)
        OrderBasketCartInfoObserver.aspectOnResponse(this, cartInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, e)
        OrderBasketCartInfoObserver.aspectOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketCartInfoObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$4",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"), 1414)
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$4",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1419)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun aspectOnResponse(cartBasketPresenter : OrderBasketCartInfoObserver, cartInfo : CartInfo, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            // Telemetry is tracked only after handleInfo returns, and only when a manager is
            // available.
            onResponseBody(cartBasketPresenter, cartInfo, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketCartInfoObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketCartInfoObserver, cartInfo : CartInfo, point : JoinPoint) {
            OrderBasketPresenterImpl.handleInfo(cartBasketPresenter.presenter, cartInfo, cartBasketPresenter.item)
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketCartInfoObserver, ex : McDException, point : JoinPoint) {
            McDLog.errorException(ex)
            // Turns off the updating indicator and hides the empty view, then shows the message.
            // Nothing here retries the request.
            cartBasketPresenter.presenter.view.showCartUpdating(false)
            cartBasketPresenter.presenter.view.hideEmptyView()
            cartBasketPresenter.presenter.view.showErrorNotification(ex.message, false, false, AlertType.ERROR)
            // Copying item to a local val lets the is-check smart-cast it to CartProduct for the
            // product code. Any other type, or null, skips the breadcrumb.
            val item = cartBasketPresenter.item
            if(item is CartProduct) {
                BreadcrumbUtils.trackDeliveryReview(StoreHelper.getCurrentRestaurant().getId(), item.getProductCode().toString(), ex)
            }
        }
    }

}

/**
 * The counter, product list and outer observer are passed unchanged to each further
 * updateCartProduct call, so every step of the chain reads and bumps the same count. The outer
 * observer receives either the fetched cart or the error.
 */
class OrderBasketCartInfoCountObserver(
    @JvmField val presenter: OrderBasketPresenterImpl,
    @JvmField val counter: AtomicInteger,
    @JvmField val products: List<Any>,
    @JvmField val observer: McDObserver<Any>
) : McDObserver<CartInfo>() {

    override fun onResponse(response: CartInfo) {
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        // Unlike the observers above, this one gets the logging instance through aspectOf() and
        // reports with logExecution rather than trackJoinPoint.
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
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketCartInfoCountObserver::class.java)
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
            instance: OrderBasketCartInfoCountObserver,
            response: CartInfo,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processCartInfo(instance, response, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the ?. call is skipped; null is returned either way.
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnError(
            instance: OrderBasketCartInfoCountObserver,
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
        fun processCartInfo(instance: OrderBasketCartInfoCountObserver, response: CartInfo, point: JoinPoint) {
            // The CartInfo is written to the shared CartViewModel on every response, not only the
            // last, so the model holds the most recent update.
            CartViewModel.getInstance().setCartInfo(response)
            // incrementAndGet counts this response atomically. Example with three products and a
            // counter starting at 0: responses one and two give 1 and 2 and call
            // updateCartProduct, and the third gives 3 and calls fetchCart. The test is equality,
            // so with a counter starting at 0 an empty list never matches, because the first
            // increment already gives 1.
            if (instance.counter.incrementAndGet() == instance.products.size) {
                // The empty first argument, the current operation mode and the price type are
                // passed as they stand. The fetched result goes to the outer observer.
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
        fun logError(instance: OrderBasketCartInfoCountObserver, ex: McDException, point: JoinPoint) {
            // On failure the counter is not incremented and no further update or fetch is started;
            // the outer observer gets the exception.
            McDLog.error(ex)
            instance.observer.onError(ex)
        }
    }
}
