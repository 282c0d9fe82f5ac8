/*
 * Describes a GET request for a customer's offers near a location. The constructor builds token
 * headers and a query holding the encoded session id under "userName", the coordinates and, when
 * given, store ids. It also registers an ISO 8601 date deserializer, which getCustomTypeAdapters
 * hands to response parsing. The endpoint path comes from the offers section of the shared
 * Configuration.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.deserializer.ISO8601DateDeserializer;
import com.ralnotra.sdk.connectors.middleware.response.MWGetCustomerOffersResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MWGetCustomerOffersRequest extends MWRequest<MWGetCustomerOffersResponse, Void> {

    /**
     * Holds only the ISO 8601 date deserializer, built once per request and returned by
     * getCustomTypeAdapters.
     */
    public final List<CustomTypeAdapter> customDeserializers;
    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;

    public MWGetCustomerOffersRequest(final String accessToken, final Double latitude,
                                      final Double longitude, final List<String> storeIds,
                                      final String userSessionID) {
        this.requestHeaders = headersWithToken(accessToken);
        this.queryArgs = new MWGETQueryArgs();

        // The session id, not a user name, fills the "userName" query key.
        this.queryArgs.put("userName", Uri.encode(userSessionID));
        // Coordinates go in unencoded as Double objects, and their text form is left to
        // MWGETQueryArgs.
        this.queryArgs.put("latitude", latitude);
        this.queryArgs.put("longitude", longitude);

        // A null or empty store list adds no storeId key, so a request with no stores carries only
        // the name and the coordinates.
        if (null != storeIds && !storeIds.isEmpty()) {
            this.queryArgs.put("storeId", storeIds);
        }

        customDeserializers = new ArrayList<>();

        customDeserializers.add(new ISO8601DateDeserializer());
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.offers.customerOffer");
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<MWGetCustomerOffersResponse> getResponseClass() {
        return MWGetCustomerOffersResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return customDeserializers;
    }

    @Override
    public String toString() {
        return "MWGetCustomerOffersRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mQueryArgs=" + queryArgs.toString() +
                ", mCustomDeserializers=" + customDeserializers +
                '}';
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public String getBody() {
        return null;
    }

}
