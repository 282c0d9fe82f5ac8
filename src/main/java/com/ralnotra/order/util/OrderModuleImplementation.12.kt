package com.ralnotra.order.util

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each method builds its join point and runs the logging advice around the actual body.
class OrderModuleImplementation : OrderModuleInteractor() {

    /**
     * Each static part describes one method's join point, and the numeric suffix pairs it with
     * that method's advice helper. The fields are nullable, public and mutable (JvmField), so the
     * class does not itself guarantee they hold a value when a method runs.
     */
    companion object {
        @JvmField
        var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_132`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_139`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_140`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_141`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_142`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_143`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_145`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_162`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_163`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_172`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_174`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_186`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_202`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_205`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_206`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_207`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_213`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_214`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_215`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_216`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_218`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_221`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_223`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_225`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_95`: JoinPoint.StaticPart? = null
    }

    override fun getPodErrorList(): ArrayList<String>? {
        // The join point records `this` as both the executing object and the target. The same
        // object is cast to ProceedingJoinPoint so the around advice can let the body run.
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        // The advice returns Any?, so the result is cast back to the declared type. The generic
        // argument of the list is not checked at run time.
        return `getPodErrorList_aroundBody23$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as ArrayList<String>?
    }

    override fun getTotalBagCount(): Int {
        // No arguments are captured here, so the one-argument-free form of makeJP is used.
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        // Conversions.intValue unboxes the advice result. In the AspectJ runtime a null result
        // becomes 0, not an exception.
        return Conversions.intValue(`getTotalBagCount_aroundBody17$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    override fun getProductUnit(unitName: String?): String? {
        // A single argument is captured, so the advice sees unitName in its argument list even
        // when it is null.
        val point = Factory.makeJP(`ajc$tjp_17`, this, this, unitName)
        return `getProductUnit_aroundBody35$advice`(this, unitName, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getSecondaryDisplayCalories(priceCalorieViewModel: PriceCalorieViewModel?): Double {
        // A nullable view model is passed through as it is. Any null handling is left to the
        // advice and the body.
        val point = Factory.makeJP(`ajc$tjp_26`, this, this, priceCalorieViewModel)
        // Conversions.doubleValue unboxes the result, and a null result becomes 0.0.
        return Conversions.doubleValue(`getSecondaryDisplayCalories_aroundBody53$advice`(this, priceCalorieViewModel,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getDisplayCalories(cartProduct: CartProduct?): Double {
        val point = Factory.makeJP(`ajc$tjp_24`, this, this, cartProduct)
        return Conversions.doubleValue(`getDisplayCalories_aroundBody49$advice`(this, cartProduct, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getProductDetails(priceCalorieViewModel: PriceCalorieViewModel?, code: String?, flag: Boolean): PriceEnergyDisclaimerInfo? {
        // With three or more arguments, makeJP takes an Object array, because its direct overloads
        // stop at two. The primitive flag must be boxed with booleanObject first so it fits in
        // that array.
        val point = Factory.makeJP(`ajc$tjp_29`, this, this,
                arrayOf<Any?>(priceCalorieViewModel, code, Conversions.booleanObject(flag)))
        // The unboxed flag goes to the helper while the boxed copy stays in the join point. Both
        // must carry the same value, or the logged arguments would differ from the ones the body
        // gets.
        return `getProductDetails_aroundBody59$advice`(this, priceCalorieViewModel, code, flag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as PriceEnergyDisclaimerInfo?
    }

    override fun getRecentOrderNameOrderWall(orderName: String?, cartProducts: List<CartProduct>?, context: Context?, flag: Boolean): String? {
        // There are four arguments, so the array form is used. The order here must match the
        // parameter order so the logged arguments line up with the signature.
        val point = Factory.makeJP(`ajc$tjp_31`, this, this,
                arrayOf<Any?>(orderName, cartProducts, context, Conversions.booleanObject(flag)))
        return `getRecentOrderNameOrderWall_aroundBody63$advice`(this, orderName, cartProducts, context, flag, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getFinalSelectedIngredientOrderProduct(cartProduct: CartProduct?): CartProduct? {
        // The cart product is recorded as the join point argument and also handed straight to the
        // helper.
        val point = Factory.makeJP(`ajc$tjp_73`, this, this, cartProduct)
        return `getFinalSelectedIngredientOrderProduct_aroundBody147$advice`(this, cartProduct, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }

    override fun getDefaultQuantity(recipeItem: RecipeItem?): Int {
        // The recipe item may be null. The Int result relies on intValue, which turns a null
        // advice result into 0.
        val point = Factory.makeJP(`ajc$tjp_52`, this, this, recipeItem)
        return Conversions.intValue(`getDefaultQuantity_aroundBody105$advice`(this, recipeItem, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getOrderBasketFragment(): Fragment? {
        val point = Factory.makeJP(`ajc$tjp_43`, this, this)
        return `getOrderBasketFragment_aroundBody87$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Fragment?
    }

    override fun getMarketCatalog() {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this)
        // The method returns Unit, so the advice result is discarded and only the side effects of
        // the body count.
        `getMarketCatalog_aroundBody79$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getDealSummaryTaxDisclaimerView(viewGroup: ViewGroup?): View? {
        val point = Factory.makeJP(`ajc$tjp_19`, this, this, viewGroup)
        return `getDealSummaryTaxDisclaimerView_aroundBody39$advice`(this, viewGroup, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    override fun getTotalDueAmounts(amount: Double, payments: List<Payment>?): Double {
        // makeJP only accepts objects, so the primitive amount is boxed with doubleObject before
        // capture. The helper still receives the primitive value.
        val point = Factory.makeJP(`ajc$tjp_42`, this, this, Conversions.doubleObject(amount), payments)
        // The double result passes through Conversions.doubleValue, and a null result becomes 0.0.
        return Conversions.doubleValue(`getTotalDueAmounts_aroundBody85$advice`(this, amount, payments, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getTotalEnergyFromOrder(order: Order?): Int {
        val point = Factory.makeJP(`ajc$tjp_41`, this, this, order)
        // The total is returned as Int via intValue. A null advice result therefore reads as 0
        // energy.
        return Conversions.intValue(`getTotalEnergyFromOrder_aroundBody83$advice`(this, order, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getRecentOrders(count: Int): Single<List<RecentOrder>?> {
        // The count is boxed with intObject so it can be stored as a join point argument.
        val point = Factory.makeJP(`ajc$tjp_81`, this, this, Conversions.intObject(count))
        // The Single is cast with its generic type unchecked. A wrong element type would only fail
        // when an item is used later.
        return `getRecentOrders_aroundBody163$advice`(this, count, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<RecentOrder>?>
    }

    override fun getOrderInfo(): Single<OrderInfo> {
        // The cast to a non-null Single<OrderInfo> throws if the advice returns null.
        val point = Factory.makeJP(`ajc$tjp_85`, this, this)
        return `getOrderInfo_aroundBody171$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderInfo>
    }

