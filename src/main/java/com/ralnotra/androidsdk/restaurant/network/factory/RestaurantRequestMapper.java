package com.ralnotra.androidsdk.restaurant.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Fixes the shared RequestMapper to Restaurant results; T, the stored request parameters, must
 * implement RootStorage.
 */
public interface RestaurantRequestMapper<T extends RootStorage> extends RequestMapper<Restaurant> {

    @Nullable
    T getRequestParam();

    void setRequestParam(@NonNull T requestParams);
}
