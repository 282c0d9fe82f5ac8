/*
 * Handles the result of a PayPal availability check. When PayPal is available it starts the PayPal
 * flow with the stored account and view. Otherwise it records PayPal as unavailable and tells the
 * presenter's view. The result is wrapped in an AspectJ join point built from a single companion
 * static part and reported to telemetry afterwards.
 */
package com.ralnotra.readyonarrival.view.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.fragment.view.ROAOrderSummaryView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ROAOrderSummaryPayPalAvailabilityCallback(
    private val presenter: ROAOrderSummaryPresenter,
    private val account: PaymentAccount,
    private val view: ROAOrderSummaryView
) : PayPalCallback {

    /**
     * payPalPublicKey is not used here beyond the join point, so a null key has no effect on which
     * branch runs.
     */
    override fun onResult(isAvailable: Boolean, payPalPublicKey: String?) {

        // Conversions.booleanObject boxes the primitive so it can travel as a join-point argument
        // alongside the key.
        val joinPoint = Factory.makeJP(
            onResultStaticPart, this, this, Conversions.booleanObject(isAvailable), payPalPublicKey
        ) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // On true, the flow uses the view given to the constructor; on false, it uses
        // presenter.view.
        if (isAvailable) {
            presenter.startPayPalFlow(account, view)
        } else {
            // Availability is stored before the view is notified, so the view sees the updated
            // flag if it reads it back.
            presenter.updatePayPalAvailability(false)
            presenter.view.onPayPalUnavailable()
        }

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    companion object {
        /**
         * Built once in the companion init and shared by every instance.
         */
        val onResultStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ROAOrderSummaryPresenter.java", ROAOrderSummaryPayPalAvailabilityCallback::class.java)
            // The signature lists a primitive boolean and a String, in the same order as the two
            // values passed to makeJP.
            onResultStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResult", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$3",
                    "boolean:java.lang.String", "isAvailable:payPalPublicKey", "", "void"
                ),
                367
            )
        }
    }
}
