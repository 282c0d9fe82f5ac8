package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;

/**
 * A device of the customer, with its push token.
 */
public class DCSDevice {
    @SerializedName("token")
    public String token;
}
