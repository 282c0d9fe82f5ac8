/*
 * Receives the result of a cart request from the order total summary fragment and routes it back
 * to that fragment and its activity. Both callbacks build a join point from a static part set in
 * the companion object, run the real handler, and then log the execution to telemetry when a
 * manager exists. A normal response hides progress and passes the cart, the telemetry data and the
 * cached check-in model to the activity's onCartError. An error response hides progress and calls
 * initListeners on the fragment. While the activity is alive, it also either starts the partial
 * payment card limit flow or shows a localised error.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderTotalSummaryResponseListener(fragment: OrderTotalSummaryFragment): McDListener<Cart> {

    /**
     * The listener holds this fragment reference for as long as it lives; every callback acts
     * through it.
     */
    val fragment: OrderTotalSummaryFragment

    init {
        this.fragment = fragment
    }

    companion object {
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorResponsePart: JoinPoint.StaticPart

        /**
         * Runs when the class is loaded, so both static parts exist before either callback calls
         * makeJP with them.
         */
        init {
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            var onResponseFactory = Factory("OrderTotalSummaryFragment.java", OrderTotalSummaryResponseListener::class.java)
            // The parameter types and names are colon-separated lists of the three callback
            // arguments. Both parts use the same lists because both callbacks share one parameter
            // list.
            onResponsePart = onResponseFactory.makeSJP("method-execution",
                    onResponseFactory.makeMethodSig( "1", "onResponse",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$9",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData",
                    "", "void"), 1551)

            onErrorResponsePart = onResponseFactory.makeSJP("method-execution",
                    onResponseFactory.makeMethodSig( "1", "onErrorResponse",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$9",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData",
                    "", "void"), 1561)
        }
    }

    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        //AOP auto filled code
        var onResponsePoint = Factory.makeJP(onResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onResponseAspect(response, exception, telemetryData, onResponsePoint, AspectLogging.aspectOf(),
                onResponsePoint as ProceedingJoinPoint)
    }

    private fun onResponseOld(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        fragment.hideProgress()
        // Reads the check-in model cached under CHECK_IN_MODEL and forwards it with the response
        // and telemetry data; the exception is not forwarded. The host activity must be an
        // OrderActivity, or the cast throws ClassCastException.
        val checkInDataModel = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java)
        (fragment.lifecycleActivity as OrderActivity).onCartError(response, telemetryData, checkInDataModel)
    }

    fun onResponseAspect(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?,
                         point: JoinPoint, aspect: AspectLogging,
                         proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        onResponseOld(response, exception, telemetryData)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        // Logged only after onResponseOld returns normally. A null manager skips the log, and both
        // timings are zero.
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        //AOP auto filled code
        var onErrorResponsePoint = Factory.makeJP(onErrorResponsePart, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onErrorResponseAspect(response, exception, telemetryData, onErrorResponsePoint, AspectLogging.aspectOf(),
                onErrorResponsePoint as ProceedingJoinPoint)
    }

    private fun onErrorResponseOld(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // These two steps run whether or not the activity is alive; only the user-facing reaction
        // below depends on that check.
        fragment.hideProgress()
        fragment.initListeners()
        // Inside this branch the exception must be non-null, because the !! throws otherwise. For
        // example, errorCode -6020 takes the card limit path, and any other value shows the
        // localised message as an ERROR alert.
        if (fragment.isActivityAlive()) {
            // error returned when a partial payment uses more cards than allowed
            if (exception!!.errorCode == -6020) {
                // fragment.cart must be non-null here, or the !! throws; the fragment's activity
                // and fromFlow are passed along with it.
                CheckInFlowHelper.partialPaymentMaxAllowedCards(fragment.orderActivity, fragment.cart!!, fragment.fromFlow)
            } else {
                (fragment.lifecycleActivity as BaseActivity).showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
            }
        }
    }

    fun onErrorResponseAspect(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?,
                         point: JoinPoint, aspect: AspectLogging,
                         proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        onErrorResponseOld(response, exception, telemetryData)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        // Logged only after the error handler finishes without throwing; nothing is logged when no
        // manager exists.
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

}
