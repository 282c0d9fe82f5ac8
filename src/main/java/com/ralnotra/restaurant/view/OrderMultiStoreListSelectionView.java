package com.ralnotra.restaurant.view;

/**
 * The multi-store selection screen of a checked-in order.
 */
public interface OrderMultiStoreListSelectionView {

    /** The order has been checked in at the chosen store. */
    void onOrderCheckedIn();

    void showProgress(String message);

    void hideProgress();
}
