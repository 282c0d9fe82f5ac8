package com.ralnotra.restaurant.listener;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Starts an order at the restaurant whose "order here" button was tapped.
 */
public interface OrderHereClickListener {

    void onOrderHereClick(Restaurant restaurant);
}
