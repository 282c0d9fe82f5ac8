package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * This request can be used for confirming a password change, using the verification code
 * of an earlier reset password request.
 *
 */
public class DCSResetPasswordConfirmRequest extends DCSRequest<DCSResponse> {

    // Username for which password needs to be changed
    @SerializedName("username")
    public String username;

    // Verification code of the reset password request.
    @SerializedName("verificationCode")
    public String verificationCode;

    // New password which needs to be set for user.
    @SerializedName("password")
    public String password;

    // Same password as the previous field to confirm the password is being set.
    @SerializedName("confirmPassword")
    public String confirmPassword;

    /**
     * Uses the default constructor, so the current session token, if any, is sent as well.
     */
    public DCSResetPasswordConfirmRequest(String username, String verificationCode, String password, String confirmPassword) {
        // The password and confirmPassword are not compared here; both are sent as given.
        this.username = username;
        this.verificationCode = verificationCode;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsResetPasswordConfirmation");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        // PUT for the confirm step, while the reset request that issues the code uses POST.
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
        // No custom adapters for the plain response.
        return null;
    }

}