    override fun getOrderInfoNewOrderIfExpired(): Single<OrderInfo>? {
        // The return type is nullable, so a null from the advice reaches the caller unchanged.
        val point = Factory.makeJP(`ajc$tjp_86`, this, this)
        return `getOrderInfoNewOrderIfExpired_aroundBody173$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderInfo>?
    }

    override fun getOrderStatus(orderId: String?): Single<OrderStatus?> {
        // The order id is nullable and is captured as it is.
        val point = Factory.makeJP(`ajc$tjp_87`, this, this, orderId)
        return `getOrderStatus_aroundBody175$advice`(this, orderId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<OrderStatus?>
    }

    override fun getListOfFoundationalCheckInOrders(): Single<List<Order>> {
        // The non-null Single<List<Order>> cast fails if the advice yields null.
        val point = Factory.makeJP(`ajc$tjp_91`, this, this)
        return `getListOfFoundationalCheckInOrders_aroundBody183$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<Order>>
    }

    override fun getCurrentRestaurantId(): Long? {
        // A boxed Long? is returned, so null is kept rather than being turned into 0.
        val point = Factory.makeJP(`ajc$tjp_89`, this, this)
        return `getCurrentRestaurantId_aroundBody179$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Long?
    }

    override fun getProducts(categoryId: Int): Flowable<List<Product>?>? {
        // The category id is boxed for capture. The Flowable cast is nullable and unchecked.
        val point = Factory.makeJP(`ajc$tjp_84`, this, this, Conversions.intObject(categoryId))
        return `getProducts_aroundBody169$advice`(this, categoryId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Flowable<List<Product>?>?
    }

    override fun getProductsByIds(productIds: IntArray?): Single<List<Product>?>? {
        // The IntArray is captured as one argument object, not spread into separate arguments.
        val point = Factory.makeJP(`ajc$tjp_93`, this, this, productIds)
        return `getProductsByIds_aroundBody187$advice`(this, productIds, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<Product>?>?
    }

    override fun getRecentCompletedOrder(): Single<Order> {
        // The non-null cast throws if the advice returns null.
        val point = Factory.makeJP(`ajc$tjp_109`, this, this)
        return `getRecentCompletedOrder_aroundBody219$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<Order>
    }

