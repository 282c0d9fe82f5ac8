/*
 * Asks the store locator module which store features are available and relays the list of feature
 * names to the caller's listener unchanged.
 */
package com.ralnotra.middleware.datasource;

import com.ralnotra.middleware.datasource.interfaces.RestaurantDataSource;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.storelocator.StoreLocatorModule;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

public class RestaurantDataSourceImpl implements RestaurantDataSource {

    @Override
    public void getAvailableStoreFeatures(final AsyncListener<List<String>> asyncListener) {
        StoreLocatorModule storeLocatorModule = ModuleManager.getModule("storeLocator");
        // When the lookup returns null, nothing is requested and the listener is never called, so
        // a caller waiting on it gets no response in that case.
        if (storeLocatorModule != null) {
            storeLocatorModule.getAvailableStoreFeatures(new AsyncListener<List<String>>() {
                @Override
                public void onResponse(List<String> list, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                    asyncListener.onResponse(list, asyncToken, e, perfHttpError);
                }
            });
        }
    }
}
