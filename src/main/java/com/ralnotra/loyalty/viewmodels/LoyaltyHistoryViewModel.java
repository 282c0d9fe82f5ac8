/*
 * Keeps a growing, date-sectioned list of loyalty history events and loads it one page at a time.
 * loadNextPage uses the event time of the last held item as the cursor, fetches on an IO thread
 * and delivers the page on the main thread to a HistoryListObserver. That observer appends the
 * page through appendItems and updates the loading, hasMore, isEmpty and error LiveData.
 * appendItems marks the first item of each date header with setRedeemed(true), and countPerSection
 * reads that mark to tally items per header for analytics.
 */
package com.ralnotra.loyalty.viewmodels;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSource;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoyaltyHistoryViewModel extends ViewModel {

    public MutableLiveData<List<HistoryListModel>> historyItems;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> hasMore;
    public MutableLiveData<Boolean> isEmpty;
    public LoyaltyRewardDataSource mProvider;
    public CompositeDisposable mDisposable;
    public String eventTypes;
    public Integer categoryFilter;
    public MutableLiveData<McDException> mError;

    public Integer pageSize;

    public LoyaltyHistoryViewModel(LoyaltyRewardDataSource provider) {
        initialize(provider);
    }

    /**
     * Called from the constructor. Page size, category filter and event types are read from
     * configuration only here, so later configuration changes do not reach this instance, while
     * the header date format is re-read on every append and analytics call.
     */
    public final void initialize(LoyaltyRewardDataSource provider) {
        historyItems = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        mProvider = provider;
        mDisposable = new CompositeDisposable();
        loading = new MutableLiveData<>();
        hasMore = new MutableLiveData<>();
        pageSize = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyPageSize");
        categoryFilter = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.eventcategoryIdFilter");
        eventTypes = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyEventTypes");
        isEmpty = new MutableLiveData<>();
    }

    public MutableLiveData<List<HistoryListModel>> getHistoryItems() {
        return historyItems;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public CompositeDisposable getDisposable() {
        return mDisposable;
    }

    public MutableLiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public MutableLiveData<McDException> getError() {
        return mError;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * Adding each observer to the shared composite lets onCleared dispose it, which cancels a
     * fetch still in flight so it never writes to a cleared model's LiveData.
     */
    public  McDObserver<List<HistoryListModel>> createHistoryObserver() {
        HistoryListObserver observer = new HistoryListObserver();
        getDisposable().add(observer);
        return observer;
    }

    public void loadNextPage() {
        Long after = null;
        List<HistoryListModel> items = historyItems.getValue();
        if (!ListUtils.isEmpty(items)) {
            int historyPageSize = items.size();
            // The cursor comes from the last item held.
            after = items.get(historyPageSize - 1).getEventTriggeredTime();
        }
        // setValue requires the main thread, so this method must be called there;
        // observeOn(mainThread) keeps the observer's setValue calls there as well.
        loading.setValue(true);
        mProvider.fetchHistory(eventTypes, categoryFilter, after, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createHistoryObserver());
    }

    /**
     * Receives only the page just returned, so the item count and per-section counts describe that
     * response, not the whole held list.
     */
    public final void sendHistoryAnalytics(List<HistoryListModel> historyItems) {
        Map<String, Object> extraAttributes = new ArrayMap<>();
        extraAttributes.put("historyCurrentItemsCount", historyItems.size());
        extraAttributes.put("historyEventType", eventTypes);
        extraAttributes.put("historyEventCategoryFilter", categoryFilter);
        extraAttributes.put("historyRequestCount", pageSize);
        String dateFormat = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyHeaderDateFormat");
        Map<String, Integer> sections = countPerSection(historyItems, dateFormat);
        extraAttributes.put("historyPerSectionCount", sections);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyHistory", extraAttributes, false);
    }

    // Flags an item when its date header differs from the item before it
    public final void appendItems(List<HistoryListModel> items) {
        List<HistoryListModel> listItems = new ArrayList<>();
        // An empty or null page leaves historyItems unchanged and publishes nothing.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        HistoryListModel previousItem = null;
        if (!ListUtils.isEmpty(historyItems.getValue())) {
            // Seeds the header comparison from the last item already held, which is the
            // same position loadNextPage uses as its cursor.
            previousItem = historyItems.getValue().get(historyItems.getValue().size() - 1);
        }
        String dateFormat = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyHeaderDateFormat");
        // With nothing held, the first item has no predecessor and is always marked. Example with
        // a day-level header format: the held list ends on day 3 and the page holds day 3, day 3,
        // day 2, so only the third page item is marked.
        for (HistoryListModel currentItem : items) {
            if (previousItem != null) {
                String previousItemHeader = formatDate(dateFormat, previousItem.getEventTriggeredTime());
                String currentItemHeader = formatDate(dateFormat, currentItem.getEventTriggeredTime());
                if (!previousItemHeader.equals(currentItemHeader)) {
                    currentItem.setRedeemed(true);
                }
            } else {
                currentItem.setRedeemed(true);
            }
            listItems.add(currentItem);
            previousItem = currentItem;
        }

        // Earlier items stay ahead of the new page, and a fresh list is published instead of
        // changing the held one.
        if (!ListUtils.isEmpty(historyItems.getValue())) {
            listItems.addAll(0, historyItems.getValue());
        }
        historyItems.setValue(listItems);

    }

    class HistoryListObserver extends McDObserver<List<HistoryListModel>> {

        @Override
        public void onError(@NonNull McDException e) {
            // An error clears hasMore so paging stops and reports isEmpty false so no empty state
            // shows. It also clears loading, as the success path does.
            isEmpty.setValue(Boolean.FALSE);
            mError.setValue(e);
            loading.setValue(Boolean.FALSE);
            hasMore.setValue(Boolean.FALSE);
        }

        @Override
        public void onResponse(@NonNull List<HistoryListModel> historyListModels) {
            mError.setValue(null);
            appendItems(historyListModels);
            // A full page suggests more remain: with pageSize 20, a 20-item response gives true,
            // while a 7-item or empty response gives false.
            hasMore.setValue(!ListUtils.isEmpty(historyListModels) && historyListModels.size() >= pageSize);
            sendHistoryAnalytics(historyListModels);
            loading.setValue(Boolean.FALSE);
            // Runs after appendItems, so historyItems already includes this page; the result is
            // true only when nothing was held and the page was empty.
            isEmpty.setValue(ListUtils.isEmpty(historyItems.getValue()) && ListUtils.isEmpty(historyListModels));
        }
    }

    public final String formatDate(String dateFormat, long eventTriggeredTime) {
        return DateUtil.getDateStringInDesiredFormat(dateFormat, new Date(eventTriggeredTime));
    }

    /**
     * A marked item, or the first item while the map is empty, sets its header's count to 1, and
     * any other item adds one to its header's count. Example: headers A (marked), A, B (marked)
     * give {A=2, B=1}. The empty-map check covers a page whose first item continues a section from
     * an earlier page and so is unmarked.
     */
    public Map<String, Integer> countPerSection(List<HistoryListModel> historyItems, String dateFormat) {
        HashMap<String, Integer> sections = new HashMap<>();
        for (HistoryListModel currentItem : historyItems) {
            String currentItemHeader = DateUtil.getDateStringInDesiredFormat(dateFormat, new Date(currentItem.getEventTriggeredTime()));
            int count = 1;
            if (!currentItem.isRedeemed() && sections.size() > 0) {
                count = sections.get(currentItemHeader);
                sections.put(currentItemHeader, count + 1);
            } else {
                sections.put(currentItemHeader, count);
            }
        }
        return sections;
    }
}
