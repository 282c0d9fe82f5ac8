package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Login name and its credential type ("email" …), sent as the credentials of a request body.
 */
public class CredentialsInfo implements RootStorage {

    @SerializedName("loginUsername")
    public String loginUsername;

    @SerializedName("type")
    public String type;

    public void setLoginUsername(final String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
