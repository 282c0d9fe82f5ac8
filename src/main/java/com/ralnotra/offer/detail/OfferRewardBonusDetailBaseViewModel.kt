package com.ralnotra.offer.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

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

    // What the screen does next (observed by OfferRewardBonusDetailFragment)
    private val isLoading = MutableLiveData<Boolean>()
    private val errorNotification = MutableLiveData<String>()
    private val launchIntent = MutableLiveData<Intent>()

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
}
