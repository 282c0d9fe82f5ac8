/*
 * Handles the response to an order request made from the order confirmation fragment for an order
 * in the kitchen. On success it stores the order, marks the fragment's order as in kitchen and
 * shows its details. It also clears the pending flag and removes the in-kitchen cache entry. On
 * failure it shows the error and reports the exception to performance analytics. Each callback
 * builds a join point from a static part prepared once in the companion's init, then calls a
 * WithTelemetry method that runs the Body method before tracking. Unlike the response observer,
 * neither path here clears the release-in-progress status.
 */
package com.ralnotra.readyonarrival.view.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderInKitchenObserver(val fragment: OrderConfirmationFragment) : McDObserver<Order>() {

    override fun onResponse(@NonNull response: Order) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseWithTelemetry(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorWithTelemetry(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Set together with onErrorStaticPart by initJoinPoints during companion initialization.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the join point descriptions used for telemetry of onResponse and onError
        fun initJoinPoints() {
            val factory = Factory("OrderConfirmationFragment.java", OrderInKitchenObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment\$3", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "response", "", "void"), 1780)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1793)
        }

        // Runs the error body, then reports the execution to telemetry
        fun onErrorWithTelemetry(observer: OrderInKitchenObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager skips tracking. If the body throws, tracking is skipped as well.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the response body, then reports the execution to telemetry
        fun onResponseWithTelemetry(observer: OrderInKitchenObserver, response: Order, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onResponseBody(observer: OrderInKitchenObserver, response: Order, point: JoinPoint) {
            // The indicator is stopped first, so the details or the error show once loading has
            // ended.
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.fragment.orderResult = response
            // The in-kitchen flag is set after orderResult and before showOrderDetails, so both
            // are in place when the details are drawn.
            observer.fragment.setOrderInKitchen(true)
            observer.fragment.fulfillmentPod = observer.fragment.fulfillmentPod
            AppCoreUtils.setROAOrderCompletionStatus(true)
            observer.fragment.showOrderDetails(response)
            OrderHelperExtended.setPendingOrderForROA(false)
            // The in-kitchen cache entry is removed only on success. After an error it stays in
            // the cache.
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        }

        fun onErrorBody(observer: OrderInKitchenObserver, ex: McDException, point: JoinPoint) {
            AppDialogUtilsExtended.stopActivityIndicator()
            observer.fragment.showOrderError(ex)
            // The exception is reported after the error is shown. Its message can be null when the
            // exception carries none.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }
    }
}
