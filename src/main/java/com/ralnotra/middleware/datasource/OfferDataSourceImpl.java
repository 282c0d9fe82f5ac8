/*
 * Fetches offers for the logged-in customer near a store. It passes the saved login, the store's
 * latitude and longitude and its id to the offers module, then hands the module's response
 * unchanged to the caller's listener.
 */
package com.ralnotra.middleware.datasource;

import com.ralnotra.middleware.datasource.interfaces.OfferDataSource;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Offer;
import com.ralnotra.sdk.modules.offers.OffersModule;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

public class OfferDataSourceImpl implements OfferDataSource {
    @Override
    public void getCustomerOffers(Store store, final AsyncListener<List<Offer>> asyncListener) {
        OffersModule offersModule = ModuleManager.getModule("offers");
        // The login comes from local preferences rather than from the store, and the store id is
        // converted with String.valueOf. The store must not be null, since its fields are read
        // directly.
        offersModule.getCustomerOffers(LocalDataManager.getSharedInstance().getPrefSavedLogin(), store.getLatitude(),
                store.getLongitude(), String.valueOf(store.getStoreId()), new AsyncListener<List<Offer>>() {
                    @Override
                    public void onResponse(List<Offer> list, AsyncToken asyncToken, AsyncException e, PerfHttpError perfHttpError) {
                        asyncListener.onResponse(list, asyncToken, e, perfHttpError);
                    }
                });
    }
}
