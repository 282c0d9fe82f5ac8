/*
 * Describes the device inside registration requests as a plain Gson body made only of strings. It
 * is not persisted, so getMaxAge returns -1. ExternalRegistrationInfo and RegistrationInfo both
 * carry it under deviceInfo.
 */
package com.ralnotra.androidsdk.account.network.model.request.registration;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Device registered with the customer account.
 */
public class DeviceInfo implements RootStorage {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("deviceIdType")
    public String deviceIdType;

    @SerializedName("os")
    public String os;

    @SerializedName("osVersion")
    public String osVersion;

    /**
     * Push notification id of the device; null unless setPushNotificationId is called.
     */
    @SerializedName("pushNotificationId")
    public String pushNotificationId;

    /**
     * Written as a JSON string, not a JSON boolean, because the field is a String; callers pass
     * the text they want sent.
     */
    @SerializedName("isActive")
    public String isActive;

    @SerializedName("timeZone")
    public String timeZone;

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIdType(final String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public void setOs(final String os) {
        this.os = os;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPushNotificationId(final String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public void setIsActive(final String isActive) {
        this.isActive = isActive;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
