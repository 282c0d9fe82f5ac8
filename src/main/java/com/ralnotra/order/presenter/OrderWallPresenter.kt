/*
 * Declares only the contract between the order wall screen and its presenter, with no state or
 * behaviour of its own, so callers rely on these signatures alone.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo

/**
 * The order wall's presenter (OrderWallPresenterImpl, for OrderFragment): the store the order goes to, its status and
 * menu types, the menu categories and the price filter.
 */
interface OrderWallPresenter {

    fun load(storeSelectionRequested: Boolean, fromRestaurantStore: Boolean, restaurantId: Long)

    fun refreshStoreSelection()

    fun getRestaurant(): Restaurant?

    fun isRestaurantAvailable(restaurant: Restaurant?): Boolean

    /**
     * Both values are Long, so a fractional distance must be rounded before it is compared.
     */
    fun isDistanceExceeded(distance: Long, rangeLimit: Long): Boolean

    fun isCacheExpired(lastDataUpdateTime: Long): Boolean

    fun getName(): String?

    fun getAddress(): String?

    fun updateStoreStatus(storeStatusInfo: StoreStatusInfo?)

    /**
     * The status may be null, so every implementation must answer for a missing status.
     */
    fun isStoreOpen(storeStatusInfo: StoreStatusInfo?): Boolean

    fun buildStoreStatusText(storeStatusInfo: StoreStatusInfo?, statusMsg: String?): String?

    fun getMenuTypeList(): List<MenuType>?

    fun getMenuTypeId(): Int

    fun loadCategories()

    fun showNoCategories()

    fun showLoading(enable: Boolean)

    fun loadPriceFilters()

    fun isPriceFilterEnabled(): Boolean

    fun getProductPrices(): ArrayList<Double>

    /**
     * The parent category ids come back as Double values, not as integer ids.
     */
    fun getParentCategoryIds(): ArrayList<Double>

    /**
     * The result is nullable, so callers must handle the case where no delivery presenter exists.
     */
    fun getDeliveryPresenter(): DeliveryOrderWallPresenterImpl?

    fun onStop()

    fun onDestroy()
}
