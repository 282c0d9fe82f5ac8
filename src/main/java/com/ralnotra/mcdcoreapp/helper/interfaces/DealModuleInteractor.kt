package com.ralnotra.mcdcoreapp.helper.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.viewpager.widget.PagerAdapter
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import io.reactivex.Single
import java.util.Date

abstract class DealModuleInteractor : McdModuleInteractor() {
    abstract fun clearDealsListCache()
    abstract fun fetchDealStack(stackId: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType, dealId: String): Single<DealResponse>
    abstract fun deleteDealStackAndMapping(index: Int, stackId: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType, mappingId: Long?): Single<DealResponse>
    abstract fun clearDealStackAndMapping(dealCode: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType): Single<DealResponse>
    abstract fun deleteDealStackPayment(mappingId: String, paymentId: String, dealCode: String, launchFromDetail: Boolean, contentType: DealItemContentType): Single<DealResponse>
    abstract fun getBarcodeScreenTimeout(): Long
    abstract fun checkDisplayCustomizationFlag(): Boolean
    abstract fun checkShowHideCustomizationForMeal(cartPro: CartProduct): Boolean
    abstract fun checkNonLoyaltyDealsConditions(): Boolean
    abstract fun animate(progressListenerViews: Array<View>, progressListenerAnimDuration: Int, progressListenerAlphaLevel: Int, progressListenerShowLogo: Int)
    abstract fun filterAETOffers(deals: MutableList<Deal>?): MutableList<Deal>
    abstract fun clearSelectedProducts(dealInfo: OfferInfo?)
    abstract fun filterOffersWithControlOffer(deals: MutableList<Deal>?)
    abstract fun checkIfCustomizationOrChoiceAvailable(dealInfo: OfferInfo?): Boolean
    abstract fun convertOfferDetailToDealDetail(offerDetail: OfferDetail): DealDetails?
    abstract fun convertOfferDetailsToDeal(offerDetail: OfferDetail): Deal?
    abstract fun convertDealToOfferInfo(deal: Deal): OfferInfo?
    abstract fun dealsAuditObserver(): McDObserver
    abstract fun getConfigRewardDrinksTextColor(): String
    abstract fun getConfigRewardCountFillColor(): String
    abstract fun getConfigRewardCountTextColor(): String
    abstract fun getConfigPunchTrackerTextColor(): String
    abstract fun getConfigPunchTrackerStrokeColor(): String
    abstract fun getConfigRewardEarnedTextColor(): String
    abstract fun editModeStatus(editMode: Boolean, fromCart: Boolean): Boolean
    abstract fun getConfigRewardExpiryTextColor(): String?
    abstract fun getConfigRewardTitleTextColor(): String?
    abstract fun getDeals(currentLocation: Location?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>>
    abstract fun getDealDetails(uid: Int): Single<List<Deal>>
    abstract fun getIdentificationCode(offerId: Long?): Single<String>
    abstract fun getDealsViewPagerAdapter(activity: Activity?, deals: MutableList<Deal>?): PagerAdapter
    abstract fun getDealsByStoreId(storeIds: Array<Long>?, categoryId: Array<Int>?, refreshLocation: Boolean): Single<List<Deal>>
    abstract fun checkShowHideCustomizationForMeal(product: CartProduct): Boolean
    abstract fun editModeStatus(isEditMode: Boolean, isPending: Boolean): Boolean
    abstract fun filterAETOffers(deals: List<Deal>): List<Deal>
    abstract fun startDealControlTimer(list: List<CartOffer>)
    abstract fun stripOMPControlString(str: String): String?
    abstract fun sortOffersByDisplayOrder(deals: List<Deal>?)
    abstract fun getConfigRewardTextColor(): String?
    abstract fun getConfigRewardFreeTextColor(): String?
    abstract fun getConfigRewardFirstElementFillColor(): String?
    abstract fun getConfigRewardFirstElementTextColor(): String?
    abstract fun convertOfferDetailsToDeal(offer: OfferDetail): Deal?
    abstract fun convertOfferDetailToDealDetail(offer: OfferDetail): DealDetails?
    abstract fun clearSelectedProducts(offerInfo: OfferInfo)
    abstract fun addOrderOfferProductToList(orderOfferProductSet: OrderOfferProductSet): IntArray
    abstract fun checkIfCustomizationOrChoiceAvailable(offerInfo: OfferInfo): Boolean
    abstract fun shouldStartOrderOfferAsync(deals: List<Deal>): Boolean
    abstract fun shouldShowAddToDeliveryOrderForDeals(list: List<Deal>): Boolean
    abstract fun showDealsExpiryDate(): Boolean
    abstract fun filterOffersWithControlOffer(deals: List<Deal>)
    abstract fun showOrHideCustomize(product: Product): Boolean
    abstract fun sortDealsByDisplayOrder(deals: List<Deal?>?): List<Deal>
    abstract fun getMcDealStack(dealsStackDataModel: DealsStackDataModel): DealStack?
    abstract fun animate(view: Array<View>, start: Int, end: Int, duration: Int)
    abstract fun validateLoyaltySubsriptionsForPilotMode(): Boolean
    abstract fun configuredDigitalRewardsRecyclerViewStyle(): DigitalRewardRecyclerViewType
    abstract fun getDefaultDealImageForType(contentType: DealItemContentType, dealImageView: ImageView, extra: String?): Drawable?
    abstract fun handleClearDealListUpdateForFulfillment(deals: MutableList<Deal>?, dealNumber: String?)
    abstract fun handleClearDealListUpdateForPayment(deals: MutableList<Deal>?, dealNumber: String?)
    abstract fun displayOffers(): Boolean
    abstract fun convertOfferDetailListToDealList(offerDetails: List<OfferDetail?>?): List<Deal?>?
    abstract fun getDaysUntil(date: Date?): Int
    abstract fun getDealDetailFragmentForConfig(): McDBaseFragment?
    abstract fun getDealDetails(i: Int): Single<Deal>?
    abstract fun getDealTotalDiscount(offer: CartOffer, amount: Double, rate: Double): Double
    abstract fun getDeals(location: Location?, integers: Array<Int>?, flag: Boolean): Single<List<Deal>>?
    abstract fun getDealsByStoreId(storeIds: Array<Long?>?, integers: Array<Int>?, flag: Boolean): Single<List<Deal>>?
    abstract fun getDealsViewPagerAdapter(activity: Activity?, deals: List<Deal>?): PagerAdapter?
    abstract fun getExpiryString(context: Context?, date: Date?): String?
    abstract fun getEyeBrowTagFromFulFillmentList(list: List<String?>?, context: Context?): String?
    abstract fun getIdentificationCode(id: Long?): Single<OfferRedemption>?
    abstract fun getLocalizedMessage(e: McDException?): String?
    abstract fun getPunchCardDealCategoryDaypart(): CategoryDayPart?
    abstract fun getPunchCardExpiryString(context: Context?, date: Date?): String?
    abstract fun getRestPunchcardBackgroundColor(): Int
    abstract fun getRestPunchcardCoffeeImage(): Int
    abstract fun getRestPunchcardFreeTextColor(): Int
    abstract fun getRestPunchcardGetTextColor(): Int
    abstract fun getRestaurantDetail(id: Long, observer: McDObserver<Restaurant>?)
    abstract fun getSegmentedOfferCount(list: List<Deal>, audits: List<OfferAudit>?): Int
    abstract fun getStoreSelectedResultCode(): Int
    abstract fun getTimerExpiryString(context: Context?, id: Long): String?
    abstract fun getVoiceIdentificationCode(id: Long?, voiceCode: String?, optInSelected: String?, voiceOptInSelected: Boolean): Single<OfferRedemption>?
    abstract fun handleFullRecipeResponse(info: OfferInfo?, product: CartProduct?, count: Int, offerItem: Deal?)
    abstract fun hasDealInBasket(): Boolean
    abstract fun hasSameDealInBasket(info: OfferInfo?): Boolean
    abstract fun hideAddToMobileOrderIfNeeded(offerId: String?): Boolean
    abstract fun isChevronShowHideMealProduct(product: OrderOfferProduct, basketProduct: CartProduct?): Boolean
    abstract fun isDealsToOrderEnabled(): Boolean
    abstract fun isDeliveryPLU(id: Long): Boolean
    abstract fun isDiscountAvailable(eligibility: String?): Boolean
    abstract fun isDoubleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean
    abstract fun isErrorHandlerForOptInSplashInterrupterEnabled(): Boolean
    abstract fun isEvmOffersEnabled(): Boolean
    abstract fun isExpiredOrInactiveDeal(info: OfferInfo?): Boolean
    abstract fun isFirstTimeOrdering(): Boolean
    abstract fun isGuestBrowseDealsFlow(): Boolean
    abstract fun isLoyaltyEnableAndOptedIn(): Boolean
    abstract fun isMealFound(products: List<Product>?): Boolean
    abstract fun isMobileOrderingSupported(): Boolean
    abstract fun isNewPunchCardEnabled(): Boolean
    abstract fun isNonLoyaltyDealsFlow(): Boolean
    abstract fun isOfferApiVersionV2Enabled(): Boolean
    abstract fun isOfferValidForCurrentDay(deal: Deal?): Int
    abstract fun isPickupOnlyMarket(): Boolean
    abstract fun isProductUnavailableInCatalog(carProducts: List<OrderOfferProduct>?): Boolean
    abstract fun isPunchOrRewardDeal(deal: Deal?): Boolean
    abstract fun isPunchcardMOPEnabled(): Boolean
    abstract fun isRewardDeal(deal: Deal?): Boolean
    abstract fun isScanEnabledForDeal(offerId: String?, exclusions: List<String>?): Boolean
    abstract fun isShowBottomNavOnDealDetails(): Boolean
    abstract fun isSingleItemDiscountAvailable(productWrapperList: List<ProductSetWrapper>?): Boolean
    abstract fun isPunchCardType(punchCardType: Int): Boolean
    abstract fun isSlpOffersEnabled(): Boolean
    abstract fun isTotalOrderDiscount(deal: OfferInfo): Boolean
    abstract fun isUserFTUCheck(deal: Deal): Boolean
    abstract fun launchNonLoyaltyDealsActivity(intent: Intent?, activity: Context?)
    abstract fun setStoreSelectedResultCode(codeTocheck: Int)
    abstract fun startDealControlTimer(cartOffers: MutableList<CartOffer>?)
    abstract fun removeSlpOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?)
    abstract fun removeExpiredOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?)
    abstract fun selectToRedeemVoiceCode(redeemPriority: Int, otCode: Long?, dealId: Long?, title: String?, dealLink: String?, shouldSetmLoyaltyId: Boolean): Single<OfferRedemption>?
    abstract fun punchTrackerCount(): Double?
    abstract fun selectToRedeem(redeemPriority: Int, otCode: Long?, offerId: Long?): Single<OfferRedemption>?
    abstract fun setContentForPunchCardAnalytics(offer: Deal?, isFromtray: Boolean, isCustomized: Boolean): String
    abstract fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, cartProducts: String?, isProductDetailsPrice: Boolean, avoidCallingGetCartProduct: Boolean)
    abstract fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, isProductDetailsPrice: Boolean)
    abstract fun setDealProductPrice(textView: McDTextView?, cartProducts: List<DisplayView>?, isProductDetailsPrice: Boolean, isProductExpired: Boolean, index: Int, price: Double, strikedOffPrice: Double)
    abstract fun setDealTotalDiscountView(childView: McDTextView?, totalDiscount: Double)
    abstract fun setOfferRedemptionTypesData(offerItem: Deal?, offerInfo: OfferInfo?, offerImageView: View?, offerRedeemImageText: McDTextView?)
    abstract fun setDrawableShapeForRewardCount(context: Context?, tverticalTextView: McDTextView?, isActive: Boolean)
    abstract fun setPunchesWithoutAnimate(punchViews: Array<View?>?, duration: Int, age: Int, unlock_tease: Int)
    abstract fun sortDealsByDisplayOrder(offerList: MutableList<Deal>?): MutableList<Deal>?
    abstract fun showOrHideCustomize(product: Product?): Boolean
    abstract fun shouldHideAddToMobileOrderForDeals(redemptionInfo: Deal?): Boolean
    abstract fun shouldShowAddToDeliveryOrderForDeals(validFulfillmentTypes: MutableList<String>?): Boolean
    abstract fun shouldStartOrderOfferAsync(offerRequest: MutableList<OrderOfferProduct>?): Boolean
    abstract fun setOfferImpression(offer: Deal?, pos: Int, context: Context?)
    abstract fun setOfferImpressionData(offer: Deal?, pos: Int, offerLocation: String?, analyticsPageTitle: String?)
    abstract fun stripOMPControlString(productName: String?): String
    abstract fun setPromotionProductPrice(product: CartProduct?, textView: McDTextView?, cartProducts: List<DisplayView>?, index: Int, count: Int)
    abstract fun setIndividualColor(context: View?, view: McDTextView?, color: String?)
    abstract fun setRewardProductPrice(textView: McDTextView?, cartProducts: List<DisplayView>?, price: Double, strikedOffPrice: Double)
    abstract fun setOfferProductPrice(product: CartProduct?, textView: McDTextView?, cartProducts: List<DisplayView>?, isProductDetails: Boolean, offerProducts: OrderOfferProduct?, canMultiply: Boolean)
    abstract fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean): String
    abstract fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean): String
    abstract fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean, showRemainingDay: String?): String
    abstract fun sortOffersByDisplayOrder(offerItems: MutableList<Deal>)
    abstract fun sendDealsAuditInfo(offerAudits: OfferAuditInfo?)
    abstract fun isDeliveryPLU(cartProduct: CartProduct?): Boolean
    abstract fun setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward: Boolean)
    abstract fun isUserHasAnyPunchcardReward(): Boolean
    abstract fun onResponse(response: OfferAuditResponse)
    abstract fun onError(mcDException: McDException)
}
