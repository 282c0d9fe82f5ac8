/*
 * Declares how the ordering module reaches the SDK menu storage: loading or refreshing a
 * restaurant's catalog, reading menu types, categories and products, turning catalog products into
 * cart products, and a few pending-order actions. Results come as RxJava Single or Flowable. Many
 * methods return a nullable Single, so callers must null-check the result before subscribing.
 * Overloads differ only by the extra inputs they take, such as outage product codes or a pod type.
 */
package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.order.interfaces.DepositFetcher
import com.ralnotra.order.model.McdProduct
import com.ralnotra.plpredesign.model.McdMenuCategory
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The ordering module's access to the restaurant's menu in the ordering SDK: catalog loading,
 * menu types and categories, products and their cart forms.
 */
interface RestaurantMenuDataSource {

    /**
     * This overload takes no outage product codes, while the four-argument overload below takes
     * them as well.
     */
    fun getRestaurantCatalog(restaurantId: Long, isDefaultRestaurant: Boolean, cartOfferBucketList: List<Map<String, *>>): Single<Boolean>

    /**
     * The result is nullable, so a caller must check for null before subscribing.
     */
    fun updateOutageProductCodes(restaurantId: Long, outageProductCodes: List<String>): Single<Boolean>?

    fun getRestaurantCatalog(restaurantId: Long, isDefaultRestaurant: Boolean, outageProductCodes: List<String>, cartOfferBucketList: List<Map<String, *>>): Single<Boolean>

    /**
     * Takes no restaurant id, unlike the restaurant catalog calls around it.
     */
    fun getMarketCatalog(): Single<MarketConfiguration>

    /**
     * Takes only the restaurant id, without the default-restaurant flag, outage codes or offer
     * buckets that getRestaurantCatalog takes.
     */
    fun updateRestaurantCatalog(restaurantId: Long): Single<Boolean>

    fun getMenuTypes(): Single<List<MenuType>>

    /**
     * The SDK StorageQuery selects the products, and the Flowable may emit more than one list over
     * its life.
     */
    fun getProducts(storageQuery: StorageQuery): Flowable<List<Product>>

    /**
     * Null is a possible answer, so callers must handle there being no restaurant id.
     */
    fun getCurrentRestaurant(): Long?

    fun getMenuCategories(hideEmptyCategories: Boolean): Single<List<MenuCategory>>?

    fun getFilteredMenuCategories(menuType: Int, locale: String, shouldHideSubCategories: Boolean): Single<List<McdMenuCategory>>

    /**
     * The overload at the end also takes a pod type.
     */
    fun getListOfMcdProductsForCategory(categoryId: Int): Flowable<List<McdProduct>>

    /**
     * This is one of three nullable lookups by category id, and of these only
     * getMenuCategoryFilteredById takes a flag for hiding empty categories.
     */
    fun getMenuCategoryById(categoryId: Int): Single<MenuCategory>?

    fun getAnyCategoryById(categoryId: Int): Single<MenuCategory>?

    fun getMenuCategoryFilteredById(categoryId: Int, hideEmptyCategory: Boolean): Single<MenuCategory>?

    fun getProduct(productId: Int): Single<Product>

    /**
     * Nullable, so callers must cope with there being no DepositFetcher.
     */
    fun getDepositFetcher(): DepositFetcher?

    fun getDimensionMealProduct(productDimensions: List<ProductDimension>): Product?

    fun getProductDetails(productId: Int): Single<Product>?

    fun convertProductToCartProduct(product: Product): Single<CartProduct>?

    fun getProductsByIds(productIds: IntArray): Single<List<Product>>?

    fun getCartProductForDimension(cartProduct: CartProduct, productDimension: ProductDimension): Single<CartProduct>?

    fun cancelOrder(): Single<Boolean>?

    fun retainBasketForROAReleaseError(): Single<Boolean>?

    fun completeRoaKitchenOrder(): Single<Boolean>?

    fun getFilteredMenuCategories(shouldHideSubCategories: Boolean, podType: Int, locale: String, menuType: Int): Single<List<McdMenuCategory>>

    /**
     * Like the one-argument overload, plus a podType that matches the podType parameter of the
     * second getFilteredMenuCategories.
     */
    fun getListOfMcdProductsForCategory(categoryId: Int, podType: Int): Flowable<List<McdProduct>>
}
