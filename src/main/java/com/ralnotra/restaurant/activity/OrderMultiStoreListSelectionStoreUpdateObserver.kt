/*
 * Handles the Boolean result of a request made for a chosen restaurant on the multi-store list
 * screen. On success it drops cached order and cart data, saves the restaurant's id and asks the
 * activity to fetch that restaurant. On failure it logs, hides loading and reports the exception.
 * Each callback builds an AspectJ join point from a static part set in the companion init. It then
 * hands the join point to an around method that runs the handler and records the execution with
 * the telemetry manager when one is available.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback that clears the cart data and continues with the selected restaurant.
 */
class OrderMultiStoreListSelectionStoreUpdateObserver constructor(val activity: OrderMultiStoreListSelectionActivity, val restaurant: Restaurant) : McDObserver<Boolean>() {

    override fun onError(e: McDException) {
        // The join point carries this observer as this and target and the exception as its
        // argument. It is cast so it can be passed on to the handler and to telemetry.
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These are assigned by the companion init during class initialization, so callbacks on
         * any instance read them already set.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionStoreUpdateObserver, e: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(selectionObserver, e, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionStoreUpdateObserver, response: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler finishes before the telemetry call; an exception from it means nothing
            // is recorded.
            handleResponse(selectionObserver, response, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun handleResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionStoreUpdateObserver, response: Boolean, joinPoint: JoinPoint) {
            // The Boolean is never read, so any response clears the order module's cache, resets
            // the checked-out cart and sets cart info to null. This removes cart state from before
            // this response ahead of loading the restaurant.
            DataSourceHelper.getOrderModuleInteractor().clearCacheData()
            CartViewModel.getInstance().resetCheckedOutCart()
            CartViewModel.getInstance().setCartInfo(null)
            // The id is written under the STORE_ID key before the fetch starts, so the stored id
            // already matches the restaurant being fetched. For example, a restaurant with id 42
            // has 42 stored, and then 42 is fetched.
            DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", selectionObserver.restaurant.getId())
            selectionObserver.activity.fetchRestaurant(selectionObserver.restaurant.getId())
        }

        @JvmStatic
        fun handleError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionStoreUpdateObserver, e: McDException, joinPoint: JoinPoint) {
            // Cache and cart are left untouched on failure; the error is only logged, loading is
            // hidden and the exception is reported.
            McDLog.errorException(e)
            selectionObserver.activity.hideLoading()
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
        }

        init {
            val factory = Factory("OrderMultiStoreListSelectionActivity.java", OrderMultiStoreListSelectionStoreUpdateObserver::class.java)
            // These static parts describe onResponse, taking a Boolean, and onError, taking the
            // exception, as void methods referenced by the callbacks' join points.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$2", "java.lang.Boolean", "response", "", "void"), 307)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 317)
        }
    }
}
