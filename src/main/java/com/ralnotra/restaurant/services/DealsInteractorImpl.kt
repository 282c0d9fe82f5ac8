package com.ralnotra.restaurant.services

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.restaurant.services.DealsInteractor.OnDealsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Default implementation of [DealsInteractor].
 */
class DealsInteractorImpl : DealsInteractor {

    private val disposables = CompositeDisposable()
    private var onDealsResponse: OnDealsResponse? = null

    /**
     * Disposes the RxJava observer.
     */
    override fun disposeObserver() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Gets the list of deals for a store.
     *
     * @param restaurantId A Long to identify a store.
     */
    override fun getDealsForStore(restaurantId: Long) {
        val observer = object : McDObserver<List<Deal>>() {
            override fun onError(exception: McDException) {
                // setOnDealsResponse must be called before the request finishes; with no listener
                // set, the !! throws a NullPointerException here.
                onDealsResponse!!.onError(exception)
            }

            override fun onResponse(deals: List<Deal>) {
                // The listener is read when the result arrives, so the one set at that moment
                // receives the deals, not the one set when the request started.
                onDealsResponse!!.onResponse(deals)
            }
        }

        disposables.add(observer)
        // The API takes an array of store ids, so the single id is wrapped.
        DataSourceHelper.getDealModuleInteractor().getDealsByStoreId(arrayOf(restaurantId), null, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Sets the listener that receives the deals or the error.
     *
     * @param listener the response callback
     */
    override fun setOnDealsResponse(listener: OnDealsResponse) {
        onDealsResponse = listener
    }

    /**
     * Sort the deals by display order.
     *
     * @param deals the deals to sort
     */
    override fun sortDealsByDisplayOrder(deals: List<Deal>): List<Deal> {
        return DataSourceHelper.getDealModuleInteractor().sortDealsByDisplayOrder(deals)
    }

}
