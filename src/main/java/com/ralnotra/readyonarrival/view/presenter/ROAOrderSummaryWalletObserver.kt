/*
 * Receives a wallet fetch for the order summary. On success it saves the wallet in the presenter,
 * publishes the presenter's client key and tells the view. On failure it clears the view's payment
 * card, reports the exception and signals that the fetch failed. Each callback builds an AspectJ
 * join point from a companion static part, touches the logging aspect, and reports to telemetry
 * when a manager exists.
 */
package com.ralnotra.readyonarrival.view.presenter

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

/**
 * Observes the wallet fetch. Unlike ROAOrderSummaryPreferredCardObserver, it keeps no request
 * type, and it stores the fetched wallet on success.
 */
class ROAOrderSummaryWalletObserver(private val presenter: ROAOrderSummaryPresenter) : McDObserver<PaymentWallet>() {

    override fun onResponse(response: PaymentWallet) {

        // The wallet is the only join-point argument, matching the "response" entry in the static
        // part.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, response) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // The wallet is saved first; the view is notified last, so it runs after the presenter's
        // state is updated.
        presenter.savePaymentWallet(response)
        // presenter.clientKey is read after savePaymentWallet, so keep this order if the saved
        // wallet affects the key.
        AppCoreUtils.setClientKey(presenter.clientKey)
        presenter.view.onWalletFetched(response)

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    override fun onError(ex: McDException) {

        // Unlike the preferred-card observer, this path does not stop an activity indicator.
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // The card is cleared before the failure is reported to the view, so the view does not
        // keep showing a stale card.
        presenter.view.updatePaymentCard(null)
        // The exception is reported with an empty message string, whatever its error code.
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        presenter.view.onWalletFetchFailed()

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    companion object {
        val onResponseStaticPart: JoinPoint.StaticPart
        val onErrorStaticPart: JoinPoint.StaticPart

        init {
            // Both static parts are built once here and name ROAOrderSummaryPresenter$2 as their
            // declaring type.
            val factory = Factory("ROAOrderSummaryPresenter.java", ROAOrderSummaryWalletObserver::class.java)
            onResponseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$2",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"
                ),
                302
            )
            // Differs from onResponseStaticPart in the method name, the parameter type and name,
            // and the line number.
            onErrorStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$2",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ),
                309
            )
        }
    }
}
