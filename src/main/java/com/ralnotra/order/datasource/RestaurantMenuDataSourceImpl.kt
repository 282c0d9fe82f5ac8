/*
 * Serves a restaurant's menu, catalog, product and current-order operations, mostly by forwarding
 * to an OrderingManager and returning its RxJava Single or Flowable. A few steps are done locally:
 * wrapping products as McdProduct, sorting them by category display order, sorting subcategories,
 * and choosing a meal dimension. Each method of the class builds an AspectJ join point from a
 * static part kept in the companion and passes it to a matching advice function. The advice runs
 * the matching body function, hands the join point and result to the telemetry manager when one
 * exists, and returns that result. The static parts are filled by initJoinPoints when the
 * companion loads. Every body that needs the manager reads it from the orderingManager field of
 * the instance passed in.
 */
package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.DepositFetcher
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.model.McdMenuCategory
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no state besides orderingManager. The real work sits in companion body functions that are
 * reached only through advice functions, so every call made through this class is reported to
 * telemetry when a manager is present.
 */
class RestaurantMenuDataSourceImpl : RestaurantMenuDataSource {
    /**
     * Public and mutable. Each body function reads impl.orderingManager at call time, so replacing
     * it affects every later call. It defaults to the shared instance from
     * OrderingManager.getInstance().
     */
    @JvmField
    var orderingManager: OrderingManager = OrderingManager.getInstance()

