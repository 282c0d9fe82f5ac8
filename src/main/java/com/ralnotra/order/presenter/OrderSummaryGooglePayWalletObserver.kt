/*
 * Handles the result of a payment-wallet request for the order summary. A wallet response stores a
 * client key and lets the view decide whether Google Pay is preselected. An error clears the shown
 * card, records the error and hides the preferred-card progress. Each callback builds an AspectJ
 * join point, carrying the observer and the received argument, from a static part created once in
 * the companion. It then passes that join point to an around method, which runs the handler first
 * and only then reports the execution to the telemetry manager.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class OrderSummaryGooglePayWalletObserver(val orderSummaryPresenter: OrderSummaryPresenter) : McDObserver<PaymentWallet>() {
    override fun onResponse(response: PaymentWallet) {
        val joinPoint: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, response)
        // The cast to ProceedingJoinPoint works because Factory.makeJP returns a join point that
        // also implements that interface. The null that the around method returns is discarded.
        aroundOnResponse(this, response, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both static parts are assigned in the companion init block, which runs when the class is
         * initialized. They are therefore set before any instance can call onResponse or onError.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        // Join point metadata reported by the logging aspect.
        init {
            val factory = Factory("OrderSummaryPresenter.java", OrderSummaryGooglePayWalletObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderSummaryPresenter\$7", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"), 963)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderSummaryPresenter\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 969)
        }

        @JvmStatic
        fun aroundOnError(observer: OrderSummaryGooglePayWalletObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            // Telemetry is optional: when no manager is registered, tracking is skipped, but
            // handleError has already run.
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnResponse(observer: OrderSummaryGooglePayWalletObserver, response: PaymentWallet, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(observer: OrderSummaryGooglePayWalletObserver, response: PaymentWallet, point: JoinPoint) {
            // This runs before the view is notified, so the key from this wallet is already stored
            // when checkGooglePayPreferredByDefault runs.
            AppCoreUtils.setClientKey(response)
            OrderSummaryPresenter.getOrderSummaryView(observer.orderSummaryPresenter).checkGooglePayPreferredByDefault(response)
        }

        @JvmStatic
        fun handleError(observer: OrderSummaryGooglePayWalletObserver, ex: McDException, point: JoinPoint) {
            // On failure the view is left with no card set. The error is recorded with an empty
            // string as the second argument, and the preferred-card progress is hidden last.
            OrderSummaryPresenter.getOrderSummaryView(observer.orderSummaryPresenter).setPaymentCard(null as PaymentCard?)
            PerfAnalyticsInteractor.getInstance().recordError(ex, "")
            OrderSummaryPresenter.getOrderSummaryView(observer.orderSummaryPresenter).hideProgressForPreferredCardFetch()
        }
    }
}
