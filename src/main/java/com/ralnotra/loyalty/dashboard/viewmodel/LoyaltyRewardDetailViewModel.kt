package com.ralnotra.loyalty.dashboard.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.mapper.DealsMapper
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.util.LoyaltyApiHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.viewmodel.DealDetailViewModel

/**
 * View model of a reward on the detail screen (OfferRewardBonusDetailFragment, TYPE_REWARD): shows
 * the reward handed on as "key_loyalty_offer_detail" and redeems it at the restaurant (the scan
 * click), which spends its points; RedeemContractListener opens the QR code screen with the code.
 * Added to a mobile order, the reward goes the deal's way (DealDetailViewModel) as the deal it is.
 */
class LoyaltyRewardDetailViewModel(application: Application) : DealDetailViewModel(application) {

    private val startOrderSelected = MutableLiveData<Boolean>(false)

    /** The reward as a deal (its offer and proposition ids), which the redemption is made for. */
    fun getDeal() = deal

    /** Whether the order is to start from the code screen: not on a redeem at the restaurant. */
    fun getStartOrderSelected() = startOrderSelected

    // The detail screen's loading, next screen and error, under the names the reward's listeners use.
    fun getShowLoading() = getIsLoading()

    fun getRedeemIntent() = getLaunchIntent()

    fun getErrorMessage() = getErrorNotification()

    override fun getOfferTermsText(): String {
        return getApplication<Application>().getString(R.string.loyalty_terms_of_this_offer)
    }

    override fun initDetailViewModel(any: Any?) {
        val reward = any as? LoyaltyReward ?: return
        deal = Deal().apply {
            offerId = reward.offerId.toLong()
            offerPropositionId = reward.offerPropositionId
            name = reward.name
            fulfillmentTypes = reward.fulfillmentTypes
        }
        isOfferDataAvailable().value = true
        updateOfferName(reward.name)
        updateDescription(reward.shortDescription)
        updateTermsText(reward.longDescription)
        // a reward for pickup goes into a mobile order as a deal does
        getShouldHideAddToMobileOrder().value = !reward.isPickupEnabled
        getShouldQRCodeScanButtonBeVisible().value = true
    }

    override fun onCollectPoints() {
        getIsLoading().value = true
        val component = DaggerLoyaltyIdentificationDataSourceComponent
                .builder()
                .loyaltyIdentificationDataSourceModule(LoyaltyIdentificationDataSourceModule(DealsMapper().mapsTo(deal)))
                .build()
        LoyaltyApiHelper.getInstance().initialize(component, RedeemContractListener(this), component::redeemOffer)
    }

    override fun handleSeeAllItemsClick() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun unlockBonus() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun initializeLiveData() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onRedeemAtRestaurantClick(deal: Deal?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun updateExpiryDateFromListingAPI(any: Any?, offerInfo: OfferInfo?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun addPriceInfo(product: Product?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    companion object {
        private const val TAG = "RewardDetail"
    }
}
