/*
 * Describes a GET for offer categories that sends no body. The constructor builds headers from the
 * user token plus a text/json content type, starts an empty set of query arguments, and lists an
 * ISO 8601 date deserializer. The overridden getters hand these parts out unchanged. The endpoint
 * is looked up in shared configuration on every call, and the reply maps to
 * MWGetOfferCategoriesResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.deserializer.ISO8601DateDeserializer;
import com.ralnotra.sdk.connectors.middleware.response.MWGetOfferCategoriesResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MWGetOfferCategoriesRequest extends MWRequest<MWGetOfferCategoriesResponse, Void> {

    public final MWRequestHeaders headerMap;
    public final MWGETQueryArgs queryArgs;

    /**
     * getTypeAdapters returns this list itself, so an adapter added after construction changes
     * what that method returns.
     */
    public final List<CustomTypeAdapter> customDeserializers;

    /**
     * Delegates to the token-only constructor, so both constructors build identical requests.
     */
    @Deprecated
    public MWGetOfferCategoriesRequest(MiddlewareConnector connector, String userToken) {
        this(userToken);
    }

    public MWGetOfferCategoriesRequest(String userToken) {

        headerMap = headersWithToken(userToken);
        // Set after headersWithToken runs, so it replaces any Content-Type that call may have put.
        headerMap.put("Content-Type", "text/json");


        customDeserializers = new ArrayList<>();
        customDeserializers.add(new ISO8601DateDeserializer());

        // Starts empty and nothing here adds to it, so the query string is whatever an empty
        // MWGETQueryArgs prints unless a caller fills the public field.
        queryArgs = new MWGETQueryArgs();
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.offers.offerCategory");
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetOfferCategoriesResponse> getResponseClass() {
        return MWGetOfferCategoriesResponse.class;
    }

    @Override
    public String toString() {
        return "MWGetOfferCategoriesRequest{" +
            "mHeaderMap=" + headerMap +
            ", mQueryArgs=" + queryArgs.toString() +
            ", mCustomDeserializers=" + customDeserializers +
            '}';
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return customDeserializers;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
