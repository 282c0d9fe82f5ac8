/*
 * Handles the result of a cart request for an OrderBasketFragmentExtended and decides what the
 * basket screen does next. Each callback builds a join point from a static part that the companion
 * prepares once. It passes that join point to a static around method, which runs the real handler
 * and then reports the execution to telemetry. A response sends the cart items to the delivery
 * option when delivery fulfillment is active. Otherwise it replaces the basket fragment, first
 * showing the empty basket when there are no items. An error hides the popup and replaces the
 * basket fragment.
 */
package com.ralnotra.order.fragment

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the fragment it works for in extended. Every handler below reads and drives that fragment
 * and keeps no state of its own.
 */
class OrderBasketFragmentExtendedObserver(val extended: OrderBasketFragmentExtended) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onError(ex: McDException) {
        // The exception is recorded as the join point's single argument. The same object is passed
        // both as the plain join point and as the proceeding one.
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(cartCartInfoPair: Pair<Cart, CartInfo>) {
        val point = Factory.makeJP(onResponsePoint, this, this, cartCartInfoPair)
        onResponseAround(this, cartCartInfoPair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These static parts are lateinit, so initJoinPoints must assign them before either
         * callback builds a join point.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Runs during class initialization, so both static parts are set before any instance can
         * receive onResponse or onError.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketFragmentExtended.java", OrderBasketFragmentExtendedObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderBasketFragmentExtended\$1",
                            "androidx.core.util.Pair", "response", "", "void"), 1419)
            onErrorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderBasketFragmentExtended\$1",
                            "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1437)
        }

        /**
         * Runs the error handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onErrorAround(observer: OrderBasketFragmentExtendedObserver, ex: McDException, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            // Telemetry is logged only after handleError returns and only when a telemetry manager
            // exists. Without one, the error is still handled.
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the response handler and reports the execution to telemetry.
         */
        @JvmStatic
        fun onResponseAround(observer: OrderBasketFragmentExtendedObserver, cartCartInfoPair: Pair<Cart, CartInfo>, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleCart(observer, cartCartInfoPair, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            // The result is always null because the wrapped handler returns nothing.
            return null
        }

        /**
         * Both delivery checks must be true to take the delivery branch; otherwise the number of
         * cart items picks the path. Example: with delivery disabled and zero items, the code
         * shows the empty basket, hides the popup, handles cartInfoPoint and then calls
         * replaceBasketFragment. With three items, only replaceBasketFragment runs. Every
         * non-delivery outcome therefore ends in replaceBasketFragment.
         */
        @JvmStatic
        fun handleCart(observer: OrderBasketFragmentExtendedObserver, cartCartInfoPair: Pair<Cart, CartInfo>, joinPoint: JoinPoint) {
            // Delivery orders pass the cart items on; otherwise the basket is shown
            if (DataSourceHelper.getDeliveryModuleInteractor().isDeliverEnabled && DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery) {
                val extended = observer.extended
                extended.deliveryOption.handleCartProducts(extended.getCartItems())
            } else {
                if (observer.extended.getCartItems().isNotEmpty()) {
                    observer.extended.replaceBasketFragment()
                } else {
                    // For an empty cart, the empty state is shown and the popup hidden before the
                    // cart info is handled. The basket fragment is still replaced afterwards.
                    observer.extended.showEmptyBasket()
                    observer.extended.setPopupVisible(false)
                    val extended = observer.extended
                    extended.handleCartInfo(extended.cartInfoPoint)
                    observer.extended.replaceBasketFragment()
                }
            }
        }

        /**
         * The exception is not inspected, so every failure gets the same treatment: close the
         * popup, then replace the basket fragment.
         */
        @JvmStatic
        fun handleError(observer: OrderBasketFragmentExtendedObserver, ex: McDException, joinPoint: JoinPoint) {
            // Set pop up visible to false
            observer.extended.setPopupVisible(false)

            // exception while making get cart call, so cant show cart but replace fragment
            observer.extended.replaceBasketFragment()
        }
    }
}
