/*
 * Handles the refreshed details for a basket restaurant. On success it updates the presenter's
 * current restaurant and basket state. It then caches the returned id under STORE_ID and loads
 * that restaurant's categories along with its outage product codes. On error it hides progress,
 * reports and logs the failure, and offers a retry for the restaurant first requested. A
 * restaurant-info breadcrumb is also logged when that restaurant has a storeId.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.order.util.StoreOutageProductsHelper

/**
 * mRestaurant is the requested restaurant and is used only on the error path, because success
 * works with the returned one.
 */
class OrderBasketRestaurantUpdateObserver (private val orderBasketPresenterImpl: OrderBasketPresenterImpl, private val mRestaurant: Restaurant): McDObserver<Restaurant>() {

        override fun onResponse(inputRestaurant: Restaurant) {
            // The current restaurant and basket state are updated before the id is cached and the
            // categories are loaded.
            orderBasketPresenterImpl.updateCurrentRestaurant(inputRestaurant)
            orderBasketPresenterImpl.refreshBasketState()
            DataSourceHelper.getLocalCacheManagerDataSource().put("STORE_ID", inputRestaurant.id )
            // The outage codes are taken from the returned restaurant, not from mRestaurant.
            orderBasketPresenterImpl.loadRestaurantCategories(inputRestaurant, StoreOutageProductsHelper.getOutageProductCodes(inputRestaurant))
            BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket", inputRestaurant.id, null)
        }

        override fun onError(exception: McDException) {
            orderBasketPresenterImpl.basketView.hideProgress()
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.error_loading_menu))
            orderBasketPresenterImpl.basketView.trackBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Fetch_restaurant_details", DeliveryBreadCrumbMessage.RETRY_RESTAURANT_CATALOG_API, exception, null))
            // The categories are passed as null here, whereas the catalog observer passes the list
            // it kept.
            orderBasketPresenterImpl.basketView.showRestaurantRetry(mRestaurant, null)
            BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket", 0L, exception)
            // storeId can be null, and this breadcrumb is skipped in that case.
            if (mRestaurant.storeId != null) {
            BreadcrumbUtils.trackRestaurantInfoResponse(java.lang.Long.valueOf(mRestaurant.storeId), exception.errorCode)
        }
    }

}
