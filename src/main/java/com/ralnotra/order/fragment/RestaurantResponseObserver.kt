/*
 * Observes a restaurant lookup for an OrderSummaryFragment. onResponse and onError each build an
 * AspectJ join point from a static part made in the companion's init. Each then calls an advice
 * method that runs the handler and logs the callback to the telemetry manager if one exists. A
 * successful response is stored on the fragment and then either routes a takeout sale type or sets
 * the fragment's table-service flag. An error stops activity indicators, shows a localized error,
 * and reports the exception to logging, performance analytics and breadcrumbs.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantResponseObserver
(val fragment: OrderSummaryFragment) : McDObserver<Restaurant>() {

    override fun onResponse(response: Restaurant) {
        // The restaurant is the single argument recorded in the join point, matching the
        // one-parameter signature in onResponseJoinPoint.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        var onResponseJoinPoint: JoinPoint.StaticPart? = null
        var onErrorJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("OrderSummaryFragment.java", RestaurantResponseObserver::class.java)
            // onResponse static part: one Restaurant parameter named response, returning void.
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderSummaryFragment\$1", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 439)
            // onError static part: one McDException parameter named ex, returning void.
            onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderSummaryFragment\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 453)
        }

        fun onResponseAdvice(observer: RestaurantResponseObserver, response: Restaurant, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logCallbackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The restaurant is stored before branching. With sale type TAKEOUT, the sale type is
         * routed and the table-service flag is left untouched. For any other type with the
         * multiple-table-service flow off, the flag comes from
         * isTableServiceEnabledForTakeOut(response). With that flow on, TableServiceManager's
         * provider decides instead.
         */
        fun handleResponse(observer: RestaurantResponseObserver, response: Restaurant, joinPoint: JoinPoint) {
            OrderSummaryFragment.setRestaurant(observer.fragment, response)
            // Identity comparison against OrderQRCodeSaleType.TAKEOUT; getSaleType is read a
            // second time to supply the routeSaleType argument.
            if (OrderSummaryFragment.getSaleType(observer.fragment) === OrderQRCodeSaleType.TAKEOUT) {
                OrderSummaryFragment.routeSaleType(observer.fragment, OrderSummaryFragment.getSaleType(observer.fragment))
            } else if (!OrderSummaryFragment.getTableServiceConfig(observer.fragment).isMultipleTableServiceFlowEnabled()) {
                OrderSummaryFragment.setTableServiceEnabled(observer.fragment, OrderSummaryFragment.getTableServiceConfig(observer.fragment).isTableServiceEnabledForTakeOut(response))
            } else {
                val validator = TableServiceManager.getTableServiceProvider()
                // getTableServiceProvider must return non-null here, or !! throws
                // NullPointerException.
                OrderSummaryFragment.setTableServiceEnabled(observer.fragment, validator!!.isTableServiceEnabled(response))
            }
        }

        /**
         * Error path mirrors onResponseAdvice: handler first, then logCallbackExecution with zero
         * timings, and null returned.
         */
        fun onErrorAdvice(observer: RestaurantResponseObserver, exception: McDException, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logCallbackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Indicators are stopped before the error notification is shown. The exception then goes
         * to McDLog and PerfAnalyticsInteractor, and finally the restaurant id and errorCode go to
         * BreadcrumbUtils.
         */
        fun handleError(observer: RestaurantResponseObserver, exception: McDException, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            (observer.fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
            McDLog.errorException(exception)
            PerfAnalyticsInteractor.getInstance().reportException(exception, "")
            BreadcrumbUtils.trackRestaurantInfoResponse(OrderSummaryFragment.getRestaurantId(observer.fragment), exception.errorCode)
        }
    }
}
