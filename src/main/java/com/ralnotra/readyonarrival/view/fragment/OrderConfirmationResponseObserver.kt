/*
 * Handles the result of placing an order from the order confirmation fragment. On success it
 * stores the order on the fragment, shows its details, marks the order complete and clears
 * pending-order state. On failure it shows the error instead. Each callback builds a join point
 * from a static part prepared once in the companion's init. It then calls a WithTelemetry method
 * that runs the matching Body method first and tracks the execution afterwards. Both paths clear
 * the release-in-progress status and stop the activity indicator, so the screen leaves its loading
 * state however the call ends.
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
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderConfirmationResponseObserver(val fragment: OrderConfirmationFragment) : McDObserver<Order>() {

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
         * Both static parts are assigned together in initJoinPoints, which runs from the companion
         * init before either callback can read them.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the join point descriptions used for telemetry of onResponse and onError
        fun initJoinPoints() {
            val factory = Factory("OrderConfirmationFragment.java", OrderConfirmationResponseObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment\$2", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "response", "", "void"), 1725)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1744)
        }

        // Runs the error body, then reports the execution to telemetry
        fun onErrorWithTelemetry(observer: OrderConfirmationResponseObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Tracking runs only after the body returns normally. If onErrorBody throws, nothing
            // is tracked, and a null manager also skips tracking.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the response body, then reports the execution to telemetry
        fun onResponseWithTelemetry(observer: OrderConfirmationResponseObserver, response: Order, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Always returns null. Callers in this file discard the result.
            return null
        }

        fun onResponseBody(observer: OrderConfirmationResponseObserver, response: Order, point: JoinPoint) {
            // The in-progress status is cleared and the indicator stopped before any UI update, so
            // the details appear on a screen that has left its loading state.
            AppCoreUtils.removeROAReleaseCallInProgressStatus()
            AppDialogUtilsExtended.stopActivityIndicator()
            // orderResult is set before showOrderDetails runs, so the fragment already holds the
            // new order while its details are drawn.
            observer.fragment.orderResult = response
            observer.fragment.fulfillmentPod = observer.fragment.fulfillmentPod
            // The completion flag is set and the pending flag cleared only on success. The error
            // path leaves both as they were.
            AppCoreUtils.setROAOrderCompletionStatus(true)
            observer.fragment.showOrderDetails(response)
            OrderHelperExtended.setPendingOrderForROA(false)
            NotificationHelper.getInstance().roaOrderCheckoutNotification()
            // When the pod-changed status is set, this block clears it and removes the two cache
            // entries tied to that change. When the status is unset, those entries stay in the
            // cache.
            if (AppCoreUtils.getDTtoOtherPodChangedStatus()) {
                AppCoreUtils.removeDTtoOtherPodChangedStatus()
                DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_SOURCE_POD_FOR_FULFILLMENT_CHANGE")
                DataSourceHelper.getLocalCacheManagerDataSource().remove("pod_switch_failed_pod_value_list")
            }
        }

        fun onErrorBody(observer: OrderConfirmationResponseObserver, ex: McDException, point: JoinPoint) {
            // Only the error path removes this cache entry; a successful response leaves it in
            // place.
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE")
            AppCoreUtils.removeROAReleaseCallInProgressStatus()
            AppDialogUtilsExtended.stopActivityIndicator()
            // The exception is passed on unchanged, so the fragment decides what message to show.
            observer.fragment.showOrderError(ex)
        }
    }
}
