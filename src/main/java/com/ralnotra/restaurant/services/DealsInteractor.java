package com.ralnotra.restaurant.services;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.Deal;

import java.util.List;

/**
 * Loads the deals a restaurant takes part in and hands them to the registered response listener.
 */
public interface DealsInteractor {

    void getDealsForStore(long restaurantId);

    void setOnDealsResponse(OnDealsResponse listener);

    List<Deal> sortDealsByDisplayOrder(List<Deal> deals);

    void disposeObserver();

    interface OnDealsResponse {
        void onResponse(List<Deal> response);

        void onError(McDException exception);
    }
}
