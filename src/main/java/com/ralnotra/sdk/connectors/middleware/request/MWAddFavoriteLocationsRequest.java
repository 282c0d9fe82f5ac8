/*
 * Builds an authenticated POST that adds favourite locations to a user's account. The constructor
 * fixes the token headers and a JSON body holding the user name and the new locations. The
 * overrides then give the network layer the configured endpoint, the method, the JSON encoding and
 * MWFavoriteLocationsResponse as the type to parse into.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWFavoriteLocationsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWAddFavoriteLocationsRequest extends MWRequest<MWFavoriteLocationsResponse, MWJSONRequestBody> {

    public final MWJSONRequestBody mPostBody;

    public final MWRequestHeaders headerMap;

    public MWAddFavoriteLocationsRequest(String token, String userName, List<Map<String, Object>> newFavoriteLocations) {

        // Headers are built once from the token, and the same map is returned by every getHeaders
        // call.
        this.headerMap = headersWithToken(token);
        this.mPostBody = new MWJSONRequestBody();
        this.mPostBody.put("userName", userName);
        this.mPostBody.put("locations", newFavoriteLocations);

    }

    @Override
    public String getEndpoint() {
        // The URL is read from the shared configuration under this key on each call, not cached in
        // the request.
        return Configuration.getSharedInstance().getValueForKey(
                "endPoint.account.addLocation");
    }

    @Override
    public String getBody() {
        return this.mPostBody.toJson();
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        // No custom type adapters are needed, and null is returned rather than an empty list.
        return null;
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
    public Class<MWFavoriteLocationsResponse> getResponseClass() {
        return MWFavoriteLocationsResponse.class;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }
}
