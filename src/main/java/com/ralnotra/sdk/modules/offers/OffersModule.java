/*
 * Fetches the customer's offers for one store. It builds a middleware request from the current
 * session token, the position, the store id as a one-element list, and the user name, then sends
 * it through the RequestManager registered for the SDK context. When the reply reaches the inner
 * listener, each middleware offer is converted with toOffer and the resulting list goes to the
 * caller's listener with the same token and performance error.
 */
package com.ralnotra.sdk.modules.offers;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.connectors.middleware.model.MWOffer;
import com.ralnotra.sdk.connectors.middleware.request.MWGetCustomerOffersRequest;
import com.ralnotra.sdk.connectors.middleware.response.MWGetCustomerOffersResponse;
import com.ralnotra.sdk.modules.models.Offer;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.services.network.SessionManager;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The customer's offers at a restaurant.
 */
public class OffersModule {

    public void getCustomerOffers(String userName, double latitude, double longitude, String storeId,
                                  final AsyncListener<List<Offer>> listener) {
        // The session token is read at call time, so the request carries whatever token the
        // session holds now.
        MWGetCustomerOffersRequest request = new MWGetCustomerOffersRequest(SessionManager.getInstance().getToken(),
                latitude, longitude, Collections.singletonList(storeId), userName);
        RequestManager.register(McDonalds.getContext()).processRequest(request, new AsyncListener<MWGetCustomerOffersResponse>() {
            @Override
            public void onResponse(MWGetCustomerOffersResponse response, AsyncToken token, AsyncException exception,
                                   PerfHttpError perfHttpError) {
                // On an exception or a missing response, the caller's listener gets a null list
                // with the exception passed through, so callers tell failure by the null rather
                // than by an empty list.
                if (exception != null || response == null) {
                    listener.onResponse(null, token, exception, perfHttpError);
                    return;
                }
                List<Offer> offers = new ArrayList<>();
                // A response with no data gives an empty list and no exception.
                if (response.getData() != null) {
                    for (MWOffer offer : response.getData()) {
                        offers.add(offer.toOffer());
                    }
                }
                // On success the exception argument is always null.
                listener.onResponse(offers, token, null, perfHttpError);
            }
        });
    }
}
