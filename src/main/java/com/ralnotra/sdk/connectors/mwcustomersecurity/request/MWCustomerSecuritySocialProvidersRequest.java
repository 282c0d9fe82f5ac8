/*
 * Describes a GET request for the list of social sign-in providers. It has no constructor, so a
 * caller must assign the public URL and header fields before the request is used. Until then,
 * getUrl and getHeaders return null. Method, request type and response class are fixed, and there
 * is no body.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.mwcustomersecurity.response.MWCustomerSecuritySocialProvidersResponse;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWCustomerSecuritySocialProvidersRequest implements RequestProvider<MWCustomerSecuritySocialProvidersResponse, MWJSONRequestBody> {

    /**
     * This field stays null until a caller sets it, and getUrl returns whatever it holds at call
     * time.
     */
    public String mUrl;

    /**
     * This field is read directly by getHeaders, so later changes to it show up in the request.
     */
    public MWCustomerSecurityRequestHeaders requestHeaders;

    @Override
    public MethodType getMethodType() {
        return MethodType.GET;
    }

    @Override
    public Class <MWCustomerSecuritySocialProvidersResponse> getResponseType() {
        return MWCustomerSecuritySocialProvidersResponse.class;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Map <String, String> getHeaders() {
        return requestHeaders;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List <? extends CustomTypeAdapter> getTypeAdapters() {
        // Null signals that no custom type adapters are supplied.
        return null;
    }

}
