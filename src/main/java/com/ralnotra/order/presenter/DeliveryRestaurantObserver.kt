/*
 * Receives the restaurant fetched for a delivery basket and feeds it into
 * OrderDeliveryBasketPresenterImpl and the app's shared store state. Each callback builds a join
 * point from a companion static part and passes it to an around-wrapper, which runs the handler
 * and then reports to telemetry. On success the restaurant id is cached and set on the presenter,
 * outage product codes are chosen, the current restaurant is stored and the presenter is notified.
 * On failure progress is hidden, the error is reported and tracked, and an error is shown.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryRestaurantObserver(private val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<Restaurant>() {
    override fun onResponse(response: Restaurant) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        handleResponseAround(response, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, exception)
        handleErrorAround(exception, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleResponseAround(restaurant: Restaurant, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleResponse(restaurant)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // This is reached only if handleResponse returned normally; a missing manager just skips
        // logging.
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleErrorAround(exception: McDException, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleError(exception)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun handleResponse(restaurant: Restaurant) {
        val restaurantList = ArrayList<String>()
        // The id is cached under STORE_ID before the presenter is notified, so code reading the
        // cache during onRestaurantFetched already sees it.
        DataSourceHelper.getLocalCacheManagerDataSource().put("STORE_ID", restaurant.id)
        OrderDeliveryBasketPresenterImpl.setRestaurantId(presenter, restaurant.id)
        // Outage codes come from the catalog only when the outage feature is on, the catalog
        // exists and its list is non-empty; otherwise the new empty list is passed. For example,
        // with the feature off, a catalog that holds codes still yields an empty list.
        val outageProducts = if (StoreOutageProductsHelper.isShowProductsOutage() && (restaurant.catalog != null) && AppCoreUtils.isNotEmpty(restaurant.catalog!!.outageProductCodes)) restaurant.catalog!!.outageProductCodes else restaurantList
        // The restaurant is stored before onRestaurantFetched, so the presenter's handling runs
        // with it already current.
        StoreHelper.setCurrentRestaurant(restaurant)
        OrderDeliveryBasketPresenterImpl.onRestaurantFetched(presenter, restaurant, outageProducts, OrderDeliveryBasketPresenterImpl.getRestaurantFlow(presenter))
    }

    private fun handleError(exception: McDException) {
        OrderDeliveryBasketPresenterImpl.getView(presenter).hideProgress()

        PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.delivery_restaurant_failure_message))
        // Pairs the presenter's restaurant request start value with the exception's error code for
        // breadcrumb tracking.
        BreadcrumbUtils.trackRestaurantInfoResponse(OrderDeliveryBasketPresenterImpl.getRestaurantRequestStart(presenter), exception.errorCode)
        OrderDeliveryBasketPresenterImpl.getView(presenter).logBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Fetch_restaurant_details", DeliveryBreadCrumbMessage.RESTAURANT_FAILURE_DIALOG, exception, null))
        // The error dialog comes last, after progress is hidden and all reporting is done.
        OrderDeliveryBasketPresenterImpl.getView(presenter).showError(7002)
    }

    companion object {
        var responsePoint: JoinPoint.StaticPart? = null
        var errorPoint: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        fun preClinit() {
            val factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryRestaurantObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$8", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 1027)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$8", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1043)
        }
    }
}
