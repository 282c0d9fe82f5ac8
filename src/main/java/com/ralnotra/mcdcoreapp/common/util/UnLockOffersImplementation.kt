/*
 * Runs a three-step unlock check for one offer: fetch its details, get the device location, then
 * search the deals list fetched for that location. getDealDetails records the proposition id, deep
 * link and activity, then starts the chain. Each nested observer calls the next step through its
 * reference to this class. A missing or expired offer ends in an alert. A locked offer, or one
 * absent from the list, opens the deep link. An already unlocked offer offers to show its detail
 * screen.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnLockOffersImplementation {
    /**
     * Stays 0 until getDealDetails stores the requested id, and getLockedUnLock compares against
     * it later.
     */
    private var mOfferPropositionId: Int = 0
    /**
     * Being lateinit, reading this or mContext before getDealDetails throws
     * UninitializedPropertyAccessException, so getDealDetails has to start every run.
     */
    private lateinit var mDeepLink: String
    private lateinit var mContext: Activity


    /**
     * A nested class, not inner, so it reaches the outer state and private getLocation only
     * through the explicit implementation reference.
     */
    class DealDetailObserver(private val implementation: UnLockOffersImplementation, private val context: Activity) : McDObserver<List<Deal>>() {

        /** The offer's details come as a list (DealModuleInteractor.getDealDetails): its first deal. */
        override fun onResponse(deals: List<Deal>?) {
            // firstOrNull gives null for both a null and an empty list, so both take the
            // not-available alert below.
            val deal = deals?.firstOrNull()
            if (deal == null) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AppDialogUtils.showAlert(context, context.getString(R.string.deal_not_available_title), context.getString(R.string.deal_not_available_desc)) { dialog, which -> dialog.dismiss() }
                return
            }
            if (deal.isExpired) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AppDialogUtils.showAlert(context, context.getString(R.string.deal_not_available_title), context.getString(R.string.deal_not_available_desc)) { dialog, which -> dialog.dismiss() }
            } else {
                // The loading indicator stays on here; a later observer stops it.
                implementation.getLocation()
            }
            // Runs for both expired and valid deals but not for the null case, which returned
            // early.
            PerfAnalyticsInteractor.getInstance().reportOfferDetails(deal.isExpired, deal.localValidThrough, deal.offerPropositionId, deal.offerId, BreadcrumbUtils.joinWithAnd(deal.fulfillmentTypes))
        }

        override fun onError(ex: McDException?) {
            val detailedMessage = context.getString(R.string.deal_not_available_desc)
            PerfAnalyticsInteractor.getInstance().reportException(ex, detailedMessage)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            AppDialogUtils.showAlert(context, context.getString(R.string.deal_not_available_title), detailedMessage) { dialog, which -> dialog.dismiss() }
        }
    }

    /**
     * This function is used to fetch the details of the given offer and start the unlock flow
     */
    fun getDealDetails(offerPropositionId: Int, context: Activity, deepLink: String) {
        // Every ending path of the chain calls stopAllActivityIndicators: the alerts, the location
        // error and the deal-list observer.
        AppDialogUtilsExtended.startActivityIndicator(context, context.getString(R.string.loading))
        this.mOfferPropositionId = offerPropositionId
        this.mDeepLink = deepLink
        this.mContext = context
        val observer = DealDetailObserver(this, context)
        // Work runs on the io scheduler and results arrive on the main thread, so the observers
        // can show dialogs and start activities directly.
        DataSourceHelper.getDealModuleInteractor().getDealDetails(offerPropositionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    class LocationObserver(private val implementation: UnLockOffersImplementation) : McDObserver<Location>() {
        override fun onResponse(currentLocation: Location?) {
            // A null location is passed through unchanged to the deals query.
            implementation.getOfferFromWallet(currentLocation)
        }

        override fun onError(ex: McDException?) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            (implementation.mContext as BaseActivity).showErrorNotification(ex!!.message, false, true, AlertType.WARNING)
        }

    }

    // Opens the deep link unless the offer is already unlocked, in which case its details can be shown
    class DealListObserver(private val implementation: UnLockOffersImplementation) : McDObserver<List<Deal>>() {

        override fun onResponse(response: List<Deal>?) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // Null here means the requested offer is not in the fetched list.
            val deal = implementation.getLockedUnLock(response)
            if (deal != null) {
                if (deal.isLocked) {
                    // A locked offer still needs unlocking, so the deep link is opened.
                    AppCoreUtilsExtended.launchActivityViaDeepLinking(implementation.mContext, implementation.mDeepLink)
                } else {
                    // The offer is already unlocked, so the user chooses between its detail screen
                    // (OK) and closing the dialog (cancel).
                    AppDialogUtils.showDialog(implementation.mContext, implementation.mContext.getString(R.string.deal_already_unlocked), implementation.mContext.getString(R.string.already_unlocked_tap_ok_to_deal_detail), McDUtils.getString(R.string.common_ok), { dialog, which ->
                        implementation.navigateToDealDetail()
                    }, McDUtils.getString(R.string.cancel), { dialog, which -> dialog.dismiss() })
                }
            } else {
                // An offer absent from the list is treated like a locked one and opens the deep
                // link.
                AppCoreUtilsExtended.launchActivityViaDeepLinking(implementation.mContext, implementation.mDeepLink)
            }

        }

        override fun onError(ex: McDException?) {
            val detailedMessage = implementation.mContext.getString(R.string.deal_not_available_desc)
            PerfAnalyticsInteractor.getInstance().reportException(ex, detailedMessage)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            AppDialogUtils.showAlert(implementation.mContext, implementation.mContext.getString(R.string.deal_not_available_title), detailedMessage) { dialog, which -> dialog.dismiss() }
        }

    }

    private fun getLocation() {
        val observer = LocationObserver(this)
        // Only reached for a found, unexpired deal, so the location is fetched once per successful
        // detail lookup.
        DataSourceHelper.getRestaurantFactory().getLocationFetcher()!!.fetchLocation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    private fun getOfferFromWallet(currentLocation: Location?) {
        val observer = DealListObserver(this)
        // Query results go to DealListObserver, which searches them for mOfferPropositionId.
        DataSourceHelper.getDealModuleInteractor().getDeals(currentLocation, null, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * The method is used to navigate to the deal detail view
     */
    private fun navigateToDealDetail() {
        (mContext as BaseActivity).launchDealDetailFragment(mOfferPropositionId.toString())
    }


    /**
     * The method is used to find the deal with the current offer proposition id in the deals list
     */
    private fun getLockedUnLock(response: List<Deal>?): Deal? {
        // Linear scan returning the first match: with ids [5, 7, 7] and mOfferPropositionId 7, the
        // deal at index 1 is returned.
        for (i in response!!.indices) {
            if (response[i].offerPropositionId == mOfferPropositionId) {
                return response[i]
            }
        }
        // No match, including an empty list, gives null, which the caller turns into a deep-link
        // launch.
        return null
    }
}
