package com.ralnotra.androidsdk.account.network.model.request.refresh;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Refresh token sent on sign-out so the server can revoke it.
 */
public class RefreshTokenInfo implements RootStorage {

    @SerializedName("refreshToken")
    public String refreshToken;

    public void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
