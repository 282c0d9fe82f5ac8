/*
 * Loads product info for eligible offer items in two ways: a one-shot fetch whose result goes into
 * a LiveData, and a paging stream where page numbers pushed into a processor become batch fetches
 * sent to an observer the caller supplies. Both requests run on the IO scheduler and deliver on
 * the main thread. Both observers are held in one composite disposable, which is disposed when the
 * view model is cleared. subscribeForData must run before handlePaginationOnNext, because a
 * PublishProcessor only forwards values to subscribers it already has.
 */
package com.ralnotra.offer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.util.OfferRewardBonusDetailHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

class EligibleItemsViewModel : ViewModel() {

    private var allProductInfoLiveData: MutableLiveData<List<String>>? = null
    private var paginatorOnNextLiveData: MutableLiveData<Int>? = null

    /**
     * Composite disposables for subscriptions
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Processor handling paginator job
     */
    private var paginationProcessor: PublishProcessor<Int>? = PublishProcessor.create()

    /**
     * Both LiveData objects therefore exist from construction, before any getter is called.
     */
    init {
        init()
    }

    /**
     * Gets the allProductInfoLiveData
     *
     * @return [MutableLiveData] allProductInfoLiveData
     */
    fun getAllProductInfoLiveData(): MutableLiveData<List<String>> {
        // Creates the LiveData on demand if it is null, so callers never receive null.
        if (allProductInfoLiveData == null) {
            allProductInfoLiveData = MutableLiveData()
        }
        return allProductInfoLiveData as MutableLiveData<List<String>>
    }

    /**
     * Gets the paginatorOnNextLiveData
     *
     * @return [MutableLiveData] paginatorOnNextLiveData
     */
    fun getPaginatorOnNextLiveData(): MutableLiveData<Int> {
        if (paginatorOnNextLiveData == null) {
            paginatorOnNextLiveData = MutableLiveData()
        }
        return paginatorOnNextLiveData as MutableLiveData<Int>
    }

    /**
     * initialize LiveData objects
     */
    fun init() {
        // Calling this again replaces both LiveData objects, so observers attached to the old
        // instances stop receiving values.
        allProductInfoLiveData = MutableLiveData()
        paginatorOnNextLiveData = MutableLiveData()
    }

    /**
     * Clear subscriptions
     */
    override fun onCleared() {
        super.onCleared()
        // Disposing the composite cancels both the eligible-items observer and any pagination
        // observer added to it.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
    }

    /**
     * Fetch product info for all eligible items
     *
     */
    fun fetchAllProducts(mEligibleItemList: IntArray?) {
        val eligibleItemsDisposable: McDObserver<List<String>> =
                object : McDObserver<List<String>>() {
                    override fun onResponse(eligibleItems: List<String>) {
                        allProductInfoLiveData?.setValue(eligibleItems)
                    }

                    override fun onError(e: McDException) {
                        // Null marks a failed fetch, so observers of this LiveData must handle a
                        // null list.
                        allProductInfoLiveData?.setValue(null)
                        PerfAnalyticsInteractor.getInstance()
                            .reportException(e, null)
                    }
                }
        // The observer is registered before the subscription starts, so clearing the view model
        // mid-request still disposes it.
        disposables?.add(eligibleItemsDisposable)
        // The id array must be non-null, because the non-null assertion throws otherwise.
        OfferRewardBonusDetailHelper.getProductInfo(mEligibleItemList!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(eligibleItemsDisposable)
    }

    /**
     * Handle processor value on new page selection
     *
     * @param paginationPageNumber [Int] selected page number
     */
    fun handlePaginationOnNext(paginationPageNumber: Int) {
        // A page sent before subscribeForData has run is dropped.
        paginationProcessor?.onNext(paginationPageNumber)
    }

    /**
     * Update paginatorOnNextLiveData value
     */
    private fun updatePaginatorOnNext(it: Int?) {
        // doOnNext comes before any observeOn, so this runs on the thread that called
        // handlePaginationOnNext, and setValue requires that thread to be the main thread.
        getPaginatorOnNextLiveData().setValue(it)
    }

    /**
     * Listen to paginated index and subscribe for the corresponding item
     *
     * @param mEligibleProducts [IntArray] eligible product ids
     */
    fun subscribeForData(
        mEligibleProducts: IntArray?,
        batch: Int,
        eligiblePaginationObserver: McDFlowableObserver<List<String>>
    ) {
        // Page numbers wait in the buffer while a fetch is running, and concatMapSingle fetches
        // one page at a time in order. For example, if pages 1 and 2 arrive quickly, page 2's
        // fetch starts only after page 1's result is emitted.
        paginationProcessor!!.onBackpressureBuffer()
            .doOnNext { page: Int ->
                updatePaginatorOnNext(page)
            }
            .concatMapSingle { page: Int ->
                OfferRewardBonusDetailHelper
                    .fetchPaginationData(mEligibleProducts!!, page, batch)
                    .subscribeOn(Schedulers.io())
                    // On a page's error the observer receives an empty list, and later pages are
                    // still fetched
                    .onErrorReturn { ArrayList<String>() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(eligiblePaginationObserver)

        disposables?.add(eligiblePaginationObserver)
    }
}
