/*
 * Keeps outage product codes and cache expiry times for each store, both in memory and in the
 * local cache, and uses them to sort cart products into sold-out and available groups, to reset
 * unavailable customizations and to collect outage names. Fresh codes arrive through
 * fetchAndUpdateOutageProductCodes or getOutageProductCodes(Restaurant). These pass them to the
 * order interactor through updateOutageCode, which records a new expiry on success. Lookups by
 * store read storeTimeOutMap through getStoresCached, which reloads it from the local cache when
 * it is null or empty. Codes come from storeOutageProductsMap first and the local cache second.
 * checkForOutageErrors walks CartProductWrapper trees, flags outOfStock and appends sold-out
 * children to a list the caller supplies.
 */
package com.ralnotra.order.util

import com.google.gson.reflect.TypeToken
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * A singleton, so both maps and the limit are shared by every caller in the process.
 */
object StoreOutageProductsHelper {
    /**
     * Outage codes keyed by Int store id. cacheStoreOutageProductCodes and
     * getOutageProductCodes(Int) fill it, and the second one recreates it when it is null.
     */
    @JvmField
    var storeOutageProductsMap: MutableMap<Int, List<String>>? = HashMap()
    /**
     * Store id to expiry time in epoch millis. Every write by cacheStoreProductsTimeOutage also
     * saves the whole map under "STORES_TIMEOUT_MAP".
     */
    @JvmField
    var storeTimeOutMap: MutableMap<Long, Long?>? = HashMap()
    /**
     * Number of stores with expiry entries allowed before a new store triggers pruning. With 5
     * entries, caching a sixth store first clears all but the current pickup store.
     */
    @JvmField
    var STORES_MAX_LIMIT_CACHE = 5

    /**
     * Returns 0 when there is no pickup restaurant. Callers treat 0 as no store, and the Long id
     * is narrowed with toInt.
     */
    private fun getCurrentStoreId(): Int {
        var id = 0
        val store = DataSourceHelper.getStoreHelper().currentPickUpRestaurant
        if (store != null) {
            id = store.id.toInt()
        }
        return id
    }

    /**
     * The configured value is multiplied by 1000 to get millis, so 300 becomes 300000 ms.
     */
    private val outageRestaurantInfoCacheTime: Long
        get() = (AppConfigurationManager.getConfiguration().getLongForKey("user_interface.order.showProductsOnOutage.restaurantInfoAPICacheTimeOut")) * 1000

    @JvmStatic
    fun updateOutageCode(key: Long, outageProductCodes: List<String>?): Single<Boolean> {
        // The expiry is refreshed only in doOnSuccess. If the interactor call fails, the stored
        // expiry keeps its previous value, so the next check can still see it as expired and fetch
        // again.
        return DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(key, outageProductCodes).doOnSuccess { cacheStoreProductsTimeOutage(key) }
    }

    /**
     * Whether products in outage should be shown, as set in the app configuration.
     */
    @JvmStatic
    val isShowProductsOutage: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.showProductsOnOutage.isShowProuctsOutage")

    /**
     * Fetches the restaurant and stores its outage product codes when the cached codes have expired.
     *
     * @param storeId store id
     * @return result of the update, or true when nothing had to be fetched
     */
    @JvmStatic
    fun fetchAndUpdateOutageProductCodes(storeId: Long): Single<Boolean> {
        // A store with no expiry entry gets 0 from getExpirationTime, so it counts as expired and
        // is always fetched while the flag is on.
        if (isShowProductsOutage && isCacheExpiredForOutageProductCodes(storeId)) {
            // flatMap makes the returned Single emit the update result, and an error from the
            // restaurant request reaches the subscriber.
            return DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(storeId).flatMap { restaurant ->
                updateOutageCode(storeId, restaurant.catalog.outageProductCodes)
            }
        }
        return Single.just(true)
    }

    /**
     * Compares the cached expiration time of the store with the current time
     *
     * @param storeId store Id
     */
    @JvmStatic
    fun isCacheExpiredForOutageProductCodes(storeId: Long): Boolean {
        // Example: an expiry of 1000 with a current time of 1000 counts as expired, because the
        // comparison is >=.
        return System.currentTimeMillis() >= getExpirationTime(storeId)
    }

