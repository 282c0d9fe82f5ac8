/*
 * Decides whether a recent order can be offered again by checking its catalog products and the
 * customer's cart products for outages, products disabled for the point of delivery, sold-out
 * items and daypart mismatches. checkForUnavailableAndDaypart drives the main path:
 * getProductCount walks the product list, sets flags on the RecentOrder and returns counts,
 * handleAllItemsOutage turns those counts into all-items flags, and isProductOutage compares the
 * counts with the list size. Cart-level checks recurse, because
 * isCustomerCartProductOutageOrDeliveryDisabled and checkInnerLevelCustomizationsAndChoices call
 * each other down nested choices and customizations. The shared state is the RecentOrder's flags,
 * which this class only ever sets to true and never clears.
 */
package com.ralnotra.mcdcoreapp.core

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor

/**
 * Checks recent orders for outages, unavailable products and daypart restrictions.
 */
open class RepositoryHelperExtended {

    /**
     * Acts only when the bag-fee config key is true, handing the list and the app configuration to
     * the order interactor; nothing is returned, so any effect is on what the interactor does with
     * that list.
     */
    open fun removeBagFeeProducts(customerCartProducts: List<CartProduct>?) {
        if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.order.bagFee.isBagFeeEnabled")) {
            DataSourceHelper.getOrderModuleInteractor().removeBagOrNoBagFromCustomerOrderProduct(customerCartProducts, AppConfigurationManager.getConfiguration())
        }
    }

    /**
     * The left side of the condition calls getProductCount first, which sets the flags that the
     * two is-checks then read, so that order matters. The flags are set even when
     * needAllRecentOrders is true, and in that case the order is always returned. Example: three
     * products that are all null give counts [3, 0], so the result is null unless all orders are
     * wanted.
     */
    open fun checkForUnavailableAndDaypart(products: List<Product?>, recentOrder: RecentOrder, needAllRecentOrders: Boolean,
                                           customerRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?): RecentOrder? {
        // This check for if all the items are in outage or all items are unavailable
        return if ((isProductOutage(products,
                        getProductCount(products, recentOrder, DataSourceHelper.getStoreHelper().selectedRestaurantDayPart, customerRecentOrder))
                        || recentOrder.isProductNotAvailableForOrdering() || recentOrder.isDaypartUnavailable())
                && !needAllRecentOrders) {
            null
        } else {
            recentOrder
        }
    }

    /*
    This method is used to check inner level products are out of stock or not.
    * */
    fun checkInnerLevelCustomizationsAndChoices(choiceOrCustomization: List<CartProduct>?): Boolean {
        // A null or empty list yields false; the scan stops at the first choice that fails.
        choiceOrCustomization?.let {
            if (AppCoreUtils.isNotEmpty(it)) {
                for (choice in it) {

                    // A choice whose product is sold out or disabled for the point of delivery
                    // fails at once, before any deeper check.
                    if (null != choice.product && (choice.product.isSoldOut ||
                                    DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(choice.product))) {
                        return true
                    }
                    // Recurses with isSelfCheck true, so the choice's own product is checked for
                    // outage and its nested choices and customizations are walked; the depth
                    // follows the nesting of the cart data.
                    if (isCustomerCartProductOutageOrDeliveryDisabled(choice, true)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /* This method is used to check if ordered product is outage or Delivery disabled or not.
    * if product is in outage or delivery disabled product will consider as unavailable product .
    */
    fun isCustomerCartProductOutageOrDeliveryDisabled(cartProductInOrder: CartProduct, isSelfCheck: Boolean): Boolean {
        // With isSelfCheck false the item's own product is skipped and only its nested lists are
        // examined.
        val outage = (isSelfCheck &&
                DataSourceHelper.getOrderModuleInteractor().isProductCodeInOutage(cartProductInOrder.product)) ||
                (isSelfCheck &&
                        DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(cartProductInOrder.product))
        // Choices are checked before customizations, and the customization check is skipped once
        // any earlier test is true.
        return outage || checkInnerLevelCustomizationsAndChoices(cartProductInOrder.choices)
                || checkInnerLevelCustomizationsAndChoices(cartProductInOrder.customizations)
    }

    /*
    This method counts the unavailable and outage products of the incoming list and updates the recent order flags.
    * */
    open fun getProductCount(products: List<Product?>, recentOrder: RecentOrder?,
                             selectedDayPart: StoreMenuTypeCalendar?, customerRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?): IntArray {
        var outageProductCount = 0
        var unavailableProductCount = 0
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        for (i in products.indices) {
            val basicRecipe = products[i]
            if (null == basicRecipe) {
                // A null entry counts as unavailable and needs a non-null recentOrder, or the !!
                // throws.
                unavailableProductCount++
                recentOrder!!.setItemsUnavailable(true)
            } else {
                // With no selected daypart the menu-type check is skipped entirely.
                if (null != selectedDayPart) {
                    // A daypart mismatch only sets the flag; it adds to neither count, so it
                    // cannot on its own make the order count as all unavailable.
                    if (!basicRecipe.extendedMenuTypeId.contains(selectedDayPart.menuTypeID)) {
                        recentOrder!!.setDaypartUnavailable(true)
                    }
                }
                // Outage is counted only when the interactor's show-outage setting is on. Index i
                // pairs each product with the customer order's product at the same position.
                if (orderModuleInteractor.isShowProductsOutage() && isOutageOrDeliveryDisabled(orderModuleInteractor, i, basicRecipe, customerRecentOrder)) {
                    recentOrder!!.setItemsInOutage(true)
                    outageProductCount++
                }
            }
        }
        // For setting flag when all the products are in outage
        handleAllItemsOutage(products, recentOrder, outageProductCount, unavailableProductCount)
        // Index 0 holds the unavailable count and index 1 the outage count; isProductOutage
        // depends on this order.
        return intArrayOf(unavailableProductCount, outageProductCount)
    }

    /*
    This method is used to check all recent order product items are in outage or not according to incoming list of products.
    * */
    fun handleAllItemsOutage(products: List<Product?>, recentOrder: RecentOrder?, outageProductCount: Int,
                             unavailableProductCount: Int) {
        // An empty list matches here, because 0 equals 0. Example: four products, all in outage,
        // set only the all-outage flag; two in outage plus two null set the not-available flag
        // instead.
        if (outageProductCount == products.size) {
            recentOrder!!.setAllItemsInOutage(true)
        } // For setting flag when all the products are unavailable or in outage
        else if (outageProductCount + unavailableProductCount == products.size) {
            recentOrder!!.setProductNotAvailableForOrdering(true)
        }
    }

    /*
    This method checks whether all products are unavailable or all products are in outage
    * */
    fun isProductOutage(products: List<Product?>, countOutageProduct: IntArray): Boolean {
        // Example: with 5 products, [5, 0] or [0, 5] gives true, but [2, 3] gives false even
        // though no product is usable.
        return countOutageProduct[0] == products.size || countOutageProduct[1] == products.size
    }

    /*
    This method is used to check incoming product is in outage or not
    * */
    open fun isOutageOrDeliveryDisabled(orderModuleInteractor: OrderModuleInteractor,
                                        index: Int,
                                        basicRecipe: Product?,
                                        customerRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?): Boolean {
        // Components are examined only if the product itself passes both checks.
        var outage = orderModuleInteractor.isProductCodeInOutage(basicRecipe)
                || orderModuleInteractor.isProductDisabledForPOD(basicRecipe)
        if (!outage) {
            // customerRecentOrder must be non-null whenever this line is reached. An index beyond
            // its product list, or a product with no components, skips the component scan.
            if (AppCoreUtils.isNotEmpty(customerRecentOrder!!.products)
                    && customerRecentOrder.products.size > index && AppCoreUtils.isNotEmpty(customerRecentOrder.products[index].components)) {
                for (component in customerRecentOrder.products[index].components) {
                    if ((orderModuleInteractor.isProductCodeInOutage(component.product)
                                    || orderModuleInteractor.isProductDisabledForPOD(component.product))) {
                        outage = true
                        break
                    }
                }
            }
        }
        return outage
    }

    open fun setItemsOutageValueInRecentOrder(product: Product, recentOrder: RecentOrder?) {
        // Only ingredients with a positive default quantity count. Because forEach is inline, the
        // return exits the whole method at the first failing ingredient.
        product.recipe.ingredients.forEach { ingredient ->
            if (null != ingredient && ingredient.defaultQuantity > 0) {
                if ((DataSourceHelper.getOrderModuleInteractor().isProductCodeInOutage(ingredient.product)
                                || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(ingredient.product))) {
                    recentOrder!!.setItemsInOutage(true)
                    return
                }
            }
        }
    }

    /**
     * Guards every level from the ingredient down to its recipe's ingredient list, so a missing
     * level just leaves the flag untouched.
     */
    open fun updateOutageFlagForIngredientList(ingredient: RecipeItem?, recentOrder: RecentOrder?) {
        // set outage in recent order if any of the ingredient's own ingredients are in outage.
        if (null != ingredient && null != ingredient.product && null != ingredient.product.recipe && null != ingredient.product.recipe.ingredients
                && AppCoreUtils.isNotEmpty(ingredient.product.recipe.ingredients)) {
            for (itemNew in ingredient.product.recipe.ingredients) {
                if (null != itemNew && itemNew.defaultQuantity > 0) {
                    if ((DataSourceHelper.getOrderModuleInteractor().isProductCodeInOutage(itemNew.product)
                                    || DataSourceHelper.getOrderModuleInteractor().isProductDisabledForPOD(itemNew.product))) {
                        recentOrder!!.setItemsInOutage(true)
                        return
                    }
                }
            }
        }
    }

    open fun checkOutagesOrDeliveryDisabledInCustomerOrder(customerRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?,
                                                           recentOrderWithProductList: RecentOrder?) {
        // Skips the scan when the outage display is off or the flag is already set. The !! runs
        // only after the first condition holds.
        if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage() && !recentOrderWithProductList!!.isItemsInOutage()
                && isOutagesOrDeliveryPodDisabledInCustomerOrderExtended(customerRecentOrder)) {
            recentOrderWithProductList.setItemsInOutage(true)
        }
    }

    open fun isOutagesOrDeliveryPodDisabledInCustomerOrderExtended(customerRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?): Boolean {
        // Top-level products are checked with isSelfCheck true, and their components with false,
        // so a component's own product is not tested here, only its choices and customizations.
        for (orderedProduct in customerRecentOrder!!.products) {
            if (isCustomerCartProductOutageOrDeliveryDisabled(orderedProduct, true)) {
                return true
            }

            // Check for inner level products.
            for (component in orderedProduct.components) {
                if (isCustomerCartProductOutageOrDeliveryDisabled(component, false)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * An open runtime exception carrying a fixed message, so subclasses inherit that message.
     */
    open class RepositoryHelperInitException : RuntimeException("RepositoryHelper Not Initialized")
}
