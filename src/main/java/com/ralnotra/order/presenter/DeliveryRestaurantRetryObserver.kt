/*
 * Handles the result of a repeated restaurant lookup for the basket presenter. Callbacks build
 * join points from static parts prepared in the companion, and around methods run the body before
 * reporting to telemetry. On success the restaurant id is cached and set on the presenter, and
 * outage product codes are gathered when that feature is on. The restaurant is then recorded for
 * day part and as the current restaurant, and handed to the presenter together with its delivery
 * fulfillment data. On failure progress is hidden and the error is tracked and reported, then the
 * presenter retries if it can; otherwise a OneApp error state or an error dialog is shown.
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
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * restaurantId may be null and is read only by onErrorBody for the breadcrumb; the success path
 * takes the id from the returned restaurant instead.
 */
class DeliveryRestaurantRetryObserver(val presenter: OrderDeliveryBasketPresenterImpl, val restaurantId: Long?) : McDObserver<Restaurant>() {

    override fun onResponse(restaurant: Restaurant) {
        // The restaurant becomes the join point's only argument, with this observer as both this
        // and target.
        val point = Factory.makeJP(onResponsePoint, this, this, restaurant)
        aroundOnResponse(this, restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, exception)
        aroundOnError(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Builds the static join points used by the logged callbacks.
        @JvmStatic
        fun `ajc$preClinit`() {
            var factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryRestaurantRetryObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$3", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 464)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$3", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 481)
        }

        /**
         * Filled by ajc$preClinit in the companion init, which therefore must run before either
         * callback fires.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(`object`: DeliveryRestaurantRetryObserver, exception: McDException, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onErrorBody(`object`, exception, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the report is skipped; the body's effects are already
            // complete.
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(`object`: DeliveryRestaurantRetryObserver, restaurant: Restaurant, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onResponseBody(`object`, restaurant, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(`object`: DeliveryRestaurantRetryObserver, restaurant: Restaurant, point: JoinPoint) {
            // The id is cached under STORE_ID and then set on the presenter, so both hold the id
            // from this response.
            DataSourceHelper.getLocalCacheManagerDataSource().putData("STORE_ID", restaurant.id)
            OrderDeliveryBasketPresenterImpl.setRestaurantId(`object`.presenter, restaurant.id)
            // Starts as an empty list, so the presenter always gets a non-null list; it stays
            // empty when the outage feature is off, the catalog is null or its codes are empty.
            var outageProducts: List<String> = ArrayList<String>()
            if (StoreOutageProductsHelper.isShowProductsOutage()) {
                if (restaurant.catalog != null && AppCoreUtils.isNotEmpty(restaurant.catalog.outageProductCodes)) {
                    // This assignment passes on the catalog's own list reference rather than a new
                    // list.
                    outageProducts = restaurant.catalog.outageProductCodes
                }
            }
            // Day part and current restaurant are set before handleRestaurantResponse runs, so
            // that handler already sees this restaurant as current.
            DataSourceHelper.getOrderModuleInteractor().setRestaurantDayPart(restaurant)
            StoreHelper.setCurrentRestaurant(restaurant)
            // The fulfillment data is read from the presenter at this point and passed in with the
            // restaurant and the outage codes.
            OrderDeliveryBasketPresenterImpl.handleRestaurantResponse(`object`.presenter, restaurant, outageProducts, OrderDeliveryBasketPresenterImpl.getDeliveryFulfillmentData(`object`.presenter))
        }

        @JvmStatic
        fun onErrorBody(`object`: DeliveryRestaurantRetryObserver, exception: McDException, point: JoinPoint) {
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            // The breadcrumb records the constructor's restaurantId, which may be null, and the
            // exception's error code, before any retry starts.
            BreadcrumbUtils.trackRestaurantInfoResponse(`object`.restaurantId, exception.errorCode)
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.delivery_restaurant_failure_message))
            // As in the catalog observer, retry comes first and the other branches run only when
            // canRetry is false; this observer passes 1 to retry.
            if (OrderDeliveryBasketPresenterImpl.canRetry(`object`.presenter)) {
                OrderDeliveryBasketPresenterImpl.retry(`object`.presenter, 1)
            } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow) {
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).setErrorState(true)
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).showOneAppDeliveryError()
            } else {
                // Unlike the catalog failure path, this dialog branch tracks no extra breadcrumb;
                // the only breadcrumb is the restaurant-info one recorded above.
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).showErrorDialog(7002)
            }
        }

    }
}
