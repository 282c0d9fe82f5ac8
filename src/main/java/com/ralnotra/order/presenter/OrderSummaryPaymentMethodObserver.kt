/*
 * Handles the payment wallet fetched for the index given at construction. A response stops the
 * activity indicator and hands the wallet and index to the presenter. An error stops the
 * indicator, clears the shown card, tells the presenter the fetch failed and reports the
 * exception; for a single error code it also asks the view to show a generic payment error. Both
 * callbacks wrap their work in an AspectJ join point. Its around method runs the handler and then
 * reports to the telemetry manager when one is available.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * index is not read here except to be passed, unchanged, to onPaymentWalletReceived with the
 * wallet.
 */
open class OrderSummaryPaymentMethodObserver(val orderSummaryPresenter: OrderSummaryPresenter, val index: Int) : McDObserver<PaymentWallet>() {
    override fun onResponse(response: PaymentWallet) {
        val joinPoint: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, response)
        // makeJP returns a join point that also implements ProceedingJoinPoint, so this cast
        // holds. The around method's null result is ignored.
        aroundOnResponse(this, response, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both are set in the companion init block at class initialization, before any callback
         * can read them.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        // Join point metadata reported by the logging aspect.
        init {
            val factory = Factory("OrderSummaryPresenter.java", OrderSummaryPaymentMethodObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderSummaryPresenter\$6", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 843)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderSummaryPresenter\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 849)
        }

        @JvmStatic
        fun aroundOnError(observer: OrderSummaryPaymentMethodObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the tracking call is skipped, but the error has already
            // been handled.
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnResponse(observer: OrderSummaryPaymentMethodObserver, response: PaymentWallet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: OrderSummaryPaymentMethodObserver, response: PaymentWallet, point: JoinPoint) {
            // Both handlers stop the indicator as their first step, so it ends on success and
            // failure alike, before any presenter or view call.
            AppDialogUtilsExtended.stopActivityIndicator()
            OrderSummaryPresenter.onPaymentWalletReceived(observer.orderSummaryPresenter, observer.index, response)
        }

        @JvmStatic
        fun handleError(observer: OrderSummaryPaymentMethodObserver, ex: McDException, point: JoinPoint) {
            AppDialogUtilsExtended.stopActivityIndicator()
            // The view's card is cleared before the presenter hears of the failure, so
            // onPaymentWalletFailed runs with no card set.
            OrderSummaryPresenter.getOrderSummaryView(observer.orderSummaryPresenter).setPaymentCard(null as PaymentCard?)
            OrderSummaryPresenter.onPaymentWalletFailed(observer.orderSummaryPresenter)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            // Only this exact code reaches handleGenericPaymentError. Any other code ends after
            // the exception is reported, with the view showing no card.
            if (ex.errorCode == -14009) {
                OrderSummaryPresenter.getOrderSummaryView(observer.orderSummaryPresenter).handleGenericPaymentError(ex.errorCode)
            }
        }
    }
}
