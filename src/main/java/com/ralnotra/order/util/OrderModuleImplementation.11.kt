package com.ralnotra.order.util

import android.app.Activity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.jetbrains.annotations.NonNls

open class OrderModuleImplementation : OrderModuleInteractor() {

    companion object {
        /**
         * Each intercepted method reads its own static part from these fields when it builds its
         * join point. Pointing a method at another method's field makes its telemetry report the
         * wrong signature.
         */
        @JvmField
        var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_133`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_144`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_146`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_153`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_155`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_158`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_159`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_164`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_166`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_169`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_173`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_175`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_176`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_178`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_180`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_184`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_188`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_192`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_198`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_200`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_94`: JoinPoint.StaticPart? = null

        @JvmStatic
        fun updateRestaurantCatalog_aroundBody144(implementation: OrderModuleImplementation?, restaurantId: Long,
                                                  point: JoinPoint?): Single<*> {
            // A new data source is built on every call, so nothing is cached between catalog
            // updates. The implementation and point arguments are not used.
            return RestaurantMenuDataSourceImpl().updateRestaurantCatalog(restaurantId)
        }

        // Runs the method body, then reports the call to telemetry when a manager is available.
        @JvmStatic
        fun `updateRestaurantCatalog_aroundBody145$advice`(implementation: OrderModuleImplementation?,
                                                            restaurantId: Long, point: JoinPoint?,
                                                            logging: AspectLogging?,
                                                            joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before anything is logged. Only the returned Single reaches
            // logExecution, and it is not subscribed here, so the log covers creating the stream,
            // not its outcome. The two 0L values mean no timing is passed.
            val single = updateRestaurantCatalog_aroundBody144(implementation, restaurantId, joinPoint)
            // If no telemetry manager is available, logging is skipped and the Single is still
            // returned unchanged. Telemetry is never allowed to stop the call.
            val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun validateCart_aroundBody424(implementation: OrderModuleImplementation, point: JoinPoint?): Single<*> {
            // Operation mode, price type, TP-order flag and options are read when the Single is
            // built, not when it is subscribed. A later change to them does not affect a Single
            // that was already returned.
            return OrderDataSourceConnector().validateCartWithOptions(implementation.getOperationMode(),
                implementation.getPriceType(), OrderHelperExtended.getIsTpOrder(), 0, implementation.getOptions())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Same pattern as the catalog advice: the body runs first, then the unsubscribed Single is
         * logged with zero timings.
         */
        @JvmStatic
        fun `validateCart_aroundBody425$advice`(implementation: OrderModuleImplementation, point: JoinPoint?,
                                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = validateCart_aroundBody424(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, single)
            return single
        }
    }

    override fun addNoBagProductToCart(product: CartProduct): Single<Boolean> {
        // This cast holds because the AspectJ runtime's join point implementation also implements
        // ProceedingJoinPoint. Every wrapper below relies on the same cast.
        val point = Factory.makeJP(`ajc$tjp_107`, this, this, product)
        // This is an unchecked cast of an Any? result to a non-null type. If the advice returns
        // null, the caller fails instead of receiving null.
        return `addNoBagProductToCart_aroundBody215$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun addOfferToCart(offer: CartOffer?): Single<Boolean>? {
        val point = Factory.makeJP(`ajc$tjp_116`, this, this, offer)
        // Here the return type is nullable, so a null from the advice passes through to the
        // caller.
        return `addOfferToCart_aroundBody233$advice`(this, offer, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>?
    }

    @NonNls
    override fun addProductToCart(product: CartProduct): Single<Boolean> {
        val point = Factory.makeJP(`ajc$tjp_106`, this, this, product)
        return `addProductToCart_aroundBody213$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun addProductToLocalFavorite(product: CartProduct?, favoriteName: String?) {
        val point = Factory.makeJP(`ajc$tjp_159`, this, this, product, favoriteName)
        // This method returns nothing, so the advice result is discarded. Only its side effects
        // and logging matter.
        `addProductToLocalFavorite_aroundBody319$advice`(this, product, favoriteName, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun cancelOrder(observer: McDObserver<Boolean>?) {
        val point = Factory.makeJP(`ajc$tjp_178`, this, this, observer)
        `cancelOrder_aroundBody357$advice`(this, observer, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun captureDeliveryHomeScreenInfo() {
        val point = Factory.makeJP(`ajc$tjp_192`, this, this)
        `captureDeliveryHomeScreenInfo_aroundBody385$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun checkFragmentType(fragment: Fragment?, fragmentType: Int): Boolean {
        // Join point arguments are Objects, so the Int is boxed through Conversions before it is
        // recorded.
        val point = Factory.makeJP(`ajc$tjp_33`, this, this, fragment, Conversions.intObject(fragmentType))
        // Conversions.booleanValue unboxes the advice result. A null result becomes false instead
        // of throwing.
        return Conversions.booleanValue(`checkFragmentType_aroundBody67$advice`(this, fragment, fragmentType, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun checkIfCvvNeeded(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_60`, this, this)
        // A null result from the advice becomes false here, so a missing answer reads as "no CVV
        // needed".
        return Conversions.booleanValue(`checkIfCvvNeeded_aroundBody121$advice`(this, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun checkNonFoodTypeCostExclusive(product: CartProduct?): Boolean {
        val point = Factory.makeJP(`ajc$tjp_27`, this, this, product)
        // A null result reads as false, the same as a product that is not cost-exclusive.
        return Conversions.booleanValue(`checkNonFoodTypeCostExclusive_aroundBody55$advice`(this, product, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun cleanUp() {
        val point = Factory.makeJP(`ajc$tjp_103`, this, this)
        `cleanUp_aroundBody207$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun clearCacheData() {
        val point = Factory.makeJP(`ajc$tjp_176`, this, this)
        `clearCacheData_aroundBody353$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun clearCacheForRecentOrdersAfterCheckIn() {
        val point = Factory.makeJP(`ajc$tjp_101`, this, this)
        `clearCacheForRecentOrdersAfterCheckIn_aroundBody203$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun clearDeliveryPartnerAuthData(activity: Activity?) {
        val point = Factory.makeJP(`ajc$tjp_144`, this, this, activity)
        `clearDeliveryPartnerAuthData_aroundBody289$advice`(this, activity, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun clearFavouriteProductList() {
        val point = Factory.makeJP(`ajc$tjp_158`, this, this)
        `clearFavouriteProductList_aroundBody317$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun clearOrder() {
        val point = Factory.makeJP(`ajc$tjp_166`, this, this)
        `clearOrder_aroundBody333$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun clearPromotionBasketInfo() {
        val point = Factory.makeJP(`ajc$tjp_35`, this, this)
        `clearPromotionBasketInfo_aroundBody71$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * Completion of the order is returned as a Single. Nothing happens until a caller subscribes,
     * unless the advice itself subscribes.
     */
    override fun completeOrder(info: OrderFulfilmentInfo): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_100`, this, this, info)
        return `completeOrder_aroundBody201$advice`(this, info, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Order>
    }

    override fun completeROAKitchenOrderForCounter(observer: McDObserver<Boolean>?) {
        val point = Factory.makeJP(`ajc$tjp_180`, this, this, observer)
        `completeROAKitchenOrderForCounter_aroundBody361$advice`(this, observer, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun convertOfferInfoToCartOffer(info: OfferInfo?): Single<CartOffer>? {
        val point = Factory.makeJP(`ajc$tjp_115`, this, this, info)
        return `convertOfferInfoToCartOffer_aroundBody231$advice`(this, info, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<CartOffer>?
    }

    override fun convertProductToCartProduct(product: Product?): Single<CartProduct>? {
        val point = Factory.makeJP(`ajc$tjp_94`, this, this, product)
        return `convertProductToCartProduct_aroundBody189$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<CartProduct>?
    }

    override fun cybersourceGetMerchantData(firstValue: Int, secondValue: Int): Single<List<CyberSourceMerchantData>> {
        // Both Ints are boxed separately so that the join point records them in order.
        val point = Factory.makeJP(`ajc$tjp_200`, this, this, Conversions.intObject(firstValue),
            Conversions.intObject(secondValue))
        return `cybersourceGetMerchantData_aroundBody401$advice`(this, firstValue, secondValue, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<CyberSourceMerchantData>>
    }

    override fun deleteProductByProductIdsFromCart(productIds: List<Long>): Single<Boolean> {
        val point = Factory.makeJP(`ajc$tjp_105`, this, this, productIds)
        return `deleteProductByProductIdsFromCart_aroundBody211$advice`(this, productIds, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun deleteProductFromCart(product: CartProduct): Single<Boolean> {
        val point = Factory.makeJP(`ajc$tjp_104`, this, this, product)
        return `deleteProductFromCart_aroundBody209$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun deleteRecentCachedDeliveryOrder() {
        val point = Factory.makeJP(`ajc$tjp_133`, this, this)
        `deleteRecentCachedDeliveryOrder_aroundBody267$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * The flag and the two Ints are boxed for logging, while the advice gets the raw values.
     */
    override fun editOrder(storage: RootStorage?, mode: Int, type: Int, productIds: List<Long>?,
                           flag: Boolean): Single<Boolean> {
        // With more than two arguments, they are passed to makeJP as one array. The order must
        // match the parameter order, or logged arguments get mislabelled.
        val point = Factory.makeJP(`ajc$tjp_164`, this, this,
            arrayOf<Any?>(storage, Conversions.intObject(mode), Conversions.intObject(type), productIds,
                Conversions.booleanObject(flag)))
        return `editOrder_aroundBody329$advice`(this, storage, mode, type, productIds, flag, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun fetchAndUpdateOutageProductCodes(restaurantId: Long): Single<Boolean>? {
        // The Long is boxed for the join point, while the advice still receives the primitive
        // restaurantId.
        val point = Factory.makeJP(`ajc$tjp_184`, this, this, Conversions.longObject(restaurantId))
        return `fetchAndUpdateOutageProductCodes_aroundBody369$advice`(this, restaurantId, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>?
    }

    override fun fetchDeliveryOrderStatus(): Single<String>? {
        val point = Factory.makeJP(`ajc$tjp_130`, this, this)
        return `fetchDeliveryOrderStatus_aroundBody261$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<String>?
    }

    override fun fetchRestaurantCatalog(restaurantId: Long, flag: Boolean,
                                        dataList: List<Map<String, *>>?): Single<Boolean> {
        // Arguments are packed in declaration order: restaurantId, flag, then dataList.
        val point = Factory.makeJP(`ajc$tjp_71`, this, this,
            arrayOf<Any?>(Conversions.longObject(restaurantId), Conversions.booleanObject(flag), dataList))
        return `fetchRestaurantCatalog_aroundBody143$advice`(this, restaurantId, flag, dataList, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun filterProducts(products: List<Product>?): List<Product>? {
        val point = Factory.makeJP(`ajc$tjp_153`, this, this, products)
        return `filterProducts_aroundBody307$advice`(this, products, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as List<Product>?
    }

    override fun getAddedToOrderFadeOutTime(): Long {
        val point = Factory.makeJP(`ajc$tjp_188`, this, this)
        // Conversions.longValue returns 0 when the advice yields null. A fade-out time of 0 can
        // therefore mean "no value".
        return Conversions.longValue(`getAddedToOrderFadeOutTime_aroundBody377$advice`(this, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getAndSavePaymentMethods() {
        val point = Factory.makeJP(`ajc$tjp_30`, this, this)
        `getAndSavePaymentMethods_aroundBody61$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    override fun getAnyCategoryById(categoryId: Int): Single<MenuCategory>? {
        val point = Factory.makeJP(`ajc$tjp_146`, this, this, Conversions.intObject(categoryId))
        return `getAnyCategoryById_aroundBody293$advice`(this, categoryId, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<MenuCategory>?
    }

    /**
     * This method is open but not an override, so it is not part of OrderModuleInteractor.
     * Subclasses may replace it, and doing so bypasses the telemetry wrapper unless they rebuild
     * the join point.
     */
    open fun getCartStatus(): Int {
        val point = Factory.makeJP(`ajc$tjp_79`, this, this)
        // Conversions.intValue maps a null advice result to 0. Callers cannot tell that apart from
        // a real status 0.
        return Conversions.intValue(`getCartStatus_aroundBody159$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    override fun getCategoryExcludedList(): ArrayList<Int>? {
        val point = Factory.makeJP(`ajc$tjp_198`, this, this)
        return `getCategoryExcludedList_aroundBody397$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as ArrayList<Int>?
    }

    override fun getCategoryName(category: MenuCategory?): String? {
        val point = Factory.makeJP(`ajc$tjp_155`, this, this, category)
        return `getCategoryName_aroundBody311$advice`(this, category, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as String?
    }

    override fun getCheckedOutOrder(): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_82`, this, this)
        return `getCheckedOutOrder_aroundBody165$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Order>
    }

    override fun getCheckedOutOrderId(): String? {
        val point = Factory.makeJP(`ajc$tjp_169`, this, this)
        return `getCheckedOutOrderId_aroundBody339$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as String?
    }

    override fun getCheckedOutOrderNewIfExpired(): Single<Order> {
        val point = Factory.makeJP(`ajc$tjp_83`, this, this)
        return `getCheckedOutOrderNewIfExpired_aroundBody167$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Order>
    }

    override fun getChoiceDefaultQuantity(product: CartProduct?, choiceCode: String?, index: Int): Int {
        // Three arguments go in an array in parameter order. The index is boxed so it can sit
        // beside the object arguments.
        val point = Factory.makeJP(`ajc$tjp_53`, this, this,
            arrayOf<Any?>(product, choiceCode, Conversions.intObject(index)))
        // A null advice result becomes a default quantity of 0.
        return Conversions.intValue(`getChoiceDefaultQuantity_aroundBody107$advice`(this, product, choiceCode,
            index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getCompleteCartProduct(product: CartProduct): Single<CartProduct> {
        val point = Factory.makeJP(`ajc$tjp_127`, this, this, product)
        return `getCompleteCartProduct_aroundBody255$advice`(this, product, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<CartProduct>
    }

    override fun getCompleteOrder(): Single<List<Order>> {
        val point = Factory.makeJP(`ajc$tjp_108`, this, this)
        return `getCompleteOrder_aroundBody217$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<List<Order>>
    }

    /**
     * This is a synchronous read with no Single, so the wrapper and its logging run on the calling
     * thread.
     */
    override fun getCurrentCart(): Cart? {
        val point = Factory.makeJP(`ajc$tjp_173`, this, this)
        return `getCurrentCart_aroundBody347$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Cart?
    }

    /**
     * The result is nullable, and so is the Pair inside it. Callers must handle a null Single
     * before subscribing.
     */
    override fun getCurrentCartFromStorage(): Single<Pair<Cart, CartInfo>>? {
        val point = Factory.makeJP(`ajc$tjp_175`, this, this)
        return `getCurrentCartFromStorage_aroundBody351$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Pair<Cart, CartInfo>>?
    }

    override fun getCurrentCartResponse(): Single<Cart>? {
        val point = Factory.makeJP(`ajc$tjp_36`, this, this)
        return `getCurrentCartResponse_aroundBody73$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Single<Cart>?
    }

    override fun getCurrentMenuTypeCalendarItem(restaurant: Restaurant?): StoreMenuTypeCalendar? {
        val point = Factory.makeJP(`ajc$tjp_121`, this, this, restaurant)
        return `getCurrentMenuTypeCalendarItem_aroundBody243$advice`(this, restaurant, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint) as StoreMenuTypeCalendar?
    }

    override fun getCurrentPODType(): Int {
        val point = Factory.makeJP(`ajc$tjp_118`, this, this)
        // A null advice result becomes POD type 0, so 0 is not guaranteed to be a real POD type.
        return Conversions.intValue(`getCurrentPODType_aroundBody237$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint))
    }

    override fun getCurrentRestaurant(): Restaurant? {
        val point = Factory.makeJP(`ajc$tjp_38`, this, this)
        return `getCurrentRestaurant_aroundBody77$advice`(this, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as Restaurant?
    }
}
