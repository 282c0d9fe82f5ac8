package com.ralnotra.mcdcoreapp.listeners;

/** Told which restaurant the customer picked in the restaurant search. */
public interface OrderStoreSelectionListener {
    void onStoreSelected(String address, int restaurantID);
}
