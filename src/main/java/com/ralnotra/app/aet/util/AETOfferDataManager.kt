package com.ralnotra.app.aet.util

import android.location.Location
import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.aet.AETSimpleDeal
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.presenter.LockUnLockPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

open class AETOfferDataManager {

    companion object {

        private lateinit var mOfferDataManager: AETOfferDataManager;

        @JvmStatic
        fun getInstance(): AETOfferDataManager {
            // The instance is created on the first call and the same one is returned afterwards.
            if (!Companion::mOfferDataManager.isInitialized) {
                mOfferDataManager = AETOfferDataManager()
            }
            return mOfferDataManager
        }
    }

    /**
     * Fetch the offer list and return the deal matching promoId.
     * @param promoId promotion id of scanned barcode
     * @param listener listener to return deal.
     */
    open fun getOfferWithPromoId(promoId: String, listener: McDListener<Deal>) {

        getLocationAndFetchDeals(object : McDListener<List<Deal>?> {
            override fun onResponse(responseObject: List<Deal>?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                // A fetch error, a null list and an empty list all reach the listener as a null
                // deal with no exception.
                if (!AppCoreUtils.isEmpty(responseObject) && mcDException == null)
                    listener.onResponse(checkDealsForPromoId(promoId, responseObject as MutableList<Deal>), null, null)
                else
                    listener.onResponse(null, null, null)
            }
        })
    }

    /**
     * Fetch the offer list and unlock the offer matching keyword.
     * @param keyword keyword of scanned barcode.
     * @param lockUnLockPresenter presenter.
     * @param dealMcDListener listener to return a deal
     */
    open fun unlockOfferWithKeywordAndTag(keyword: String, lockUnLockPresenter: LockUnLockPresenter,
                                          dealMcDListener: McDListener<Deal>?) {
        getLocationAndFetchDeals(object : McDListener<List<Deal>?> {
            override fun onResponse(responseObject: List<Deal>?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                if (!AppCoreUtils.isEmpty(responseObject) && mcDException == null) {
                    val dealToUnlock: Deal? = checkDealsForKeywordAndTag(keyword, responseObject as MutableList<Deal>)
                    if (dealToUnlock != null) {
                        lockUnLockPresenter.fetchUnlockOffer(dealToUnlock.offerPropositionId)
                    } else {
                        // No matching deal is reported as a failed unlock with the generic error code 0.
                        lockUnLockPresenter.onUnlockingError(McDException(0))
                    }
                    // This runs whether or not a deal was found, so the listener may receive null
                    // right after the presenter is told the unlock failed.
                    dealMcDListener?.onResponse(dealToUnlock, null, null)
                } else {
                    // On an error or an empty list only the presenter is told; dealMcDListener is
                    // never called here.
                    lockUnLockPresenter.onUnlockingError(McDException(0))
                }
            }
        })
    }


    /**
     * Get the current location, fetch the offer list for it and call the listener with deals list.
     * @param listener listener to get deal list.
     */
    private fun getLocationAndFetchDeals(listener: McDListener<List<Deal>?>) {
        DataSourceHelper.getRestaurantFactory().getLocationFetcher().getCurrentLocationAsync(ApplicationContext.getAppContext()
        )!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Location>() {
            override fun onResponse(currentLocation: Location) {
                fetchDeals(currentLocation, listener)
            }

            override fun onError(exception: McDException) {
                // A location failure ends the flow here, so no deals are fetched and the exception
                // is passed on unchanged.
                listener.onResponse(null, exception, null)
            }
        })
    }

    /**
     * Fetch deals for the given location.
     * @param currentLocation location for fetch deals.
     * @param listener listener for deal list.
     */
    private fun fetchDeals(currentLocation: Location?, listener: McDListener<List<Deal>?>) {
        DealsDataSourceImpl().getDealsByLocation(currentLocation!!, null, false, true
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<List<Deal>>() {
            override fun onResponse(responseObject: List<Deal>) {
                listener.onResponse(responseObject, null, null)
            }

            override fun onError(exception: McDException) {
                listener.onResponse(null, exception, null)
            }
        })
    }

    /**
     * Loop through the model list and return the first deal whose description contains
     * the promotion id and which is valid from today.
     * @param promoId used to match deal
     * @param dealsItems deals to search
     * @return matched deal
     */
    private fun checkDealsForPromoId(promoId: String, dealsItems: List<Deal>): Deal? {
        val dealsList: MutableList<Deal> = mutableListOf<Deal>()
        val calendar = Calendar.getInstance()
        val currentDate: Date = calendar.time
        var deal: Deal? = null
        if (!AppCoreUtils.isEmpty(dealsItems)) {
            for (dealModel in dealsItems) {
                // Matching is a case-insensitive substring test, so promoId "abc" matches a
                // description "Use code ABC12".
                if (dealModel.longDescription.lowercase().contains(promoId.lowercase())) {
                    // Only a deal whose localValidFrom passes CoreDateUtil.isSameDate against the
                    // current instant is taken, so a matching deal valid from an earlier day is
                    // skipped.
                    if (CoreDateUtil.isSameDate(currentDate, dealModel.localValidFrom)) {
                        dealsList.add(dealModel)
                        // The loop stops at the first hit, so dealsList never holds more than one
                        // deal and list order decides which deal wins.
                        break
                    }
                }
            }
        }
        if (!dealsList.isNullOrEmpty()) {
            deal = dealsList[0]
        }
        return deal
    }

    /**
     * Try to find the deal to unlock whose description contains the keyword and which is
     * valid from today, and return this matched deal.
     * @param keyword will match with deal description to get deal.
     * @param dealsItems deal list.
     * @return deal
     */
    private fun checkDealsForKeywordAndTag(keyword: String, dealsItems: List<Deal>): Deal? {
        var zipAppOffer: Deal? = null
        // An empty keyword is contained in every description, so without this check the first deal
        // valid from today would match; here it returns null instead.
        if (!AppCoreUtils.isEmpty(dealsItems) && !TextUtils.isEmpty(keyword)) {
            // The current time is read once before the loop, so every deal is compared against the
            // same instant.
            val calendar = Calendar.getInstance()
            val currentDate: Date = calendar.time
            for (offer in dealsItems) {
                if (offer.longDescription.lowercase().contains(keyword.lowercase())) {
                    if (CoreDateUtil.isSameDate(currentDate, offer.localValidFrom)) {
                        zipAppOffer = offer
                        break
                    }
                }
            }
        }
        return zipAppOffer
    }

    /**
     * Convert a deal to AET simple deal model.
     * @param deal offer to convert to simple deal.
     * @return simple deal object.
     */
    private fun convertDealToAETSimpleDeal(deal: Deal): AETSimpleDeal {
        val simpleOffer = AETSimpleDeal()
        simpleOffer.offer = deal
        return simpleOffer
    }
}
