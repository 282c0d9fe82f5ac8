package com.ralnotra.restaurant.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.restaurant.enums.Enums;

/**
 * State of the store selection screen's bottom sheet, shared by the activity and its store-list
 * tabs: whether the sheet is expanded, which tab is shown, whether a search term is entered, the
 * measured height of the first list item (the sheet's peek height follows it) and the analytics
 * switches.
 */
public class StoreListBottomSheetViewModel extends ViewModel {

    private final MutableLiveData<Boolean> bottomSheetExpanded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> searchTermAvailable = new MutableLiveData<>();
    private final MutableLiveData<Enums.SelectedTabs> selectedTab = new MutableLiveData<>();
    private final MutableLiveData<Integer> firstItemMeasuredHeight = new MutableLiveData<>();
    private final MutableLiveData<Boolean> skipStoreSearchAnalytics = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldPreventViewTracking = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeListScrollingEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeListTouchActive = new MutableLiveData<>();
    private final MutableLiveData<Float> slideOffset = new MutableLiveData<>();

    public MutableLiveData<Boolean> getBottomSheetExpanded() {
        return bottomSheetExpanded;
    }

    public MutableLiveData<Boolean> getSearchTermAvailable() {
        return searchTermAvailable;
    }

    public MutableLiveData<Enums.SelectedTabs> getSelectedTab() {
        return selectedTab;
    }

    public MutableLiveData<Integer> getFirstItemMeasuredHeight() {
        return firstItemMeasuredHeight;
    }

    /** Set while a store search should not be tracked (e.g. a zoom of the map). */
    public MutableLiveData<Boolean> getSkipStoreSearchAnalytics() {
        return skipStoreSearchAnalytics;
    }

    /** Set when a favourite change must not count as a new view of the list. */
    public MutableLiveData<Boolean> getShouldPreventViewTracking() {
        return shouldPreventViewTracking;
    }

    /** Whether the store lists scroll (off while the sheet is collapsed over the map). */
    public MutableLiveData<Boolean> getStoreListScrollingEnabled() {
        return storeListScrollingEnabled;
    }

    /** Set while a finger is down on a store list, so the sheet does not take the drag. */
    public MutableLiveData<Boolean> getStoreListTouchActive() {
        return storeListTouchActive;
    }

    /** How far the sheet is drawn up (the zero-state text keeps its margin with it). */
    public MutableLiveData<Float> getSlideOffset() {
        return slideOffset;
    }
}
