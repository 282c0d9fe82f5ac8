/*
 * Runs each deals-screen request on the io scheduler and hands its result to the presenter on the
 * main thread. Every request goes through run, which keeps its observer in one
 * CompositeDisposable, so cleanUp cancels them all and then drops the presenter. Deal list
 * requests share one observer factory, and redemption details reach the presenter as a single
 * status number.
 */
package com.ralnotra.offer.service

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.presenter.DealsActivityPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The deals screen's requests, through DealsDataSourceImpl; answers go to the presenter on the main thread. */
class DealsInteractorImpl(var presenter: DealsActivityPresenter?) : DealsInteractor {
    /**
     * Holds every in-flight request's observer. clear in cleanUp disposes them but leaves the
     * container usable, so a request made later still runs.
     */
    private val disposables = CompositeDisposable()
    private val dealsDataSource = DealsDataSourceImpl()

    /**
     * The observer is registered before subscribing, so a cleanUp that comes while the request is
     * running disposes it. The work runs on io and the callbacks arrive on the main thread.
     */
    private fun <T> run(single: Single<T>, observer: McDObserver<T>) {
        disposables.add(observer)
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Location and national requests pass false for isStoreBasedDeals and store requests pass
     * true. When forDeeplink is true the list goes, with deeplinkDeal, to
     * onDealsSuccessForDeeplink. Errors go to onDealsError in both cases.
     */
    private fun dealsObserver(isStoreBasedDeals: Boolean, deeplinkDeal: Deal?, forDeeplink: Boolean) =
        object : McDObserver<List<Deal>>() {
            override fun onResponse(deals: List<Deal>) {
                if (forDeeplink) {
                    presenter?.onDealsSuccessForDeeplink(deals, isStoreBasedDeals, deeplinkDeal)
                } else {
                    presenter?.onDealsSuccess(deals, isStoreBasedDeals)
                }
            }

            override fun onError(exception: McDException) {
                presenter?.onDealsError(exception)
            }
        }

    override fun cleanUp() {
        disposables.clear()
        // Callbacks use presenter?., so any that still arrive after this go nowhere.
        presenter = null
    }

    override fun getCurrentLocation() {
        // Because of the !!, a null Single from the fetcher throws here before any request starts.
        run(DataSourceHelper.getRestaurantFactory().getLocationFetcher().getCurrentLocationAsync(ApplicationContext.getAppContext())!!,
            object : McDObserver<Location>() {
                override fun onResponse(location: Location) {
                    presenter?.currentLocation(location)
                }

                // No fix: the presenter decides with a null location.
                override fun onError(exception: McDException) {
                    presenter?.currentLocation(null)
                }
            })
    }

    /**
     * Read synchronously rather than through run, and the result may be null.
     */
    override fun getCurrentStoreId(): Long? = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()

    override fun getDealDetail(offerPropositionId: Int) {
        run(dealsDataSource.getDeepLinkOfferDetails(offerPropositionId), object : McDObserver<Deal>() {
            override fun onResponse(deal: Deal) {
                presenter?.dealDetailSuccess(deal)
            }

            override fun onError(exception: McDException) {
                // Only the message is passed on, and it may be null.
                presenter?.dealDetailError(exception.message)
            }
        })
    }

    override fun getDealsByLocation(location: Location, forceFetch: Boolean) {
        run(dealsDataSource.getDealsByLocation(location, null, forceFetch, true), dealsObserver(false, null, false))
    }

    override fun getDealsByLocationForDeeplink(location: Location, forceFetch: Boolean, deal: Deal?) {
        // Same request as getDealsByLocation; only the observer differs, and it carries the deal
        // to the deeplink callback.
        run(dealsDataSource.getDealsByLocation(location, null, forceFetch, true), dealsObserver(false, deal, true))
    }

    override fun getDealsForCurrentStore(storeId: Long, forceFetch: Boolean) {
        run(dealsDataSource.getDealsByStoreId(arrayOf(storeId), null, forceFetch, true), dealsObserver(true, null, false))
    }

    override fun getDealsForCurrentStoreForDeeplink(storeId: Long, forceFetch: Boolean, deal: Deal?) {
        run(dealsDataSource.getDealsByStoreId(arrayOf(storeId), null, forceFetch, true), dealsObserver(true, deal, true))
    }

    override fun getNationalDeals(forceFetch: Boolean) {
        run(dealsDataSource.getNationalDeals(forceFetch, true), dealsObserver(false, null, false))
    }

    override fun getRedemptionDetail(offerPropositionId: Int, offerId: Long) {
        run(dealsDataSource.getRedemptionDetail(offerPropositionId, offerId), object : McDObserver<OfferRedemptionDetail>() {
            override fun onResponse(detail: OfferRedemptionDetail) {
                presenter?.dealRedemptionDetailResponse(redemptionStatus(detail))
            }

            override fun onError(exception: McDException) {
                presenter?.dealRedemptionDetailError(exception.message)
            }
        })
    }

    /**
     * The presenter's status: 1 = the offer can be redeemed; a spent limit = 2 daily, 3 campaign, 5 weekly,
     * 6 monthly, 7 time period (a limit of 0 = none).
     */
    private fun redemptionStatus(detail: OfferRedemptionDetail): Int {
        // Without recurring info there is no limit to check. Limits are checked in the order below
        // and the first spent one wins, so with 1 of 1 redeemed today and 3 of 3 in total the
        // status is 2. Status 4 is never returned here.
        val info = detail.recurringInfo ?: return 1
        return when {
            spent(info.currentDayRedemptionQuantity, info.maxRedemptionQuantityPerDay) -> 2
            spent(info.totalRedemptionQuantity, info.maxRedemptionQuantity) -> 3
            spent(info.currentWeekRedemptionQuantity, info.maxRedemptionQuantityPerWeek) -> 5
            spent(info.currentMonthRedemptionQuantity, info.maxRedemptionQuantityPerMonth) -> 6
            spent(info.currentTimePeriodRedemptionQuantity, info.maxRedemptionQuantityPerTimePeriod) -> 7
            else -> 1
        }
    }

    /**
     * A limit of 0 or less never counts as spent; otherwise reaching or passing it does, so
     * spent(3, 3) and spent(4, 3) are true and spent(5, 0) is false.
     */
    private fun spent(used: Int, max: Int) = max > 0 && used >= max

    /**
     * Fire and forget: the response and the error are both ignored, but cleanUp still cancels the
     * request.
     */
    override fun sendDealsAuditInfo2(auditInfo: OfferAuditInfo) {
        run(dealsDataSource.sendOfferAuditInfo(auditInfo), object : McDObserver<OfferAuditResponse>() {
            override fun onResponse(response: OfferAuditResponse) {}

            override fun onError(exception: McDException) {}
        })
    }
}
