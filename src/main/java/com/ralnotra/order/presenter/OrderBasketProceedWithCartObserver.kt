/*
 * Loads the restaurant's details before the basket moves on with a cart. On success it stores the
 * returned restaurant as current and then hands the same cart to the view. On failure the response
 * depends on whether checkout is already in progress. Either way, the error is reported with its
 * localized message and logged as a breadcrumb.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.StoreHelper

/**
 * mCart is the cart that is handed to the view on success and used again in the error breadcrumb.
 */
class OrderBasketProceedWithCartObserver (private val orderBasketPresenterImpl: OrderBasketPresenterImpl, private val mCart: Cart): McDObserver<Restaurant>() {

    override fun onResponse(restaurant: Restaurant) {
        BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket", restaurant.id, null)
        // The restaurant is stored as current before proceedWithCart runs.
        StoreHelper.setCurrentRestaurant(restaurant)
        orderBasketPresenterImpl.basketView.proceedWithCart(mCart)
    }

    override fun onError(exception: McDException) {
        // During checkout, the checkout spinner is hidden and the checkout button disabled instead
        // of showing a notification.
        if (orderBasketPresenterImpl.basketView.isCheckoutInProgress()) {
            orderBasketPresenterImpl.basketView.hideCheckoutProgress()
            orderBasketPresenterImpl.basketView.setCheckoutButtonEnabled(false)
        } else {
            orderBasketPresenterImpl.basketView.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
        }
        // The same localized message shown to the user is attached to the performance report.
        PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception))
        BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket", orderBasketPresenterImpl.priceCart(mCart).toLong(), exception)
    }

}
