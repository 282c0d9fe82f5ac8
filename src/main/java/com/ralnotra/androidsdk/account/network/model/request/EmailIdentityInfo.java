/*
 * Three strings for the identity check, each with a plain getter and setter over a public field
 * that Gson writes under the same key. Nothing is validated or defaulted, so a field never set
 * stays null.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Body of the email identity check made before registration.
 */
public class EmailIdentityInfo implements RootStorage {

    @SerializedName("customerIdentifier")
    public String customerIdentifier;

    @SerializedName("registrationType")
    public String registrationType;

    /**
     * The same "deviceId" key is also carried by AccountActivationInfo and LoginInfo.
     */
    @SerializedName("deviceId")
    public String deviceId;

    public String getCustomerIdentifier() {
        return customerIdentifier;
    }

    public void setCustomerIdentifier(final String customerIdentifier) {
        this.customerIdentifier = customerIdentifier;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(final String registrationType) {
        this.registrationType = registrationType;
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
