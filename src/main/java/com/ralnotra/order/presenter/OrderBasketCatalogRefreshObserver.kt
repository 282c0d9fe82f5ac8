/*
 * Handles the result of a catalog refresh for one restaurant shown in the basket. On a response it
 * hides the progress indicator and resets the fulfillment settings and price type in the order
 * module. It then redraws the item list and the basket, and tells the view the catalog was
 * refreshed. On an error it reports and logs the failure, then offers a retry using the restaurant
 * and categories it was built with.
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

/**
 * The restaurant and categories are kept only so the error path can pass them back to
 * showRestaurantRetry.
 */
class OrderBasketCatalogRefreshObserver (private val orderBasketPresenterImpl: OrderBasketPresenterImpl, private val mRestaurant: Restaurant, private val mCategories: List<*> ): McDObserver<Boolean>() {

    /**
     * Every response runs the same refresh steps, whatever the value of success.
     */
    override fun onResponse(success: Boolean) {
        orderBasketPresenterImpl.basketView.hideProgress()
        DataSourceHelper.getOrderModuleInteractor().resetFulfillmentSettings()
        DataSourceHelper.getOrderModuleInteractor().resetPriceType()
        // itemsAdapter may be null, in which case this notify is skipped.
        orderBasketPresenterImpl.itemsAdapter?.notifyDataSetChanged()
        orderBasketPresenterImpl.refreshBasketView()
        orderBasketPresenterImpl.basketView.onCatalogRefreshed()
        // A null exception records this restaurant's catalog call as having ended without an
        // error.
        BreadcrumbUtils.trackStoreError("getRestaurantCatalogForBasket", mRestaurant.id, null)
    }

    override fun onError(exception: McDException) {
        orderBasketPresenterImpl.basketView.hideProgress()
        PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.error_loading_menu))
        orderBasketPresenterImpl.basketView.trackBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Fetch_Catalog_for_restaurant", DeliveryBreadCrumbMessage.RETRY_RESTAURANT_CATALOG_API, exception, null))
        orderBasketPresenterImpl.basketView.showRestaurantRetry(mRestaurant, mCategories)
        BreadcrumbUtils.trackStoreError("getRestaurantCatalogForBasket", mRestaurant.id, exception)
    }

}
