/*
 * Describes a GET request for a user's address book. The constructor builds token headers and a
 * query holding the URL-encoded user name, and the endpoint path is read from the shared
 * Configuration whenever getEndpoint is called. No body or custom type adapters are sent.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWGetAddressBookResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetAddressBookRequest extends MWRequest<MWGetAddressBookResponse, Void> {
   
    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;
    
    public MWGetAddressBookRequest(final String accessToken, final String userName) {
        this.requestHeaders = headersWithToken(accessToken);
        this.queryArgs = new MWGETQueryArgs();
        // Uri.encode escapes reserved characters, so "a b@c" is sent as "a%20b%40c".
        this.queryArgs.put("userName", Uri.encode(userName));
    }

    @Override 
    public String getEndpoint() {
        // Read on each call rather than stored, so it follows the current configuration.
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getAddressBook");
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
    public Class<MWGetAddressBookResponse> getResponseClass() {
        return MWGetAddressBookResponse.class;
    }

    @Override
    public String toString() {
        return "MWGetAddressBookRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mQueryArgs=" + queryArgs +
                '}';
    }

    @Override 
    public String getQueryString() {
        // Serialised from queryArgs each time, so later puts into the public queryArgs field show
        // up here.
        return queryArgs.toString();
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters(){
        return null;
    }
}
