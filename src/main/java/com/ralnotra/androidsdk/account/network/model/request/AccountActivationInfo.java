package com.ralnotra.androidsdk.account.network.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Body of the account verification call: the code sent to the user and the login it belongs to.
 */
public class AccountActivationInfo implements RootStorage {

    @SerializedName("activationCode")
    public String activationCode;

    @SerializedName("userName")
    public String userName;

    @SerializedName("type")
    public String type;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * Returns a copy of the given AccountActivationInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static AccountActivationInfo mapWith(@NonNull final AccountActivationInfo source) {
        final AccountActivationInfo copy = new AccountActivationInfo();
        copy.activationCode = source.activationCode;
        copy.userName = source.userName;
        copy.type = source.type;
        copy.deviceId = source.deviceId;
        return copy;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(final String activationCode) {
        this.activationCode = activationCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
