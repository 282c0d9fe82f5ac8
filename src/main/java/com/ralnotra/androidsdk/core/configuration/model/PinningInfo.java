/*
 * Pairs a host with its certificate pins, as Gson reads them.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * The certificate pins ("sha256/...") of one host.
 */
public class PinningInfo {

    @SerializedName("host")
    private String host;

    @SerializedName("certificates")
    private String[] certificates;

    public String getHost() {
        return host;
    }

    /**
     * Returns the stored array itself, so a caller's changes show in this object.
     */
    public String[] getCertificates() {
        return certificates;
    }
}
