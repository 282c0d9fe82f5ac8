package com.ralnotra.restaurant.presenter;

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.reactivex.Single;

/**
 * The multi-store selection screen of a checked-in order: its status, the order and the notice to
 * the chosen store.
 */
public interface OrderMultiStoreListSelectionPresenter {

    void getOrderStatus();

    Single<OrderInfo> getOrderInfo();

    void sendNotificationToStore(Restaurant restaurant);

    /** The cart holds the order's current info: leaving the store's boundary stops the status polling. */
    void onOrderInfoUpdated();

    void onStop();
}
