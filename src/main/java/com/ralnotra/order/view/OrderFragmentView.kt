/*
 * Declares what the order wall implements for its presenters. This includes queries about network,
 * view state and the location prompt, plus store status and address labels, recent orders, menu
 * categories and shimmers. A second group at the end serves the delivery wall, with its own
 * progress, error, empty and retry views.
 */
package com.ralnotra.order.view

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.order.model.DeliveryBreadCrumbInfo
import com.ralnotra.order.model.McdDealCategory
import com.ralnotra.plpredesign.model.McdMenuCategory

/**
 * The order wall (OrderFragment): what OrderWallPresenterImpl and DeliveryOrderWallPresenterImpl tell it while the
 * store, its menu categories and the recent orders load.
 */
interface OrderFragmentView {

    fun getLastOrderMode(): Int

    fun isNetworkAvailable(): Boolean

    fun isViewActive(): Boolean

    fun setMenuTypeCalendar(storeMenuTypeCalendar: StoreMenuTypeCalendar?)

    /**
     * Takes a message id, whereas showErrorMessage below takes an exception that may be null.
     */
    fun showErrorNotification(messageId: Int, isClickable: Boolean, autoDismiss: Boolean)

    fun showErrorMessage(exception: McDException?, isClickable: Boolean, autoDismiss: Boolean)

    fun isLocationPromptShown(): Boolean

    fun canShowLocationPrompt(): Boolean

    fun showLocationPrompt()

    /**
     * storeId is an Int here, though the store helper hands out store ids as Long.
     */
    fun showStoreError(address: String?, storeId: Int, storeName: String?, isClosed: Boolean, isPopupShown: Boolean, message: String?)

    fun showLoading(enable: Boolean)

    fun showStoreStatusInfo(storeStatusInfo: StoreStatusInfo?)

    fun showStoreAddressStatus(address: String?, storeLabel: String?, status: String?)

    /**
     * This getter and the label getters after it all return nullable text, so a presenter building
     * a status string from them must handle null.
     */
    fun getStoreLabel(): String?

    fun getAddressSuffix(): String?

    fun getOpensAtLabel(): String?

    fun getOpensLabel(): String?

    fun getReopensLabel(): String?

    fun getAvailabilityLabel(): String?

    fun setStoreStatusText(status: String?)

    fun showRecentOrdersProgress(show: Boolean)

    fun setRecentOrdersVisible(visible: Boolean)

    fun showRecentOrdersSection()

    fun hideRecentOrdersSection()

    fun showRecentOrders(recentOrders: List<RecentOrder>)

    fun showRecentOrderError(exception: McDException)

    fun updateLayout()

    fun refreshMenu()

    /**
     * Takes the same types as showMenuCategories below, which serves the delivery wall.
     */
    fun showCategories(dealCategory: McdDealCategory?, menuCategories: List<McdMenuCategory>)

    fun onCategoriesLoaded()

    fun setDealCategory(dealCategory: McdDealCategory)

    fun showHideStoreInfoShimmer(show: Boolean)

    fun showHideMenuShimmer(show: Boolean)

    // Delivery order wall (DeliveryOrderWallPresenterImpl)
    fun logBreadCrumbInfo(breadCrumbInfo: DeliveryBreadCrumbInfo)

    fun showError(exception: McDException?)

    fun showProgress()

    fun hideProgress()

    fun showMenuCategories(deliveryCategory: McdDealCategory?, menuCategories: List<McdMenuCategory>)

    fun onMenuLoaded()

    fun showErrorView(show: Boolean)

    fun showEmptyView(show: Boolean)

    fun showRetryView(show: Boolean)
}
