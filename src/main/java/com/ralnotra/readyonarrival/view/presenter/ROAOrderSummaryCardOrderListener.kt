/*
 * Listens for a Boolean result and answers both success and error by asking the presenter to place
 * the order with the stored request and payment card. Each callback wraps that call in AspectJ
 * bookkeeping. It builds a join point from a companion static part, touches the logging aspect,
 * runs the presenter call, then reports the join point to the telemetry manager if one is
 * available. The static parts describe ROAOrderSummaryPresenter$4 as the declaring type, so
 * telemetry sees that name.
 */
package com.ralnotra.readyonarrival.view.presenter

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * All three values are captured at construction; every callback on this instance uses the same
 * request and card.
 */
class ROAOrderSummaryCardOrderListener(
    private val presenter: ROAOrderSummaryPresenter,
    private val requestInfo: OrderRequestInfo,
    private val paymentCard: PaymentCard
) : McDListener<Boolean> {

    /**
     * The arguments are not checked; a false or null response, or a non-null exception, still
     * leads to placeOrderWithCard.
     */
    override fun onResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {

        // The three values are packed in the order declared by the static part's parameter names;
        // the cast fails with ClassCastException if makeJP returns a plain JoinPoint.
        val joinPoint = Factory.makeJP(
            onResponseStaticPart, this, this, arrayOf<Any?>(response, exception, telemetryData)
        ) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // If this throws, the telemetry step below never runs.
        presenter.placeOrderWithCard(requestInfo, paymentCard)

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Tracking is skipped when getTelemetryManager returns null.
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    /**
     * The same steps as onResponse, except that the join point uses onErrorResponseStaticPart.
     */
    override fun onErrorResponse(
        response: Boolean?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {

        val joinPoint = Factory.makeJP(
            onErrorResponseStaticPart, this, this, arrayOf<Any?>(response, exception, telemetryData)
        ) as ProceedingJoinPoint
        // logging aspect instance for the woven advice
        AspectLogging.aspectOf()

        // Identical to the success path; the presenter is not told which callback fired.
        presenter.placeOrderWithCard(requestInfo, paymentCard)

        // reports the advised execution to telemetry
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackMethodExecution(joinPoint, 0L, 0L, null)

    }

    /**
     * Companion initialization builds both static parts once, before either callback can use them.
     */
    companion object {
        val onResponseStaticPart: JoinPoint.StaticPart
        val onErrorResponseStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ROAOrderSummaryPresenter.java", ROAOrderSummaryCardOrderListener::class.java)
            // The signature's type list and name list are colon-separated and must match the order
            // of the argument array passed to makeJP.
            onResponseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$4",
                    "java.lang.Boolean:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"
                ),
                728
            )
            // Differs from onResponseStaticPart only in the method name and line number.
            onErrorResponseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onErrorResponse",
                    "com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter$4",
                    "java.lang.Boolean:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"
                ),
                735
            )
        }
    }

}
