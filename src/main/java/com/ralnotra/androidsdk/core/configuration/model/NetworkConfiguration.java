/*
 * Gson fills the network block: a pinning switch, the pins per host, and retry policies keyed by
 * name.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * Network settings: certificate pinning and the retry policies by name ("default" for all others).
 */
public class NetworkConfiguration {

    @SerializedName("pinningEnabled")
    private boolean pinningEnabled;

    /**
     * Pins are listed per host; the list is null when the key is absent, whatever pinningEnabled
     * says.
     */
    @SerializedName("pinningInfo")
    private List<PinningInfo> pinningInfo;

    @SerializedName("retryPolicies")
    private Map<String, RetryPolicy> retryPolicies;

    public boolean isPinningEnabled() {
        return pinningEnabled;
    }

    public List<PinningInfo> getPinningInfo() {
        return pinningInfo;
    }

    public Map<String, RetryPolicy> getRetryPolicies() {
        return retryPolicies;
    }
}
