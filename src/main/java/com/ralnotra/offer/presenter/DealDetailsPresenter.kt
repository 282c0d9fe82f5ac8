/*
 * Declares the deal detail screen's contract: its lifecycle hooks, the checks that decide which
 * order and scan buttons show, the user's actions, and the success and error callbacks of the
 * screen's requests. Requests and their answers come in pairs, such as productsByIdsSuccess with
 * productsByIdsError, or convertProductToCartProductSuccess with convertProductToCartProductError.
 */
package com.ralnotra.offer.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.interfaces.FulfillmentSelection
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails

/** Presenter of the deal detail screen; implemented by DealDetailsPresenterImpl. */
interface DealDetailsPresenter {
    fun onAttach()
    fun onResume()
    fun onPause()
    fun onDestroyView()
    fun getBarCodeData()
    fun setScanAtRestaurantVisibility(currentDealItem: Deal?)
    fun shouldHideAddToMobileOrderForDeals(): Boolean
    /**
     * Unlike shouldHideAddToMobileOrderForDeals, this check takes the loaded DealDetails.
     */
    fun shouldShowAddToDeliveryOrderForDeals(dealDetails: DealDetails): Boolean
    fun isDeliveryConfigEnabled(): Boolean
    fun isDeliveryFulfilment(): Boolean
    fun dealControlConfigEnabled(): Boolean
    fun dealControlAreDealsEnabled(): Boolean
    fun shouldProceedInDealFlow(dealsItem: Deal?): Boolean
    fun performDealScenarioValidation(offerId: String)
    /**
     * Callbacks of the redemption request: the OfferRedemption on success, the McDException on
     * failure.
     */
    fun loadBarcode(offerRedemption: OfferRedemption)
    fun redeemError(exception: McDException)
    fun productsByIdsSuccess(productList: List<Product>, productSet: List<OrderOfferProduct>, offerId: String)
    /**
     * Errors come in two forms: a plain message that may be null, or a string resource with a flag
     * that marks a delivery PLU error.
     */
    fun productsByIdsError(errorMsg: String?)
    fun productsByIdsError(resId: Int, isDeliveryPluError: Boolean)
    /**
     * productSetIndex is the same index that DealDetailInteractor.convertProductToCartProduct
     * receives. DealHelper.handleFullRecipeResponse uses such an index into offerInfo's product
     * sets to store the cart product as that set's selection.
     */
    fun convertProductToCartProductSuccess(cartProduct: CartProduct, offerInfo: OfferInfo, offerId: String, productSetIndex: Int)
    fun convertProductToCartProductError(errorMsg: String?)
    fun setDealItem(pushIntent: Bundle?): Boolean
    fun addDealToOrderButtonClicked(isFromPickupCTA: Boolean)
    fun onTermsOfThisDealClicked()
    fun onParticipatingRestaurantsClicked(context: Context?)
    val deal: Deal?
    fun isPunchMopEnabledPunchDeal(): Boolean
    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun getAnalyticTitle(): String?
    fun getAnalyticPageType(): String?
    fun stopBarCodeRefresh()
    fun stopMeaningfulInteraction()
    fun getDealsDetails()
    /**
     * Callbacks of getDealsDetails; the exception passed on failure may be null.
     */
    fun loadDealDetail(dealDetail: DealDetails)
    fun dealDetailError(exception: McDException?)
    fun onFulFillmentSwitchComplete()
    fun setFulfilmentSwitchingViewModel(fulfilmentSwitchingViewModel: FulfillmentSelection)
    fun getMOPText(): String?
    fun launchQRCodeActivity(deal: Deal)
}
