/*
 * Carries one sign-in attempt, either a user name with a password or a provider with its token.
 * Nothing here checks which fields belong together, so the caller sets only those for the chosen
 * path and the rest stay null. mapWith makes a field-by-field copy, and Gson writes the public
 * fields under the keys shown.
 */
package com.ralnotra.androidsdk.account.network.model.request.login;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

/**
 * Sign-in request: a user name with a password, or a social provider with its token.
 */
public class LoginInfo implements RootStorage {

    @SerializedName("userName")
    public String userName;

    @SerializedName("password")
    public String password;

    @SerializedName("authType")
    public String authType;

    @SerializedName("provider")
    public String provider;

    /**
     * token and provider are independent strings; setting one does not set the other.
     */
    @SerializedName("token")
    public String token;

    @SerializedName("internalId")
    public String internalId;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * Written as a nested JSON object under "clientInfo".
     */
    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    /**
     * Returns a copy of the given LoginInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static LoginInfo mapWith(@NonNull final LoginInfo source) {
        // A shallow copy: the strings are immutable, but clientInfo refers to the same ClientInfo
        // object in both. Changing that object through the copy therefore also changes it in the
        // source.
        final LoginInfo copy = new LoginInfo();
        copy.userName = source.userName;
        copy.password = source.password;
        copy.authType = source.authType;
        copy.provider = source.provider;
        copy.token = source.token;
        copy.internalId = source.internalId;
        copy.deviceId = source.deviceId;
        copy.clientInfo = source.clientInfo;
        // A field added to this class needs a matching line above, or mapWith leaves it null in
        // the copy.
        return copy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(final String authType) {
        this.authType = authType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(final String provider) {
        this.provider = provider;
    }

    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(final String internalId) {
        this.internalId = internalId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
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
