/*
 * Request body that completes a password reset: the login and its auth type, the new password
 * entered twice and the verification code. mapWith returns a field-by-field copy of all five
 * strings; strings are immutable, so the copy shares nothing that can change. getMaxAge returns -1
 * because the body is not stored.
 */
package com.ralnotra.androidsdk.account.network.model.request.reset;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Completes a password reset with the code sent to the user.
 */
public class ResetPasswordInfo implements RootStorage {

    @SerializedName("username")
    public String username;

    /**
     * Sent under authType beside username, the same pair of keys InitiateResetPasswordInfo uses to
     * start the reset.
     */
    @SerializedName("authType")
    public String authType;

    @SerializedName("password")
    public String password;

    @SerializedName("confirmPassword")
    public String confirmPassword;

    /**
     * Passed as given, with no format check in this class.
     */
    @SerializedName("verificationCode")
    public String verificationCode;

    /**
     * Returns a copy of the given ResetPasswordInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static ResetPasswordInfo mapWith(@NonNull final ResetPasswordInfo source) {
        // Each of the five fields below is copied, so a field added to the class must be added
        // here too or copies drop it.
        final ResetPasswordInfo copy = new ResetPasswordInfo();
        copy.username = source.username;
        copy.authType = source.authType;
        copy.password = source.password;
        copy.confirmPassword = source.confirmPassword;
        copy.verificationCode = source.verificationCode;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(final String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
