/*
 * Contract for asynchronously delivering the available store features, as strings, to a listener.
 */
package com.ralnotra.middleware.datasource.interfaces;

import com.ralnotra.sdk.AsyncListener;

import java.util.List;

public interface RestaurantDataSource {

    void getAvailableStoreFeatures(AsyncListener<List<String>> storeFeatureList);

}
