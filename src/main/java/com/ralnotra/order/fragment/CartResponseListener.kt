/*
 * Relays cart callbacks for an OrderSummaryFragment. Each override builds an AspectJ join point
 * from its arguments and hands everything to a companion advice method. That method runs the real
 * handler first, then reports the join point to the global telemetry manager if one exists. On
 * success, handleResponse hides progress and forwards the cart to the hosting OrderActivity along
 * with the cached check-in model. On failure, handleErrorResponse also re-initialises the
 * fragment's listeners and shows an error only while the fragment is active. Both static
 * join-point parts are built in the companion's init, so they are set before any instance exists.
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
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartResponseListener
(val fragment: OrderSummaryFragment) : McDListener<Cart> {

    override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The argument array follows the parameter order declared in onResponseJoinPoint's
        // signature: response, exception, then telemetryData.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf<Any?>(response, exception, telemetryData))
        // The same point object goes to the advice twice, once as the plain join point and once
        // cast to ProceedingJoinPoint.
        onResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onErrorResponseJoinPoint, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onErrorResponseAdvice(this, response, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Static descriptions of the two callbacks, null until initJoinPoints runs from the
         * companion's init; every callback reads one of them to build its runtime join point.
         */
        var onResponseJoinPoint: JoinPoint.StaticPart? = null
        var onErrorResponseJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            // One Factory records OrderSummaryFragment.java as the source file and this class as
            // the lexical type for both static parts it makes.
            val factory = Factory("OrderSummaryFragment.java", CartResponseListener::class.java)
            // The colon-separated type list and name list must line up one-to-one: Cart with
            // response, McDException with exception, and PerfHttpErrorInfo with telemetryData.
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderSummaryFragment\$2", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 616)
            onErrorResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.order.fragment.OrderSummaryFragment\$2", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 626)
        }

        /**
         * The handler runs before telemetry, so if handleResponse throws, logCallbackExecution is
         * never reached. Both timing arguments are passed as 0, and the result is null in every
         * case.
         */
        fun onResponseAdvice(listener: CartResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(listener, response, exception, telemetryData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logCallbackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Hides progress, reads the CheckInDataModel cached under CHECK_IN_MODEL and hands the
         * cart, telemetry info and model to OrderActivity.onCartError. The cast throws if the
         * fragment's lifecycle activity is not an OrderActivity.
         */
        fun handleResponse(listener: CartResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            listener.fragment.hideProgress()
            val checkInDataModel = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java)
            (listener.fragment.getLifecycleActivity() as OrderActivity).onCartError(response, telemetryData, checkInDataModel)
        }

        fun onErrorResponseAdvice(listener: CartResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleErrorResponse(listener, response, exception, telemetryData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logCallbackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * hideProgress and initListeners run even when the fragment is no longer active; only the
         * error handling below is skipped in that case.
         */
        fun handleErrorResponse(listener: CartResponseListener, response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            listener.fragment.hideProgress()
            listener.fragment.initListeners()
            if (listener.fragment.isFragmentActive()) {
                // Error code -6020 goes to CheckInFlowHelper.partialPaymentMaxAllowedCards with
                // the fragment's activity, cart and from value. Any other code shows the localized
                // middleware message through BaseActivity.showErrorNotification. The exception,
                // activity and cart must be non-null here, or !! throws.
                if (exception!!.errorCode == -6020) {
                    CheckInFlowHelper.partialPaymentMaxAllowedCards(listener.fragment.activity!!, listener.fragment.cart!!, listener.fragment.from)
                } else {
                    (listener.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
                }
            }
        }
    }
}
