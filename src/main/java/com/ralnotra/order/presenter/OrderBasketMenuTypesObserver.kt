/*
 * Handles the menu types loaded for the basket. On success it stores the list on the presenter and
 * in StoreHelper, then selects and binds the current restaurant. After that it logs how many types
 * arrived and asks the view to refresh the menu types and the basket. On failure it always hides
 * the progress indicator and logs the error. It shows an error dialog only when delivery is
 * enabled.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.order.util.StoreHelper

class OrderBasketMenuTypesObserver (private val orderBasketPresenterImpl: OrderBasketPresenterImpl): McDObserver<List<MenuType>>() {

    override fun onResponse(menuTypes: List<MenuType>) {
        orderBasketPresenterImpl.basketView.hideMenuProgress()
        // The list is stored on both the presenter and StoreHelper before the restaurant is
        // selected and bound.
        orderBasketPresenterImpl.menuTypes = menuTypes
        StoreHelper.setMenuTypes(menuTypes)
        // The restaurant is read from StoreHelper at this point rather than passed in, so it is
        // whatever StoreHelper currently holds.
        orderBasketPresenterImpl.selectRestaurant(StoreHelper.getCurrentRestaurant())
        orderBasketPresenterImpl.bindRestaurant(StoreHelper.getCurrentRestaurant())
        // The size is logged here, while the error path logs -1 with the exception.
        BreadcrumbUtils.trackMenuTypeForBasket(menuTypes.size, null)
        orderBasketPresenterImpl.basketView.refreshMenuTypes()
        orderBasketPresenterImpl.basketView.refreshBasket()
    }

    override fun onError(e: McDException) {
        orderBasketPresenterImpl.basketView.hideMenuProgress()
        McDLog.errorException(e)
        BreadcrumbUtils.trackMenuTypeForBasket(-1, e)
        // If delivery is disabled, the error ends here, with progress hidden and no dialog shown.
        if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled) {
            orderBasketPresenterImpl.basketView.trackBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Delivery Fetch Menu API", DeliveryBreadCrumbMessage.RESTAURANT_FAILURE_DIALOG, e, null))
            orderBasketPresenterImpl.basketView.showErrorDialog(7002)
        }
    }

}
