/*
 * Callbacks a presenter makes on the deals screen: progress and loading states, network and error
 * messages, the deal list, deal detail navigation and location permission. Only
 * isNetworkAvailable, isLocationPermissionGranted and canFetchWithoutLocation return a value;
 * every other call is a command with no result.
 */
package com.ralnotra.offer.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.Deal

/** View of the deals screen, driven by DealsActivityPresenterImpl; DealsActivity implements it. */
interface DealsActivityView {
    fun setServiceTypesDisplaySupported(isServiceTypeSupported: Boolean)
    fun closeScreen()
    fun launchDealDetail(dealsItem: Deal, pushNotification: Boolean, rewardDealList: List<Deal>?)
    fun isNetworkAvailable(): Boolean
    fun isLocationPermissionGranted(): Boolean
    fun canFetchWithoutLocation(): Boolean
    fun requestLocationPermission(isDealDetailFlow: Boolean)
    fun showProgress()
    fun hideProgress()
    fun showDealsLoading()
    fun showNoNetworkError()
    fun showDeals(deals: List<Deal>?, shouldShowBackButton: Boolean)
    fun onDealItemClicked()
    fun showDealNotAvailable()
    /**
     * Unlike launchDealDetail, the deal passed here may be null.
     */
    fun openDealDetail(dealsItem: Deal?)
    fun onPresenterResume()
    fun onPresenterPause()
    fun showDealsError(exception: McDException)
    fun showErrorMessage(errorMessage: String?)
    fun showLoyaltyErrorMessage(errorMessage: String)
}
