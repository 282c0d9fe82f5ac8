/*
 * Receives the order info fetched for the multi-store list screen, stores it in the shared cart
 * model, and notifies the activity and its store list presenter. Each callback wraps its argument
 * in an AspectJ join point built from a static part set in the companion init. It then hands the
 * join point to an around method that runs the handler and records the execution with the
 * telemetry manager if one exists. Both handlers stop all activity indicators, so either outcome
 * ends any loading shown for the request.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback for the order info response.
 */
class OrderMultiStoreListSelectionOrderInfoObserver constructor(val activity: OrderMultiStoreListSelectionActivity) : McDObserver<OrderInfo>() {

    override fun onError(e: McDException) {
        // The join point carries this observer as this and target and the exception as its
        // argument. It is cast so it can be passed both to the handler and to telemetry.
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: OrderInfo) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These are assigned once by the companion init when the class is initialized, before any
         * instance callback can read them. Reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionOrderInfoObserver, e: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(selectionObserver, e, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionOrderInfoObserver, response: OrderInfo, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler completes before telemetry is recorded; an exception thrown by the
            // handler skips recording.
            handleResponse(selectionObserver, response, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun handleResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionOrderInfoObserver, response: OrderInfo, joinPoint: JoinPoint) {
            // The order info is stored in CartViewModel before any check, so the shared cart holds
            // it even when no order has been checked out.
            CartViewModel.getInstance().setOrderInfo(response)

            // Only an order that has been checked out reaches the activity's handleOrderInfo.
            // Otherwise the activity is not called, and only the presenter hears about the update.
            if (response.hasCheckedOutOrder()) {
                selectionObserver.activity.handleOrderInfo(response)
            }

            // Indicators stop on the checked-out path and on the other path alike, before the
            // presenter is notified.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            selectionObserver.activity.storeListPresenter.onOrderInfoUpdated()
        }

        @JvmStatic
        fun handleError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionOrderInfoObserver, e: McDException, joinPoint: JoinPoint) {
            // No message is shown to the user here. The failure only ends the indicators and is
            // reported to performance analytics with a null second argument.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            PerfAnalyticsInteractor.getInstance().reportException(e, null)
        }

        init {
            val factory = Factory("OrderMultiStoreListSelectionActivity.java", OrderMultiStoreListSelectionOrderInfoObserver::class.java)
            // These static parts describe onResponse, taking OrderInfo, and onError, taking the
            // exception, as void methods that the callbacks' join points refer to.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$1", "com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo", "response", "", "void"), 211)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 221)
        }
    }
}
