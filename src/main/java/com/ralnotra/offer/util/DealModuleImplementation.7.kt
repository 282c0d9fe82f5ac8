package com.ralnotra.offer.util

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.viewpager.widget.PagerAdapter
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.offer.aop.AspectLogging
import io.reactivex.Single
import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each method builds its join point and passes it, with the logging aspect, to the method's around advice.
class DealModuleImplementation : DealModuleInteractor() {
    override fun getDaysUntil(date: Date?): Int {
        // The join point records the arguments as Objects, so a nullable Date is passed as is,
        // without boxing.
        val point = Factory.makeJP(joinPoint54, this, this, date)
        // The around advice returns an Object, so the boxed result is unboxed back to Int here. A
        // null result from the advice would not fit the primitive return type, so the advice must
        // hand back a boxed Int.
        return Conversions.intValue(getDaysUntilAdvice109(this, date, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getDealDetailFragmentForConfig(): McDBaseFragment? {
        // No arguments are passed, so the join point records an empty argument list.
        val point = Factory.makeJP(joinPoint4, this, this)
        // The same join point object is passed twice: once as plain join point data and once cast
        // to ProceedingJoinPoint so the advice can proceed. The cast only holds while makeJP
        // returns an object that implements ProceedingJoinPoint.
        return getDealDetailFragmentForConfigAdvice9(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDBaseFragment?
    }

    override fun getDealDetails(i: Int): Single<Deal>? {
        // The primitive Int is boxed with Conversions.intObject so the join point can store it as
        // an Object. The unboxed value still goes to the advice directly.
        val point = Factory.makeJP(joinPoint53, this, this, Conversions.intObject(i))
        // The advice result is cast unchecked to Single<Deal>?. A wrong element type would surface
        // only when the Single is consumed, not here.
        return getDealDetailsAdvice107(this, i, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Deal>?
    }

    override fun getDealTotalDiscount(offer: CartOffer, amount: Double, rate: Double): Double {
        // makeJP takes at most two arguments directly, so three or more go in an Object array. The
        // array order must match the parameter order, or the logged arguments will be mislabeled.
        val point = Factory.makeJP(joinPoint33, this, this, arrayOf(offer, Conversions.doubleObject(amount), Conversions.doubleObject(rate)))
        // The Double result is unboxed from the advice's Object return value. Amount and rate
        // reach the advice as raw primitives; only the join point copy is boxed.
        return Conversions.doubleValue(getDealTotalDiscountAdvice67(this, offer, amount, rate, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getDeals(location: Location?, integers: Array<Int>?, flag: Boolean): Single<List<Deal>>? {
        // The Boolean flag is boxed for the array, while location and integers are stored as the
        // references passed in.
        val point = Factory.makeJP(joinPoint15, this, this, arrayOf(location, integers, Conversions.booleanObject(flag)))
        return getDealsAdvice31(this, location, integers, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<Deal>>?
    }

    override fun getDealsByStoreId(storeIds: Array<Long?>?, integers: Array<Int>?, flag: Boolean): Single<List<Deal>>? {
        // This uses its own static part, joinPoint16, not getDeals' joinPoint15. Reusing another
        // method's field would make the advice report the wrong signature.
        val point = Factory.makeJP(joinPoint16, this, this, arrayOf(storeIds, integers, Conversions.booleanObject(flag)))
        return getDealsByStoreIdAdvice33(this, storeIds, integers, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<Deal>>?
    }

    override fun getDealsViewPagerAdapter(activity: Activity?, deals: List<Deal>?): PagerAdapter? {
        // Two reference arguments fit makeJP's two-argument form, so no array is needed.
        val point = Factory.makeJP(joinPoint29, this, this, activity, deals)
        return getDealsViewPagerAdapterAdvice59(this, activity, deals, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as PagerAdapter?
    }

    override fun getExpiryString(context: Context?, date: Date?): String? {
        val point = Factory.makeJP(joinPoint22, this, this, context, date)
        return getExpiryStringAdvice45(this, context, date, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getEyeBrowTagFromFulFillmentList(list: List<String?>?, context: Context?): String? {
        val point = Factory.makeJP(joinPoint87, this, this, list, context)
        return getEyeBrowTagFromFulFillmentListAdvice175(this, list, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getIdentificationCode(id: Long?): Single<OfferRedemption>? {
        // The nullable Long id is already an object, so no Conversions call is needed; compare
        // getRestaurantDetail, which takes a primitive Long.
        val point = Factory.makeJP(joinPoint74, this, this, id)
        return getIdentificationCodeAdvice149(this, id, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<OfferRedemption>?
    }

    override fun getLocalizedMessage(e: McDException?): String? {
        val point = Factory.makeJP(joinPoint77, this, this, e)
        return getLocalizedMessageAdvice155(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getPunchCardDealCategoryDaypart(): CategoryDayPart? {
        val point = Factory.makeJP(joinPoint50, this, this)
        return getPunchCardDealCategoryDaypartAdvice101(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CategoryDayPart?
    }

    override fun getPunchCardExpiryString(context: Context?, date: Date?): String? {
        val point = Factory.makeJP(joinPoint10, this, this, context, date)
        return getPunchCardExpiryStringAdvice21(this, context, date, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getRestPunchcardBackgroundColor(): Int {
        val point = Factory.makeJP(joinPoint124, this, this)
        // Colour and image getters return Int through the advice, so each value passes through
        // boxing and back.
        return Conversions.intValue(getRestPunchcardBackgroundColorAdvice249(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getRestPunchcardCoffeeImage(): Int {
        val point = Factory.makeJP(joinPoint121, this, this)
        return Conversions.intValue(getRestPunchcardCoffeeImageAdvice243(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getRestPunchcardFreeTextColor(): Int {
        val point = Factory.makeJP(joinPoint123, this, this)
        return Conversions.intValue(getRestPunchcardFreeTextColorAdvice247(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getRestPunchcardGetTextColor(): Int {
        val point = Factory.makeJP(joinPoint122, this, this)
        return Conversions.intValue(getRestPunchcardGetTextColorAdvice245(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getRestaurantDetail(id: Long, observer: McDObserver<Restaurant>?) {
        // The primitive id is boxed with Conversions.longObject for the join point record.
        val point = Factory.makeJP(joinPoint66, this, this, Conversions.longObject(id), observer)
        // The method returns Unit, so whatever the advice returns is discarded. Results reach the
        // caller only through the observer.
        getRestaurantDetailAdvice133(this, id, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getSegmentedOfferCount(list: List<Deal>, audits: List<OfferAudit>?): Int {
        // The list is non-null in the signature but is stored in the join point without checks,
        // the same as the nullable audits.
        val point = Factory.makeJP(joinPoint55, this, this, list, audits)
        return Conversions.intValue(getSegmentedOfferCountAdvice111(this, list, audits, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getStoreSelectedResultCode(): Int {
        val point = Factory.makeJP(joinPoint38, this, this)
        return Conversions.intValue(getStoreSelectedResultCodeAdvice77(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getTimerExpiryString(context: Context?, id: Long): String? {
        val point = Factory.makeJP(joinPoint73, this, this, context, Conversions.longObject(id))
        return getTimerExpiryStringAdvice147(this, context, id, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    override fun getVoiceIdentificationCode(id: Long?, voiceCode: String?, optInSelected: String?, voiceOptInSelected: Boolean): Single<OfferRedemption>? {
        // Four arguments exceed makeJP's two-argument form. Only voiceOptInSelected is primitive
        // and needs boxing.
        val point = Factory.makeJP(joinPoint56, this, this, arrayOf(id, voiceCode, optInSelected, Conversions.booleanObject(voiceOptInSelected)))
        return getVoiceIdentificationCodeAdvice113(this, id, voiceCode, optInSelected, voiceOptInSelected, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<OfferRedemption>?
    }

    override fun handleFullRecipeResponse(info: OfferInfo?, product: CartProduct?, count: Int, offerItem: Deal?) {
        // Count is boxed inside the array. The other three references are stored unchanged, nulls
        // included.
        val point = Factory.makeJP(joinPoint101, this, this, arrayOf(info, product, Conversions.intObject(count), offerItem))
        // Unit return: the advice's result is ignored.
        handleFullRecipeResponseAdvice203(this, info, product, count, offerItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasDealInBasket(): Boolean {
        val point = Factory.makeJP(joinPoint43, this, this)
        // Boolean results come back boxed from the advice and are unboxed with
        // Conversions.booleanValue.
        return Conversions.booleanValue(hasDealInBasketAdvice87(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasSameDealInBasket(info: OfferInfo?): Boolean {
        val point = Factory.makeJP(joinPoint42, this, this, info)
        return Conversions.booleanValue(hasSameDealInBasketAdvice85(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hideAddToMobileOrderIfNeeded(offerId: String?): Boolean {
        val point = Factory.makeJP(joinPoint86, this, this, offerId)
        return Conversions.booleanValue(hideAddToMobileOrderIfNeededAdvice173(this, offerId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isChevronShowHideMealProduct(product: OrderOfferProduct, basketProduct: CartProduct?): Boolean {
        val point = Factory.makeJP(joinPoint48, this, this, product, basketProduct)
        return Conversions.booleanValue(isChevronShowHideMealProductAdvice97(this, product, basketProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isDealsToOrderEnabled(): Boolean {
        val point = Factory.makeJP(joinPoint26, this, this)
        return Conversions.booleanValue(isDealsToOrderEnabledAdvice53(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isDeliveryPLU(id: Long): Boolean {
        // The primitive Long id is boxed for the join point, and the unboxed id goes to the
        // advice.
        val point = Factory.makeJP(joinPoint132, this, this, Conversions.longObject(id))
        return Conversions.booleanValue(isDeliveryPLUAdvice265(this, id, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isDiscountAvailable(eligibility: String?): Boolean {
        val point = Factory.makeJP(joinPoint98, this, this, eligibility)
        return Conversions.booleanValue(isDiscountAvailableAdvice197(this, eligibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isDoubleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean {
        val point = Factory.makeJP(joinPoint2, this, this, productWrapperList)
        return Conversions.booleanValue(isDoubleItemDiscountAvailableAdvice5(this, productWrapperList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isErrorHandlerForOptInSplashInterrupterEnabled(): Boolean {
        val point = Factory.makeJP(joinPoint129, this, this)
        return Conversions.booleanValue(isErrorHandlerForOptInSplashInterrupterEnabledAdvice259(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isEvmOffersEnabled(): Boolean {
        val point = Factory.makeJP(joinPoint94, this, this)
        return Conversions.booleanValue(isEvmOffersEnabledAdvice189(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isExpiredOrInactiveDeal(info: OfferInfo?): Boolean {
        val point = Factory.makeJP(joinPoint40, this, this, info)
        return Conversions.booleanValue(isExpiredOrInactiveDealAdvice81(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isFirstTimeOrdering(): Boolean {
        val point = Factory.makeJP(joinPoint103, this, this)
        return Conversions.booleanValue(isFirstTimeOrderingAdvice207(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isGuestBrowseDealsFlow(): Boolean {
        val point = Factory.makeJP(joinPoint27, this, this)
        return Conversions.booleanValue(isGuestBrowseDealsFlowAdvice55(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isLoyaltyEnableAndOptedIn(): Boolean {
        val point = Factory.makeJP(joinPoint130, this, this)
        return Conversions.booleanValue(isLoyaltyEnableAndOptedInAdvice261(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isMealFound(products: List<Product>?): Boolean {
        val point = Factory.makeJP(joinPoint96, this, this, products)
        return Conversions.booleanValue(isMealFoundAdvice193(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isMobileOrderingSupported(): Boolean {
        val point = Factory.makeJP(joinPoint85, this, this)
        return Conversions.booleanValue(isMobileOrderingSupportedAdvice171(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isNewPunchCardEnabled(): Boolean {
        val point = Factory.makeJP(joinPoint62, this, this)
        return Conversions.booleanValue(isNewPunchCardEnabledAdvice125(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isNonLoyaltyDealsFlow(): Boolean {
        val point = Factory.makeJP(joinPoint126, this, this)
        return Conversions.booleanValue(isNonLoyaltyDealsFlowAdvice253(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isOfferApiVersionV2Enabled(): Boolean {
        val point = Factory.makeJP(joinPoint131, this, this)
        return Conversions.booleanValue(isOfferApiVersionV2EnabledAdvice263(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The name reads as a predicate but the method returns Int, so callers get whatever integer
     * the advice passes back, not true or false.
     */
    override fun isOfferValidForCurrentDay(deal: Deal?): Int {
        val point = Factory.makeJP(joinPoint18, this, this, deal)
        // The Int result is unboxed from the advice's Object return.
        return Conversions.intValue(isOfferValidForCurrentDayAdvice37(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isPickupOnlyMarket(): Boolean {
        val point = Factory.makeJP(joinPoint90, this, this)
        return Conversions.booleanValue(isPickupOnlyMarketAdvice181(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isProductUnavailableInCatalog(carProducts: List<OrderOfferProduct>?): Boolean {
        val point = Factory.makeJP(joinPoint99, this, this, carProducts)
        return Conversions.booleanValue(isProductUnavailableInCatalogAdvice199(this, carProducts, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Not an override, so this is a public member of this class only and cannot be reached through
     * the DealModuleInteractor type. It is still routed through the logging advice like the other
     * members.
     */
    fun isPunchCardType(mPunchCardType: Int): Boolean {
        // The punch card type is boxed with intObject for the join point record.
        val point = Factory.makeJP(joinPoint81, this, this, Conversions.intObject(mPunchCardType))
        return Conversions.booleanValue(isPunchCardTypeAdvice163(this, mPunchCardType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isPunchOrRewardDeal(deal: Deal?): Boolean {
        val point = Factory.makeJP(joinPoint58, this, this, deal)
        return Conversions.booleanValue(isPunchOrRewardDealAdvice117(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isPunchcardMOPEnabled(): Boolean {
        val point = Factory.makeJP(joinPoint49, this, this)
        return Conversions.booleanValue(isPunchcardMOPEnabledAdvice99(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isRewardDeal(deal: Deal?): Boolean {
        val point = Factory.makeJP(joinPoint113, this, this, deal)
        return Conversions.booleanValue(isRewardDealAdvice227(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isScanEnabledForDeal(offerId: String?, exclusions: List<String>?): Boolean {
        val point = Factory.makeJP(joinPoint89, this, this, offerId, exclusions)
        return Conversions.booleanValue(isScanEnabledForDealAdvice179(this, offerId, exclusions, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isShowBottomNavOnDealDetails(): Boolean {
        val point = Factory.makeJP(joinPoint83, this, this)
        return Conversions.booleanValue(isShowBottomNavOnDealDetailsAdvice167(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isSingleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean {
        val point = Factory.makeJP(joinPoint3, this, this, productWrapperList)
        return Conversions.booleanValue(isSingleItemDiscountAvailableAdvice7(this, productWrapperList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * One static part per woven method, shared by every instance. Each field must hold the
     * signature of the method that reads it before that method runs, because makeJP takes it as
     * the join point's static description.
     */
    companion object {
        /**
         * The numbers in these names are only keys that pair each method with its field. They have
         * no meaning beyond that, and only the numbers in use appear.
         */
        @JvmField var joinPoint2: JoinPoint.StaticPart? = null
        @JvmField var joinPoint3: JoinPoint.StaticPart? = null
        @JvmField var joinPoint4: JoinPoint.StaticPart? = null
        @JvmField var joinPoint10: JoinPoint.StaticPart? = null
        @JvmField var joinPoint15: JoinPoint.StaticPart? = null
        @JvmField var joinPoint16: JoinPoint.StaticPart? = null
        @JvmField var joinPoint18: JoinPoint.StaticPart? = null
        @JvmField var joinPoint22: JoinPoint.StaticPart? = null
        @JvmField var joinPoint26: JoinPoint.StaticPart? = null
        @JvmField var joinPoint27: JoinPoint.StaticPart? = null
        @JvmField var joinPoint29: JoinPoint.StaticPart? = null
        @JvmField var joinPoint33: JoinPoint.StaticPart? = null
        @JvmField var joinPoint38: JoinPoint.StaticPart? = null
        @JvmField var joinPoint40: JoinPoint.StaticPart? = null
        @JvmField var joinPoint42: JoinPoint.StaticPart? = null
        @JvmField var joinPoint43: JoinPoint.StaticPart? = null
        @JvmField var joinPoint48: JoinPoint.StaticPart? = null
        @JvmField var joinPoint49: JoinPoint.StaticPart? = null
        @JvmField var joinPoint50: JoinPoint.StaticPart? = null
        @JvmField var joinPoint53: JoinPoint.StaticPart? = null
        @JvmField var joinPoint54: JoinPoint.StaticPart? = null
        @JvmField var joinPoint55: JoinPoint.StaticPart? = null
        @JvmField var joinPoint56: JoinPoint.StaticPart? = null
        @JvmField var joinPoint58: JoinPoint.StaticPart? = null
        @JvmField var joinPoint62: JoinPoint.StaticPart? = null
        @JvmField var joinPoint66: JoinPoint.StaticPart? = null
        @JvmField var joinPoint73: JoinPoint.StaticPart? = null
        @JvmField var joinPoint74: JoinPoint.StaticPart? = null
        @JvmField var joinPoint77: JoinPoint.StaticPart? = null
        @JvmField var joinPoint81: JoinPoint.StaticPart? = null
        @JvmField var joinPoint83: JoinPoint.StaticPart? = null
        @JvmField var joinPoint85: JoinPoint.StaticPart? = null
        @JvmField var joinPoint86: JoinPoint.StaticPart? = null
        @JvmField var joinPoint87: JoinPoint.StaticPart? = null
        @JvmField var joinPoint89: JoinPoint.StaticPart? = null
        @JvmField var joinPoint90: JoinPoint.StaticPart? = null
        @JvmField var joinPoint94: JoinPoint.StaticPart? = null
        @JvmField var joinPoint96: JoinPoint.StaticPart? = null
        @JvmField var joinPoint98: JoinPoint.StaticPart? = null
        @JvmField var joinPoint99: JoinPoint.StaticPart? = null
        @JvmField var joinPoint101: JoinPoint.StaticPart? = null
        @JvmField var joinPoint103: JoinPoint.StaticPart? = null
        @JvmField var joinPoint113: JoinPoint.StaticPart? = null
        @JvmField var joinPoint121: JoinPoint.StaticPart? = null
        @JvmField var joinPoint122: JoinPoint.StaticPart? = null
        @JvmField var joinPoint123: JoinPoint.StaticPart? = null
        @JvmField var joinPoint124: JoinPoint.StaticPart? = null
        @JvmField var joinPoint126: JoinPoint.StaticPart? = null
        @JvmField var joinPoint129: JoinPoint.StaticPart? = null
        @JvmField var joinPoint130: JoinPoint.StaticPart? = null
        @JvmField var joinPoint131: JoinPoint.StaticPart? = null
        @JvmField var joinPoint132: JoinPoint.StaticPart? = null
    }
}
