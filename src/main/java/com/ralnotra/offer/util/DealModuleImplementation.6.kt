package com.ralnotra.offer.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.offer.model.McdDealStack
import io.reactivex.Single

/**
 * Adapter that satisfies DealModuleInteractor by forwarding to the deal helpers, LaunchDarkly live
 * config and other shared singletons; it holds no state of its own.
 */
class DealModuleImplementation : DealModuleInteractor() {

    override fun checkDisplayCustomizationFlag(): Boolean {
        return if (DealHelperExtended.showCustomizationFlag()) {
            true
        } else false
    }

    override fun checkShowHideCustomizationForMeal(product: CartProduct): Boolean {
        return DealHelperExtended.showOrHideMealCustomize(product)
    }

    override fun editModeStatus(isEditMode: Boolean, isPending: Boolean): Boolean {
        // True in edit mode outside the pay-order-submit flow, or inside that flow until the
        // action button transition has completed. Both parameters are ignored; the result comes
        // only from DealHelper's shared state.
        return (DealHelper.getSharedInstance().isEditModeOn() && !DealHelper.getSharedInstance().isPayOrderSubmitFlow()
                || DealHelper.getSharedInstance().isPayOrderSubmitFlow() && !DealHelper.getSharedInstance().getIsActionButtonTransitionComplete())
    }

    override fun getConfigPunchTrackerStrokeColor(): String? {
        // A missing LaunchDarkly integration yields null rather than failing, so callers must
        // supply their own default colour.
        return if (LaunchDarkly.getIntegration() != null) {
            LaunchDarkly.getIntegration().getData(LaunchDarkly.escapeKey(LaunchDarkly.COLOR_PUNCHTRACKSTROKE_KEY),
                    ConfigurationManager.NAME_LIVE_CONFIG)
        } else {
            null
        }
    }

    override fun getConfigPunchTrackerTextColor(): String? {
        return if (LaunchDarkly.getIntegration() != null) {
            LaunchDarkly.getIntegration().getData(LaunchDarkly.escapeKey(LaunchDarkly.COLOR_PUNCHTRACKTEXT_KEY),
                    ConfigurationManager.NAME_LIVE_CONFIG)
        } else {
            null
        }
    }

    override fun getBarcodeScreenTimeout(): Long {
        // The timeout is taken from Samples.MAX_DROP_FRAME_COUNT widened to Long; changing that
        // constant also changes this timeout.
        return Samples.MAX_DROP_FRAME_COUNT.toLong()
    }

    override fun filterAETOffers(deals: List<Deal>): List<Deal> {
        return DealHelperExtended.filterByAETDeals(deals)
    }

    override fun startDealControlTimer(list: List<CartOffer>) {
        // Only the first offer in the list matters. The timer starts when deal control is enabled
        // and that offer has offer info of a non-punch-card type; an empty list or a null first
        // entry does nothing.
        if (DealControlHelper.isDealControlConfigEnabled() && !AppCoreUtils.isEmpty(list)) {
            if (list.get(0) != null && list.get(0).offerInfo != null && !isPunchCardType(list.get(0).offerInfo.getOfferType())) {
                // The offer id is saved before the timer starts, so the timer always has a current
                // offer to refer to.
                DealControlHelper.getSharedInstance().saveCurrentOfferData(list.get(0).offerId)
                DealControlHelper.getSharedInstance().startDealControlTimer()
            }
        }
    }

    override fun stripOMPControlString(str: String): String? {
        return McDControlOfferUtility.stripOMPControlString(str)
    }

    override fun sortOffersByDisplayOrder(deals: List<Deal>?) {
        DealHelper.sortDeals(deals)
    }

