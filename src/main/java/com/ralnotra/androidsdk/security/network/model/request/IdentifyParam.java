/*
 * Request body for the identify step: payment data, the device fingerprint and client info,
 * assigned by plain setters and written by Gson from the public fields.
 */
package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * 3-D Secure 2 device identification result.
 */
public class IdentifyParam implements RootStorage {

    @SerializedName("paymentData")
    public String paymentData;

    @SerializedName("deviceFingerprint")
    public String deviceFingerprint;

    /**
     * Nothing here requires it; a field left null is, under Gson's default settings, omitted from
     * the JSON.
     */
    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    public void setPaymentData(final String paymentData) {
        this.paymentData = paymentData;
    }

    public void setDeviceFingerprint(final String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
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
