package com.ralnotra.sdk.modules.models;

/**
 * What a sign-in needs: the user name with a password (and, to replace a temporary password, the
 * new one), or a social provider's identity and token.
 */
public class AuthenticationParameters {
    public String mUserName;
    public String mPassword;
    public String mNewPassword;
    public boolean mUsingSocialLogin;
    public String mSocialProvider;
    public String mSocialUserID;
    public String mSocialAuthenticationToken;

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public void setNewPassword(String newPassword) {
        mNewPassword = newPassword;
    }

    public boolean isUsingSocialLogin() {
        return mUsingSocialLogin;
    }

    public String getSocialProvider() {
        return mSocialProvider;
    }

    public String getSocialUserID() {
        return mSocialUserID;
    }

    public String getSocialAuthenticationToken() {
        return mSocialAuthenticationToken;
    }
}
