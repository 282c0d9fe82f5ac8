/*
 * Asks for the activation mail to be sent again with a PUT whose JSON body is just the username
 * field. The endpoint is read from the shared configuration and the reply is parsed as a plain
 * DCSResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * This request sends activation mail to the specified user.
 *
 */
public class DCSResendActivationMailRequest extends DCSRequest<DCSResponse> {

    // Username of the user to whom request needs to be sent.
    @SerializedName("username")
    public String username;

    public DCSResendActivationMailRequest(String username) {
        // false means no session token is read or sent; the username in the body is the only data
        // this request adds.
        super(false);
        this.username = username;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsResendActivationEmail");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.PUT;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<DCSResponse> getResponseClass() {
        return DCSResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        // Null means no extra Gson adapters are registered when reading the DCSResponse.
        return null;
    }
}
