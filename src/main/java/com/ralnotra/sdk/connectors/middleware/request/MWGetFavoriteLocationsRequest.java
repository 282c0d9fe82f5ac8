/*
 * Describes a GET request for a user's favorite locations, sent with token headers plus a
 * text/json Content-Type and a query holding the URL-encoded user name. The endpoint path is read
 * from the shared Configuration. No body or custom type adapters are used, and toString is
 * inherited.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWFavoriteLocationsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetFavoriteLocationsRequest extends MWRequest<MWFavoriteLocationsResponse, Void> {

    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;

    public MWGetFavoriteLocationsRequest(final String accessToken, final String userName) {
        this.requestHeaders = headersWithToken(accessToken);
        // Put after headersWithToken, so it replaces any Content-Type that call already set.
        this.requestHeaders.put("Content-Type", "text/json");

        this.queryArgs = new MWGETQueryArgs();
        // Encoded so that a name such as "a b" goes out as "a%20b".
        this.queryArgs.put("userName", Uri.encode(userName));
    }

    @Override 
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getLocation");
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
    public Class<MWFavoriteLocationsResponse> getResponseClass() {
        return MWFavoriteLocationsResponse.class;
    }

    @Override
    public String getQueryString() {
        // Built from queryArgs on each call, so it reflects any later changes to that public
        // field.
        return queryArgs.toString();
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
