/*
 * Declares the deals screen's lifecycle hooks, its user actions and the callbacks that
 * DealsInteractorImpl calls when its requests finish. Each deal list request has a plain callback
 * and a deeplink callback, and the deeplink one also carries the Deal to open.
 */
package com.ralnotra.offer.presenter

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.Deal

/** Presenter of the deals screen; implemented by DealsActivityPresenterImpl. */
interface DealsActivityPresenter {
    fun initVariables(isNavigationFlowFromHome: Boolean, isNavigationFlowFromHomeDealsRedemption: Boolean, isNavigationFlowFromRestaurantDetails: Boolean, isNavigationFlowFromOrderWall: Boolean)
    fun handlePushNotifiaction(offerPropId: Int?, offerPropIdString: String?, deal: Deal?, rewardDealList: MutableList<Deal>?)
    fun dealItemClicked(position: Int, deals: List<Deal>)
    fun refreshOffers(forceFetch: Boolean)
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onBackBtnPressed()
    fun currentLocation(currentLocation: Location?)
    /**
     * isStoreBasedDeals is true only for lists fetched by store id.
     */
    fun onDealsSuccess(deals: List<Deal>, isStoreBasedDeals: Boolean)
    fun currentLocationForDeeplink(currentLocation: Location?, deal: Deal?)
    fun onDealsSuccessForDeeplink(deals: List<Deal>, isStoreBasedDeals: Boolean, deal: Deal?)
    fun onDealsError(exception: McDException)
    /**
     * Errors here arrive as a message only, and it may be null.
     */
    fun dealRedemptionDetailError(errorMessage: String?)
    /**
     * status comes from DealsInteractorImpl.redemptionStatus, where 1 means the offer can be
     * redeemed.
     */
    fun dealRedemptionDetailResponse(status: Int)
    fun redeemSuccessResponse()
    fun redeemError(exception: McDException)
    fun fetchOffers()
    fun dealDetailError(errorMessage: String?)
    fun dealDetailSuccess(deal: Deal?)
    fun shouldShowDealsNotAvailable(): Boolean
}
