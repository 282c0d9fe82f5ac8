/*
 * Builds a DELETE request that ends a session at the "endPoint.account.signOutSession" endpoint.
 * It sends no body, carries the access token in its headers and appends a query string taken from
 * an MWGETQueryArgs. It reuses MWSignInResponse as its response type.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWSignInResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWSignOutRequest extends MWRequest<MWSignInResponse, Void> {

    public final MWRequestHeaders headerMap;

    /**
     * Final reference, but its contents can still be filled by callers before getQueryString
     * renders it.
     */
    public final MWGETQueryArgs queryArgs;

    public MWSignOutRequest(final String accessToken) {
        super();

        // The token identifies which session the DELETE ends, so it is fixed into the headers at
        // construction.
        this.headerMap = headersWithToken(accessToken);
        this.queryArgs = new MWGETQueryArgs();
    }

    @Override
    public String getBody() {
        // A DELETE here carries no payload, so any parameters travel in the query string instead.
        return null;
    }

    @Override
    public List<CustomTypeAdapter> getCustomDeserializers() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.signOutSession");
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.DELETE;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<MWSignInResponse> getResponseClass() {
        return MWSignInResponse.class;
    }

    @Override
    public String getQueryString() {
        // Rendered on each call, so arguments added after construction are included.
        return queryArgs.toString();
    }
}
