package com.ralnotra.restaurant.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Taps on the stores of the multi-store selection list.
 */
public interface MultiStoreListItemClickListener {

    /** A store was expanded; iAmHereButton is its "I am here" button. */
    void onStoreExpanded(View iAmHereButton, int position, Restaurant restaurant);

    void onIAmHereClicked(int position, Restaurant restaurant, RecyclerView.ViewHolder holder);

    void onStoreLayoutClicked(int position, Restaurant restaurant);
}
