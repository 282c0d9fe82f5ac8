package com.ralnotra.androidsdk.notification.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of registering the push token: the endpoint (device ARN) that later subscriptions use.
 */
public class NotificationRegistration {

    @SerializedName("endpoint")
    public String endpoint;

    public String getEndpoint() {
        return endpoint;
    }
}
