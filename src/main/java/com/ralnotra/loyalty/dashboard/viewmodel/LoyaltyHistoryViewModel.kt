/*
 * Loads paged loyalty transaction history and grouped points-expiration history from a data source
 * on the IO scheduler, and publishes the results to the UI through LiveData. fetchData starts both
 * requests, and each observer records whether its call completed or failed; together these flags
 * decide whether the points disclaimer is shown. Each history page is merged into the current
 * list: items are marked as headers where the formatted month changes, and the old list is trimmed
 * through getEndIndex using lastHistoryMapEntry. The next page request uses the timestamp of the
 * second-to-last item as its cursor. All subscriptions go into one CompositeDisposable, which is
 * disposed in onCleared, and init must run first because every field is dereferenced with !!.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSource
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

class LoyaltyHistoryViewModel : ViewModel {

    private var historyList: MutableLiveData<List<HistoryListModel>>? = null
    private var historyError: MutableLiveData<McDException>? = null
    private var pointsExpirationError: MutableLiveData<McDException>? = null
    private var loading: MutableLiveData<Boolean>? = null
    private var continuePagination: MutableLiveData<Boolean>? = null
    private var historyListError: MutableLiveData<Boolean>? = null
    private var emptyHistoryHeader: MutableLiveData<String>? = null
    private var emptyHistorySubHeader: MutableLiveData<String>? = null
    private var groupedHistory: MutableLiveData<McDGroupedTransactionHistory>? = null
    private var disposable: CompositeDisposable? = null
    private var dataSource: LoyaltyRewardDataSource? = null
    /**
     * Read from configuration; it sets the request page size and is also the threshold that
     * decides whether pagination continues.
     */
    private var historyPageSize: Int? = null
    private var eventCategoryIdFilter: Int? = null
    private var historyEventTypes: String? = null
    private var historyPast = 0
    private var historyFuture = 0
    private var disclaimerTimeValue = 0
    private var shouldDisplayDisclaimer = false
    private var historyListLastItemBind: MutableLiveData<Boolean>? = null
    private var showPointsDisclaimer: MutableLiveData<Boolean>? = null
    /**
     * Supplied through setLastHistoryMapEntry; getEndIndex uses the size of its last inner map to
     * decide how many trailing items of the old list get replaced.
     */
    private var lastHistoryMapEntry: MutableMap<Long, LinkedHashMap<String, LoyaltyTransactionHistoryDetail?>>? = null
    private var pointsExpirationApiFailed = false

    /**
     * Set to true on both success and error, so it means the call has completed, not that it
     * succeeded.
     */
    var isPointsExpirationApiFetched = false
        private set
    private var historyApiFailed = false

    var isHistoryApiFetched = false
        private set

    constructor(source: LoyaltyRewardDataSource) : super() {
        init(source)
    }


    /**
     * Both requests run concurrently; the expiration call is optional so that later pages can load
     * history alone.
     */
    fun fetchData(fetchPointExpirationApi: Boolean) {

        loading!!.value = true
        fetchLoyaltyHistoryList()
        if (fetchPointExpirationApi) fetchPointsExpirationTransactionHistory()
    }

    fun fetchLoyaltyHistoryList()
    {
        // A null cursor asks the data source for the first page.
        var lastUpdatedTime: Long? = null

        val historyListValue = historyList!!.value
        if (!ListUtils.isEmpty(historyListValue))
        {
            // The cursor comes from the second-to-last entry, not the last, so a non-empty list
            // must hold at least two items here.
            lastUpdatedTime = historyListValue!![historyListValue.size - 2].eventTriggeredTime
            // When the item's flag is set, the value is divided by 1000 before it is sent, e.g.
            // 1,700,000,000,000 becomes 1,700,000,000.
            if (historyListValue[historyListValue.size - 2].isEventTriggeredTimeConverted)
            {
                lastUpdatedTime = lastUpdatedTime!! / 1000L
            }
        }
        dataSource!!.getLoyaltyHistoryList(historyEventTypes, eventCategoryIdFilter, lastUpdatedTime, historyPageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getMcdObserverHistoryList())
    }

    fun fetchPointsExpirationTransactionHistory()
    {
        // Passes the configured past and future window values plus a shared force-fetch flag held
        // by the module interactor.
        dataSource!!.getCustomerGroupedExpirationTransactionHistory(historyPast, historyFuture,
            DataSourceHelper.getDealLoyaltyModuleInteractor().isForceFetchExpirationGroupedHistoryLoyalty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getGroupedHistoryObserver())
    }

    /**
     * The returned observer is also added to the composite, so onCleared can cancel it.
     */
    fun getGroupedHistoryObserver(): SingleObserver<McDGroupedTransactionHistory> {
        return object : McDObserver<McDGroupedTransactionHistory>() {

            override fun onResponse(response: McDGroupedTransactionHistory?) {
                // Clearing the shared flag after a success means later calls pass false unless
                // other code sets it again.
                DataSourceHelper.getDealLoyaltyModuleInteractor().isForceFetchExpirationGroupedHistoryLoyalty = false
                pointsExpirationApiFailed = false
                isPointsExpirationApiFetched = true

                groupedHistory!!.value = response
                // Each observer checks the other's failure flag and each error sets the value to
                // false, so a failure of either call hides the disclaimer whatever order they
                // finish in.
                if (shouldDisplayDisclaimer && !isHistoryApiFailed())showPointsDisclaimer!!.value = true
            }

            override fun onError(e: McDException?) {
                pointsExpirationApiFailed = true
                isPointsExpirationApiFetched = true

                showPointsDisclaimer!!.value = false
                pointsExpirationError!!.value = e
            }
        }.also { disposable!!.add(it) }
    }

    /**
     * A new observer is created and registered on every page request.
     */
    fun getMcdObserverHistoryList() : McDObserver<List<HistoryListModel>>
    {
        return HistoryListObserver().also { disposable!!.add(it) }
    }

    fun getHistoryList(): MutableLiveData<List<HistoryListModel>>? {
        return historyList
    }

    fun getHistoryListError(): MutableLiveData<Boolean>? {
        return historyListError
    }

    fun getHistoryListLastItemBind(): MutableLiveData<Boolean>? {
        return historyListLastItemBind
    }

    fun getContinuePagination(): MutableLiveData<Boolean>? {
        return continuePagination
    }

    fun getLoadingObservable(): MutableLiveData<Boolean>? {
        return loading
    }

    fun getMcDGroupedTransactionHistoryItems(): MutableLiveData<McDGroupedTransactionHistory>? {
        return groupedHistory
    }

    fun getError(): MutableLiveData<McDException>? {
        return historyError
    }

    fun getDisposable(): CompositeDisposable? {
        return disposable
    }

    fun getEmptyHistoryHeader(): MutableLiveData<String>? {
        return emptyHistoryHeader
    }

    fun getEmptyHistorySubHeader(): MutableLiveData<String>? {
        return emptyHistorySubHeader
    }

    fun getShowPointsDisclaimer(): MutableLiveData<Boolean>? {
        return showPointsDisclaimer
    }

    fun getPointsExpirationError(): MutableLiveData<McDException>? {
        return pointsExpirationError
    }

    fun getPointsDisclaimerText(): String? {
        return ApplicationContext.getAppContext().getString(
            R.string.loyalty_history_disclaimer,
            disclaimerTimeValue
        )
    }

    /**
     * True once both calls have completed, even if one or both failed.
     */
    fun isBothApiCallSuccess(): Boolean {
        return isHistoryApiFetched && isPointsExpirationApiFetched
    }

    fun isPointsExpirationApiFailed(): Boolean {
        return pointsExpirationApiFailed
    }

    fun isHistoryApiFailed(): Boolean {
        return historyApiFailed
    }

    /**
     * An inner class so the callbacks can update the enclosing ViewModel's LiveData and flags.
     */
    inner class HistoryListObserver : McDObserver<List<HistoryListModel>>() {
        override fun onResponse(response: List<HistoryListModel>) {
            isHistoryApiFetched = true
            historyApiFailed = false

            if (shouldDisplayDisclaimer && !pointsExpirationApiFailed)showPointsDisclaimer!!.value = true
            historyError!!.value = null
            updateHistoryList(response)
            // With a page size of 20, a 20-item response keeps pagination on, while 13 items end
            // it; a null page size would throw here.
            continuePagination!!.value =
                !ListUtils.isEmpty(response) && response.size >= historyPageSize!!

            /**
             * Get data to log in telemetry
             */
            if (AppCoreUtils.isNotEmpty(response)) processTelemetryBreadCrumb(response)

            /**
             * show no history ui as list is empty
             */
            historyListError!!.value =
                !(!ListUtils.isEmpty(historyList!!.value) || !ListUtils.isEmpty(response))

            // The flag checked here was computed after updateHistoryList had already stored the
            // merged list, so it is true only when both the merged list and this response are
            // empty.
            if (historyListError!!.value != null && historyListError!!.value!!) {
                emptyHistoryHeader!!.value = ApplicationContext.getAppContext().getString(R.string.loyalty_no_history_header)
                emptyHistorySubHeader!!.value =
                    ApplicationContext.getAppContext()
                        .getString(R.string.loyalty_no_history_description)
            }
        }

        override fun onError(e: McDException) {
            isHistoryApiFetched = true
            historyApiFailed = true

            showPointsDisclaimer!!.value = false
            // Two generic error codes are not reported; all other errors are sent to analytics
            // with their localized message.
            if (e.getGenericErrorCode() != -10020 && e.getGenericErrorCode() != -10037) {
                PerfAnalyticsInteractor.getInstance().reportException(e, McDMiddlewareError.getLocalizedMessage(e))
            }
            historyError!!.value = e
            loading!!.value = false
            continuePagination!!.value = false
        }

        /**
         * The loop overwrites endIndex on each pass, so only the last inner map counts; a 30-item
         * list with a 4-entry last map gives 30 - 1 - 4 = 25. Without an entry, the full size is
         * returned.
         */
        fun getEndIndex(newList: List<HistoryListModel>): Int {
            var endIndex = newList.size
            if (AppCoreUtils.isNotEmpty(lastHistoryMapEntry)) {
                for (map in lastHistoryMapEntry!!.values) {
                    endIndex = newList.size - 1 - map.size
                }
            }
            return endIndex
        }

        /**
         * Sends the response size, the request filters and the per-section item counts as one
         * analytics event.
         */
        fun processTelemetryBreadCrumb(response: List<HistoryListModel>) {
            val eventTypeMap = ArrayMap<String, Any?>()
            eventTypeMap["historyCurrentItemsCount"] =
                response.size
            eventTypeMap["historyEventType"] = historyEventTypes
            eventTypeMap["historyEventCategoryFilter"] =
                eventCategoryIdFilter
            eventTypeMap["historyRequestCount"] =
                historyPageSize
            val sectionFormat: String? = AppConfigurationManager.getConfiguration()
                .getStringForKey("loyalty.reward.historyHeaderDateFormat")
            eventTypeMap["historyPerSectionCount"] =
                getSectionItemCount(response, sectionFormat)

            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyHistory", eventTypeMap, false)
        }

        private fun updateHistoryList(response: List<HistoryListModel>) {
            val tempList: MutableList<HistoryListModel> = ArrayList()
            if (ListUtils.isEmpty(response)) {
                return
            }
            // The new items are compared with the old list's second-to-last item, the same entry
            // used as the pagination cursor.
            var lastItem: HistoryListModel? = null
            if (!ListUtils.isEmpty(historyList!!.value)) {
                val list = historyList!!.value
                lastItem = list!![list.size - 2]
            }
            val sectionFormat: String? = AppConfigurationManager.getConfiguration()
                .getStringForKey("loyalty.reward.historyHeaderDateFormat")

            // If the previous item is in March and the new items fall in March, March and April,
            // only the April item becomes a header; on the first page the first item is always a
            // header.
            for (item in response) { /*Adding a date header where the month changes*/
                if (lastItem != null) {
                    val lastDate =
                        getMonthFromDate(sectionFormat, lastItem.eventTriggeredTime)
                    val currentDate =
                        getMonthFromDate(sectionFormat, item.eventTriggeredTime)
                    if (lastDate != currentDate) {
                        item.isHeader = true
                    }
                } else {
                    item.isHeader = true
                }
                tempList.add(item)
                lastItem = item
            }

            // On later pages the old items are merged in front of the new ones before the value is
            // published.
            if (!ListUtils.isEmpty(historyList!!.value)) {
                modifyTempList(tempList, historyList!!.value!!)
            }

            /*Setting value to live data*/
            historyList!!.setValue(tempList)
        }

        /**
         * The first new item takes the header flag of the old item at endIndex, replacing the
         * month-based result, so endIndex must be a valid index into the old list. Old items from
         * 0 up to, but not including, endIndex are then put in front of it.
         */
        private fun modifyTempList(tempList: MutableList<HistoryListModel>, historyListValue: List<HistoryListModel>) {

            val endIndex: Int = getEndIndex(historyListValue)
            if (!tempList.isEmpty()) {
                val sectionHeader = historyListValue[endIndex].isHeader
                tempList[0].isHeader = sectionHeader
            }
            tempList.addAll(0, historyListValue.subList(0, endIndex))
        }
    }

    /**
     * A header item or the very first item starts its key's count at 1, and each other item adds
     * one to the count of its key. For example, March (header), March, April (header) gives
     * {March: 2, April: 1}, and a later header with a repeated key resets that key to 1.
     */
    fun getSectionItemCount(list: List<HistoryListModel>, headerDateFormat: String?): Map<String, Int> {
        val sizeMap: MutableMap<String, Int> = HashMap()
        for (model in list) {
            val key = DateUtil.getDateStringInDesiredFormat(headerDateFormat, Date(model.eventTriggeredTime))
            if (model.isHeader || sizeMap.size <= 0) {
                sizeMap[key] = 1
            } else {
                sizeMap[key] = sizeMap[key]!! + 1
            }
        }
        return sizeMap
    }

    /**
     * Creates all LiveData holders and reads paging, filter, window and disclaimer settings from
     * configuration; the constructor calls it before anything else can run.
     */
    fun init(source: LoyaltyRewardDataSource) {
        historyList = MutableLiveData()
        historyError = MutableLiveData()
        pointsExpirationError = MutableLiveData()
        emptyHistoryHeader = MutableLiveData()
        emptyHistorySubHeader = MutableLiveData()
        dataSource = source
        disposable = CompositeDisposable()
        loading = MutableLiveData()
        continuePagination = MutableLiveData()
        historyListLastItemBind = MutableLiveData()
        groupedHistory = MutableLiveData()
        historyPageSize = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyPageSize")
        eventCategoryIdFilter = AppConfigurationManager.getConfiguration()
            .getIntForKey("loyalty.reward.eventcategoryIdFilter")
        historyEventTypes = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyEventTypes")
        historyPast = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyPast")
        historyFuture = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyFuture")
        shouldDisplayDisclaimer = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.reward.historyDisclaimer.shouldDisplayDisclaimer")
        disclaimerTimeValue = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyDisclaimer.disclaimerTimeValue")
        historyListError = MutableLiveData()
        // Starts from the configuration value, so the disclaimer can show before either call
        // completes; the observers change it later.
        showPointsDisclaimer = MutableLiveData(shouldDisplayDisclaimer)
    }

    /**
     * The output is whatever the configured pattern yields, and equal strings are treated as one
     * section.
     */
    private fun getMonthFromDate(format: String?, eventTriggeredTime: Long): String? {
        return DateUtil.getDateStringInDesiredFormat(format, Date(eventTriggeredTime))
    }

    /**
     * Read at the next page merge through getEndIndex, so it should be set before that response
     * arrives.
     */
    fun setLastHistoryMapEntry(lastHistoryMapEntry: MutableMap<Long, LinkedHashMap<String, LoyaltyTransactionHistoryDetail?>>) {
        this.lastHistoryMapEntry = lastHistoryMapEntry
    }

    /**
     * Disposing the composite stops pending callbacks from writing to LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
