/*
 * Builds the traditional login call: a POST without a session token whose JSON body carries the
 * username under loginUsername, plus type and password. The endpoint key is resolved from the
 * shared configuration and the query string fixes type=traditional. The reply is parsed as
 * DCSAuthenticationResponse with a preference-details adapter registered.
 * DCSSocialAuthenticationRequest reuses all of this, only swapping the query string and adding
 * social fields; the body's type field is caller-supplied and separate from the fixed query type.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSAuthenticationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.Collections;
import java.util.List;

/**
 * Request to retrieve authentication (e.g. login)
 */
public class DCSAuthenticationRequest extends DCSRequest<DCSAuthenticationResponse> {

    @SerializedName("loginUsername")
    public String username;

    @SerializedName("type")
    public String type;

    @SerializedName("password")
    public String password;

    public DCSAuthenticationRequest(String username, String type, String password) {
        super(false);
        this.username = username;
        this.type = type;
        this.password = password;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsAuthentication");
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
    public Class<DCSAuthenticationResponse> getResponseClass() {
        return DCSAuthenticationResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        // A new single-element immutable list is built on every call, so a caller cannot add
        // adapters to it.
        return Collections.singletonList(new PreferenceDetailsCustomTypeAdapter());
    }

    @Override
    public String getQueryString() {
        return "type=traditional";
    }

}
