/*
 * Asks the middleware store locator for the attributes stores can be searched by. It sends an
 * attributes request through the RequestManager registered for the SDK context. The caller's
 * listener is wrapped in MiddlewareStoreLocatorAttributesResponseListener, which receives the
 * reply.
 */
package com.ralnotra.sdk.modules.storelocator;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.connectors.middlewarestorelocator.MiddlewareStoreLocatorAttributesResponseListener;
import com.ralnotra.sdk.connectors.middlewarestorelocator.request.MiddlewareStoreLocatorAttributesRequest;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.McDonalds;

import java.util.List;

/**
 * Restaurant search features: which store attributes (facilities) can be searched for.
 */
public class StoreLocatorModule {

    /**
     * Nothing is returned here; the list can only reach the caller through the listener.
     */
    public void getAvailableStoreFeatures(AsyncListener<List<String>> listener) {
        RequestManager.register(McDonalds.getContext()).processRequest(new MiddlewareStoreLocatorAttributesRequest(),
                new MiddlewareStoreLocatorAttributesResponseListener(listener));
    }
}
