/*
 * Describes a POST to the configured keepAlive endpoint. It sends a JSON body and headers supplied
 * by the caller, and it parses the reply as a plain MWJSONResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWKeepAliveRequest extends MWRequest<MWJSONResponse, MWJSONRequestBody> {

    /**
     * No constructor sets this field, so it must be assigned before getBody is called.
     */
    public MWJSONRequestBody mPostBody;
    /**
     * This field is also left unset here; getHeaders returns whatever the caller assigned, or
     * null.
     */
    public MWRequestHeaders headerMap;


    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getBody() {
        // toJson uses the body's own builder, so whether null entries are written depends on how
        // the body was constructed.
        return mPostBody.toJson();
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.keepAlive");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public Class<MWJSONResponse> getResponseClass() {
        return MWJSONResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
