/*
 * Request body for registering a customer who signs in through an external provider: the provider
 * name, its token, name and email, and a nested DeviceInfo. mapWith copies it field by field, so
 * callers can change the copy's top-level fields without touching theirs. getMaxAge returns -1
 * because the body is not kept in storage.
 */
package com.ralnotra.androidsdk.account.network.model.request.registration;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Registration of a customer signed in through an external (social) provider.
 */
public class ExternalRegistrationInfo implements RootStorage {

    @SerializedName("provider")
    public String provider;

    /**
     * Token from the external provider, sent under the key token next to provider.
     */
    @SerializedName("token")
    public String token;

    @SerializedName("email")
    public String email;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    /**
     * Nested device description, written as a JSON object under deviceInfo; may be null.
     */
    @SerializedName("deviceInfo")
    public DeviceInfo deviceInfo;

    /**
     * Returns a copy of the given ExternalRegistrationInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static ExternalRegistrationInfo mapWith(@NonNull final ExternalRegistrationInfo source) {
        final ExternalRegistrationInfo copy = new ExternalRegistrationInfo();
        copy.provider = source.provider;
        copy.token = source.token;
        copy.email = source.email;
        copy.firstName = source.firstName;
        copy.lastName = source.lastName;
        // Copies the reference only, so changing a field on copy.deviceInfo also changes
        // source.deviceInfo, while setDeviceInfo on the copy swaps it without affecting the
        // source.
        copy.deviceInfo = source.deviceInfo;
        return copy;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(final DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
