package com.ralnotra.restaurant.listener;

/**
 * Receives the result of an asynchronous restaurant lookup (null when there is none).
 */
public interface RestaurantAsyncListener<T> {

    void onResponse(T response);
}
