/*
 * Adapts an AutoNavi response into a list of stores for the caller's listener. It converts each
 * AutoNaviStore in order with toStore and always reports the token captured at construction.
 */
package com.ralnotra.sdk.connectors.autonavi;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.List;

public class AutoNaviResponseListener implements AsyncListener<AutoNaviResponse> {
    private AsyncListener<List<Store>> mStoresListener;
    private AsyncToken mToken;

    public AutoNaviResponseListener(AsyncToken token, AsyncListener<List<Store>> storesListener) {
        this.mStoresListener = storesListener;
        this.mToken = token;
    }

    public void onResponse(AutoNaviResponse data, AsyncToken token, AsyncException error, PerfHttpError httpError) {
        // On error the response data is never read, and the listener gets null stores with the
        // error.
        if (error != null) {
            this.mStoresListener.onResponse(null, this.mToken, error, httpError);
            return;
        }
        List<Store> stores = new ArrayList();
        List<AutoNaviStore> autoNaviStores = data.getStores();
        // With a null store list, the listener still gets a non-null, empty list and no error.
        if (autoNaviStores != null) {
            int size = autoNaviStores.size();
            for (int i = 0; i < size; i++) {
                stores.add(autoNaviStores.get(i).toStore());
            }
        }
        // Passes the constructor's token, not the token argument of this call.
        this.mStoresListener.onResponse(stores, this.mToken, null, httpError);
    }
}
