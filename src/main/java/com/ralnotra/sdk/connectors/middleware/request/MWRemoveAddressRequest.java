/*
 * Builds an authenticated DELETE that removes one address-book entry. The user name and the
 * entry's address type travel as query arguments, which MWRequest.getUrl appends after "?" through
 * the getQueryString override. No body and no type adapters are sent.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.model.MWAddressBookEntry;
import com.ralnotra.sdk.connectors.middleware.response.MWRemoveAddressResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.util.List;
import java.util.Map;

public class MWRemoveAddressRequest extends MWRequest<MWRemoveAddressResponse, MWJSONRequestBody> {
    public final MWGETQueryArgs queryArgs = new MWGETQueryArgs();
    public final MWRequestHeaders requestHeaders;

    public MWRemoveAddressRequest(String token, String username, MWAddressBookEntry entry) {
        // The headers depend only on the token, the DELETE method type and the configured
        // endpoint, not on the query arguments filled in below.
        this.requestHeaders = headersWithToken(token);
        // The user name is percent-encoded with Android's Uri.encode before it goes into the
        // query, while the address type id is put in as it is.
        this.queryArgs.put("userName", Uri.encode(username));
        this.queryArgs.put("addressType", entry.addressTypeID);
    }

    @Override
    public Class<MWRemoveAddressResponse> getResponseClass() {
        return MWRemoveAddressResponse.class;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.removeAddress");
    }

    public MethodType getMethodType() {
        return MethodType.DELETE;
    }

    /**
     * MWRequest.getUrl adds "?" and this string only when it is non-empty, so the query arguments
     * reach the URL only through this override.
     */
    public String getQueryString(){
        return queryArgs.toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getBody(){
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public String toString() {
        return "MWRemoveAddressRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mBody=" + queryArgs.toString() +
                '}';
    }
}
