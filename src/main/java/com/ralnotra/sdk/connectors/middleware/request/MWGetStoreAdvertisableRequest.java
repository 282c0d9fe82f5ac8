/*
 * Describes a GET for one store's advertisable offers for a user, with no body. The store id and
 * the encoded user name go into the query arguments, and the token headers get a JSON content
 * type. The endpoint key is resolved from shared configuration each time getEndpoint runs, and the
 * reply maps to MWGetStoreAdvertisableResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWGetStoreAdvertisableResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetStoreAdvertisableRequest extends MWRequest<MWGetStoreAdvertisableResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;
    public final MWGETQueryArgs queryArgs;


    public MWGetStoreAdvertisableRequest(String userToken, int storeNumber, String userName) {
        headerMap = headersWithToken(userToken);
        // Added after headersWithToken, so it overrides any Content-Type that call may have set.
        headerMap.put("Content-Type", "application/json");

        queryArgs = new MWGETQueryArgs();
        // The int store number is boxed to an Integer when stored; how it is printed is left to
        // MWGETQueryArgs.
        queryArgs.put("storeId", storeNumber);
        queryArgs.put("userName", Uri.encode(userName));
        queryArgs.put("Content-Type", "text/json");
    }


    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.offers.offerAdvertisable");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetStoreAdvertisableResponse> getResponseClass() {
        return MWGetStoreAdvertisableResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        // No custom type adapters are supplied for this response.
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

}
