package com.ralnotra.offer.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Base view model of the offer, reward and bonus detail screens (LoyaltyBonusDetailViewModel and
 * the deal detail view model build on it). OfferRewardBonusDetailFragment binds it to
 * fragment_offer_reward_bonus_detail and hands it the screen's clicks.
 */
abstract class OfferRewardBonusDetailBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * What the detail screen has to resolve when the deal does not fit the current order: ask to
     * switch to pickup or to delivery, tell that the deal is not supported there, or that the
     * restaurant's catalog could not be loaded.
     */
    enum class FulfillmentSwitchLiveData {
        SWITCH_TO_PICKUP,
        SWITCH_TO_DELIVERY,
        DEAL_NOT_SUPPORTED,
        RESTAURANT_CATALOG_FAILED
    }

    // What the detail layout shows (read by FragmentOfferRewardBonusDetailBinding)
    private val offerName = MutableLiveData<String>()
    private val bonusLocked = MutableLiveData<Boolean>()
    private val fulFillMismatch = MutableLiveData<Boolean>()
    private val redemptionOptionTitle = MutableLiveData<Boolean>()
    private val offerDataAvailable = MutableLiveData<Boolean>()
    private val shouldHideAddToMobileOrder = MutableLiveData<Boolean>()
    private val bindingShortDescription = MutableLiveData<String>()
    private val eyebrowBonusError = MutableLiveData<String>()
    private val tagNameAcs = MutableLiveData<String>()
    private val shouldQRCodeScanButtonBeVisible = MutableLiveData<Boolean>()
    private val showPriceInfo = MutableLiveData<Boolean>()
    private val showViewAllLink = MutableLiveData<Boolean>()
    private val priceValueDescription = MutableLiveData<String>()
    private val tagName = MutableLiveData<String>()
    private val expiryDate = MutableLiveData<String>()
    private val shouldShowAddToDeliveryOrder = MutableLiveData<Boolean>()
    private val legalText = MutableLiveData<String>()
    private val redemptionOptionsTitle = MutableLiveData<String>()

    // What the bonus and reward details fill in besides (LoyaltyBonusDetailViewModel)
    private val offerTitle = MutableLiveData<String>()
    private val offerSubtitle = MutableLiveData<String>()
    private val offerImageUrl = MutableLiveData<String>()
    private val labelText = MutableLiveData<String>()
    private val redeemLabel = MutableLiveData<String>()
    private val availabilityText = MutableLiveData<String>()
    private val contentName = MutableLiveData<String>()
    private val showSeeAllItems = MutableLiveData<Boolean>()
    private val hidePickup = MutableLiveData<Boolean>()
    private val deliveryEnabled = MutableLiveData<Boolean>()
    private val hideScanAtRestaurant = MutableLiveData<Boolean>()
    private val hidePickupOrScan = MutableLiveData<Boolean>()
    private val showOfferValue = MutableLiveData<Boolean>()
    private val featuredProductId = MutableLiveData<Int>()
    private val rewardPriceCaloriesText = MutableLiveData<SpannableString>()

    // What the screen does next (observed by OfferRewardBonusDetailFragment)
    private val isLoading = MutableLiveData<Boolean>()
    private val errorNotification = MutableLiveData<String>()
    private val launchIntent = MutableLiveData<Intent>()
    private val navigationEvent = MutableLiveData<Intent>()
    private val navigateToOrderEvent = MutableLiveData<String>()
    private val existingDeliveryOrderEvent = MutableLiveData<Boolean>()
    private val fulfillmentSwitch = MutableLiveData<FulfillmentSwitchLiveData>()

    /** The ordering steps the screen has to take the customer through before the offer is ordered. */
    class OrderingEvents {
        private val firstTimeOrderEvent = MutableLiveData<Boolean>()

        /** No restaurant and no day part are chosen yet: the first order has to start with them. */
        fun getFirstTimeOrderEvent() = firstTimeOrderEvent
    }

    val orderingEvents = OrderingEvents()

    fun getOfferName() = offerName
    fun isBonusLocked() = bonusLocked
    fun isFulFillMismatch() = fulFillMismatch
    fun getRedemptionOptionTitle() = redemptionOptionTitle
    fun isOfferDataAvailable() = offerDataAvailable
    fun getShouldHideAddToMobileOrder() = shouldHideAddToMobileOrder
    fun getBindingShortDescription() = bindingShortDescription
    fun getEyebrowBonusError() = eyebrowBonusError
    fun getTagNameAcs() = tagNameAcs
    fun getShouldQRCodeScanButtonBeVisible() = shouldQRCodeScanButtonBeVisible
    fun getShowPriceInfo() = showPriceInfo
    fun getShowViewAllLink() = showViewAllLink
    fun getPriceValueDescription() = priceValueDescription
    fun getTagName() = tagName
    fun getExpiryDate() = expiryDate
    fun getShouldShowAddToDeliveryOrder() = shouldShowAddToDeliveryOrder
    fun getLegalText() = legalText
    fun getRedemptionOptionsTitle() = redemptionOptionsTitle
    fun getIsLoading() = isLoading
    fun getErrorNotification() = errorNotification
    fun getLaunchIntent() = launchIntent
    fun getOfferTitle() = offerTitle
    fun getOfferSubtitle() = offerSubtitle
    fun getOfferImageUrl() = offerImageUrl
    fun getLabelText() = labelText
    fun getRedeemLabel() = redeemLabel
    fun getAvailabilityText() = availabilityText
    fun getContentName() = contentName
    fun getShowSeeAllItems() = showSeeAllItems
    fun getHidePickup() = hidePickup
    fun getDeliveryEnabled() = deliveryEnabled
    fun getHideScanAtRestaurant() = hideScanAtRestaurant
    fun getHidePickupOrScan() = hidePickupOrScan
    fun getShowOfferValue() = showOfferValue
    fun getFeaturedProductId() = featuredProductId
    fun getRewardPriceCaloriesText() = rewardPriceCaloriesText
    fun getNavigationEvent() = navigationEvent
    fun getNavigateToOrderEvent() = navigateToOrderEvent
    fun getExistingDeliveryOrderEvent() = existingDeliveryOrderEvent
    fun getFulfillmentSwitch() = fulfillmentSwitch

    fun updateOfferName(name: String?) {
        offerName.value = name
    }

    fun updateDescription(description: String?) {
        bindingShortDescription.value = description
    }

    fun updateTermsText(terms: String?) {
        legalText.value = terms
    }

    /** An offer with an exclusion text can't be redeemed everywhere. */
    fun hasExclusion(exclusion: String?): Boolean = AppCoreUtils.isNotEmpty(exclusion)

    /** Scan at the restaurant is hidden for an offer with an exclusion where the configuration key says so. */
    fun updateExclusionVisibility(exclusion: String?, key: String) {
        hideScanAtRestaurant.value = hasExclusion(exclusion) && AppConfigurationManager.getConfiguration().getBooleanForKey(key)
    }

    /** The nearest restaurant must be a loyalty one before the offer is shown (configuration, off when absent). */
    fun isNearbyLoyaltyCheckRequired(): Boolean =
        AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isNearbyLoyaltyCheckRequired")

    fun switchToPickup() {
        fulfillmentSwitch.value = FulfillmentSwitchLiveData.SWITCH_TO_PICKUP
    }

    fun launchAddressSelection() {
        fulfillmentSwitch.value = FulfillmentSwitchLiveData.SWITCH_TO_DELIVERY
    }

    /** The address screen came back without an address: the screen stops waiting. */
    open fun handleAddressSelectionResult(resultCode: Int, offerInfo: OfferInfo?) {
        isLoading.value = false
    }

    /** Terms shown under the offer (the layout reads it once per bind). */
    abstract fun getOfferTermsText(): String

    /** Fills the screen from the item the screen was opened with (the fragment's arguments). */
    abstract fun initDetailViewModel(any: Any?)

    abstract fun addToMobileOrderClicked()

    abstract fun addToMcDeliveryOrderClicked()

    /** Scan at the restaurant. */
    abstract fun onCollectPoints()

    abstract fun handleSeeAllItemsClick()

    abstract fun onParticipatingRestaurantsClick(context: Context?)

    abstract fun unlockBonus()

    abstract fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** Sets up the screen's data again (a new item is to be shown). */
    abstract fun initializeLiveData()

    abstract fun performDealScenarioValidation(offerId: String)

    abstract fun onRedeemAtRestaurantClick(deal: Deal?)

    protected abstract fun updateExpiryDateFromListingAPI(any: Any?, offerInfo: OfferInfo?)

    /** Shows the price and energy of the offer's product. */
    protected abstract fun addPriceInfo(product: Product?)
}
