/*
 * Brings a locally held Store up to date with the server's data for the same store id, and reports
 * the result through StoreMergeListener.storeMerged. The constructor starts the lookup itself, so
 * creating the helper is the only call needed. On a usable response the status fields are copied
 * over and the address fields are copied only where the server value is non-null, and then the
 * same local Store is passed back with true; every other outcome reports false.
 */
package com.ralnotra.order.util;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.order.listener.StoreMergeListener;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.List;

public class StoreMergeHelper {

    /**
     * The local store is updated in place and handed back to the listener in every outcome.
     */
    private Store mStore;
    private StoreMergeListener mStoreMergeListener;

    /**
     * The listener may be null; a null store reports false with that null store and sends no
     * request.
     */
    public StoreMergeHelper(Store store,StoreMergeListener storeMergeListener) {
        mStore = store;
        mStoreMergeListener = storeMergeListener;

        if(mStore == null) {
            if(mStoreMergeListener != null)
                mStoreMergeListener.storeMerged( mStore,false);
            return;
        }

        getStoreInformation(mStore.getStoreId());
    }

    private void getStoreInformation(int id) {
        Meldelio.evaluateEvent(this, "getStoreInformation", new Object[]{id});
        // The result reaches the listener only through this callback.
        LocationHelper.getStoreForId(String.valueOf(id), new AsyncListener<List<Store>>() {
            @Override
            public void onResponse(List<Store> allStores, AsyncToken asyncToken, AsyncException exception, PerfHttpError httpError) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{allStores, asyncToken, exception, httpError});
                // An error or an empty or null response tells the listener that the merge failed.
                // The error is tracked on every response.
                PerfAnalyticsInteractor.getInstance().trackHttpError(httpError, "");
                if (exception == null && !ListUtils.isEmpty(allStores)) {
                    // Only the first store in the response is merged; a null first entry reports
                    // failure.
                    Store store = allStores.get(0);
                    if(store == null) {
                        if(mStoreMergeListener != null)
                            mStoreMergeListener.storeMerged(mStore, false);
                        return;
                    }
                    mergerStore(store);
                } else if (mStoreMergeListener != null) {
                    mStoreMergeListener.storeMerged(mStore, false);
                }
            }
        });

    }

    private void mergerStore(Store storeFromServer) {
        Meldelio.evaluateEvent(this, "mergerStore", new Object[]{storeFromServer});
        // Status values are copied even when null, unlike the address fields.
        mStore.setGeneralStatus(storeFromServer.getGeneralStatus());
        mStore.setCurrentStoreStatus(storeFromServer.getCurrentStoreStatus());

        updateAddress(storeFromServer);

        if(mStoreMergeListener != null)
            mStoreMergeListener.storeMerged(mStore,true);
    }

    private void updateAddress(Store storeFromServer) {
        Meldelio.evaluateEvent(this, "updateAddress", new Object[]{storeFromServer});
        String city = storeFromServer.getCity();
        String address1 = storeFromServer.getAddress1();
        String address2 = storeFromServer.getAddress2();
        String state = storeFromServer.getState();

        // Address fields the server store lacks keep their local values.
        if(city != null) {
            mStore.setCity(city);
        }
        if(address1 != null) {
            mStore.setAddress1(address1);
        }
        if(address2 != null) {
            mStore.setAddress2(address2);
        }
        if(state != null) {
            mStore.setState(state);
        }
    }
}