    override fun getOfferId(forceRefresh: Boolean): Long {
        // The flag is boxed for the join point, and the Long result is unboxed by longValue, where
        // null becomes 0.
        val point = Factory.makeJP(`ajc$tjp_95`, this, this, Conversions.booleanObject(forceRefresh))
        return Conversions.longValue(`getOfferId_aroundBody191$advice`(this, forceRefresh, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getFulfillmentType(): String? {
        val point = Factory.makeJP(`ajc$tjp_114`, this, this)
        return `getFulfillmentType_aroundBody229$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getMenuTypesAsync(): Single<List<MenuType>>? {
        val point = Factory.makeJP(`ajc$tjp_120`, this, this)
        return `getMenuTypesAsync_aroundBody241$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuType>>?
    }

    override fun getLocationNumber(checkInDataModel: CheckInDataModel?): String? {
        val point = Factory.makeJP(`ajc$tjp_123`, this, this, checkInDataModel)
        return `getLocationNumber_aroundBody247$advice`(this, checkInDataModel, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getDeliveryStatusInfo(): DeliveryStatusInfo? {
        val point = Factory.makeJP(`ajc$tjp_132`, this, this)
        return `getDeliveryStatusInfo_aroundBody265$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as DeliveryStatusInfo?
    }

    override fun getDeliveryCheckoutDeepLink(): String? {
        val point = Factory.makeJP(`ajc$tjp_139`, this, this)
        return `getDeliveryCheckoutDeepLink_aroundBody279$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getDeliveryPartnerPackageName(): String? {
        val point = Factory.makeJP(`ajc$tjp_140`, this, this)
        return `getDeliveryPartnerPackageName_aroundBody281$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getDeliveryPartnerPlayStorePackageName(): String? {
        val point = Factory.makeJP(`ajc$tjp_141`, this, this)
        return `getDeliveryPartnerPlayStorePackageName_aroundBody283$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getDeliveryPartnerDeepLinkURI(): String? {
        val point = Factory.makeJP(`ajc$tjp_142`, this, this)
        return `getDeliveryPartnerDeepLinkURI_aroundBody285$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getDeliveryOrderDeepLink(): String? {
        val point = Factory.makeJP(`ajc$tjp_143`, this, this)
        return `getDeliveryOrderDeepLink_aroundBody287$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getMenuCategoryById(categoryId: Int): Single<MenuCategory>? {
        // The category id is boxed with intObject. The returned Single may be null.
        val point = Factory.makeJP(`ajc$tjp_145`, this, this, Conversions.intObject(categoryId))
        return `getMenuCategoryById_aroundBody291$advice`(this, categoryId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<MenuCategory>?
    }

    override fun getMenuTypes(): Single<List<MenuType>> {
        // Unlike getMenuTypesAsync, this cast is to a non-null Single, so a null result throws
        // here.
        val point = Factory.makeJP(`ajc$tjp_162`, this, this)
        return `getMenuTypes_aroundBody325$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuType>>
    }

    override fun getMenuCategories(refresh: Boolean): Single<List<MenuCategory>> {
        // The refresh flag is boxed with booleanObject before capture.
        val point = Factory.makeJP(`ajc$tjp_163`, this, this, Conversions.booleanObject(refresh))
        return `getMenuCategories_aroundBody327$advice`(this, refresh, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<List<MenuCategory>>
    }

    override fun getStoreIDFromIntent(intent: Intent?): Long {
        // Conversions.longValue unboxes the id, and a null advice result comes back as 0.
        val point = Factory.makeJP(`ajc$tjp_172`, this, this, intent)
        return Conversions.longValue(`getStoreIDFromIntent_aroundBody345$advice`(this, intent, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getTotalValue(cartProduct: CartProduct?, orderOfferProduct: OrderOfferProduct?): Double {
        // Two arguments still fit a direct makeJP overload, so no array is needed.
        val point = Factory.makeJP(`ajc$tjp_174`, this, this, cartProduct, orderOfferProduct)
        // The result is unboxed with doubleValue, where null becomes 0.0.
        return Conversions.doubleValue(`getTotalValue_aroundBody349$advice`(this, cartProduct, orderOfferProduct,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getPlaceDetailsById(placeId: String?, mcDAsyncListener: McDAsyncListener?) {
        val point = Factory.makeJP(`ajc$tjp_186`, this, this, placeId, mcDAsyncListener)
        // The listener is passed on to the body. Any result is delivered through it, not as a
        // return value.
        `getPlaceDetailsById_aroundBody373$advice`(this, placeId, mcDAsyncListener, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    override fun getLocalizedMessage(mcDException: McDException?): String {
        val point = Factory.makeJP(`ajc$tjp_225`, this, this, mcDException)
        // The result is cast to a non-null String, so a null from the advice throws.
        return `getLocalizedMessage_aroundBody451$advice`(this, mcDException, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String
    }

    override fun getTextOfAccessibilityForReward(priceCalorieViewModel: PriceCalorieViewModel?, text: String?, context: Context?, extraText: String?): String? {
        // There are four arguments, so the array form is used, in parameter order.
        val point = Factory.makeJP(`ajc$tjp_215`, this, this,
                arrayOf<Any?>(priceCalorieViewModel, text, context, extraText))
        return `getTextOfAccessibilityForReward_aroundBody431$advice`(this, priceCalorieViewModel, text, context,
                extraText, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getEnergyValue(priceCalorieViewModel: PriceCalorieViewModel?, mcDListener: McDListener<EnergyTextValue?>?) {
        val point = Factory.makeJP(`ajc$tjp_214`, this, this, priceCalorieViewModel, mcDListener)
        // The result arrives through mcDListener, and the method itself returns Unit.
        `getEnergyValue_aroundBody429$advice`(this, priceCalorieViewModel, mcDListener, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getPriceTextLength(product: Product?, priceCalorieViewModel: PriceCalorieViewModel?): Int {
        val point = Factory.makeJP(`ajc$tjp_213`, this, this, product, priceCalorieViewModel)
        // intValue turns a null result into a length of 0.
        return Conversions.intValue(`getPriceTextLength_aroundBody427$advice`(this, product, priceCalorieViewModel,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getEyebrowTagForDealType(offerInfo: OfferInfo?, context: Context?): String? {
        val point = Factory.makeJP(`ajc$tjp_218`, this, this, offerInfo, context)
        return `getEyebrowTagForDealType_aroundBody437$advice`(this, offerInfo, context, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getFulfillmentSelectionViewModel(fragment: Fragment?): FulfillmentSelection? {
        val point = Factory.makeJP(`ajc$tjp_216`, this, this, fragment)
        return `getFulfillmentSelectionViewModel_aroundBody433$advice`(this, fragment, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FulfillmentSelection?
    }

    override fun getNearestRestaurantCatalog(restaurant: Restaurant?): Single<Boolean?>? {
        val point = Factory.makeJP(`ajc$tjp_221`, this, this, restaurant)
        return `getNearestRestaurantCatalog_aroundBody443$advice`(this, restaurant, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Single<Boolean?>?
    }

    override fun getOrderedItemsPrice(price: Double): String? {
        // The price is boxed with doubleObject for capture, and the helper gets the primitive
        // value.
        val point = Factory.makeJP(`ajc$tjp_202`, this, this, Conversions.doubleObject(price))
        return `getOrderedItemsPrice_aroundBody405$advice`(this, price, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as String?
    }

    override fun getPriceType(): Int {
        val point = Factory.makeJP(`ajc$tjp_206`, this, this)
        // intValue unboxes the result, and null becomes 0.
        return Conversions.intValue(`getPriceType_aroundBody413$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * This method is not an override, so it is reached only through this class type, yet it is
     * still routed through the advice.
     */
    fun getOptions(): List<String>? {
        val point = Factory.makeJP(`ajc$tjp_207`, this, this)
        return `getOptions_aroundBody415$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as List<String>?
    }

    fun getOperationMode(): Int {
        // This is also not an override. Its Int result follows the same rule, where null becomes
        // 0.
        val point = Factory.makeJP(`ajc$tjp_205`, this, this)
        return Conversions.intValue(`getOperationMode_aroundBody411$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    override fun getRoaReleaseOrderHelper() {
        // Returns Unit, so only the side effects of the advised body matter.
        val point = Factory.makeJP(`ajc$tjp_223`, this, this)
        `getRoaReleaseOrderHelper_aroundBody447$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }
}
