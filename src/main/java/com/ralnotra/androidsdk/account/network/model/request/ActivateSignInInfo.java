/*
 * Wraps an ActivateSignInCredentials under the "credentials" key and a ClientInfo beside it.
 * ActivateSignInCredentials has its own clientInfo field, and each setter fills only its own
 * level, so the two client infos must be set separately.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

/**
 * Body of the activate-and-sign-in call.
 */
public class ActivateSignInInfo implements RootStorage {

    @SerializedName("credentials")
    public ActivateSignInCredentials credentials;

    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    public void setCredentials(final ActivateSignInCredentials credentials) {
        this.credentials = credentials;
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
