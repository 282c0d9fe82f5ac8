package com.ralnotra.order.util

import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Helper class for favorites handling
 */
@Instrumented
class FavoriteProductsHelper {
    companion object {
        private val thisInstance = FavoriteProductsHelper()

        // favorites mapping list for managing selected favorites
        private var sFavoritesMappingData: MutableMap<Int, MutableList<CartProductWrapper>> = HashMap()

        /**
         * Get the shared helper instance
         *
         * @return helper instance
         */
        @JvmStatic
        fun getInstance(): FavoriteProductsHelper {
            return thisInstance
        }

        /**
         * Get favorites mapped by product code
         *
         * @return favorites mapping data
         */
        @JvmStatic
        fun getFavoritesMappingData(): MutableMap<Int, MutableList<CartProductWrapper>> {
            return sFavoritesMappingData
        }

        /**
         * Adds all the non customized favorite products
         *
         * @param orderProducts order list
         */
        @JvmStatic
        fun addFavoriteVariations(orderProducts: MutableList<Any>,
                                  orderProductMap: MutableMap<Int, MutableList<CartProductWrapper>>) {
            val updatedOrderProductList = ArrayList<Any>()
            var list: MutableList<CartProductWrapper>?

            orderProducts.forEach {
                // Only non-meal products with no recipe choices get favorite variations inserted
                // ahead of them; every cast here assumes orderProducts holds only Product
                // instances.
                if (Product.Type.MEAL != (it as Product).productType && AppCoreUtils.isEmpty(
                        it.recipe.choices)) {
                    // Product ids are narrowed to Int to match the map keys; an id beyond Int
                    // range would wrap and miss or hit the wrong bucket.
                    list = orderProductMap[it.id.toInt()]
                    if (!AppCoreUtils.isEmpty(list)) {
                        list?.forEach { favProd ->
                            updatedOrderProductList.add(
                                AppCoreUtils.cloneCartWrapper(favProd))
                        }
                    }
                }
            }

            // Add the products that have no favorite without customization
            orderProducts.forEach {
                // A product is left out when a favorite with no customization and no choice
                // already stands in for it, so the plain product is not listed twice. Example:
                // product 10 with one plain favorite and one customized favorite yields both
                // favorites and no bare product 10.
                if (!isFavoritesObjectsHaveNonCustomizedProduct(updatedOrderProductList, it as Product)) {
                    updatedOrderProductList.add(it)
                }
            }
            // The list is rewritten in place so callers holding the same reference see the merged
            // result.
            orderProducts.clear()
            orderProducts.addAll(updatedOrderProductList)
        }

        /**
         * Adds all the non customized favorite products
         *
         * @param cartProducts order list
         */
        @JvmStatic
        fun addFavoriteVariationsIngredient(cartProducts: MutableList<Any>,
                                            orderProductMap: MutableMap<Int, MutableList<CartProductWrapper>>): Int {
            // A LinkedHashSet keeps insertion order and drops an object added twice, such as a
            // favorite wrapper shared by two cart products with the same id.
            val updatedCartProducts = LinkedHashSet<Any>()
            var count: Int = 0
            var products: MutableList<CartProductWrapper>?
            val matchedProductIds = ArrayList<Long>()
            var favouritesWithoutSpecifications: List<CartProductWrapper>?

            cartProducts.forEach {
                // Both are reset per item so a cart product without a product never reuses the
                // previous item's favorites.
                favouritesWithoutSpecifications = null
                products = null

                if ((it as CartProduct).product != null) {
                    // get similar favorited cart products
                    products = orderProductMap[it.product.id.toInt()]

                    // set out of stock state for all favorite products
                    favouritesWithoutSpecifications = setProductOutageForFavouriteVariations(products, it)

                    if (products != null) {
                        val cartProductList = it
                        for(i in products!!.indices) {
                            // A favorite whose cost-inclusive flag differs from the matching cart
                            // product is forced to true, and this also mutates the shared map
                            // entry.
                            if (cartProductList.product.id == products!![i].cartProduct!!.product.id
                                && cartProductList.isCostInclusive != products!![i].cartProduct!!.isCostInclusive) {
                                products!![i].cartProduct!!.isCostInclusive = true
                            }
                        }
                    }
                }

                // add non customized favs to ingredients list
                if (!AppCoreUtils.isEmpty(favouritesWithoutSpecifications)) {
                    // Only ids of favorites without customization suppress the plain cart product
                    // later; a product with only customized favorites still appears after them.
                    matchedProductIds.addAll(getFavoriteIngredientsWithoutCustomization(favouritesWithoutSpecifications!!))
                    updatedCartProducts.addAll(favouritesWithoutSpecifications!!)
                    // count covers all favorites added, customized or not, and is the method's
                    // return value.
                    count += favouritesWithoutSpecifications!!.size
                }
            }

            // add cart products which isn't matched with favorited objects
            cartProducts.forEach {
                // A cart product without a product cannot match a favorite, so it is kept as is.
                if ((it as CartProduct).product == null || it.product.id !in matchedProductIds) {
                    updatedCartProducts.add(it)
                }
            }
            cartProducts.clear()
            cartProducts.addAll(updatedCartProducts)
            return count
        }

        /**
         * Find favorite product from cart products
         *
         * @param product cart products
         * @return true if favorite
         */
        @JvmStatic
        fun checkIsProductFavorited(product: CartProduct?): Boolean {
            if (product != null && !AppCoreUtils.isEmpty(sFavoritesMappingData)) {
                // Lookup uses productCode, while getFavoritedCartProduct and isItemFavourited use
                // product.id; both must map to the same key for the results to agree.
                val productWrapperList: MutableList<CartProductWrapper>? = sFavoritesMappingData[product.productCode.toInt()]

                if (!AppCoreUtils.isEmpty(productWrapperList)) {
                    for (favorite in productWrapperList!!) {
                        if (OrderingManager.getInstance().isSameProduct(favorite.cartProduct!!, product)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Removes all the customization selections if is not favorided
         *
         * @param list                list of product codes
         * @param customizationsArray customizations
         */
        @JvmStatic
        fun clearSelectedCustomisationIfNotFavorited(
            list: List<Int>,
            customizationsArray: ArrayList<MutableMap<Long, CartProduct>>) {
            if (!AppCoreUtils.isEmpty(customizationsArray)) {
                var isFavorited: Boolean

                for (i in customizationsArray.indices) {
                    // list and customizationsArray are matched by index, so list must be at least
                    // as long as customizationsArray.
                    val productCode = list[i]
                    val customizations = customizationsArray[i]
                    isFavorited = isCombinationFavorited(productCode, customizations)

                    if (!isFavorited && AppCoreUtils.isNotEmpty(customizations)) {
                        // Replacing with an empty map clears the selection without mutating the
                        // map the caller may still hold.
                        customizationsArray[i] = LinkedHashMap()
                    }
                }
            }
        }

        /**
         * Get outage string from OrderProdunctList
         *
         * @param products order list
         * @return outage string
         */
        @JvmStatic
        fun getCustomizationOutageString(products: List<Any>): String? {
            var cartProduct: CartProduct?
            val outgsSb = StringBuilder()

            for (i in products.indices) {
                val product = products[i]
                if (product is CartProductWrapper) {
                    cartProduct = product.cartProduct
                    if (!cartProduct!!.product.productName.longName.isEmpty()) {
                        // Every name is followed by ", "; the trailing delimiter is trimmed
                        // afterwards.
                        outgsSb.append(cartProduct!!.product.productName.longName + ", ")
                    }
                }
            }
            removeLastDelimiterSpace(outgsSb)

            return outgsSb.toString()
        }

        /**
         * Get customization string
         *
         * @param cartProducts cart products
         * @return customization string
         */
        @JvmStatic
        fun getCustomizationString(cartProducts: List<Any>): String? {
            var cartProduct: CartProduct?
            val customization = StringBuilder()

            // Null or empty input yields an empty string, never null.
            if (!AppCoreUtils.isNotEmpty(cartProducts)) {
                return customization.toString()
            }

            for (i in cartProducts.indices) {
                val cartProductObject = cartProducts[i]

                cartProduct = null
                if (cartProductObject is CartProductWrapper) {
                    cartProduct = cartProductObject.cartProduct

                } else if (cartProductObject is CartProduct) {
                    cartProduct = cartProductObject
                }

                if (cartProduct != null) {
                    productStringCustomization(i, cartProduct, cartProducts, customization)
                }
            }
            return customization.toString()
        }

        /**
         * Returns cart products with same cart product code
         *
         * @param productCode product code
         * @return cart products
         */
        @JvmStatic
        fun getFavItemsByProductCode(productCode: Int): MutableList<CartProductWrapper>? {
            if (AppCoreUtils.isEmpty(sFavoritesMappingData)) {
                // An empty shared map yields an empty immutable list, while a missing key on a
                // non-empty map yields null; callers must handle both.
                return Collections.emptyList()
            } else {
                return sFavoritesMappingData[productCode]
            }
        }

        /**
         * Get ids of products without customization
         *
         * @param favouritesWithoutSpecifications list of cart products
         * @return ids of products without customization
         */
        @JvmStatic
        fun getFavoriteIngredientsWithoutCustomization(
            favouritesWithoutSpecifications: List<CartProductWrapper>): ArrayList<Long> {
            val ingredientWithoutSpecification = ArrayList<Long>()

            for (i in favouritesWithoutSpecifications.indices) {
                if (!isCustomizationSelectedForProduct(favouritesWithoutSpecifications[i].cartProduct!!)) {
                    ingredientWithoutSpecification.add(
                        favouritesWithoutSpecifications[i].cartProduct!!.product.id)
                }
            }
            return ingredientWithoutSpecification
        }

        /**
         * Get favorite product from list of cart products
         *
         * @param product cart product
         * @return cart product or null
         */
        @JvmStatic
        fun getFavoritedCartProduct(product: CartProduct): CartProductWrapper? {
            val favoritesList = getFavItemsByProductCode(product.product.id.toInt())
            if (AppCoreUtils.isNotEmpty(favoritesList)) {
                for (favorite in favoritesList!!) {
                    if (OrderingManager.getInstance().isSameProduct(product, favorite.cartProduct!!)) {
                        return favorite
                    }
                }
            }
            return null
        }

        /**
         * Get list of available products
         *
         * @param productMap products
         * @return available products
         */
        @JvmStatic
        fun getListOfAvailableCustomizations(productMap: Map<Long, CartProductWrapper>): List<Any> {
            val productWrapperList: ArrayList<CartProductWrapper> = ArrayList(productMap.values)
            return StoreOutageProductsHelper.prepareFilteredOutageCartProductWrapper(
                productWrapperList).getAvailableProducts()!!
        }

        /**
         * Get list of customized cart products
         *
         * @param productMap products
         * @return cart list
         */
        @JvmStatic
        fun getListOfCustomizations(productMap: Map<Long, CartProductWrapper>): List<Any> {
            val cartProducts: MutableList<Any> = ArrayList()
            for (customisations in productMap.entries) {
                cartProducts.add(customisations.value.cartProduct!!)
            }
            return cartProducts
        }

        /**
         * Get list of filtered cart products
         *
         * @param productMap products
         * @return filtered cart list
         */
        @JvmStatic
        fun getListOfFilterCustomizations(productMap: Map<Long, CartProductWrapper>): FilterStoreOutageProducts<CartProductWrapper> {
            val productWrapperList: java.util.ArrayList<CartProductWrapper> = java.util.ArrayList(productMap.values)
            return StoreOutageProductsHelper.prepareFilteredOutageCartProductWrapper(
                productWrapperList)
        }

        /**
         * Get unique cart product outage string
         *
         * @param products order list
         * @return outage string
         */
        @JvmStatic
        fun getUniqueCustomizationOutageString(products: List<Any>): String? {
            val outagesSb = StringBuilder()
            val outagesStrings = ArrayList<String>()
            val size = products.size
            var longName: String? = null

            for (i in 0 until size) {
                val product = products[i]
                if (product is CartProductWrapper) {
                    longName = product.cartProduct!!.product.productName.longName
                    // Names already seen are skipped, so "A, B, A" becomes "A, B".
                    if (!AppCoreUtils.isEmpty(longName) && !outagesStrings.contains(longName)) {
                        outagesStrings.add(longName)
                        outagesSb.append(longName + ", ")
                    }
                }
            }
            removeDelimiterAtEnd(outagesSb)

            return outagesSb.toString()
        }

        /**
         * Check choice selection for cart product
         *
         * @param cartProduct cart product
         * @return true if selection
         */
        @JvmStatic
        fun isChoiceSelectedForProduct(cartProduct: CartProduct): Boolean {
            var choice: CartProduct?
            for (i in cartProduct.choices.indices) {
                choice = cartProduct.choices[i]
                if (AppCoreUtils.isNotEmpty(choice.selectedChoices)) {
                    return true
                }
            }
            return false
        }

        /**
         * Check is combination favorited
         *
         * @param productCode    product code
         * @param customizations selected customizations
         * @return true if favourited
         */
        @JvmStatic
        fun isCombinationFavorited(productCode: Int,
                                   customizations: Map<Long, CartProduct>?): Boolean {
            val orderModuleInteractor: OrderDataSourceConnector

            if (sFavoritesMappingData.containsKey(productCode)) {
                orderModuleInteractor = OrderDataSourceConnector()
                // A new connector is made for each call; each favorite's stored cart product is
                // expanded to its customization map before comparing.
                for (favProduct in sFavoritesMappingData[productCode]!!) {
                    val productWrapper = orderModuleInteractor.getCustomizedProduct(
                        favProduct.cartProduct)
                    if (isCustomisationEqual(productWrapper, customizations)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Check is customization 1 empty
         *
         * @param wrappers1 customizations
         * @param wrappers2 customizations
         * @return true if is empty
         */
        @JvmStatic
        fun isCustomisation1Empty(wrappers1: Map<Long, CartProduct>?,
                                  wrappers2: Map<Long, CartProduct>?): Boolean {
            return wrappers1 == null && wrappers2 != null && wrappers2.isNotEmpty()
        }

        /**
         * Check is customization 2 empty
         *
         * @param wrappers1 customizations
         * @param wrappers2 customizations
         * @return true if is empty
         */
        @JvmStatic
        fun isCustomisation2Empty(wrappers1: Map<Long, CartProduct>?,
                                  wrappers2: Map<Long, CartProduct>?): Boolean {
            return wrappers1 != null && wrappers1.isNotEmpty() && wrappers2 == null
        }

        /**
         * Check is customization equal
         *
         * @param cartProduct     cart product
         * @param customizationsB customizations
         * @return true if is equal
         */
        @JvmStatic
        fun isCustomisationEqual(cartProduct: CartProduct,
                                 customizationsB: Map<Long, CartProduct>?): Boolean {
            val orderModuleInteractor = OrderDataSourceConnector()
            val productWrapper = orderModuleInteractor.getCustomizedProduct(cartProduct)
            return isCustomisationEqual(productWrapper, customizationsB)
        }

        /**
         * Check is customization equal
         *
         * @param wrappers1 customizations
         * @param wrappers2 customizations
         * @return true if is equal
         */
        @JvmStatic
        fun isCustomisationEqual(wrappers1: Map<Long, CartProduct>?,
                                 wrappers2: Map<Long, CartProduct>?): Boolean {
            return when {
                // The cases are checked in order: one side null while the other has entries is
                // unequal, then differing sizes, then both empty or null counts as equal.
                isCustomisation1Empty(wrappers1, wrappers2) -> {
                    false
                }
                isCustomisation2Empty(wrappers1, wrappers2) -> {
                    false
                }
                isCustomisationsSizesDifferent(wrappers1, wrappers2) -> {
                    false
                }
                MapUtils.isEmpty(wrappers1) && MapUtils.isEmpty(wrappers2) -> {
                    true
                }
                wrappers1 != null && wrappers2 != null -> {
                    isCustomisationValuesEqual(wrappers1, wrappers2)
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Check is customization value equal
         *
         * @param wrappers1 customizations
         * @param wrappers2 customizations
         * @return true if is equal
         */
        @JvmStatic
        fun isCustomisationValuesEqual(wrappers1: Map<Long, CartProduct>?,
                                       wrappers2: Map<Long, CartProduct>?): Boolean {
            // Callers must pass two non-null maps; equality needs every key of wrappers2 present
            // in wrappers1 with the same product and, for equal product codes, the same quantity.
            // Sizes were checked by the caller, so this is symmetric.
            for (customisation: Map.Entry<Long, CartProduct> in wrappers2!!.entries) {
                val wrapper1 = wrappers1!![customisation.key]
                val wrapper2 = customisation.value
                if (wrapper1 != null && wrapper2 != null && wrapper1.productCode == wrapper2.productCode) {
                    if (wrapper1.quantity != wrapper2.quantity) {
                        return false
                    }
                }
                if (wrapper1 == null || !OrderingManager.getInstance().isSameProduct(wrapper1, wrapper2)) {
                    return false
                }
            }
            return true
        }

        /**
         * Check customization sizes are different
         *
         * @param wrappers1 customizations
         * @param wrappers2 customizations
         * @return true if different
         */
        @JvmStatic
        fun isCustomisationsSizesDifferent(wrappers1: Map<Long, CartProduct>?,
                                           wrappers2: Map<Long, CartProduct>?): Boolean {
            return wrappers1 != null && wrappers2 != null && wrappers1.size != wrappers2.size
        }

        /**
         * Check customization from selected cart product
         *
         * @param cartProduct cart product
         * @return true if selected
         */
        @JvmStatic
        fun isCustomizationSelectedForProduct(cartProduct: CartProduct): Boolean {
            var cart: CartProduct
            for (i in cartProduct.customizations.indices) {
                cart = cartProduct.customizations[i]
                // Customization means any ingredient whose quantity differs from its default, such
                // as 2 where the default is 1.
                if (cart.defaultQuantity != cart.quantity) {
                    return true
                }
            }
            return false
        }

        /**
         * Check favorite without customizations from list
         *
         * @param products order list
         * @param product  order products
         * @return true if favorite is without customization
         */
        @JvmStatic
        fun isFavoritesHaveNonCustomizedProduct(products: List<CartProductWrapper>,
                                                product: Product): Boolean {
            var cartProduct: CartProduct?
            if (AppCoreUtils.isNotEmpty(products)) {
                for (favProduct in products) {
                    cartProduct = favProduct.cartProduct
                    // Favorites match the product on productCode, not on the nested product's id.
                    if (cartProduct != null && product.id == cartProduct.productCode) {

                        // Check that neither customization nor choice is applied to this favorite
                        if (!isCustomizationSelectedForProduct(
                                cartProduct) && !isChoiceSelectedForProduct(cartProduct)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Check favorite without customization
         *
         * @param products order list
         * @param product  order products
         * @return true if favorite is without customization
         */
        @JvmStatic
        fun isFavoritesObjectsHaveNonCustomizedProduct(products: List<Any>, product: Product): Boolean {
            var content: CartProductWrapper?
            for (`object` in products) {
                if (`object` is CartProductWrapper) {
                    content = `object`
                    if (isFavoritesWithoutCustomization(product, content)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Check with customization
         *
         * @param order   order product
         * @param product cart product wrapper
         * @return true if the favorite matches the product and has no customization or choice
         */
        @JvmStatic
        fun isFavoritesWithoutCustomization(order: Product,
                                            product: CartProductWrapper): Boolean {
            if (order.id == product.cartProduct!!.productCode) {
                val cartProduct = product.cartProduct!!
                if (!isCustomizationSelectedForProduct(cartProduct) && !isChoiceSelectedForProduct(
                        cartProduct)) {
                    return true
                }
            }
            return false
        }

        /**
         * process ingredient list
         *
         * @param cartProducts order product list
         * @return number of favorite variations added
         */
        @JvmStatic
        fun processIngredientList(cartProducts: MutableList<Any>,
                                  orderProductMap: MutableMap<Int, MutableList<CartProductWrapper>>?): Int {
            // A null map adds nothing and returns 0.
            return orderProductMap?.let {
                addFavoriteVariationsIngredient(cartProducts, orderProductMap)
            } ?: 0
        }

        /**
         * variations process order product list
         *
         * @param cartProducts order product list
         */
        @JvmStatic
        fun processOrderProductList(cartProducts: MutableList<Any>,
                                    orderProductMap: MutableMap<Int, MutableList<CartProductWrapper>>?) {
            orderProductMap?.let {
                addFavoriteVariations(cartProducts, orderProductMap)
            }
        }

        /**
         * Placeholder for storing the favorite order product list; currently does nothing
         *
         * @param favorites favorite order products
         */
        private fun setFavOrderProductList(favorites: List<CartProductWrapper>) {
        }

        /**
         * Set outage products for favorites
         *
         * @param productWrapper order product wrapper
         * @param cartProduct    cart product
         * @return list
         */
        private fun setProductOutageForFavouriteVariations(
            productWrapper: MutableList<CartProductWrapper>?,
            cartProduct: CartProduct?): MutableList<CartProductWrapper>? {
            if (null != productWrapper) {

                // Mark each favorite as out of stock when the product is sold out
                productWrapper!!.forEach {
                    // A null cartProduct or product throws here; only a sold-out product marks its
                    // favorites out of stock.
                    it.outOfStock = (cartProduct?.product?.isSoldOut)!!
                }
            }
            return productWrapper
        }

        /**
         * Product string selection for customization
         *
         * @param index       index
         * @param product     cart product
         * @param productList cart products
         * @param customization string
         */
        private fun productStringCustomization(index: Int,
                                               product: CartProduct,
                                               productList: List<Any>,
                                               customization: StringBuilder) {
            var productCustomization = ProductHelperExtended.quantityLabelText(product,
                product.quantity,
                product.isLight,
                false)
            var productName = if (product.product != null)
                product.product.productName.longName else ""

            // The delimiter is placed by index, so a skipped non-product entry at the end can
            // leave a trailing ", ".
            customization.append(
                "$productCustomization $productName${if (index != productList.size - 1) ", " else ""}")
        }

        /**
         * Remove the last ", " present in the StringBuilder
         *
         * @param stringBuilder is a string builder instance
         */
        private fun removeDelimiterAtEnd(stringBuilder: StringBuilder) {
            // Only a delimiter exactly at the end is removed; "A, B" is unchanged and "A, B, "
            // becomes "A, B".
            if (stringBuilder.lastIndexOf(", ") == stringBuilder.length - 2) {
                stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length)
            }
        }


        @JvmStatic
        fun removeLastDelimiterSpace(builder: StringBuilder?): StringBuilder? {
            if (builder != null && builder.lastIndexOf(", ") == builder.length - 2) {
                builder.delete(builder.length - 2, builder.length)
            }
            return builder
        }

        /**
         * Remove customization outage
         *
         * @param product cart product
         */
        @JvmStatic
        fun removeOutageCustomisations(product: CartProduct?) {
            StoreOutageProductsHelper.filterCustomisationOutage(product)
        }
    }

    /**
     * Add a favorite product to map without making API call
     *
     * @param product    to be added as fav
     * @param favoriteId of product added
     */
    fun addFavoriteProductToLocalMap(product: CartProduct, favoriteId: String?) {
        // The product is cloned before wrapping so later edits to the cart do not change the
        // stored favorite.
        val cartProductWrapper: CartProductWrapper = CartWrapper.getCartProductWrapper(
            AppCoreUtils.cloneCartProduct(product)
        )
        cartProductWrapper.favoriteId = favoriteId
        cartProductWrapper.favoriteName = product.product.productName.name
        val favoriteProductsList = ArrayList<CartProductWrapper>()
        favoriteProductsList.add(cartProductWrapper)
        // Passing the shared map merges the new favorite into it in place; a variation already
        // present is not added twice.
        getOrderProductListMap(favoriteProductsList, sFavoritesMappingData)
        DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
    }

    fun clearFavouriteProducts() {
        // This empties the shared map in place, so references from getFavoritesMappingData see the
        // change.
        sFavoritesMappingData.clear()
    }

    /**
     * Fetch cart product from given FavoriteProduct object
     *
     * @param favoriteProduct     favorite product
     * @param cartProductWrappers list of cart products
     */
    private fun fetchCartProductsList(favoriteProduct: FavoriteProduct,
                                      cartProductWrappers: MutableList<CartProductWrapper>) {
        DataSourceHelper.getAccountFavoriteInteractor().getItem(favoriteProduct)
            .flatMap {
                // The favourite's cart product, read from its details by getItem.
                Single.create(SingleOnSubscribe<CartProduct> { emitter -> emitter.onSuccess(it.cartProduct) })
            }.subscribe(FavoriteCartProductObserver(this, favoriteProduct, cartProductWrappers))
    }

    /**
     * Get complete version of CartProduct
     *
     * @param item                complete CartProduct object
     * @param favoriteProduct     for clone favorite
     * @param cartProductWrappers list of cart product wrappers
     */
    fun getCompleteCartproduct(item: CartProduct,
                               favoriteProduct: FavoriteProduct,
                               cartProductWrappers: MutableList<CartProductWrapper>) {
        val completeCartProductObserver = FavoriteCartProductWrapperObserver(this, favoriteProduct,
            cartProductWrappers)
        DataSourceHelper.getOrderModuleInteractor().getCompleteCartProduct(item)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(completeCartProductObserver)
    }

    fun getOrderProductListMap(
        orderProductList: MutableList<CartProductWrapper>,
        orderProductMap: MutableMap<Int, MutableList<CartProductWrapper>>?): MutableMap<Int, MutableList<CartProductWrapper>> {
        setFavOrderProductList(orderProductList)
        // The list passed in is reversed in place, so the caller sees its order flipped; because
        // duplicates are skipped below, the entry kept for a repeated product is the one that was
        // last in the original order.
        Collections.reverse(orderProductList)
        var productToOrder: CartProduct?
        var favwithProd: CartProductWrapper?
        var productsFavored: MutableMap<Int, MutableList<CartProductWrapper>>? =
            orderProductMap

        if (null == productsFavored) {
            productsFavored = HashMap<Int, MutableList<CartProductWrapper>>()
        }

        for (index in 0..orderProductList.size - 1) {
            val orderProduct = orderProductList.get(index)
            val cartProduct = orderProduct.cartProduct

            productToOrder = cartProduct
            favwithProd = CartWrapper.getCartProductWrapper(productToOrder!!)

            //Product code is common but the product which has same product code may have customizations which is different to the original product code
            favwithProd.favoriteId = orderProduct.favoriteId
            favwithProd.favoriteName = orderProduct.favoriteName
            val productCode = favwithProd.cartProduct!!.productCode.toInt()
            // productsFavored is non-null here because a fresh map replaces a null argument just
            // above.
            var favorites: MutableList<CartProductWrapper>? = productsFavored!!.get(productCode)

            if (null == favorites) {
                favorites = ArrayList()
            }

            // Several favorites may share the same product code
            if (indexInProductWithCustomisation(favorites,
                    favwithProd.cartProduct!!) == -1) { // This particular product is not fav add the product
                favorites.add(favwithProd)
                // Re-putting an existing bucket is harmless; for a new bucket this is what stores
                // it in the map.
                productsFavored.put(productCode, favorites)
            }
        }
        return productsFavored
    }

    fun getOrderProductMap(favoriteProductList: MutableList<CartProductWrapper>,
                           listener: McDAsyncListener<MutableMap<Int, MutableList<CartProductWrapper>>>) {
        AsyncTaskInstrumentation.execute(OrderProductMapTask(this, listener), favoriteProductList)
    }

    /**
     * Get favorited product's array index
     *
     * @param favorites     cart product wrapper array list
     * @param cartProductIn cart product
     * @return favorite's index
     */
    private fun indexInProductWithCustomisation(favorites: kotlin.collections.List<CartProductWrapper>,
                                                cartProductIn: CartProduct): Int {
        var cartProduct: CartProduct
        val orderingManager = OrderingManager.getInstance()
        for (i in favorites.indices) {
            cartProduct = favorites[i].cartProduct!!

            // Returns the first equal favorite, or -1 when none match, which is the signal to add
            // it.
            if (orderingManager.isSameProduct(cartProduct, cartProductIn)) {
                return i
            }
        }
        return -1
    }

    /**
     * check if item present in favourites
     */
    fun isItemFavourited(cartProduct: CartProduct): Boolean {
        val favoritesList = getFavItemsByProductCode(cartProduct.product.id.toInt())
        if (AppCoreUtils.isNotEmpty(favoritesList)) {
            for (favorite in favoritesList!!) {
                if (OrderingManager.getInstance().isSameProduct(cartProduct, favorite.cartProduct!!)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Get list of favorited products
     *
     * @param favorite favorites data
     */
    @Synchronized
    fun processAndFetchCartProducts(favorite: Favorite): Single<List<CartProductWrapper>> {
        // fetchCartProductsList only subscribes to asynchronous calls, so the list emitted here
        // can still be empty or partial when onSuccess runs; the observers fill it afterwards.
        return Single.create(SingleOnSubscribe<List<CartProductWrapper>> { emitter ->
            val cartProductWrapperList = ArrayList<CartProductWrapper>()
            if (!ListUtils.isEmpty(favorite.favoriteProducts)) {
                for (favoriteProduct in favorite.favoriteProducts) {
                    fetchCartProductsList(favoriteProduct, cartProductWrapperList)
                }
            }
            emitter.onSuccess(cartProductWrapperList)
        })
    }

    /**
     * Process favourited products list
     */
    fun processFavouriteProductList() {
        val processFavouriteProductObserver = FavoriteProductListObserver(this)
        DataSourceHelper.getAccountFavoriteInteractor()
            .getFavorites(arrayOf("product"), null,
                null, null)
            .subscribeOn(Schedulers.io())
            .flatMap { favorite -> processAndFetchCartProducts(favorite) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(processFavouriteProductObserver)
    }

    /**
     * Remove a favorite product from map without making API call
     *
     * @param favoriteId of product added
     */
    fun removeFavoriteFromLocalMap(favoriteId: String, product: CartProduct) {
        // A missing bucket means nothing to remove, so the method returns without notifying
        // listeners.
        val products: ArrayList<CartProductWrapper> = sFavoritesMappingData.get(
            product.productCode.toInt()) as ArrayList<CartProductWrapper>? ?: return

        // Only the first matching favoriteId is removed; breaking right after remove also keeps
        // the loop from iterating a list it just changed.
        for (item in products) {
            // favoriteId is compared ignoring case.
            if (favoriteId.equals(item.favoriteId, ignoreCase = true)) {
                products.remove(item)
                DataSourceHelper.getAccountFavoriteInteractor().notifyFavoriteChanges()
                break
            }
        }

    }


}
