package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * This request starts the password reset for the user. The new password can then be set
 * with {@link DCSResetPasswordConfirmRequest}.
 *
 */
public class DCSResetPasswordRequest extends DCSRequest<DCSResponse> {

    // Username for which we wish to change the password
    @SerializedName("username")
    public String username;

    /**
     * Uses the default constructor, so any session token is attached even though a reset usually
     * comes without a login.
     */
    public DCSResetPasswordRequest(String username) {
        this.username = username;
    }

    @Override
    public String getEndpoint() {
        // Only the username is sent; the verification code is then used with the confirm request.
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsResetPassword");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        // POST starts the reset; the confirm step uses PUT.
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
        // No custom adapters for the plain response.
        return null;
    }

}
