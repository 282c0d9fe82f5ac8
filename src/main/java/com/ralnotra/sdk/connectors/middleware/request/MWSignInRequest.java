/*
 * Builds a POST sign-in request to the "endPoint.account.signInSession" endpoint, parsed into
 * MWSignInResponse. The constructor creates the JSON body and stamps it with version info. Callers
 * then add their fields before the body is read. Headers are a freshly constructed
 * MWRequestHeaders, not derived from an access token.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWSignInResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * Create new sign in request
 */
public class MWSignInRequest extends MWRequest<MWSignInResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap = new MWRequestHeaders();

    /**
     * Public and non-final so callers can fill in the sign-in fields; getBody serializes it at
     * each call, so later additions are included.
     */
    public MWJSONRequestBody mPostBody;

    public MWSignInRequest() {
        super();

        mPostBody = new MWJSONRequestBody();
        // Version info is added first, before any caller-supplied fields.
        mPostBody.addVersionInfo();
    }

    @Override
    public String getBody() {
        return mPostBody.toJson();
    }

    @Override
    public List<CustomTypeAdapter> getCustomDeserializers() {
        // Null means no custom adapters are registered for parsing the sign-in response.
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.signInSession");
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<MWSignInResponse> getResponseClass() {
        return MWSignInResponse.class;
    }
}