    /**
     * Store id 0 is rejected with false. Setting the expiry first can prune other stores' expiry
     * entries, but not their codes in storeOutageProductsMap or in the local cache.
     * getOutageProductCodes(Int) still ignores those codes, because it requires an expiry entry.
     */
    @JvmStatic
    fun cacheStoreOutageProductCodes(storeId: Int, outageProductCodes: List<String>): Boolean {
        if (storeId == 0) {
            return false
        }
        cacheStoreProductsTimeOutage(storeId.toLong())
        storeOutageProductsMap!![storeId] = outageProductCodes
        // Codes are kept in memory and also persisted per store under a key that includes the
        // store id, with no expiry.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("STORE_OUTAGE_PRODUCT_CODES_" + storeId,
                outageProductCodes)
        return true
    }

    @JvmStatic
    fun cacheStoreProductsTimeOutage(storeId: Long) {
        // Once the limit of cached stores is reached, only the current store is kept
        if (!isStoreCached(storeId) && getStoresCached().size >= STORES_MAX_LIMIT_CACHE) {
            // Pruning keeps the current pickup store, not storeId, and storeId is added right
            // after. With stores A to E cached, A current and F new, the map ends as {A, F}. With
            // no pickup store (id 0), it ends as {F}.
            clearCachesForOtherStores(getCurrentStoreId().toLong())
        }
        // The new expiry is the current time plus the configured timeout, so a 300 s setting at
        // time T gives T + 300000.
        val cacheOutTime = System.currentTimeMillis() + outageRestaurantInfoCacheTime
        storeTimeOutMap!![storeId] = cacheOutTime
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("STORES_TIMEOUT_MAP", storeTimeOutMap)
    }

    /**
     * Reduces the expiry map to the entry for storeId, both in memory and in the local cache.
     * Passing 0 leaves the map empty and removes the persisted key.
     */
    @JvmStatic
    fun clearCachesForOtherStores(storeId: Long) {
        // Reloads through getStoresCached so that persisted entries are taken into account, and
        // reads the kept time before clear() discards it.
        storeTimeOutMap = getStoresCached()
        val time = storeTimeOutMap!![storeId]
        DataSourceHelper.getLocalCacheManagerDataSource().remove("STORES_TIMEOUT_MAP")
        storeTimeOutMap!!.clear()
        if (storeId != 0L) {
            // If storeId had no entry, time is null and a null value is stored. getExpirationTime
            // turns that into 0, so isStoreCached reports false for that store.
            storeTimeOutMap!![storeId] = time
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("STORES_TIMEOUT_MAP", storeTimeOutMap)
        }
    }

    /**
     * Returns outage names keyed by product code or product id, in insertion order. A null product
     * gives an empty map. A non-meal product goes to getCustomizationsOutage, which can return
     * null. A meal gathers its ingredients' customization outages, then each choice's selected
     * product checked by id, then that choice's nested customizations.
     */
    @JvmStatic
    fun getOutagesFromOrderingFlow(orderProductOutage: CartProduct?): Map<Long, String>? {
        val customizationOutages: MutableMap<Long, String> = LinkedHashMap()
        if (orderProductOutage == null) {
            return customizationOutages
        }
        if (!orderProductOutage.isMeal) {
            return getCustomizationsOutage(orderProductOutage)
        } else {
            getOutageFromIngredients(orderProductOutage, customizationOutages)
            if (AppCoreUtils.isEmpty(orderProductOutage.choices)) {
                return customizationOutages
            }
            for (cartProduct in orderProductOutage.choices) {
                if (cartProduct == null || cartProduct.selectedChoice == null) {
                    continue
                }
                // isChoicesInOutage writes into customizationOutages and returns that same map.
                customizationOutages.putAll(isChoicesInOutage(cartProduct.selectedChoice, customizationOutages))
                getChoiceSelectedCustomisations(cartProduct, customizationOutages)
            }
        }
        return customizationOutages
    }

    /**
     * When the flag is off or the catalog has no codes, an empty list is returned and still sent
     * through updateOutageCode. On success that refreshes the store's expiry.
     */
    @JvmStatic
    fun getOutageProductCodes(outageProductModel: Restaurant): List<String> {
        val outageProductCodes = ArrayList<String>()
        if (isShowProductsOutage && outageProductModel.catalog != null && AppCoreUtils.isNotEmpty(outageProductModel.catalog.outageProductCodes)) {
            outageProductCodes.addAll(outageProductModel.catalog.outageProductCodes)
        }
        // The update is subscribed here without being awaited, and the codes are returned right
        // away.
        updateOutageCode(outageProductModel.id, outageProductCodes).subscribe({ }, { })
        // The empty error consumer in the subscribe above discards update failures, so this list
        // is returned either way.
        return outageProductCodes
    }

    /**
     * Returns an empty list unless the flag is on, the id is nonzero and the store has a positive
     * expiry entry. An entry that has already expired still passes, because isStoreCached only
     * tests > 0. Memory is checked first, then the persisted key for the store, then an empty
     * list. The result is put in memory so later calls skip the cache read.
     */
    @JvmStatic
    fun getOutageProductCodes(storeId: Int): List<String>? {
        var outageProductCodes: List<String>? = ArrayList()
        if (isShowProductsOutage && storeId != 0 && isStoreCached(storeId.toLong())) {
            if (storeOutageProductsMap != null && storeOutageProductsMap!!.containsKey(storeId)) {
                outageProductCodes = storeOutageProductsMap!![storeId]
            } else {
                // The Gson TypeToken describes List<String> for deserialization, and the cast is
                // unchecked.
                outageProductCodes = DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType("STORE_OUTAGE_PRODUCT_CODES_" + storeId,
                        object : TypeToken<List<String>>() {}.type) as List<String>?
                if (outageProductCodes == null) {
                    outageProductCodes = ArrayList(0)
                }
                if (storeOutageProductsMap == null) {
                    storeOutageProductsMap = HashMap()
                }
                storeOutageProductsMap!![storeId] = outageProductCodes
            }
        }
        return outageProductCodes
    }

    @JvmStatic
    fun isStoreCached(storeId: Long): Boolean {
        // True for any positive expiry, including one in the past.
        return getExpirationTime(storeId) > 0
    }

    @JvmStatic
    fun getExpirationTime(storeId: Long): Long {
        val time = getStoresCached()[storeId]
        // Both a missing key and a stored null become 0.
        return time ?: 0
    }

    @JvmStatic
    fun getStoresCached(): MutableMap<Long, Long?> {
        if (storeTimeOutMap == null || storeTimeOutMap!!.isEmpty()) {
            // An empty map is treated like a missing one, so after clear() a later call reads the
            // persisted map again. clearCachesForOtherStores removes the persisted key first, so
            // in that case this reload finds nothing.
            storeTimeOutMap = DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType("STORES_TIMEOUT_MAP",
                    object : TypeToken<Map<Long, Long>>() {}.type) as MutableMap<Long, Long?>?
        }
        if (storeTimeOutMap == null) {
            storeTimeOutMap = HashMap()
        }
        // Returns the live shared map, not a copy, so callers that change it change the helper's
        // state.
        return storeTimeOutMap!!
    }

    /**
     * Skips null entries and entries without a product, and keeps list order in both groups.
     * Because isProductSoldOut requires the config flag, every product lands in the available
     * group when the flag is off.
     */
    @JvmStatic
    fun prepareFilteredOutageCartProducts(orderProducts: List<CartProduct>): FilterStoreOutageProducts<CartProduct> {
        val outageProducts: MutableList<CartProduct> = ArrayList()
        val availableProducts: MutableList<CartProduct> = ArrayList()
        val cartProductFilterProducts = FilterStoreOutageProducts<CartProduct>()

        for (cartProduct in orderProducts) {
            if (cartProduct == null || cartProduct.product == null) continue
            if (isProductSoldOut(cartProduct.product)) {
                outageProducts.add(cartProduct)
            } else {
                availableProducts.add(cartProduct)
            }
        }

        cartProductFilterProducts.setAvailableOrderProducts(availableProducts)
        cartProductFilterProducts.setOutageOrderProducts(outageProducts)
        return cartProductFilterProducts
    }

    /**
     * Requires a non-null cartProduct in each non-null wrapper. Sold-out status depends on the
     * flag in the same way as the CartProduct overload.
     */
    @JvmStatic
    fun prepareFilteredOutageCartProductWrapper(orderProducts: List<CartProductWrapper?>): FilterStoreOutageProducts<CartProductWrapper> {
        val outageProducts: MutableList<CartProductWrapper> = ArrayList()
        val availableProducts: MutableList<CartProductWrapper> = ArrayList()
        val cartProductFilterProducts = FilterStoreOutageProducts<CartProductWrapper>()

        for (cartProductWrapper in orderProducts) {
            if (cartProductWrapper == null) continue
            if (isProductSoldOut(cartProductWrapper.cartProduct!!.product)) {
                outageProducts.add(cartProductWrapper)
            } else {
                availableProducts.add(cartProductWrapper)
            }
        }

        cartProductFilterProducts.setAvailableOrderProducts(availableProducts)
        cartProductFilterProducts.setOutageOrderProducts(outageProducts)
        return cartProductFilterProducts
    }

    @JvmStatic
    fun prepareFilteredOutageProductsForDeals(orderProducts: List<*>): FilterStoreOutageProducts<Any> {
        val outageProducts: MutableList<Any> = ArrayList()
        val availableProducts: MutableList<Any> = ArrayList()
        val cartProductFilterProducts = FilterStoreOutageProducts<Any>()

        for (cartProduct in orderProducts) {
            if (cartProduct == null) continue
            if (cartProduct is Product) {
                if (cartProduct.isSoldOut) {
                    outageProducts.add(cartProduct)
                } else {
                    availableProducts.add(cartProduct)
                }
            }
        }

        cartProductFilterProducts.setAvailableOrderProducts(availableProducts)
        cartProductFilterProducts.setOutageOrderProducts(outageProducts)
        return cartProductFilterProducts
    }

    @JvmStatic
    fun prepareFilteredOutageCartProducts(orderProducts: LinkedHashMap<Long, CartProduct>): FilterStoreOutageProducts<CartProduct> {
        val outageProducts: MutableList<CartProduct> = ArrayList()
        val availableProducts: MutableList<CartProduct> = ArrayList()
        val cartProductFilterProducts = FilterStoreOutageProducts<CartProduct>()

        for (cartProduct in orderProducts.values) {
            if (!cartProduct.isCustomerFriendly || cartProduct == null) continue
            if (isProductSoldOut(cartProduct.product) || !checkIfProductAvailableForCurrentFulfillment(cartProduct.product)) {
                outageProducts.add(cartProduct)
            } else {
                availableProducts.add(cartProduct)
            }
        }

        cartProductFilterProducts.setAvailableOrderProducts(availableProducts)
        cartProductFilterProducts.setOutageOrderProducts(outageProducts)
        return cartProductFilterProducts
    }

    @JvmStatic
    fun checkIfProductAvailableForCurrentFulfillment(product: Product?): Boolean {
        if (product != null) {
            val podType = DataSourceHelper.getOrderModuleInteractor().currentPODType
            return AppCoreUtils.isProductAvailableInPOD(product.pod, podType)
        }
        return false
    }

    @JvmStatic
    fun isProductSoldOut(product: Product?): Boolean {
        // With the flag off this is always false, whatever the product's isSoldOut says.
        return product != null && isShowProductsOutage && product.isSoldOut
    }

    @JvmStatic
    fun filterOutageCustomisations(orderOfferProducts: List<OrderOfferProduct>?) {
        if (AppCoreUtils.isEmpty(orderOfferProducts)) return
        for (orderOfferProduct in orderOfferProducts!!) {
            filterOrderProductCustomisationOutages(orderOfferProduct.selectedProducts)
        }
    }

    @JvmStatic
    fun filterCustomisationOutage(orderProduct: CartProduct?) {
        if (orderProduct == null) return

        if (orderProduct.isMeal) {
            for (cartProduct in orderProduct.components) {
                removeCustomizationsFromOrderProduct(cartProduct)
            }

            for (cartProduct in orderProduct.choices) {
                removeOutOfStockChoicesCustomizations(cartProduct)
            }
        } else {
            removeCustomizationsFromOrderProduct(orderProduct)
        }
    }

    @JvmStatic
    fun filterOrderProductCustomisationOutages(orderProducts: MutableList<CartProduct>?) {
        if (AppCoreUtils.isEmpty(orderProducts)) return
        for (orderProduct in orderProducts!!) {
            filterCustomisationOutage(orderProduct)
        }
    }

    /**
     * Resets the product's own customizations, then descends into each of its choices.
     */
    private fun removeCustomizationsFromOrderProduct(orderProduct: CartProduct) {
        if (AppCoreUtils.isNotEmpty(orderProduct.customizations)) {
            removeOutageCustomization(orderProduct.customizations)
        }

        if (AppCoreUtils.isNotEmpty(orderProduct.choices)) {
            for (cartProduct in orderProduct.choices) {
                removeOutOfStockChoicesCustomizations(cartProduct)
            }
        }
    }

    /**
     * The branches exclude one another: selected choices win, then the choice's own
     * customizations, then nested choices. A choice that has both selectedChoices and
     * customizations only has its selected choices processed.
     */
    private fun removeOutOfStockChoicesCustomizations(choice: CartProduct) {
        val selectedChoices = choice.selectedChoices

        if (AppCoreUtils.isNotEmpty(selectedChoices)) {
            for (chosenProduct in selectedChoices) {
                removeCustomizationsFromOrderProduct(chosenProduct)
            }
        } else if (AppCoreUtils.isNotEmpty(choice.customizations)) {
            removeOutageCustomization(choice.customizations)
        } else if (AppCoreUtils.isNotEmpty(choice.choices)) {
            for (choiceCartProduct in choice.choices) {
                removeOutOfStockChoicesCustomizations(choiceCartProduct)
            }
        }
    }

    // Resets customizations that are unavailable to their default quantity
    private fun removeOutageCustomization(customizations: MutableList<CartProduct>?) {
        // Callers check isNotEmpty before calling, so the !! holds for them. A customization
        // counts as unavailable when it is sold out (with the flag on) or not offered for the
        // current fulfilment type. For example, quantity 2 with default 1 becomes 1.
        for (customizationCartProduct in customizations!!) {
            if (customizationCartProduct.product == null) continue

            if ((isProductSoldOut(customizationCartProduct.product) || !checkIfProductAvailableForCurrentFulfillment(customizationCartProduct.product)) && customizationCartProduct.quantity != customizationCartProduct.defaultQuantity) {
                customizationCartProduct.quantity = customizationCartProduct.defaultQuantity
            }
        }
    }

    @JvmStatic
    fun generateCustomisationString(customisations: Map<Long, String>?): String {
        val customizationText = StringBuilder()
        if (customisations == null) {
            return customizationText.toString()
        }
        for (customisationName in customisations.values) {
            customizationText.append(customisationName)
            customizationText.append(", ")
        }
        return customizationText.toString()
    }

    @JvmStatic
    fun isMealInOutage(orderProduct: CartProduct): Boolean {
        if (orderProduct.product != null && orderProduct.product.isSoldOut) {
            return true
        }

        if (AppCoreUtils.isNotEmpty(orderProduct.components)) {
            for (component in orderProduct.components) {
                if (component != null && component.product != null && component.product.isSoldOut) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns null only when the product is null. The names come from the customized product map
     * that OrderDataSourceConnector gives back, followed by outages found under the product's
     * choices.
     */
    private fun getCustomizationsOutage(orderProduct: CartProduct): Map<Long, String>? {
        if (orderProduct.product == null) return null

        val customisationNames: MutableMap<Long, String> = getSelectedCustomizationInOutage(
                OrderDataSourceConnector().getCustomizedProduct(orderProduct))

        if (!AppCoreUtils.isEmpty(orderProduct.choices)) {
            for (orderCartProduct in orderProduct.choices) {
                getChoiceSelectedCustomisations(orderCartProduct, customisationNames)
            }
        }

        return customisationNames
    }

    /**
     * Only the first selected choice is followed. If it is itself a CHOICE, the search recurses.
     * Otherwise its customizations go through getCustomizationsOutage, which makes the two methods
     * recursive on each other.
     */
    private fun getChoiceSelectedCustomisations(orderCartProduct: CartProduct?, customisationNames: MutableMap<Long, String>) {
        if(orderCartProduct == null){
            return
        }
        if (!AppCoreUtils.isNotEmpty(orderCartProduct.selectedChoices)) {
            return
        }
        if (orderCartProduct.selectedChoices[0] == null) {
            return
        }
        val cartProduct: CartProduct = orderCartProduct.selectedChoices[0]

        if (cartProduct.product.productType == Product.Type.CHOICE) {
            getChoiceSelectedCustomisations(cartProduct, customisationNames)
        } else {
            if (!AppCoreUtils.isEmpty(cartProduct.customizations)) {
                // The product was already read on the productType line, so it is non-null and
                // getCustomizationsOutage cannot return null here.
                customisationNames.putAll(getCustomizationsOutage(cartProduct)!!)
            }
        }
    }

    /**
     * An entry is reported when its product is sold out, which is not tied to the flag, or when
     * its product code is in the current store's outage codes, which are empty while the flag is
     * off. Keys are product codes and values are long names.
     */
    private fun getSelectedCustomizationInOutage(orderCustomization: Map<Long, CartProduct>?): MutableMap<Long, String> {
        val customisationNames = LinkedHashMap<Long, String>()
        if (AppCoreUtils.isEmpty(orderCustomization)) {
            return customisationNames
        }
        for (cartProduct in orderCustomization!!.entries) {
            if ((cartProduct.value.product.isSoldOut || isProductCodeInOutage(cartProduct.value.productCode.toString()))) {
                customisationNames[cartProduct.value.productCode] = cartProduct.value.product.productName.longName
            }
        }
        return customisationNames
    }

    @JvmStatic
    fun checkAndSetBaseProductOutage(cartProductWrapper: CartProductWrapper): Boolean {
        var isParentProductInOutage = false
        if (cartProductWrapper.isMeal) {
            if (isProductSoldOut(cartProductWrapper)) {
                isParentProductInOutage = true
                cartProductWrapper.outOfStock = true
            }
            if (!isParentProductInOutage && checkAndSetOutageOnProductIngredients(cartProductWrapper)) {
                isParentProductInOutage = true
            }
        }
        if (!isParentProductInOutage && isProductSoldOut(cartProductWrapper)) {
            cartProductWrapper.outOfStock = true
            isParentProductInOutage = true
        }
        return isParentProductInOutage
    }

    @JvmStatic
    fun isProductSoldOut(cartProductWrapper: CartProductWrapper): Boolean {
        return cartProductWrapper.cartProduct!!.product == null || cartProductWrapper.cartProduct!!.product.isSoldOut
    }

    @JvmStatic
    fun checkAndSetOutageOnProductIngredients(cartProductWrapper: CartProductWrapper): Boolean {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.components)) {
            for (component in cartProductWrapper.components) {
                if (isProductSoldOut(component)) {
                    cartProductWrapper.outOfStock = true
                    return true
                }
            }
            return false
        }
        return false
    }

    @JvmStatic
    fun setChoiceOutOfStock(cartProductWrapper: CartProductWrapper, outageProducts: MutableList<CartProductWrapper>?) {
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.selectedChoices)) {
            for (choice in cartProductWrapper.selectedChoices) {
                setChoiceOutOfStock(choice, outageProducts)
            }
        } else if (AppCoreUtils.isNotEmpty(cartProductWrapper.customizations)) {
            handleDefaultSelectedCustomisationOutage(cartProductWrapper, outageProducts)
        }
    }

    @JvmStatic
    fun isChoicesInOutage(cartProduct: CartProduct?, customisationNames: MutableMap<Long, String>): MutableMap<Long, String> {
        if (cartProduct != null && cartProduct.product != null && isProductCodeInOutage(java.lang.Long.toString(cartProduct.product.id))) {
            customisationNames[cartProduct.product.id] = cartProduct.product.productName.longName
        }
        return customisationNames
    }

    private fun getOutageFromIngredients(orderProduct: CartProduct, customisationNames: MutableMap<Long, String>) {
        val ingredients = orderProduct.components
        if (!AppCoreUtils.isEmpty(ingredients)) {
            for (cartProduct in ingredients) {
                if (cartProduct != null && cartProduct.product != null) {
                    // The product was checked as non-null just above, so getCustomizationsOutage
                    // cannot return null here.
                    customisationNames.putAll(getCustomizationsOutage(cartProduct)!!)
                }
            }
        }
    }

    @JvmStatic
    fun checkAndSetChoicesOutage(cartProductWrapper: CartProductWrapper, outageProducts: MutableList<CartProductWrapper>?) {
        val choices = cartProductWrapper.choices
        if (!EmptyChecker.isEmpty(choices)) {
            for (choiceProductWrapper in choices) {
                setChoiceOutOfStock(choiceProductWrapper, outageProducts)
                if (AppCoreUtils.isNotEmpty(choiceProductWrapper.selectedChoices) && AppCoreUtils.isNotEmpty(choiceProductWrapper.customizations)) {
                    handleDefaultSelectedCustomisationOutage(choiceProductWrapper, outageProducts)
                }
            }
        }
    }

    @JvmStatic
    fun checkAndSetCustomizationOutage(cartProductWrapper: CartProductWrapper, outageProducts: MutableList<CartProductWrapper>?) {
        if (cartProductWrapper.isMeal) {
            for (component in cartProductWrapper.components) {
                checkIngredientOutages(outageProducts, component)
            }
        }

        if (AppCoreUtils.isNotEmpty(cartProductWrapper.customizations) || AppCoreUtils.isNotEmpty(cartProductWrapper.components)) {
            handleDefaultSelectedCustomisationOutage(cartProductWrapper, outageProducts)
        }
    }

    @JvmStatic
    fun checkIngredientOutages(outageProducts: MutableList<CartProductWrapper>?, cartProductWrapper: CartProductWrapper?) {
        if (cartProductWrapper != null) {
            if (cartProductWrapper.cartProduct!!.product.isSoldOut) {
                cartProductWrapper.outOfStock = true
            }

            if (AppCoreUtils.isNotEmpty(cartProductWrapper.customizations) || AppCoreUtils.isNotEmpty(cartProductWrapper.components)) {
                handleDefaultSelectedCustomisationOutage(cartProductWrapper, outageProducts)
            }

            val wrappers = if (AppCoreUtils.isNotEmpty(cartProductWrapper.choices)) cartProductWrapper.choices else ArrayList()
            for (choiceWrapper in wrappers) {
                setChoiceOutOfStock(choiceWrapper, outageProducts)
            }
        }
    }

    @JvmStatic
    fun checkForOutageErrors(cartProductWrapper: CartProductWrapper, outageProducts: MutableList<CartProductWrapper>?) {
        if (!isShowProductsOutage) return

        if (!checkAndSetBaseProductOutage(cartProductWrapper)) {
            checkAndSetChoicesOutage(cartProductWrapper, outageProducts)
            checkAndSetCustomizationOutage(cartProductWrapper, outageProducts)
        }
    }

    // Collects the sold-out components and customizations of the wrapper into outageProducts
    private fun handleDefaultSelectedCustomisationOutage(cartProductWrapper: CartProductWrapper, outageProducts: MutableList<CartProductWrapper>?) {
        // Each list is copied before filtering. Sold-out status comes from
        // isProductSoldOut(Product?), so it depends on the flag.
        var componentCartProductWrappers: MutableList<CartProductWrapper> = cartProductWrapper.components
        if (AppCoreUtils.isNotEmpty(componentCartProductWrappers)) {
            componentCartProductWrappers = ArrayList(componentCartProductWrappers)
            if (AppCoreUtils.isNotEmpty(componentCartProductWrappers)) {
                val filterProductsList = prepareFilteredOutageCartProductWrapper(componentCartProductWrappers)
                if (AppCoreUtils.isNotEmpty(filterProductsList.getOutageProducts())) {
                    outageProducts!!.addAll(filterProductsList.getOutageProducts()!!)
                }
            }
        }

        var customisationCartProductWrappers: MutableList<CartProductWrapper> = cartProductWrapper.customizations
        if (AppCoreUtils.isNotEmpty(customisationCartProductWrappers)) {
            customisationCartProductWrappers = ArrayList(customisationCartProductWrappers)
            if (AppCoreUtils.isNotEmpty(customisationCartProductWrappers)) {
                val filterProductsList = prepareFilteredOutageCartProductWrapper(customisationCartProductWrappers)
                if (AppCoreUtils.isNotEmpty(filterProductsList.getOutageProducts())) {
                    outageProducts!!.addAll(filterProductsList.getOutageProducts()!!)
                }
            }
        }
    }

    @JvmStatic
    fun isProductCodeInOutage(productCode: String?): Boolean {
        val productCodeList = getOutageProductCodes(getCurrentStoreId())
        return productCode != null && AppCoreUtils.isNotEmpty(productCodeList) && productCodeList!!.contains(productCode)
    }
}
