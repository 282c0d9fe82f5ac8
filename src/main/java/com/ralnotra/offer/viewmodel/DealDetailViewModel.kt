package com.ralnotra.offer.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.model.BarCodeData
import com.ralnotra.offer.presenter.DealDetailsPresenterImpl
import com.ralnotra.offer.util.DealHelper

/**
 * View model of a deal on the detail screen (OfferRewardBonusDetailFragment, TYPE_DEAL): shows the
 * deal and turns the screen's clicks into what the fragment does next (the order checks of
 * DealBaseFragment, the participating restaurants, the code to scan at the restaurant).
 */
open class DealDetailViewModel(application: Application) : OfferRewardBonusDetailBaseViewModel(application) {

    @JvmField
    protected var deal: Deal? = null
    private val proceedToOrder = MutableLiveData<OfferInfo>()
    private val storeSelectionForOffer = MutableLiveData<OfferInfo>()

    /** The deal, as an offer, that the order checks start with. */
    fun getProceedToOrder() = proceedToOrder

    /** The deal, as an offer, whose participating restaurants are to be shown. */
    fun getStoreSelectionForOffer() = storeSelectionForOffer

    // What DealDetailsPresenterImpl tells the deal detail screens.
    private val noNetworkConnection = MutableLiveData<Boolean>()
    private val productUnavailableInCatalog = MutableLiveData<Boolean>()
    private val barCodeData = MutableLiveData<BarCodeData>()
    private val customizeDeal = MutableLiveData<Pair<Deal, OfferInfo>>()
    private val addOfferToCart = MutableLiveData<OfferInfo>()
    private val deliveryOnlyDeal = MutableLiveData<OfferInfo>()
    private val deliveryPluOutage = MutableLiveData<Boolean>()
    private val allProductsOutageMessage = MutableLiveData<String>()
    private val dealDetails = MutableLiveData<DealDetails>()
    private val dealDetailsLoaded = MutableLiveData<Boolean>()
    private val dealDetailsError = MutableLiveData<McDException>()
    private val existingDeliveryOrder = MutableLiveData<Boolean>()
    private val invalidDealSetup = MutableLiveData<AppCoreConstants.InvalidDeal>()
    private val locationSelectionForDeal = MutableLiveData<Deal>()

    fun getNoNetworkConnection() = noNetworkConnection

    /** A product set of the deal has no product in the restaurant's catalog. */
    fun getProductUnavailableInCatalog() = productUnavailableInCatalog

    /** The code to scan at the restaurant, drawn. */
    fun getBarCodeData() = barCodeData

    /** The deal and its offer, whose products are to be chosen on the customization screen. */
    fun getCustomizeDeal() = customizeDeal

    /** The offer to put in the basket as it is (nothing to choose). */
    fun getAddOfferToCart() = addOfferToCart

    /** The offer can only be delivered. */
    fun getDeliveryOnlyDeal() = deliveryOnlyDeal

    fun getDeliveryPluOutage() = deliveryPluOutage

    /** None of the deal's products can be ordered now: the message to show. */
    fun getAllProductsOutageMessage() = allProductsOutageMessage

    fun getDealDetails() = dealDetails

    fun getDealDetailsLoaded() = dealDetailsLoaded

    fun getDealDetailsError() = dealDetailsError

    /** A delivery order is open already, so the deal can't start another. */
    fun getExistingDeliveryOrder() = existingDeliveryOrder

    /** The deal is set up wrongly for the order (its delivery product). */
    fun getInvalidDealSetup() = invalidDealSetup

    /** The deal whose restaurant is to be chosen on the map (location on). */
    fun getLocationSelectionForDeal() = locationSelectionForDeal

    private var fulfillmentSelection: FulfillmentSelection? = null

    /** The pickup/delivery choice of the screen, handed on with each result of its screens. */
    fun setFulfillmentSelection(selection: FulfillmentSelection?) {
        fulfillmentSelection = selection
    }

    /** The fulfilment was chosen: the order checks start again with the deal. */
    fun handleFulfillmentResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            addToMobileOrderClicked()
        }
    }

    /** A restaurant was chosen: the order checks start again with the deal. */
    fun handleStoreSelectionResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            addToMobileOrderClicked()
        }
    }

    /** A delivery address was set: the offer goes on to the order checks. */
    fun handleDeliveryAddressResult(resultCode: Int, offerInfo: OfferInfo?) {
        if (resultCode == Activity.RESULT_OK && offerInfo != null) {
            proceedToOrder.value = offerInfo
        }
    }

    override fun getOfferTermsText(): String {
        return getApplication<Application>().getString(R.string.deals_detail_terms_of_this_deal)
    }

    override fun initDetailViewModel(any: Any?) {
        val deal = any as? Deal ?: return
        this.deal = deal
        isOfferDataAvailable().value = true
        getOfferName().value = deal.name
        getBindingShortDescription().value = deal.shortDescription
        getLegalText().value = deal.longDescription
        getExpiryDate().value = DealHelper.getExpiryString(getApplication(), deal.localValidThrough)
        getShouldHideAddToMobileOrder().value = !deal.isPickupOffer
        getShouldShowAddToDeliveryOrder().value = deal.isDeliveryOffer
                && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
        getShouldQRCodeScanButtonBeVisible().value = true
    }

    /** Loads the deal's details (its product sets) when it has none and runs the order checks, ending in proceedToOrder. */
    private val presenter by lazy { DealDetailsPresenterImpl(this) }

    override fun addToMobileOrderClicked() {
        if (presenter.deal == null) {
            presenter.setDealItem(Bundle().apply { putParcelable("offer_key", deal) })
        }
        presenter.addDealToOrderButtonClicked(true)
    }

    // The order checks choose the delivery store when the order is a delivery one.
    override fun addToMcDeliveryOrderClicked() {
        addToMobileOrderClicked()
    }

    override fun onCollectPoints() {
        val current = deal ?: return
        val intent = Intent(getApplication(), IDAtCODQRCodeActivity::class.java)
        intent.putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL)
        intent.putExtra("REDEEM_OFFER_PROPOSITION_ID", current.offerPropositionId)
        intent.putExtra("REDEEM_PRODUCT_TITLE", current.name)
        intent.putExtra("REDEEM_IMAGE_URL", current.imageUrl)
        getLaunchIntent().value = intent
    }

    override fun onParticipatingRestaurantsClick(context: Context?) {
        storeSelectionForOffer.value = DataSourceHelper.getDealModuleInteractor().convertDealToOfferInfo(deal)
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

    /** The store took the deal: its products are picked from the catalog and the offer goes into the basket. */
    override fun performDealScenarioValidation(offerId: String) {
        presenter.performDealScenarioValidation(offerId)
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
        private const val TAG = "DealDetail"
    }
}