    /**
     * Loads the catalog for a restaurant without outage codes. The body passes null as the outage
     * list to updateMenuItems, while the four-argument overload passes the codes.
     */
    override fun getRestaurantCatalog(restaurantId: Long, isDefaultRestaurant: Boolean, cartOfferBucketList: List<Map<String, *>>): Single<Boolean> {
        return run {
            // Primitive arguments are boxed through Conversions so the join point can carry them
            // as objects. The array order must match the parameter names declared for
            // restaurantCatalogPoint in initJoinPoints, or telemetry pairs names with the wrong
            // values.
            val point = Factory.makeJP(restaurantCatalogPoint, this, this, arrayOf<Any?>(Conversions.longObject(restaurantId), Conversions.booleanObject(isDefaultRestaurant), cartOfferBucketList))
            // The advice returns Any?, so the result is cast back to the declared Single type. The
            // advice returns the body's value unchanged, which is what makes this cast hold.
            getRestaurantCatalogAdvice(this, restaurantId, isDefaultRestaurant, cartOfferBucketList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>
        }
    }

    /**
     * Removes outage product codes from a restaurant's menu through removeMenuItems. The body
     * returns whatever removeMenuItems gives, so the nullable return type comes only from the
     * signature.
     */
    override fun updateOutageProductCodes(restaurantId: Long, outageProductCodes: List<String>): Single<Boolean>? {
        return run {
            // With exactly two arguments, the makeJP overload that takes them separately is used.
            // Methods with three or more arguments pack them into an array instead.
            val point = Factory.makeJP(updateOutageProductCodesPoint, this, this, Conversions.longObject(restaurantId), outageProductCodes)
            updateOutageProductCodesAdvice(this, restaurantId, outageProductCodes, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>?
        }
    }

    /**
     * Loads the catalog and gives outageProductCodes to the same updateMenuItems call as the cart
     * offer bucket list. The codes travel in the last position, after the bucket list.
     */
    override fun getRestaurantCatalog(restaurantId: Long, isDefaultRestaurant: Boolean, outageProductCodes: List<String>, cartOfferBucketList: List<Map<String, *>>): Single<Boolean> {
        return run {
            val point = Factory.makeJP(restaurantCatalogWithOutagesPoint, this, this, arrayOf<Any?>(Conversions.longObject(restaurantId), Conversions.booleanObject(isDefaultRestaurant), outageProductCodes, cartOfferBucketList))
            // Here the cast is applied to the whole run block rather than inside it, which has the
            // same effect.
            getRestaurantCatalogWithOutagesAdvice(this, restaurantId, isDefaultRestaurant, outageProductCodes, cartOfferBucketList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<Boolean>
    }

    /**
     * Fetches the market configuration from getMarketConfiguration.
     */
    override fun getMarketCatalog(): Single<MarketConfiguration> {
        return run {
            // With no arguments, the join point carries only this as both the executing object and
            // the target.
            val point = Factory.makeJP(marketCatalogPoint, this, this)
            getMarketCatalogAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<MarketConfiguration>
    }

    /**
     * The body calls clearMenuCache for restaurantId and returns that Single as is.
     */
    override fun updateRestaurantCatalog(restaurantId: Long): Single<Boolean> {
        return run {
            val point = Factory.makeJP(updateRestaurantCatalogPoint, this, this, Conversions.longObject(restaurantId))
            updateRestaurantCatalogAdvice(this, restaurantId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<Boolean>
    }

    /**
     * Returns the menu types straight from the manager's getMenuTypes.
     */
    override fun getMenuTypes(): Single<List<MenuType>> {
        return run {
            val point = Factory.makeJP(menuTypesPoint, this, this)
            getMenuTypesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<List<MenuType>>
    }

    /**
     * Runs a StorageQuery against stored products. The result is a Flowable, so a subscriber may
     * receive more than one list.
     */
    override fun getProducts(storageQuery: StorageQuery): Flowable<List<Product>> {
        return run {
            val point = Factory.makeJP(productsPoint, this, this, storageQuery)
            getProductsAdvice(this, storageQuery, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Flowable<List<Product>>
    }

    /**
     * Returns the current restaurant id synchronously. A null id passes through the advice and
     * telemetry unchanged.
     */
    override fun getCurrentRestaurant(): Long? {
        return run {
            val point = Factory.makeJP(currentRestaurantPoint, this, this)
            getCurrentRestaurantAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long?
        }
    }

    /**
     * Lists all menu categories, forwarding hideEmptyCategories to getAllMenuCategories.
     */
    override fun getMenuCategories(hideEmptyCategories: Boolean): Single<List<MenuCategory>>? {
        return run {
            val point = Factory.makeJP(menuCategoriesPoint, this, this, Conversions.booleanObject(hideEmptyCategories))
            getMenuCategoriesAdvice(this, hideEmptyCategories, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<List<MenuCategory>>?
    }

    /**
     * Fetches categories of one menu type and maps them to McdMenuCategory with a locale-bound
     * function from RestaurantMenuDataSourceHelper. The four-argument overload also takes a pod
     * type and calls a different manager method.
     */
    override fun getFilteredMenuCategories(menuType: Int, locale: String, shouldHideSubCategories: Boolean): Single<List<McdMenuCategory>> {
        return run {
            // Arguments are boxed in declaration order (menuType, locale,
            // shouldHideSubCategories), matching the names recorded in
            // filteredMenuCategoriesPoint.
            val point = Factory.makeJP(filteredMenuCategoriesPoint, this, this, arrayOf<Any?>(Conversions.intObject(menuType), locale, Conversions.booleanObject(shouldHideSubCategories)))
            getFilteredMenuCategoriesAdvice(this, menuType, locale, shouldHideSubCategories, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<List<McdMenuCategory>>
    }

    /**
     * Returns a category's products wrapped as McdProduct, in the order the manager emits them.
     * Unlike the pod overload, no sorting is applied.
     */
    override fun getListOfMcdProductsForCategory(categoryId: Int): Flowable<List<McdProduct>> {
        return run {
            val point = Factory.makeJP(listOfMcdProductsPoint, this, this, Conversions.intObject(categoryId))
            getListOfMcdProductsForCategoryAdvice(this, categoryId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Flowable<List<McdProduct>>
        }
    }

    /**
     * Comparator used while sorting a category's products. Calling it writes displayOrderNumber
     * into both products as a side effect; see productCategoryComparatorBody.
     */
    fun productCategoryComparator(categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct): Int {
        return run {
            val point = Factory.makeJP(productCategoryComparatorPoint, this, this, arrayOf<Any?>(Conversions.intObject(categoryId), mcdProduct1, mcdProduct2))
            // The advice returns a boxed Integer, which is unboxed here so the comparator yields a
            // primitive int.
            Conversions.intValue(getProductCategoryComparatorAdvice(this, categoryId, mcdProduct1, mcdProduct2, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }
    }

    /**
     * Finds which of the product's category entries belongs to categoryId. Returns null when the
     * product is not listed under that category.
     */
    fun getProductCategory(categoryId: Int, product: Product): ProductCategory? {
        return run {
            val point = Factory.makeJP(productCategoryPoint, this, this, Conversions.intObject(categoryId), product)
            getProductCategoryAdvice(this, categoryId, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ProductCategory?
        }
    }

    /**
     * Fetches one category and sorts its subcategories with RestaurantMenuDataSourceHelper before
     * emitting it.
     */
    override fun getMenuCategoryById(categoryId: Int): Single<MenuCategory>? {
        return run {
            val point = Factory.makeJP(menuCategoryByIdPoint, this, this, Conversions.intObject(categoryId))
            getMenuCategoryByIdAdvice(this, categoryId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<MenuCategory>?
        }
    }

    /**
     * Fetches category details with the second flag fixed to false. Unlike getMenuCategoryById, it
     * applies no subcategory sorting.
     */
    override fun getAnyCategoryById(categoryId: Int): Single<MenuCategory>? {
        return run {
            val point = Factory.makeJP(anyCategoryByIdPoint, this, this, Conversions.intObject(categoryId))
            getAnyCategoryByIdAdvice(this, categoryId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<MenuCategory>?
        }
    }

    /**
     * Fetches a category with hideEmptyCategory forwarded through getMenuCategoryWithOptions, then
     * sorts its subcategories as getMenuCategoryById does.
     */
    override fun getMenuCategoryFilteredById(categoryId: Int, hideEmptyCategory: Boolean): Single<MenuCategory>? {
        return run {
            val point = Factory.makeJP(menuCategoryFilteredByIdPoint, this, this, Conversions.intObject(categoryId), Conversions.booleanObject(hideEmptyCategory))
            getMenuCategoryFilteredByIdAdvice(this, categoryId, hideEmptyCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<MenuCategory>?
        }
    }

    /**
     * Fetches a product by id. A McDException thrown while the Single is being built reaches the
     * caller as a thrown exception, whereas getProductDetails turns it into an error Single.
     */
    override fun getProduct(productId: Int): Single<Product> {
        return run {
            val point = Factory.makeJP(productPoint, this, this, Conversions.intObject(productId))
            getProductAdvice(this, productId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Product>
        }
    }

    /**
     * Returns a new DepositFetcherImplementor on each call. The body never yields null; the
     * nullable type comes from the signature.
     */
    override fun getDepositFetcher(): DepositFetcher? {
        return run {
            val point = Factory.makeJP(depositFetcherPoint, this, this)
            getDepositFetcherAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DepositFetcher?
        }
    }

    /**
     * Chooses one meal product from a set of size dimensions, synchronously. Returns null when no
     * dimension qualifies.
     */
    override fun getDimensionMealProduct(productDimensions: List<ProductDimension>): Product? {
        return run {
            val point = Factory.makeJP(dimensionMealProductPoint, this, this, productDimensions)
            getDimensionMealProductAdvice(this, productDimensions, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
        }
    }

    /**
     * Same lookup as getProduct, but a McDException thrown by fetchProductById is delivered
     * through the returned Single's error path instead of being thrown.
     */
    override fun getProductDetails(productId: Int): Single<Product>? {
        return run {
            val point = Factory.makeJP(productDetailsPoint, this, this, Conversions.intObject(productId))
            getProductDetailsAdvice(this, productId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Product>?
        }
    }

    /**
     * Turns a catalog product into a cart product through addCatalogProduct.
     */
    override fun convertProductToCartProduct(product: Product): Single<CartProduct>? {
        return run {
            val point = Factory.makeJP(convertProductPoint, this, this, product)
            convertProductToCartProductAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<CartProduct>?
        }
    }

    /**
     * Bulk product lookup; the int array is passed to getProductsByIds unchanged.
     */
    override fun getProductsByIds(productIds: IntArray): Single<List<Product>>? {
        return run {
            val point = Factory.makeJP(productsByIdsPoint, this, this, productIds)
            getProductsByIdsAdvice(this, productIds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<Product>>?
        }
    }

    /**
     * Produces the cart product for another dimension through updateProductDimension.
     */
    override fun getCartProductForDimension(cartProduct: CartProduct, productDimension: ProductDimension): Single<CartProduct>? {
        return run {
            val point = Factory.makeJP(cartProductForDimensionPoint, this, this, cartProduct, productDimension)
            getCartProductForDimensionAdvice(this, cartProduct, productDimension, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<CartProduct>?
        }
    }

    /**
     * The body calls deleteCurrentOrder and returns its Single.
     */
    override fun cancelOrder(): Single<Boolean>? {
        return run {
            val point = Factory.makeJP(cancelOrderPoint, this, this)
            cancelOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>?
        }
    }

    /**
     * The body calls deleteCurrentRoaOrder and returns its Single.
     */
    override fun retainBasketForROAReleaseError(): Single<Boolean>? {
        return run {
            val point = Factory.makeJP(retainBasketPoint, this, this)
            retainBasketForROAReleaseErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>?
        }
    }

    /**
     * The body calls completeCurrentOrder and returns its Single.
     */
    override fun completeRoaKitchenOrder(): Single<Boolean>? {
        return run {
            val point = Factory.makeJP(completeRoaKitchenOrderPoint, this, this)
            completeRoaKitchenOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>?
        }
    }

    /**
     * Comparator handed to Collections.sort in sortMcdProductsBody. Each comparison goes through
     * its own join point and then through productCategoryComparator, so sorting n products logs
     * many comparisons.
     */
    fun productComparatorLambda(categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct): Int {
        return run {
            val point = Factory.makeJP(productComparatorLambdaPoint, this, this, arrayOf<Any?>(Conversions.intObject(categoryId), mcdProduct1, mcdProduct2))
            Conversions.intValue(delegateProductComparisonAdvice(this, categoryId, mcdProduct1, mcdProduct2, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }
    }

    /**
     * Wraps and sorts one emitted product list. It is called from the map step in
     * getPodMcdProductsForCategoryBody, once for each list the Flowable emits.
     */
    fun categoryProductsLambda(categoryId: Int, products: List<Product>): List<McdProduct> {
        return run {
            val point = Factory.makeJP(categoryProductsLambdaPoint, this, this, Conversions.intObject(categoryId), products)
            sortMcdProductsAdvice(this, categoryId, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<McdProduct>
        }
    }

    /**
     * Pod-aware variant that forwards menuType, shouldHideSubCategories and podType to
     * getMenuCategories, then maps with the locale like the three-argument overload. Its parameter
     * order differs from that overload, so callers must not swap them.
     */
    override fun getFilteredMenuCategories(shouldHideSubCategories: Boolean, podType: Int, locale: String, menuType: Int): Single<List<McdMenuCategory>> {
        return run {
            val point = Factory.makeJP(filteredMenuCategoriesWithPodPoint, this, this, arrayOf<Any?>(Conversions.booleanObject(shouldHideSubCategories), Conversions.intObject(podType), locale, Conversions.intObject(menuType)))
            getFilteredMenuCategoriesWithPodAdvice(this, shouldHideSubCategories, podType, locale, menuType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        } as Single<List<McdMenuCategory>>
    }

    /**
     * Pod-aware product list: fetches through getProductsInRange and sorts each emitted list by
     * display order within categoryId.
     */
    override fun getListOfMcdProductsForCategory(categoryId: Int, podType: Int): Flowable<List<McdProduct>> {
        return run {
            val point = Factory.makeJP(podMcdProductsPoint, this, this, Conversions.intObject(categoryId), Conversions.intObject(podType))
            getPodMcdProductsForCategoryAdvice(this, categoryId, podType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Flowable<List<McdProduct>>
        }
    }

    /**
     * Holds the static join point parts, private map-step helpers, the advice functions and the
     * body functions. Bodies receive the instance as impl, which lets them reach orderingManager
     * without being members.
     */
    companion object {
        /**
         * Each StaticPart starts null and is set by initJoinPoints. Each field is named after the
         * method whose join point it describes.
         */
        @JvmField var restaurantCatalogPoint: JoinPoint.StaticPart? = null
        @JvmField var updateOutageProductCodesPoint: JoinPoint.StaticPart? = null
        @JvmField var restaurantCatalogWithOutagesPoint: JoinPoint.StaticPart? = null
        @JvmField var marketCatalogPoint: JoinPoint.StaticPart? = null
        @JvmField var updateRestaurantCatalogPoint: JoinPoint.StaticPart? = null
        @JvmField var menuTypesPoint: JoinPoint.StaticPart? = null
        @JvmField var productsPoint: JoinPoint.StaticPart? = null
        @JvmField var currentRestaurantPoint: JoinPoint.StaticPart? = null
        @JvmField var menuCategoriesPoint: JoinPoint.StaticPart? = null
        @JvmField var filteredMenuCategoriesWithPodPoint: JoinPoint.StaticPart? = null
        @JvmField var filteredMenuCategoriesPoint: JoinPoint.StaticPart? = null
        @JvmField var listOfMcdProductsPoint: JoinPoint.StaticPart? = null
        @JvmField var productCategoryComparatorPoint: JoinPoint.StaticPart? = null
        @JvmField var productCategoryPoint: JoinPoint.StaticPart? = null
        @JvmField var menuCategoryByIdPoint: JoinPoint.StaticPart? = null
        @JvmField var anyCategoryByIdPoint: JoinPoint.StaticPart? = null
        @JvmField var menuCategoryFilteredByIdPoint: JoinPoint.StaticPart? = null
        @JvmField var productPoint: JoinPoint.StaticPart? = null
        @JvmField var depositFetcherPoint: JoinPoint.StaticPart? = null
        @JvmField var podMcdProductsPoint: JoinPoint.StaticPart? = null
        @JvmField var dimensionMealProductPoint: JoinPoint.StaticPart? = null
        @JvmField var productDetailsPoint: JoinPoint.StaticPart? = null
        @JvmField var convertProductPoint: JoinPoint.StaticPart? = null
        @JvmField var productsByIdsPoint: JoinPoint.StaticPart? = null
        @JvmField var cartProductForDimensionPoint: JoinPoint.StaticPart? = null
        @JvmField var cancelOrderPoint: JoinPoint.StaticPart? = null
        @JvmField var retainBasketPoint: JoinPoint.StaticPart? = null
        @JvmField var completeRoaKitchenOrderPoint: JoinPoint.StaticPart? = null
        /**
         * These five parts serve the map and sort steps inside the Rx chains and the comparator
         * lambda, rather than interface methods.
         */
        @JvmField var menuCategoryFilteredLambdaPoint: JoinPoint.StaticPart? = null
        @JvmField var menuCategoryByIdLambdaPoint: JoinPoint.StaticPart? = null
        @JvmField var categoryProductsLambdaPoint: JoinPoint.StaticPart? = null
        @JvmField var productComparatorLambdaPoint: JoinPoint.StaticPart? = null
        @JvmField var categoryProductsMapLambdaPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is initialized, so every static part used by the methods is
         * set before an instance method can build a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Public, so it can be called again. Each call replaces every static part with a new
         * object made by a new Factory.
         */
        @JvmStatic
        fun initJoinPoints() {
            // The Factory records the source name and the declaring class, and every static part
            // below is created through it.
            val factory = Factory("RestaurantMenuDataSourceImpl.java", RestaurantMenuDataSourceImpl::class.java)
            // Each signature gives modifiers, method name, declaring type, colon-separated
            // parameter types and names in declaration order, declared exceptions and return type.
            // These strings must be kept in step with the Kotlin signatures above whenever a
            // method changes.
            marketCatalogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMarketCatalog", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "io.reactivex.Single"), 48)
            // The two getRestaurantCatalog overloads differ here only in their parameter lists.
            // restaurantCatalogPoint is the three-parameter form.
            restaurantCatalogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantCatalog", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "long:boolean:java.util.List", "restaurantId:isDefaultRestaurant:cartOfferBucketList", "", "io.reactivex.Single"), 55)
            filteredMenuCategoriesWithPodPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilteredMenuCategories", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "boolean:int:java.lang.String:int", "shouldHideSubCategories:podType:locale:menuType", "", "io.reactivex.Single"), 120)
            listOfMcdProductsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfMcdProductsForCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int", "categoryId", "", "io.reactivex.Flowable"), 131)
            productCategoryComparatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "productCategoryComparator", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:com.ralnotra.order.model.McdProduct:com.ralnotra.order.model.McdProduct", "categoryId:mcdProduct1:mcdProduct2", "", "int"), 145)
            productCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProductCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "categoryId:product", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory"), 160)
            podMcdProductsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListOfMcdProductsForCategory", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:int", "categoryId:podType", "", "io.reactivex.Flowable"), 178)
            dimensionMealProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionMealProduct", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "java.util.List", "productDimensions", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"), 197)
            productDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductDetails", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int", "productId", "", "io.reactivex.Single"), 236)
            convertProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertProductToCartProduct", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "io.reactivex.Single"), 247)
            // "[I" is the JVM type name for an int array, matching the IntArray parameter of
            // getProductsByIds.
            productsByIdsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsByIds", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "[I", "productIds", "", "io.reactivex.Single"), 254)
            cartProductForDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProductForDimension", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension", "cartProduct:productDimension", "", "io.reactivex.Single"), 260)
            // restaurantCatalogWithOutagesPoint is the four-parameter form, with
            // outageProductCodes placed before cartOfferBucketList.
            restaurantCatalogWithOutagesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRestaurantCatalog", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "long:boolean:java.util.List:java.util.List", "restaurantId:isDefaultRestaurant:outageProductCodes:cartOfferBucketList", "", "io.reactivex.Single"), 64)
            cancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOrder", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "io.reactivex.Single"), 265)
            retainBasketPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "retainBasketForROAReleaseError", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "io.reactivex.Single"), 270)
            completeRoaKitchenOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completeRoaKitchenOrder", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "io.reactivex.Single"), 275)
            menuCategoryByIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategoryById", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int", "categoryId", "", "io.reactivex.Single"), 280)
            anyCategoryByIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnyCategoryById", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int", "categoryId", "", "io.reactivex.Single"), 290)
            menuCategoryFilteredByIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategoryFilteredById", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:boolean", "categoryId:hideEmptyCategory", "", "io.reactivex.Single"), 296)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearCacheForRecentOrders", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "void"), 306)
            productPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProduct", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int", "productId", "", "io.reactivex.Single"), 312)
            depositFetcherPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDepositFetcher", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "com.ralnotra.order.interfaces.DepositFetcher"), 317)
            // The map-step signatures declare java.lang.Exception and take the mapped value as
            // their single parameter.
            menuCategoryFilteredLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$getMenuCategoryFilteredById\$4", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "menuCategory", "java.lang.Exception", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory"), 298)
            updateRestaurantCatalogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRestaurantCatalog", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "long", "restaurantId", "", "io.reactivex.Single"), 72)
            menuCategoryByIdLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$getMenuCategoryById\$3", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory", "menuCategory", "java.lang.Exception", "com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory"), 282)
            categoryProductsLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$getListOfMcdProductsForCategory\$2", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:java.util.List", "categoryId:products", "java.lang.Exception", "java.util.List"), 180)
            // Records categoryId and both products, matching the array that
            // productComparatorLambda passes to makeJP.
            productComparatorLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$null\$1", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:com.ralnotra.order.model.McdProduct:com.ralnotra.order.model.McdProduct", "categoryId:mcdProduct1:mcdProduct2", "", "int"), 186)
            categoryProductsMapLambdaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$getListOfMcdProductsForCategory\$0", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "java.util.List", "products", "java.lang.Exception", "java.util.List"), 133)
            menuTypesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuTypes", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "io.reactivex.Single"), 78)
            productsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProducts", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "com.ralnotra.androidsdk.core.persistence.factory.StorageQuery", "storageQuery", "", "io.reactivex.Flowable"), 84)
            currentRestaurantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRestaurant", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "", "", "", "java.lang.Long"), 89)
            menuCategoriesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuCategories", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "boolean", "hideEmptyCategories", "", "io.reactivex.Single"), 94)
            updateOutageProductCodesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOutageProductCodes", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "long:java.util.List", "restaurantId:outageProductCodes", "", "io.reactivex.Single"), 100)
            // filteredMenuCategoriesPoint is the three-parameter form. Its order (menuType,
            // locale, shouldHideSubCategories) differs from the pod overload recorded in
            // filteredMenuCategoriesWithPodPoint.
            filteredMenuCategoriesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilteredMenuCategories", "com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl", "int:java.lang.String:boolean", "menuType:locale:shouldHideSubCategories", "", "io.reactivex.Single"), 108)
        }

        /**
         * Map step for getMenuCategoryFilteredById. Being static, it passes null as this and
         * target. It returns its own argument, so downstream receives the same MenuCategory object
         * the manager emitted.
         */
        private fun menuCategoryFilteredLambda(menuCategory: MenuCategory): MenuCategory {
            val point = Factory.makeJP(menuCategoryFilteredLambdaPoint, null, null, menuCategory)
            applyHelperToMenuCategoryFilteredAdvice(menuCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return menuCategory
        }

        /**
         * Map step for getMenuCategoryById, with the same shape as menuCategoryFilteredLambda but
         * reported under its own static part.
         */
        private fun menuCategoryByIdLambda(menuCategory: MenuCategory): MenuCategory {
            val point = Factory.makeJP(menuCategoryByIdLambdaPoint, null, null, menuCategory)
            applyHelperToMenuCategoryAdvice(menuCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return menuCategory
        }

        /**
         * Map step for the unsorted product list: each emitted List<Product> becomes a new
         * List<McdProduct> of the same size and order.
         */
        private fun categoryProductsMapLambda(products: List<Product>): List<McdProduct> {
            val point = Factory.makeJP(categoryProductsMapLambdaPoint, null, null, products)
            return toMcdProductsAdvice(products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<McdProduct>
        }

        /**
         * Every advice below follows this shape. The body runs first, so an exception thrown while
         * building the result propagates before anything is logged. Telemetry then receives the
         * join point and the returned object itself (here the Single), not the value it later
         * emits.
         */
        @JvmStatic
        fun getMenuTypesAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val single = getMenuTypesBody(impl, joinPoint)
            // The telemetry manager may be absent, in which case the result is returned without
            // logging.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are passed as zero in every advice in this companion.
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun retainBasketForROAReleaseErrorAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from deleteCurrentRoaOrder before anyone has subscribed to it.
            val single = retainBasketForROAReleaseErrorBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getCurrentRestaurantAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // A null restaurant id is logged as null and returned as is.
            val restaurantId = getCurrentRestaurantBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, restaurantId)
            }
            return restaurantId
        }

        @JvmStatic
        fun getDepositFetcherAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the newly created fetcher instance, which differs on every call.
            val fetcher = getDepositFetcherBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, fetcher)
            }
            return fetcher
        }

        @JvmStatic
        fun getMarketCatalogAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The market configuration Single is logged unsubscribed, so fetch failures surface
            // only to its subscriber.
            val single = getMarketCatalogBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getMenuCategoryByIdAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single whose emissions pass through menuCategoryByIdLambda, so the sorting
            // step is logged separately when it runs.
            val single = getMenuCategoryByIdBody(impl, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getProductDetailsAdvice(impl: RestaurantMenuDataSourceImpl, productId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Because the body catches McDException, a failed lookup still reaches telemetry here
            // as an error Single instead of skipping the log.
            val single = getProductDetailsBody(impl, productId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getProductAdvice(impl: RestaurantMenuDataSourceImpl, productId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Unlike getProductDetailsAdvice, a McDException thrown by the body leaves this advice
            // before anything is logged.
            val single = getProductBody(impl, productId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getProductCategoryComparatorAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The comparison result is boxed so it can be logged and returned as Any?. The caller
            // unboxes it again.
            val result = Conversions.intObject(productCategoryComparatorBody(impl, categoryId, mcdProduct1, mcdProduct2, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun completeRoaKitchenOrderAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from completeCurrentOrder.
            val single = completeRoaKitchenOrderBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getListOfMcdProductsForCategoryAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Flowable once, when it is created. Each list it later emits is logged
            // separately by toMcdProductsAdvice.
            val flowable = getListOfMcdProductsForCategoryBody(impl, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, flowable)
            }
            return flowable
        }

        @JvmStatic
        fun applyHelperToMenuCategoryFilteredAdvice(menuCategory: MenuCategory, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's return value is not used. The advice logs and returns the category it was
            // given, which is the same reference the body returns.
            applyHelperToMenuCategoryFilteredBody(menuCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, menuCategory)
            }
            return menuCategory
        }

        @JvmStatic
        fun cancelOrderAdvice(impl: RestaurantMenuDataSourceImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from deleteCurrentOrder.
            val single = cancelOrderBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun convertProductToCartProductAdvice(impl: RestaurantMenuDataSourceImpl, product: Product, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from addCatalogProduct.
            val single = convertProductToCartProductBody(impl, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getAnyCategoryByIdAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the category details Single, requested with the flag fixed to false.
            val single = getAnyCategoryByIdBody(impl, categoryId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getCartProductForDimensionAdvice(impl: RestaurantMenuDataSourceImpl, cartProduct: CartProduct, productDimension: ProductDimension, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from updateProductDimension.
            val single = getCartProductForDimensionBody(impl, cartProduct, productDimension, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getDimensionMealProductAdvice(impl: RestaurantMenuDataSourceImpl, productDimensions: List<ProductDimension>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the chosen product, or null when no dimension qualified.
            val product = getDimensionMealProductBody(impl, productDimensions, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, product)
            }
            return product
        }

        @JvmStatic
        fun getFilteredMenuCategoriesAdvice(impl: RestaurantMenuDataSourceImpl, menuType: Int, locale: String, shouldHideSubCategories: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the mapped Single; the locale mapping itself is not logged separately.
            val single = getFilteredMenuCategoriesBody(impl, menuType, locale, shouldHideSubCategories, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getFilteredMenuCategoriesWithPodAdvice(impl: RestaurantMenuDataSourceImpl, shouldHideSubCategories: Boolean, podType: Int, locale: String, menuType: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same as getFilteredMenuCategoriesAdvice, for the pod-aware fetch.
            val single = getFilteredMenuCategoriesWithPodBody(impl, shouldHideSubCategories, podType, locale, menuType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getPodMcdProductsForCategoryAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, podType: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Thanks to the body's catch, a synchronous McDException still arrives here as an
            // error Flowable and is logged.
            val flowable = getPodMcdProductsForCategoryBody(impl, categoryId, podType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, flowable)
            }
            return flowable
        }

        @JvmStatic
        fun getMenuCategoriesAdvice(impl: RestaurantMenuDataSourceImpl, hideEmptyCategories: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from getAllMenuCategories.
            val single = getMenuCategoriesBody(impl, hideEmptyCategories, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getMenuCategoryFilteredByIdAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, hideEmptyCategory: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single whose emissions pass through menuCategoryFilteredLambda.
            val single = getMenuCategoryFilteredByIdBody(impl, categoryId, hideEmptyCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getProductCategoryAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, product: Product, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reached twice per comparison during sorting, so each category lookup is logged.
            val category = getProductCategoryBody(impl, categoryId, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, category)
            }
            return category
        }

        @JvmStatic
        fun getProductsByIdsAdvice(impl: RestaurantMenuDataSourceImpl, productIds: IntArray, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from getProductsByIds.
            val single = getProductsByIdsBody(impl, productIds, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getProductsAdvice(impl: RestaurantMenuDataSourceImpl, storageQuery: StorageQuery, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Flowable from queryProducts once, not each emitted list.
            val flowable = getProductsBody(impl, storageQuery, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, flowable)
            }
            return flowable
        }

        @JvmStatic
        fun getRestaurantCatalogAdvice(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, isDefaultRestaurant: Boolean, cartOfferBucketList: List<Map<String, *>>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from the catalog update sent with a null outage list.
            val single = getRestaurantCatalogBody(impl, restaurantId, isDefaultRestaurant, cartOfferBucketList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getRestaurantCatalogWithOutagesAdvice(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, isDefaultRestaurant: Boolean, outageProductCodes: List<String>, cartOfferBucketList: List<Map<String, *>>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from the catalog update sent with outage codes.
            val single = getRestaurantCatalogWithOutagesBody(impl, restaurantId, isDefaultRestaurant, outageProductCodes, cartOfferBucketList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun toMcdProductsAdvice(products: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs inside the map step, so a new converted list is logged for each emission of the
            // category Flowable.
            val mcdProducts = toMcdProductsBody(products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, mcdProducts)
            }
            return mcdProducts
        }

        @JvmStatic
        fun sortMcdProductsAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, products: List<Product>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs inside the pod Flowable's map step, logging each sorted list after
            // Collections.sort has finished.
            val mcdProducts = sortMcdProductsBody(impl, categoryId, products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, mcdProducts)
            }
            return mcdProducts
        }

        @JvmStatic
        fun applyHelperToMenuCategoryAdvice(menuCategory: MenuCategory, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as applyHelperToMenuCategoryFilteredAdvice: logs and returns the
            // argument, not the body's return value.
            applyHelperToMenuCategoryBody(menuCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, menuCategory)
            }
            return menuCategory
        }

        @JvmStatic
        fun delegateProductComparisonAdvice(impl: RestaurantMenuDataSourceImpl, categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed like getProductCategoryComparatorAdvice and reached once per comparison made
            // by Collections.sort.
            val result = Conversions.intObject(delegateProductComparisonBody(impl, categoryId, mcdProduct1, mcdProduct2, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updateOutageProductCodesAdvice(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, outageProductCodes: List<String>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from removeMenuItems.
            val single = updateOutageProductCodesBody(impl, restaurantId, outageProductCodes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun updateRestaurantCatalogAdvice(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the Single from clearMenuCache.
            val single = updateRestaurantCatalogBody(impl, restaurantId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getMenuTypesBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Single<List<MenuType>> {
            // Straight delegation to getMenuTypes.
            return impl.orderingManager.getMenuTypes()
        }

        @JvmStatic
        fun retainBasketForROAReleaseErrorBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Single<Boolean> {
            // The manager call here is deleteCurrentRoaOrder, not deleteCurrentOrder.
            return impl.orderingManager.deleteCurrentRoaOrder()
        }

        @JvmStatic
        fun getCurrentRestaurantBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Long? {
            // Returns the manager's current restaurant id, which may be null.
            return impl.orderingManager.getCurrentRestaurant()
        }

        @JvmStatic
        fun getProductDetailsBody(impl: RestaurantMenuDataSourceImpl, productId: Int, point: JoinPoint): Single<Product> {
            // fetchProductById may throw McDException while building the Single. Catching it here
            // turns the throw into Single.error, so subscribers see it through onError.
            return try {
                impl.orderingManager.fetchProductById(productId)
            } catch (e: McDException) {
                Single.error(e)
            }
        }

        @JvmStatic
        fun getMarketCatalogBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Single<MarketConfiguration> {
            // Returns getMarketConfiguration's Single unchanged.
            return impl.orderingManager.getMarketConfiguration()
        }

        @JvmStatic
        fun getListOfMcdProductsForCategoryBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint): Flowable<List<McdProduct>> {
            // The lambda runs for every list the Flowable emits and goes through
            // categoryProductsMapLambda, so each conversion is reported to telemetry.
            return impl.orderingManager.getProductsByCategory(categoryId).map { products -> categoryProductsMapLambda(products) }
        }

        @JvmStatic
        fun getMenuCategoryByIdBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint): Single<MenuCategory> {
            // Each emitted category passes through menuCategoryByIdLambda, which sorts its
            // subcategories before the category reaches the subscriber.
            return impl.orderingManager.getMenuCategoryById(categoryId).map { category -> menuCategoryByIdLambda(category) }
        }

        @JvmStatic
        fun getProductBody(impl: RestaurantMenuDataSourceImpl, productId: Int, point: JoinPoint): Single<Product> {
            // No catch here, so a McDException thrown by fetchProductById leaves getProduct as an
            // exception.
            return impl.orderingManager.fetchProductById(productId)
        }

        @JvmStatic
        fun getDepositFetcherBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): DepositFetcher {
            // Uses nothing from impl. Each call makes a fresh instance, so callers do not share
            // fetcher state.
            return DepositFetcherImplementor()
        }

        @JvmStatic
        fun completeRoaKitchenOrderBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Single<Boolean> {
            return impl.orderingManager.completeCurrentOrder()
        }

        @JvmStatic
        fun applyHelperToMenuCategoryFilteredBody(menuCategory: MenuCategory, point: JoinPoint): MenuCategory {
            // A new helper is created for each category. sortSubcategories works on the passed
            // category, and the same reference is returned.
            RestaurantMenuDataSourceHelper().sortSubcategories(menuCategory)
            return menuCategory
        }

        // Orders products by the display order of their entry in the given category
        @JvmStatic
        fun productCategoryComparatorBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct, point: JoinPoint): Int {
            // Each lookup scans that product's categories list. When a product has no entry for
            // categoryId, its displayOrderNumber keeps whatever value it already held.
            val firstCategory = impl.getProductCategory(categoryId, mcdProduct1.product)
            val secondCategory = impl.getProductCategory(categoryId, mcdProduct2.product)
            // Writing displayOrderNumber changes the McdProduct in place, so after a sort each
            // product carries its display order for this category.
            if (firstCategory != null) {
                mcdProduct1.displayOrderNumber = firstCategory.displayOrder
            }
            if (secondCategory != null) {
                mcdProduct2.displayOrderNumber = secondCategory.displayOrder
            }
            // Integer.compare avoids the overflow that subtracting two ints could cause. Example:
            // display orders 3 and 1 give 1, so the second product sorts first; equal orders give
            // 0.
            return Integer.compare(mcdProduct1.displayOrderNumber, mcdProduct2.displayOrderNumber)
        }

        @JvmStatic
        fun getRestaurantCatalogBody(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, isDefaultRestaurant: Boolean, cartOfferBucketList: List<Map<String, *>>, point: JoinPoint): Single<Boolean> {
            // Null in the last position means no outage codes are sent with this catalog update.
            return impl.orderingManager.updateMenuItems(restaurantId, isDefaultRestaurant, cartOfferBucketList, null)
        }

        @JvmStatic
        fun getRestaurantCatalogWithOutagesBody(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, isDefaultRestaurant: Boolean, outageProductCodes: List<String>, cartOfferBucketList: List<Map<String, *>>, point: JoinPoint): Single<Boolean> {
            // Same call as getRestaurantCatalogBody, except that the outage list is passed instead
            // of null.
            return impl.orderingManager.updateMenuItems(restaurantId, isDefaultRestaurant, cartOfferBucketList, outageProductCodes)
        }

        @JvmStatic
        fun updateRestaurantCatalogBody(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, point: JoinPoint): Single<Boolean> {
            // Returns clearMenuCache's Single unchanged for the given restaurant.
            return impl.orderingManager.clearMenuCache(restaurantId)
        }

        @JvmStatic
        fun getProductsBody(impl: RestaurantMenuDataSourceImpl, storageQuery: StorageQuery, point: JoinPoint): Flowable<List<Product>> {
            // Returns queryProducts' Flowable as is, so its emission behaviour is the manager's.
            return impl.orderingManager.queryProducts(storageQuery)
        }

        @JvmStatic
        fun getMenuCategoriesBody(impl: RestaurantMenuDataSourceImpl, hideEmptyCategories: Boolean, point: JoinPoint): Single<List<MenuCategory>> {
            // Returns getAllMenuCategories' Single with the hide flag forwarded.
            return impl.orderingManager.getAllMenuCategories(hideEmptyCategories)
        }

        @JvmStatic
        fun updateOutageProductCodesBody(impl: RestaurantMenuDataSourceImpl, restaurantId: Long, outageProductCodes: List<String>, point: JoinPoint): Single<Boolean> {
            // removeMenuItems takes the restaurant id and the outage codes in that order.
            return impl.orderingManager.removeMenuItems(restaurantId, outageProductCodes)
        }

        @JvmStatic
        fun getFilteredMenuCategoriesBody(impl: RestaurantMenuDataSourceImpl, menuType: Int, locale: String, shouldHideSubCategories: Boolean, point: JoinPoint): Single<List<McdMenuCategory>> {
            // A new helper is made per call. Its mappingFunction is bound to locale and applied
            // once to the list the Single emits.
            val helper = RestaurantMenuDataSourceHelper()
            // getMenuCategoriesByType receives menuType and the hide flag, and the resulting list
            // is turned into McdMenuCategory objects by the helper.
            return impl.orderingManager.getMenuCategoriesByType(menuType, shouldHideSubCategories).map(helper.mappingFunction(locale))
        }

        @JvmStatic
        fun getFilteredMenuCategoriesWithPodBody(impl: RestaurantMenuDataSourceImpl, shouldHideSubCategories: Boolean, podType: Int, locale: String, menuType: Int, point: JoinPoint): Single<List<McdMenuCategory>> {
            val helper = RestaurantMenuDataSourceHelper()
            // getMenuCategories additionally receives podType as its third argument, which is the
            // only difference in the fetch from getFilteredMenuCategoriesBody.
            return impl.orderingManager.getMenuCategories(menuType, shouldHideSubCategories, podType).map(helper.mappingFunction(locale))
        }

        @JvmStatic
        fun toMcdProductsBody(products: List<Product>, point: JoinPoint): List<McdProduct> {
            // Capacity is preset to the input size. Input order is kept and an empty list gives an
            // empty list; no sorting happens here.
            val mcdProducts: MutableList<McdProduct> = ArrayList(products.size)
            for (product in products) {
                mcdProducts.add(McdProduct(product))
            }
            return mcdProducts
        }

        @JvmStatic
        fun getProductCategoryBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, product: Product, point: JoinPoint): ProductCategory? {
            // Returns the first entry whose displayCategoryID equals categoryId, so if a product
            // lists the same category twice the earlier entry wins. No match gives null.
            for (category in product.categories) {
                if (category.displayCategoryID == categoryId) {
                    return category
                }
            }
            return null
        }

        @JvmStatic
        fun getPodMcdProductsForCategoryBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, podType: Int, point: JoinPoint): Flowable<List<McdProduct>> {
            // Catches a McDException thrown while getProductsInRange builds the Flowable and
            // returns it as Flowable.error. Errors raised later inside the stream are not affected
            // by this catch.
            return try {
                // The map goes through impl.categoryProductsLambda rather than straight to
                // sortMcdProductsBody, so the sort of each emitted list is reported to telemetry.
                impl.orderingManager.getProductsInRange(categoryId, podType).map { products -> impl.categoryProductsLambda(categoryId, products) }
            } catch (e: McDException) {
                Flowable.error(e)
            }
        }

        @JvmStatic
        fun sortMcdProductsBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, products: List<Product>, point: JoinPoint): List<McdProduct> {
            // Each product is wrapped first so the comparator can store display orders on the
            // McdProduct objects.
            val mcdProducts: MutableList<McdProduct> = ArrayList(products.size)
            for (product in products) {
                mcdProducts.add(McdProduct(product))
            }
            // Collections.sort is stable, so products with equal display order keep the order the
            // manager returned them in. With a telemetry manager present, each comparison logs
            // four entries: the comparator lambda, productCategoryComparator and two
            // getProductCategory lookups. Example: display orders 2, 0, 1 come out as 0, 1, 2.
            Collections.sort(mcdProducts) { mcdProduct1, mcdProduct2 -> impl.productComparatorLambda(categoryId, mcdProduct1, mcdProduct2) }
            return mcdProducts
        }

        @JvmStatic
        fun delegateProductComparisonBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, mcdProduct1: McdProduct, mcdProduct2: McdProduct, point: JoinPoint): Int {
            // Goes through the public comparator so the comparison is also reported under
            // productCategoryComparatorPoint.
            return impl.productCategoryComparator(categoryId, mcdProduct1, mcdProduct2)
        }

        // Picks the meal product to show among the size dimensions, honouring the default meal size setting
        @JvmStatic
        fun getDimensionMealProductBody(impl: RestaurantMenuDataSourceImpl, productDimensions: List<ProductDimension>, point: JoinPoint): Product? {
            // The copy keeps the caller's list unchanged by sortBySizeCode. The loops below scan
            // the copy in its sorted order, so which dimension matches first depends on that sort.
            val dimensions: MutableList<ProductDimension> = ArrayList(productDimensions)
            OrderHelperExtended.sortBySizeCode(dimensions)
            // The setting is read twice; the first read guards against null before the
            // case-insensitive comparison with "2".
            if (AppCoreUtils.showDefaultMealSizeCode() != null
                    && AppCoreUtils.showDefaultMealSizeCode().equals("2", ignoreCase = true)) {
                // With fewer than four dimensions, the first shown meal in sorted order wins. With
                // four or more, only a shown meal whose sizeCodeId is 2 qualifies. Example: three
                // shown meals give the first one; five dimensions where none has sizeCodeId 2 give
                // null.
                if (dimensions.size < 4) {
                    for (dimension in dimensions) {
                        // A dimension qualifies only with a non-null product of type MEAL that is
                        // shown to the customer.
                        if (dimension.product != null && dimension.product.productType == Product.Type.MEAL && dimension.isShowSizeToCustomer) {
                            return dimension.product
                        }
                    }
                } else {
                    // Same test as the short-list branch, plus the sizeCodeId check, so a longer
                    // list can yield null even when shown meals exist.
                    for (dimension in dimensions) {
                        if (dimension.product != null && dimension.product.productType == Product.Type.MEAL && dimension.isShowSizeToCustomer
                                && dimension.sizeCodeId == 2) {
                            return dimension.product
                        }
                    }
                }
            } else {
                // When the setting is null or any value other than "2", the dimension count and
                // sizeCodeId are ignored and the first shown meal in sorted order is returned.
                for (dimension in dimensions) {
                    // Like the other branch, this skips dimensions whose product is null before
                    // reading its type.
                    if (dimension.isShowSizeToCustomer && dimension.product != null
                            && dimension.product.productType == Product.Type.MEAL) {
                        return dimension.product
                    }
                }
            }
            // Reached when no dimension matches, including when the input list is empty.
            return null
        }

        @JvmStatic
        fun convertProductToCartProductBody(impl: RestaurantMenuDataSourceImpl, product: Product, point: JoinPoint): Single<CartProduct> {
            // Returns addCatalogProduct's Single unchanged.
            return impl.orderingManager.addCatalogProduct(product)
        }

        @JvmStatic
        fun getProductsByIdsBody(impl: RestaurantMenuDataSourceImpl, productIds: IntArray, point: JoinPoint): Single<List<Product>> {
            // Returns getProductsByIds' Single for the whole array in one call.
            return impl.orderingManager.getProductsByIds(productIds)
        }

        @JvmStatic
        fun getCartProductForDimensionBody(impl: RestaurantMenuDataSourceImpl, cartProduct: CartProduct, productDimension: ProductDimension, point: JoinPoint): Single<CartProduct> {
            // updateProductDimension takes the existing cart product and the target dimension.
            return impl.orderingManager.updateProductDimension(cartProduct, productDimension)
        }

        @JvmStatic
        fun cancelOrderBody(impl: RestaurantMenuDataSourceImpl, point: JoinPoint): Single<Boolean> {
            // cancelOrder calls deleteCurrentOrder, while retainBasketForROAReleaseError calls
            // deleteCurrentRoaOrder.
            return impl.orderingManager.deleteCurrentOrder()
        }

        @JvmStatic
        fun applyHelperToMenuCategoryBody(menuCategory: MenuCategory, point: JoinPoint): MenuCategory {
            // Same steps as applyHelperToMenuCategoryFilteredBody. The two are kept separate so
            // each map step is reported under its own join point.
            RestaurantMenuDataSourceHelper().sortSubcategories(menuCategory)
            return menuCategory
        }

        @JvmStatic
        fun getAnyCategoryByIdBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, point: JoinPoint): Single<MenuCategory> {
            // The second argument is fixed to false here. getMenuCategoryFilteredByIdBody instead
            // forwards the caller's flag to a different manager method.
            return impl.orderingManager.getMenuCategoryDetails(categoryId, false)
        }

        @JvmStatic
        fun getMenuCategoryFilteredByIdBody(impl: RestaurantMenuDataSourceImpl, categoryId: Int, hideEmptyCategory: Boolean, point: JoinPoint): Single<MenuCategory> {
            // Each emitted category has its subcategories sorted through
            // menuCategoryFilteredLambda before reaching the subscriber.
            return impl.orderingManager.getMenuCategoryWithOptions(categoryId, hideEmptyCategory).map { category -> menuCategoryFilteredLambda(category) }
        }
    }
}
