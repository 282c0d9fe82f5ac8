/*
 * Describes a GET request for a customer's profile data, sent with token headers and a query
 * holding the URL-encoded user name. The endpoint path comes from the login section of the shared
 * Configuration. No body or custom type adapters are used.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWGetCustomerDataResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetCustomerDataRequest extends MWRequest<MWGetCustomerDataResponse, Void> {

    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;

    public MWGetCustomerDataRequest(final String accessToken, final String userName) {
        this.queryArgs = new MWGETQueryArgs();
        this.requestHeaders = headersWithToken(accessToken);
        // The key here is "username" in lower case, unlike the "userName" used by the address book
        // and favorites requests, and the server sees the key as written. Encoding turns "j doe"
        // into "j%20doe".
        this.queryArgs.put("username", Uri.encode(userName));
    }

    @Override
    public String getEndpoint() {
        // Looked up on every call, so a configuration change applies to requests built earlier.
        return Configuration.getSharedInstance().getStringForKey("endPoint.login.getCustomerProfile");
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
    public Class<MWGetCustomerDataResponse> getResponseClass() {
        return MWGetCustomerDataResponse.class;
    }

    @Override
    public String toString() {
        return "MWGetCustomerDataRequest{" +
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
