/*
 * Applies a freshly loaded cart and its CartInfo to the basket screen, or shows the failure. On a
 * response it clears a one-shot validate-cart flag if set, marks the presenter through setFlag,
 * stops the loading indicator and records a loyalty breadcrumb. It then picks applyCart or
 * showCartInBasket according to whether delivery is enabled. On error it shows the exception and
 * then its exception view. Each callback builds a JoinPoint and runs the body before reporting to
 * telemetry.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The response is an androidx Pair of Cart and CartInfo. It is passed whole to whichever presenter
 * method displays it.
 */
class OrderBasketCartPairObserver(private val presenter: OrderBasketPresenterImpl) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        OrderBasketCartPairObserver.aspectOnError(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        val point = Factory.makeJP(onResponsePart, this, this, response)
        OrderBasketCartPairObserver.aspectOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketCartPairObserver::class.java)
            // The signature records the parameter type as androidx.core.util.Pair, without its
            // type arguments.
            onResponsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$2",
                    "androidx.core.util.Pair", "response", "", "void"), 992)
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$2",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1010)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun aspectOnResponse(cartBasketPresenter : OrderBasketCartPairObserver, response : Pair<Cart, CartInfo>, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            // Telemetry follows the body, so a throw in the body bypasses it.
            onResponseBody(cartBasketPresenter, response, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketCartPairObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketCartPairObserver, response : Pair<Cart, CartInfo>, point : JoinPoint) {
            // Both the view and AppCoreUtils are set back to false, so the next response skips
            // this block unless something sets the flag again.
            if(AppCoreUtils.getCallValidateCartAPIForROAStatus()) {
                cartBasketPresenter.presenter.view.setValidateCartForRoa(false)
                AppCoreUtils.setCallValidateCartAPIForROA(false)
            }
            // setFlag and the loading-off call run before the branch below, so both display paths
            // see the presenter already flagged and loading hidden.
            OrderBasketPresenterImpl.setFlag(cartBasketPresenter.presenter, true)
            cartBasketPresenter.presenter.view.showCartLoading(false)
            BreadcrumbUtils.trackLoyaltyPoints(true, DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints())
            // Example: with delivery disabled, the pair goes to presenter.applyCart; with it
            // enabled, it goes to OrderBasketPresenterImpl.showCartInBasket together with the
            // view.
            if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled())
                cartBasketPresenter.presenter.applyCart(response)
            else
                OrderBasketPresenterImpl.showCartInBasket(cartBasketPresenter.presenter, cartBasketPresenter.presenter.view, response)
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketCartPairObserver, ex : McDException, point : JoinPoint) {
            // Both calls get the view and the exception. The flag, loading indicator and
            // breadcrumb from the response path are not touched here.
            OrderBasketPresenterImpl.showException(cartBasketPresenter.presenter, ex, cartBasketPresenter.presenter.view)
            OrderBasketPresenterImpl.showExceptionView(cartBasketPresenter.presenter, cartBasketPresenter.presenter.view, ex)
        }
    }

}
