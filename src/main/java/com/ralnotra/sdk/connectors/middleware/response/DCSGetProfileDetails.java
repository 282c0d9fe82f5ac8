package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;

/**
 * The details of a reply that carries the customer's profile.
 */
public class DCSGetProfileDetails {
    @SerializedName("profile")
    public DCSProfile profile;
}
