/*
 * Describes a DELETE call that removes a user's favourite locations, passing the user name and
 * location ids as query arguments rather than in a body. The constructor fixes the headers and
 * query arguments, getQueryString renders them for the network layer, and the reply is parsed as
 * MWFavoriteLocationsResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWFavoriteLocationsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWDeleteFavoriteLocationsRequest extends MWRequest<MWFavoriteLocationsResponse, Void> {

    public final MWRequestHeaders headers;
    public final MWGETQueryArgs queryArgs;

    public MWDeleteFavoriteLocationsRequest(String csrfKey, String userName, List<Integer> locationIds) {
        headers = headersWithToken(csrfKey);
        queryArgs = new MWGETQueryArgs();
        // Only the user name is percent-encoded, with Uri.encode. The id list is handed to the
        // query arguments as a list for them to render.
        queryArgs.put("userName", Uri.encode(userName));
        queryArgs.put("locationIds", locationIds);
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.DELETE;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.deleteLocation");
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Class<MWFavoriteLocationsResponse> getResponseClass() {
        return MWFavoriteLocationsResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        return null;
    }
}
