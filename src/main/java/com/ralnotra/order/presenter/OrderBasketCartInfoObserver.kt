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

/**
 * item may be null or any type; only a CartProduct gets the delivery-review breadcrumb on error.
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

        /**
         * Sets the lateinit static parts on companion load; the callbacks throw if they are unset.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // Telemetry sees these calls as OrderBasketPresenterImpl$4.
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
            onResponseBody(cartBasketPresenter, cartInfo, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
            // Reporting is skipped without a telemetry manager; the body still runs first.
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketCartInfoObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketCartInfoObserver, cartInfo : CartInfo, point : JoinPoint) {
            // item is passed through unchanged, so handleInfo receives whatever the caller
            // supplied, including null.
            OrderBasketPresenterImpl.handleInfo(cartBasketPresenter.presenter, cartInfo, cartBasketPresenter.item)
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketCartInfoObserver, ex : McDException, point : JoinPoint) {
            McDLog.errorException(ex)
            // The updating state and empty view are cleared before the error banner shows, so the
            // notification is not hidden behind them.
            cartBasketPresenter.presenter.view.showCartUpdating(false)
            cartBasketPresenter.presenter.view.hideEmptyView()
            cartBasketPresenter.presenter.view.showErrorNotification(ex.message, false, false, AlertType.ERROR)
            val item = cartBasketPresenter.item
            // The smart cast to CartProduct is needed for getProductCode; other item types skip
            // the breadcrumb.
            if(item is CartProduct) {
                BreadcrumbUtils.trackDeliveryReview(StoreHelper.getCurrentRestaurant().getId(), item.getProductCode().toString(), ex)
            }
        }
    }

}
