/*
 * Applies a fetched cart and its cart info, a Pair<Cart, CartInfo>, to the basket presenter and
 * its view, or cleans up when the cart request fails. Each callback builds a join point and hands
 * it to an advice function, which runs the handler and then tracks the execution if a telemetry
 * manager exists. Both paths clear the presenter's pending cart request flag. The error path also
 * passes the exception on to an optional downstream observer. The static parts are set by
 * preClinit when the companion is initialised.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * presenter is the object whose state and view the handlers change. observer may be null and, when
 * it is present, receives only errors.
 */
class CartPairObserver(
    @JvmField val presenter: OrderBasketPresenterImpl,
    @JvmField val observer: McDObserver<*>?
) : McDObserver<Pair<Cart, CartInfo>>() {

    // Each callback is routed through the logging advice, which runs the handler and reports telemetry.
    override fun onResponse(response: Pair<Cart, CartInfo>) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        telemetryResponseAdvice(this, response, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        telemetryErrorAdvice(this, ex, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart

        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderBasketPresenterImpl.java", CartPairObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$12", "androidx.core.util.Pair", "response", "", "void"), 1773)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$12", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1796)
        }

        @JvmStatic
        fun telemetryResponseAdvice(pairObserver: CartPairObserver, response: Pair<Cart, CartInfo>, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler updates the presenter before telemetry is tracked, so the tracked
            // execution covers the whole cart update.
            handlePairResponse(pairObserver, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun telemetryErrorAdvice(pairObserver: CartPairObserver, e: McDException, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(pairObserver, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleError(pairObserver: CartPairObserver, e: McDException, point: JoinPoint) {
            // Cleanup runs in a fixed order: log the error, stop delay components, clear the
            // pending flag, report to analytics with the message, then notify the downstream
            // observer last.
            McDLog.errorException(e)
            AppDialogUtilsExtended.stopAllDelayComponents()
            pairObserver.presenter.view.cart
            // The flag is cleared on failure as well as on success, so it does not stay set once a
            // cart request has finished either way.
            pairObserver.presenter.isCartRequestPending.set(false)
            PerfAnalyticsInteractor.getInstance().reportException(e, e.message)
            // The safe call skips forwarding when no downstream observer was given. Note that
            // successful responses are never forwarded.
            pairObserver.observer?.onError(e)
        }

        @JvmStatic
        fun handlePairResponse(pairObserver: CartPairObserver, response: Pair<Cart, CartInfo>, point: JoinPoint) {
            // The pending order is marked as modified on every successful cart response, before
            // any presenter state changes.
            OrderHelperExtended.setIsPendingOrderModified(true)
            // In review mode, the ordering manager records that the cart changed and the presenter
            // is marked as having bag items.
            if (pairObserver.presenter.view.isInReviewMode()) {
                OrderingManager.getInstance().setCartUpdatedInReviewMode(true)
                pairObserver.presenter.hasBagItems = true
            }
            // applyCart receives the whole pair before the presenter's cart field is replaced.
            // Code inside it that reads presenter.cart still sees the previous cart.
            pairObserver.presenter.applyCart(response)
            // The checkout state is computed after applyCart and passed as true only if a cart
            // update is pending and the cart is loaded.
            pairObserver.presenter.view.updateCheckoutState(pairObserver.presenter.isCartUpdatePending() && pairObserver.presenter.isCartLoaded())
            pairObserver.presenter.cart = response.first
            pairObserver.presenter.isCartRequestPending.set(false)
            // Zero and null are passed to showCartMessage and showCartWarning for the message and
            // the warning. The view is then told to stop progress, display the new cart and mark
            // itself refreshed.
            pairObserver.presenter.view.showCartMessage(0, null)
            pairObserver.presenter.view.showCartWarning(0, null)
            pairObserver.presenter.view.setProgressVisible(false)
            pairObserver.presenter.view.displayCart(response.first)
            pairObserver.presenter.view.setCartRefreshed(true)
            // Review mode is checked again after the view updates, and hasBagItems is set to true
            // once more if the check still holds.
            if (pairObserver.presenter.view.isInReviewMode()) {
                pairObserver.presenter.hasBagItems = true
            }
        }
    }
}
