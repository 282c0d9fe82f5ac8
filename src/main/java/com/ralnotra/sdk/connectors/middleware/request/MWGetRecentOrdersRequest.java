/*
 * Describes a GET for a user's most recent orders. The constructor builds token headers and a
 * query that holds the encoded user name and the requested count, and getQueryString renders those
 * arguments. Responses map to MWGetRecentOrdersResponse, with a date deserializer supplied on each
 * call.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.response.MWGetRecentOrdersResponse;
import com.ralnotra.sdk.connectors.utils.CustomDateDeserializer;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MWGetRecentOrdersRequest extends MWRequest<MWGetRecentOrdersResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;
    /**
     * Unlike the headers this field is not final, so a caller can swap in a different argument set
     * before getQueryString is read.
     */
    public MWGETQueryArgs queryArgs;

    public MWGetRecentOrdersRequest(String userToken, String userName, Integer numberOfRecentOrders) {
        headerMap = headersWithToken(userToken);
        queryArgs = new MWGETQueryArgs();
        // Uri.encode percent-escapes the name so it can sit in a query string; for example, a
        // space becomes %20.
        queryArgs.put("userName", Uri.encode(userName));
        queryArgs.put("numberOfRecents", numberOfRecentOrders);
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
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.order.recentOrder");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetRecentOrdersResponse> getResponseClass() {
        return MWGetRecentOrdersResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        // Builds a new single-element list holding a fresh CustomDateDeserializer on every call. A
        // list from singletonList cannot be modified.
        return Collections.singletonList((CustomTypeAdapter) new CustomDateDeserializer());
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
