package com.ralnotra.androidsdk.account.network.model.request.reset;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Starts a password reset for a login.
 */
public class InitiateResetPasswordInfo implements RootStorage {

    @SerializedName("username")
    public String username;

    @SerializedName("authType")
    public String authType;

    /**
     * Returns a copy of the given InitiateResetPasswordInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static InitiateResetPasswordInfo mapWith(@NonNull final InitiateResetPasswordInfo source) {
        final InitiateResetPasswordInfo copy = new InitiateResetPasswordInfo();
        copy.username = source.username;
        copy.authType = source.authType;
        return copy;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(final String authType) {
        this.authType = authType;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
