package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * This request confirms the activation, where the username and verification code are validated.
 *
 */
public class DCSAccountActivationConfirmationRequest extends DCSRequest<DCSResponse> {

    // Username of the account which needs to be activated
    @SerializedName("username")
    public String username;

    // Verification code that was sent to user as part of activation.
    @SerializedName("verificationCode")
    public String verificationCode;

    public DCSAccountActivationConfirmationRequest(String username, String verificationCode) {
        // Passing false means no session token header is attached, since the account is not yet
        // active and has no session.
        super(false);
        this.username = username;
        this.verificationCode = verificationCode;
    }

    @Override
    public String getEndpoint() {
        // The URL comes from configuration, so a missing key here breaks only this call and no
        // code change is needed to move it.
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsAccountActivationConfirmation");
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
    public Class<DCSResponse> getResponseClass() {
        return DCSResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        // Null means the response is parsed with no custom type adapters.
        return null;
    }
}
