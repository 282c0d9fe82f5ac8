package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Body of the resend-verification call.
 */
public class ResendVerificationInfo implements RootStorage {

    @SerializedName("credentials")
    public CredentialsInfo credentials;

    public void setCredentials(final CredentialsInfo credentials) {
        this.credentials = credentials;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
