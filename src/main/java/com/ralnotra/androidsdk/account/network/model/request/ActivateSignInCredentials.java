package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

/**
 * Credentials of the activate-and-sign-in call: the login, the activation link from the mail and the device.
 */
public class ActivateSignInCredentials implements RootStorage {

    @SerializedName("loginUsername")
    public String loginUsername;

    @SerializedName("activationLink")
    public String activationLink;

    @SerializedName("type")
    public String type;

    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    public void setLoginUsername(final String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public void setActivationLink(final String activationLink) {
        this.activationLink = activationLink;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setClientInfo(final ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
