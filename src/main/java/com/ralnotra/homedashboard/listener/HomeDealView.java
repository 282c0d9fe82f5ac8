package com.ralnotra.homedashboard.listener;

import android.view.View;

import com.ralnotra.homedashboard.viewmodel.DealViewModel;

import java.util.List;

/**
 * The deals / punch card section's view, as the deal section presenter sees it. A section without
 * punch cards leaves the punch card members as they are.
 */
public interface HomeDealView {
    default void initOtherViews(View view) {
    }

    default void initOtherListeners() {
    }

    default void setPunchCardUI(DealViewModel dealsItem) {
    }

    default void setMultiPunchCardUI(List<DealViewModel> dealsItemList) {
    }

    default void setPunchVisibility(int visibility) {
    }

    default void hideErrorCardViewIfVisible() {
    }

    void setErrorNoDataView();

    default void startShimmerForPunchCard(boolean isLoyaltyFlow) {
    }

    default void removeShimmerForPunchCard(boolean isLoyaltyFlow) {
    }
}
