/*
 * Describes a password change call to the customer service. The four constructor arguments form
 * the JSON body, which is sent by POST to the endpoint read from the configuration, and the reply
 * is parsed as DCSChangePasswordResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.DCSChangePasswordResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.RequestProvider;

/**
 * Replaces the signed-in customer's password.
 */
public class DCSChangePasswordRequest extends DCSRequest<DCSChangePasswordResponse> {

    @SerializedName("username")
    public String username;
    /**
     * The current password goes out under the key "oldPassword", not "password".
     */
    @SerializedName("oldPassword")
    public String password;
    @SerializedName("newPassword")
    public String newPassword;
    @SerializedName("confirmPassword")
    public String confirmPassword;

    /**
     * Values are stored as given; nothing here checks that newPassword and confirmPassword match.
     */
    public DCSChangePasswordRequest(String username, String password, String newPassword, String confirmPassword) {
        this.username = username;
        this.password = password;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public String getEndpoint() {
        // Looked up on each call, so the URL is whatever the configuration holds for this key at
        // send time.
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsChangePassword");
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
    public Class<DCSChangePasswordResponse> getResponseClass() {
        return DCSChangePasswordResponse.class;
    }
}
