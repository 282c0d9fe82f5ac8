/*
 * Four strings describing the device, filled through plain setters and written by Gson under their
 * annotated names; there are no getters, so readers use the public fields.
 */
package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Device fingerprint sent with sign-in and payment requests.
 */
public class DeviceData implements RootStorage {

    @SerializedName("deviceUniqueId")
    public String deviceUniqueId;

    @SerializedName("os")
    public String os;

    @SerializedName("osVersion")
    public String osVersion;

    /**
     * Left null unless set; Gson by default omits null fields, so an unset id is simply absent
     * from the JSON.
     */
    @SerializedName("pspTransactionId")
    public String pspTransactionId;

    public void setDeviceUniqueId(final String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setOs(final String os) {
        this.os = os;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPspTransactionId(final String pspTransactionId) {
        this.pspTransactionId = pspTransactionId;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
