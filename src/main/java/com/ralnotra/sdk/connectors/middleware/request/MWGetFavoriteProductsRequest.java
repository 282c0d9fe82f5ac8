/*
 * Describes a GET request for a user's favorite products, with token headers plus a text/json
 * Content-Type, a query holding the URL-encoded user name and an endpoint path read from the
 * shared Configuration. The response is parsed into a type from the model package rather than the
 * response package, and no body or custom adapters are sent.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.model.MWGetFavoriteProductsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetFavoriteProductsRequest extends MWRequest<MWGetFavoriteProductsResponse, Void> {

    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;

    public MWGetFavoriteProductsRequest(final String accessToken, final String userName) {
        this.requestHeaders = headersWithToken(accessToken);
        // Added after the token headers, so it replaces any Content-Type already present.
        this.requestHeaders.put("Content-Type", "text/json");
        this.queryArgs = new MWGETQueryArgs();
        // Uri.encode escapes reserved characters, so "x+y" becomes "x%2By".
        this.queryArgs.put("userName", Uri.encode(userName));
    }

    @Override 
    public String getEndpoint() {
        // Read on each call, not cached, so configuration changes apply at once.
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getFavoriteProduct");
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
    public Class<MWGetFavoriteProductsResponse> getResponseClass() {
        return MWGetFavoriteProductsResponse.class;
    }

    @Override
    public String toString() {
        return "MWAddFavoriteProductsRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mQueryArgs=" + queryArgs.toString() +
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

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
