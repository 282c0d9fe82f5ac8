package com.ralnotra.restaurant.presenter;

import com.ralnotra.mcdcoreapp.common.model.FilterCategory;

/**
 * Builds the store locator's filter list and keeps the ticked filters.
 */
public interface FilterPresenter {

    void getItemList();

    void setIsNavigationFromDealLoyalty(boolean isNavigationFromDealLoyalty);

    void updateListView(String tag);

    void trackDlaFilterCheckEvent(boolean isChecked, int position);

    void updateFilter(FilterCategory category, int position);
}