    override fun getConfigRewardCountTextColor(): String? {
        // Unlike the punch tracker getters, the reward colour getters do not check for a null
        // integration and do not escape the key, so they assume LaunchDarkly is already set up.
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_COUNT_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardCountFillColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_COUNT_FILL_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_REWARD_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardDrinksTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_DRINKS_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardExpiryTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_EXPIRY_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardTitleTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_TITLE_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardEarnedTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_EARNED_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)

    }

    override fun getConfigRewardFreeTextColor(): String? {
        // Reads the same key as the expiry text colour getter, so the free text and expiry text
        // colours always come out the same.
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_EXPIRY_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardFirstElementFillColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_FIRST_ELEMENT_FILL_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun getConfigRewardFirstElementTextColor(): String? {
        return LaunchDarkly.getIntegration().getData(LaunchDarkly.REWARDS_FIRST_ELEMENT_TEXT_COLOR_KEY,
                ConfigurationManager.NAME_LIVE_CONFIG)
    }

    override fun convertDealToOfferInfo(deal: Deal): OfferInfo? {
        return DealHelper.convertDealToOfferInfo(deal)
    }

    override fun convertOfferDetailsToDeal(offer: OfferDetail): Deal? {
        return DealHelper.convertOfferDetailToDeal(offer)
    }

    override fun convertOfferDetailToDealDetail(offer: OfferDetail): DealDetails? {
        return DealHelper.convertOfferDetailsToDealDetails(offer)
    }

    override fun clearSelectedProducts(offerInfo: OfferInfo) {
        DealHelper.clearSelectedProducts(offerInfo)
    }

    override fun addOrderOfferProductToList(orderOfferProductSet: OrderOfferProductSet): IntArray {
        return DealHelper.addOrderOfferProductToList(orderOfferProductSet)
    }

    override fun checkIfCustomizationOrChoiceAvailable(offerInfo: OfferInfo): Boolean {
        return DealHelper.checkIfCustomizationOrChoiceAvailable(offerInfo)
    }

    override fun shouldStartOrderOfferAsync(deals: List<Deal>): Boolean {
        return DealHelper.shouldStartOrderOfferAsync(deals)
    }

    override fun shouldShowAddToDeliveryOrderForDeals(list: List<Deal>): Boolean {
        return DealHelperExtended.shouldShowAddToDeliveryOrderForDeals(list)
    }

    override fun showDealsExpiryDate(): Boolean {
        return DealHelperExtended.showDealsExpiryDate()
    }

    override fun filterOffersWithControlOffer(deals: List<Deal>) {
        DealHelperExtended.filterOffersWithControlOffer(deals)
    }

    fun isPunchCardType(offerType: String?): Boolean {
        // A null offer type never matches, so it is treated as not a punch card.
        return offerType == OfferType.PUNCHCARD_OFFER.value
    }

    override fun showOrHideCustomize(product: Product): Boolean {
        return DealHelperExtended.showOrHideCustomize(product)
    }

    override fun clearDealsListCache() {
        DealListCacheHelper.getSharedInstance().clearDealsCache()
    }

    override fun addToDealStack(buttonIndex: Int, dealId: Long?, paymentId: String, orderId: String,
                                isSmartReward: Boolean, isFromCollectionView: Boolean,
                                contentType: DealItemContentType, extra: String?): Single<McdDealStack>? {
        return DealStackHelper.getSharedInstance().addToDealStack(buttonIndex, dealId, paymentId, orderId,
                isSmartReward, isFromCollectionView, contentType, extra)

    }

    override fun deleteDealStackPayment(paymentId: String, dealId: String?,
                                        orderId: String?, addToCollectionView: Boolean, contentType: DealItemContentType): Single<McdDealStack>? {
        return DealStackHelper.getSharedInstance().deleteDealStackPayment(paymentId, dealId, orderId, addToCollectionView, contentType)
    }

    override fun deleteDealStackAndMapping(adapterPosition: Int, stackId: String, isFromCollectionView: Boolean,
                                           isChoiceDeal: Boolean, contentType: DealItemContentType, childDealId: Long?): Single<McdDealStack>? {
        return DealStackHelper.getSharedInstance().deleteDealStackAndMapping(adapterPosition, stackId,
                isFromCollectionView, isChoiceDeal, contentType, childDealId)
    }

    override fun clearDealStackAndMapping(orderId: String, isSmartRewardDeal: Boolean,
                                          isUnStackDeal: Boolean, contentType: DealItemContentType): Single<McdDealStack>? {
        return DealStackHelper.getSharedInstance().clearDealStackAndMapping(orderId, isSmartRewardDeal, isUnStackDeal, contentType)
    }

    override fun fetchDealStack(stackId: String, isSmartReward: Boolean, isUnStackDeal: Boolean, contentType: DealItemContentType, extraId: String): Single<McdDealStack>? {
        return DealStackHelper.getSharedInstance().fetchDealStack(stackId, isSmartReward, isUnStackDeal, contentType, extraId)
    }

    /**
     * Returns the silent audit observer directly from AuditRequest; it is not part of the
     * interactor overrides.
     */
    fun dealsAuditObserver(): McDObserver<OfferAuditResponse?>? {
        return AuditRequest.dealsAuditSilentRequest()
    }

    override fun sortDealsByDisplayOrder(deals: List<Deal?>?): List<Deal> {
        return DealHelper.sortDealsByOfferDisplayOrder(deals)
    }

    override fun getMcDealStack(dealsStackDataModel: DealsStackDataModel): DealStack? {
        // Goes through sDefaultInstance rather than a getSharedInstance() call as the other stack
        // methods do.
        return sDefaultInstance.getMcDealStack(dealsStackDataModel)
    }

    override fun animate(view: Array<View>, start: Int, end: Int, duration: Int) {
        AnimationHelper.getSharedInstance().animate(view, start, end, duration)
    }

    fun checkNonLoyaltyDealsConditions(): Boolean {
        return DealHelper.checkNonLoyaltyDealsConditions()
    }

    override fun validateLoyaltySubsriptionsForPilotMode(): Boolean {
        // Subscriptions are only required while loyalty pilot mode is on
        return !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                || DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
    }

    override fun configuredDigitalRewardsRecyclerViewStyle(): DigitalRewardRecyclerViewType {
        if (LaunchDarkly.getIntegration() != null) {
            // This key is read as is, without LaunchDarkly.escapeKey, unlike the punch tracker
            // keys.
            val viewType = LaunchDarkly.getIntegration().getData(LaunchDarkly.DIGITALREWARD_RECYCERVIEW_STYLING_KEY,
                    ConfigurationManager.NAME_LIVE_CONFIG)
            // An empty or absent value falls back to the carousel style. Any other value is passed
            // to valueOf, so it must match an enum constant name exactly, case included, or an
            // IllegalArgumentException is thrown.
            return if (AppCoreUtils.isEmpty(viewType)) DigitalRewardRecyclerViewType.REWARD_CAROUSAL_VIEW else DigitalRewardRecyclerViewType.valueOf(viewType)
        }
        // Without a LaunchDarkly integration the carousel style is used as the default.
        return DigitalRewardRecyclerViewType.REWARD_CAROUSAL_VIEW
    }

    override fun getDefaultDealImageForType(contentType: DealItemContentType, dealImageView: ImageView, extra: String?): Drawable? {
        return ImageHelper.getDefaultDealImageForType(contentType, dealImageView, extra)
    }

    override fun handleClearDealListUpdateForFulfillment(deals: MutableList<Deal>?, dealNumber: String?) {
        DealListHelper.handleClearDealListSelectionUpdateForFulfillment(deals, dealNumber)
    }

    override fun handleClearDealListUpdateForPayment(deals: MutableList<Deal>?, dealNumber: String?) {
        DealListHelper.handleClearDealListSelectionUpdateForPayment(deals, dealNumber)
    }

    override fun displayOffers(): Boolean {
        val deliveryOption = DataSourceHelper.getAppCoreInteractor().selectedFulfillmentType
        // Deals show for every fulfillment type except pick-up; for pick-up they need the
        // deals-on-pick-up feature. In either case they are also hidden when hiding on low-profile
        // devices is configured and this device reports as low profile. For example, pick-up with
        // the feature on, on a low-profile device with hiding enabled, gives false.
        return (deliveryOption != FulfillmentType.PICK_UP
                || deliveryOption == FulfillmentType.PICK_UP && FeatureConfigHelper.getSharedInstance().isDealsOnPickUpEnabled)
                && (!FeatureConfigHelper.hideDealsInMenuOnLowProfile() || !GpsProviderFactory.getProvider().isLowProfileDevice)
    }

    override fun convertOfferDetailListToDealList(offerDetails: List<OfferDetail?>?): List<Deal?>? {
        return DealHelper.convertOfferDetailListToDealList(offerDetails)
    }
}
