/*
 * Turns the ordering SDK's customer recent orders into wall entries of the app's own RecentOrder
 * type. fromCustomerOrderToRecentOrderWall picks one of two addRecentOrderWallToList overloads.
 * For each order, getProductListFromCustomerOrder filters the cart against the current fulfillment
 * type, processProductList builds the entry from the first usable product, outage checks update
 * it, and its cart products are then reordered with available ones first. Several steps mutate the
 * SDK order's cart products in place. The companion holds one shared instance: initialize must run
 * before getRepositoryHelper.
 */
package com.ralnotra.mcdcoreapp.core

import android.content.Context
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.util.Collections

open class RepositoryHelper : RepositoryHelperExtended {

    /**
     * Set only by the constructor; getRepositoryHelper treats a null value here as not
     * initialised.
     */
    var context: Context? = null

    constructor(context: Context) {
        this.context = context
    }

    /**
     * With needAllRecentOrders true, every customer order yields an entry. With false, orders that
     * give no entry are skipped, and the capped overload stops early.
     */
    open fun fromCustomerOrderToRecentOrderWall(
        customerOrderList: List<RecentOrder>,
        needAllRecentOrders: Boolean
    ): List<com.ralnotra.mcdcoreapp.common.model.RecentOrder> {
        val recentOrders = ArrayList<com.ralnotra.mcdcoreapp.common.model.RecentOrder>()
        // Without a current restaurant the orders are not looked at and an empty list is returned.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId() != null) {
            if (needAllRecentOrders) {
                addRecentOrderWallToList(customerOrderList, recentOrders, needAllRecentOrders)
            } else {
                // Checks at most 4 customer orders and keeps at most 2 recent orders
                addRecentOrderWallToList(customerOrderList, recentOrders, 4, 2)
            }
        }
        return recentOrders
    }

    /**
     * Appends exactly one entry per input order, in input order, to the list it is given and
     * returns that same list.
     */
    fun addRecentOrderWallToList(
        originalRecentOrders: List<RecentOrder>,
        customRecentOrders: MutableList<com.ralnotra.mcdcoreapp.common.model.RecentOrder>,
        needAllRecentOrders: Boolean
    ): List<com.ralnotra.mcdcoreapp.common.model.RecentOrder> {
        for (order in originalRecentOrders) {
            val mProductList = getProductListFromCustomerOrder(order)
            var mRecentOrder = processProductList(mProductList, order, needAllRecentOrders)
            // No non-null, non-bag product was found, so a placeholder stands in; being marked
            // all-unavailable, it is later left unsorted.
            if (mRecentOrder == null) {
                mRecentOrder = com.ralnotra.mcdcoreapp.common.model.RecentOrder()
                mRecentOrder.setIsAllItemsUnavailable(true)
                mRecentOrder.setRecentOrder(order)
                mRecentOrder.setCartProducts(Collections.emptyList())
            }
            checkOutagesOrDeliveryDisabledInCustomerOrder(order, mRecentOrder)
            checkOutageOrDeliveryDisabledInDefaultCustomise(mProductList, mRecentOrder)
            // The sort runs last and reads the entry's all-items flags, so it sees whatever the
            // two outage checks left on them.
            sortOrderListInAvailableToUnavailableOrder(mRecentOrder)
            customRecentOrders.add(mRecentOrder)
        }
        return customRecentOrders
    }

    // Moves available products ahead of sold out or missing ones
    open fun sortOrderListInAvailableToUnavailableOrder(order: com.ralnotra.mcdcoreapp.common.model.RecentOrder) {
        if ((order.isAllItemsInOutage() || order.isIsAllItemsUnavailable()).not()) {
            var cartProduct: CartProduct?
            val tempProducts = ArrayList<CartProduct>()
            val productsOutage = ArrayList<CartProduct>()
            val recentOrder = order.recentOrder
            // Throws if the entry has no source order; both builders set it, but the placeholder
            // never reaches this point.
            val products = recentOrder!!.products
            var x = 0
            val sz = products.size
            // Stable partition: cart [A sold out, B available, C product cleared to null] becomes
            // [B, A, C]. This rewrites the SDK order's own product list.
            while (x < sz) {
                cartProduct = products[x] as CartProduct
                if (cartProduct.product != null && !cartProduct.product.isSoldOut) {
                    tempProducts.add(cartProduct)
                } else {
                    productsOutage.add(cartProduct)
                }
                x++
            }
            products.clear()
            products.addAll(tempProducts)
            products.addAll(productsOutage)
        }
    }

    /**
     * mProducts is the list from getProductListFromCustomerOrder, so null slots for missing or
     * rejected products are skipped. Appended component products are still checked.
     */
    open fun checkOutageOrDeliveryDisabledInDefaultCustomise(
        mProducts: List<Product?>,
        recentOrder: com.ralnotra.mcdcoreapp.common.model.RecentOrder
    ) {
        if (!recentOrder.isItemsInOutage()) {
            if (DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage) {
                for (mProduct in mProducts) {
                    if (mProduct != null) {
                        updateOutageFlag(mProduct, recentOrder)
                    }
                }
            }
        }
    }

    /**
     * A PRODUCT with ingredients is checked as a whole, and a MEAL passes each ingredient on.
     * Other types, or an empty ingredient list, leave the entry unchanged.
     */
    fun updateOutageFlag(product: Product?, recentOrder: com.ralnotra.mcdcoreapp.common.model.RecentOrder) {
        if (product != null) {
            if (product.getProductType() == Product.Type.PRODUCT && AppCoreUtils.isNotEmpty(product.recipe.ingredients)) {
                setItemsOutageValueInRecentOrder(product, recentOrder)
            } else if (product.getProductType() == Product.Type.MEAL && AppCoreUtils.isNotEmpty(product.recipe.ingredients)) {
                for (item in product.recipe.ingredients) {
                    updateOutageFlagForIngredientList(item, recentOrder)
                }
            }
        }
    }

    /**
     * The entry is added to the list before its outage checks run, which still works because the
     * checks change that same object. Worked example with limits 4 and 2: orders [none, entry,
     * none, entry, entry] stop after the fourth order, with count 4 and size 2.
     */
    fun addRecentOrderWallToList(
        customerOrderList: List<RecentOrder>,
        recentOrderList: MutableList<com.ralnotra.mcdcoreapp.common.model.RecentOrder>,
        maxCustomerOrdersToCheck: Int,
        maxRecentOrdersSize: Int
    ): List<com.ralnotra.mcdcoreapp.common.model.RecentOrder> {
        var count = 0
        for (order in customerOrderList) {
            val mProductList = getProductListFromCustomerOrder(order)
            val mRecentOrder = processProductList(mProductList, order, false)
            if (mRecentOrder != null) {
                recentOrderList.add(mRecentOrder)
                checkOutagesOrDeliveryDisabledInCustomerOrder(order, mRecentOrder)
                checkOutageOrDeliveryDisabledInDefaultCustomise(mProductList, mRecentOrder)
                sortOrderListInAvailableToUnavailableOrder(mRecentOrder)
            }
            count++
            // The limit is checked after every order, including ones that produced no entry, and
            // count grows for every order checked, kept or not.
            if (recentOrderList.size >= maxRecentOrdersSize || count >= maxCustomerOrdersToCheck) {
                break
            }
        }
        return recentOrderList
    }

    /**
     * Holds one slot per remaining cart product, null where the product is missing or rejected,
     * followed by any products added for rejected items. The list is empty when the order has no
     * products.
     */
    fun getProductListFromCustomerOrder(customerOrder: RecentOrder): List<Product?> {
        val customerRecentProducts = customerOrder.products
        val productList = ArrayList<Product?>()
        if (AppCoreUtils.isNotEmpty(customerRecentProducts)) {
            // Bag fee products are dropped before validation, so they never lead the wall entry.
            removeBagFeeProducts(customerRecentProducts)
            validateCartProduct(customerRecentProducts, productList)
        }
        return productList
    }

    /**
     * Rejected cart products are mutated: product becomes null and code 0, so the later sort puts
     * them in the unavailable group. Example: cart [meal M not offered for this POD, with
     * components [X], burger B] gives [null, B, X's product].
     */
    fun validateCartProduct(customerRecentProducts: List<CartProduct>, productList: MutableList<Product?>) {
        val rejectedProducts = ArrayList<CartProduct>()
        for (cartProduct in customerRecentProducts) {
            // getProduct() looks the product up in the menu by its code (the field is only its cache)
            if (cartProduct.getProduct() != null) {
                if (isProductNotAvailableBasedOnFulfillment(cartProduct)) {
                    rejectedProducts.add(cartProduct)
                    cartProduct.product = null
                    cartProduct.productCode = 0L
                    productList.add(null)
                } else {
                    productList.add(cartProduct.product)
                }
            } else {
                productList.add(null)
            }
        }
        // Runs after the main loop, so components always come after every original slot and can
        // become the entry's default only when no earlier slot qualifies.
        for (rejectedProduct in rejectedProducts) {
            if (AppCoreUtils.isNotEmpty(rejectedProduct.components)) {
                productList.add(rejectedProduct.components[0].product)
            }
        }
    }

    /**
     * Reads the current POD type from the interactor on each call. It dereferences the product, so
     * callers first check that getProduct() is non-null.
     */
    fun isProductNotAvailableBasedOnFulfillment(cartProduct: CartProduct): Boolean {
        val currentPODType = DataSourceHelper.getOrderModuleInteractor().currentPODType
        return !AppCoreUtils.isProductAvailableInPOD(
            cartProduct.product.pod,
            currentPODType
        )
    }

    /**
     * Returns null when no product qualifies for the wall. Otherwise it returns whatever
     * checkForUnavailableAndDaypart gives for the built entry.
     */
    fun processProductList(
        products: List<Product?>,
        customerRecentOrder: RecentOrder,
        needAllRecentOrders: Boolean
    ): com.ralnotra.mcdcoreapp.common.model.RecentOrder? {
        val recentOrder = setRecentOrderWallData(products, customerRecentOrder)
        return if (recentOrder != null) {
            checkForUnavailableAndDaypart(products, recentOrder, needAllRecentOrders, customerRecentOrder)
        } else {
            recentOrder
        }
    }

    // Builds the wall entry from the first product that is not a bag
    fun setRecentOrderWallData(
        products: List<Product?>,
        customerRecentOrder: RecentOrder
    ): com.ralnotra.mcdcoreapp.common.model.RecentOrder? {
        // Null slots and anything the interactor treats as a bag are passed over. An empty or
        // all-bag list yields null.
        for (mEntry in products) {
            if (mEntry != null && !DataSourceHelper.getOrderModuleInteractor().isBagOrNoBag(
                    mEntry.id,
                    AppConfigurationManager.getConfiguration()
                )
            ) {
                // The product helper supplies the base entry, and its name, image and source order
                // are then overwritten from this product and order.
                val mRecentOrder: com.ralnotra.mcdcoreapp.common.model.RecentOrder =
                    DataSourceHelper.getProductHelper().getRecentOrderWall(customerRecentOrder)
                mRecentOrder.setDefaultProductName(mEntry.productName.longName)
                mRecentOrder.setOrderImage(this@RepositoryHelper.getOrderWallImageUrl(mEntry))
                mRecentOrder.setRecentOrder(customerRecentOrder)
                return mRecentOrder
            }
        }
        return null
    }

    /**
     * Returns the product's display image name unchanged, which may be null.
     */
    fun getOrderWallImageUrl(basicRecipe: Product): String? {
        return basicRecipe.displayImageName
    }

    companion object {
        /**
         * Publicly settable; each call to initialize replaces it.
         */
        var instance: RepositoryHelper? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Keeps the application context, not the caller's, so the instance does not hold on to
            // an activity.
            instance = RepositoryHelper(context.applicationContext)
        }

        @JvmStatic
        fun getRepositoryHelper(): RepositoryHelper {
            val helper = instance
            if (helper == null || helper.context == null) {
                throw RepositoryHelperExtended.RepositoryHelperInitException()
            }
            return helper
        }
    }
}
