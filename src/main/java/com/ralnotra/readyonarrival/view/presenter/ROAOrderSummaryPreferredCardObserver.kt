/*
 * Receives the wallet fetched for a preferred payment method and hands it to the presenter
 * together with the stored customerPaymentMethodId. Both outcomes first stop the activity
 * indicator. Errors also clear the shown card, tell the presenter, report the exception and, for
 * one specific error code, show the empty-card-list error. Each callback is wrapped in an AspectJ
 * join point from a companion static part and reported to telemetry when a manager exists.
 */
package com.ralnotra.readyonarrival.view.presenter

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
 * Observes the wallet fetch for the preferred card. customerPaymentMethodId is passed back unchanged so
 * the presenter can pick that card or account from the wallet.
 */
class ROAOrderSummaryPreferredCardObserver(private val presenter: ROAOrderSummaryPresenter, private val customerPaymentMethodId: Int) : McDObserver<PaymentWallet>() {

    override fun onResponse(response: PaymentWallet) {

        // The single wallet argument matches the one-entry parameter list in onResponseStaticPart.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, response) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // The indicator is stopped before the presenter handles the wallet, so any UI the
        // presenter opens is not covered by it.
        AppDialogUtilsExtended.stopActivityIndicator()
        presenter.handleWalletResponse(customerPaymentMethodId, response)

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    override fun onError(ex: McDException) {

        // The exception is the only join-point argument, matching the "ex" parameter name in
        // onErrorStaticPart.
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        AppDialogUtilsExtended.stopActivityIndicator()
        // The card is cleared before handleWalletError runs, so the presenter sees an empty
        // selection.
        presenter.summaryView.setPaymentCard(null)
        presenter.handleWalletError()
        // The exception is reported with an empty message string.
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        // For example, errorCode -14009 runs all five steps, while any other code skips
        // handlePaymentCardListEmptyErrors and runs only the first four.
        if (ex.errorCode == -14009) {
            presenter.summaryView.handlePaymentCardListEmptyErrors(ex.errorCode)
        }

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Tracking is skipped when no telemetry manager exists.
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    companion object {
        val onResponseStaticPart: JoinPoint.StaticPart
        val onErrorStaticPart: JoinPoint.StaticPart

        /**
         * Both static parts are created once at companion initialization and declare
         * ROAOrderSummaryPresenter$1 as their type.
         */
        init {
            val factory = Factory("ROAOrderSummaryPresenter.java", ROAOrderSummaryPreferredCardObserver::class.java)
            onResponseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$1",
                    "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "response", "", "void"
                ),
                180
            )
            onErrorStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$1",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ),
                186
            )
        }
    }
}
