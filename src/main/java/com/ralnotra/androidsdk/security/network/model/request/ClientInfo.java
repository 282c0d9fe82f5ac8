package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Client data sent with sign-in and payment requests for fraud screening.
 */
public class ClientInfo implements RootStorage {

    @SerializedName("device")
    public DeviceData device;

    @SerializedName("socialType")
    public String socialType;

    @SerializedName("userId")
    public String userId;

    public DeviceData getDevice() {
        return device;
    }

    public void setDevice(final DeviceData device) {
        this.device = device;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
