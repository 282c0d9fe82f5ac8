/*
 * Holds the one storage flag, which Gson reads from "encrypted"; without that key it is false.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Storage settings.
 */
public class PersistenceConfiguration {

    @SerializedName("encrypted")
    private boolean encrypted;

    public boolean isEncrypted() {
        return encrypted;
    }
}
