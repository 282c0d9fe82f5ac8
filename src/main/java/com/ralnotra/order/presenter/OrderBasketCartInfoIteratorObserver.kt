/*
 * Validates products one at a time over a shared iterator. Each successful CartInfo response hands
 * the next product back to the presenter's validateProducts, along with the same iterator and
 * scheduler. The loop goes on until the iterator is empty, and then showProductValidation(false)
 * is called. An error stops the loop: it logs, shows an error notification and also turns
 * validation off. Callbacks go through a JoinPoint and a static wrapper that runs the body, then
 * reports to telemetry when a manager exists.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Scheduler
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The iterator advances by one on each response that finds another product. Anything else that
 * advances it changes which product is validated next.
 */
class OrderBasketCartInfoIteratorObserver(private val presenter: OrderBasketPresenterImpl,private val iterator: MutableIterator<CartProduct>,private val scheduler: Scheduler) : McDObserver<CartInfo>() {
    override fun onResponse(cartInfo: CartInfo) {
        val point = Factory.makeJP(onResponsePart, this, this, cartInfo)
        OrderBasketCartInfoIteratorObserver.aspectOnResponse(this, cartInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, e)
        OrderBasketCartInfoIteratorObserver.aspectOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // The static parts describe onResponse with a CartInfo argument and onError with an
            // McDException argument. Each callback's JoinPoint is built from them.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketCartInfoIteratorObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$5",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"), 1533)
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$5",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1542)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun aspectOnResponse(cartBasketPresenter : OrderBasketCartInfoIteratorObserver, cartInfo : CartInfo, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            // Returns null after the body. A throw from the body skips the tracking call below.
            onResponseBody(cartBasketPresenter, cartInfo, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketCartInfoIteratorObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketCartInfoIteratorObserver, cartInfo : CartInfo, point : JoinPoint) {
            // Example: with two products left, the first response validates the first product and
            // the second response validates the second. The third response finds hasNext false and
            // turns validation off. The CartInfo itself is not inspected.
            if(cartBasketPresenter.iterator.hasNext()) {
                cartBasketPresenter.presenter.validateProducts(cartBasketPresenter.iterator, cartBasketPresenter.iterator.next(), cartBasketPresenter.scheduler)
            }
            else
            {
                cartBasketPresenter.presenter.view.showProductValidation(false)
            }
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketCartInfoIteratorObserver, ex : McDException, point : JoinPoint) {
            // Products still in the iterator after a failure are left unvalidated; only the
            // notification and the validation-off call follow.
            McDLog.errorException(ex)
            cartBasketPresenter.presenter.view.showErrorNotification(ex.message, false, false, AlertType.ERROR)
            cartBasketPresenter.presenter.view.showProductValidation(false)
        }
    }

}
