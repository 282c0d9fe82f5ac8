/*
 * Builds a POST request that selects an offer for the next purchase by sending the offer id and
 * user name as JSON to the endpoint stored under "endPoint.offers.customerOffer". The constructor
 * fills the body and the token-bearing headers once, and the overridden getters expose them
 * unchanged. The response is read as a generic JSON response, with an ISO 8601 date deserializer
 * supplied for its date fields.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.deserializer.ISO8601DateDeserializer;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Select offer for Next Purchase via Middleware
 */
public class MWSelectForNextPurchaseRequest extends MWRequest<MWJSONResponse, MWJSONRequestBody> {

    /**
     * Public and mutable, so entries added after construction still reach the server, because
     * getBody serializes it again on every call.
     */
    public final MWJSONRequestBody mBody = new MWJSONRequestBody();

    public final MWRequestHeaders headerMap;

    public final List<CustomTypeAdapter> customDeserializers;

    /**
     * Kept for old callers; the connector argument is ignored and everything is delegated to the
     * token-based constructor.
     */
    @Deprecated
    public MWSelectForNextPurchaseRequest(final MiddlewareConnector connector,
                                          final String accessToken,
                                          final Integer offerId,
                                          final String username) {
        this(accessToken, offerId, username);
    }

    public MWSelectForNextPurchaseRequest(final String accessToken,
                                          final Integer offerId,
                                          final String username) {
        // Headers are built once from the access token, so a token refreshed later needs a new
        // request object.
        this.headerMap = headersWithToken(accessToken);

        // The server expects the keys "offerId" and "userName"; a null offerId or username is
        // stored as given.
        mBody.put("offerId", offerId);
        mBody.put("userName", username);

        customDeserializers = new ArrayList<>();
        // Single adapter, so date strings in the response are parsed as ISO 8601.
        customDeserializers.add(new ISO8601DateDeserializer());
    }

    @Override
    public String getBody() {
        return mBody.toJson();
    }

    @Override
    public String getEndpoint() {
        // Looked up in the shared configuration on each call, so the URL follows the configuration
        // current at send time.
        return Configuration.getSharedInstance().getStringForKey("endPoint.offers.customerOffer");
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<MWJSONResponse> getResponseClass() {
        return MWJSONResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomDeserializers() {
        return customDeserializers;
    }

    @Override
    public String toString() {
        return "MWSelectForNextPurchaseRequest{" +
                "mHeaderMap=" + headerMap +
                ", mBody=" + mBody +
                ", mCustomDeserializers=" + customDeserializers +
                '}';
    }
}
