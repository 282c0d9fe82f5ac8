package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * How a request is retried: timeout per try, number of retries and the back-off multiplier.
 */
public class RetryPolicy {

    @SerializedName("timeOutInSec")
    private int timeOutInSec;

    @SerializedName("maxRetryCount")
    private int maxRetryCount;

    @SerializedName("backOffMultiplier")
    private float backOffMultiplier;

    public int getTimeOutInSec() {
        return timeOutInSec;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public float getBackOffMultiplier() {
        return backOffMultiplier;
    }
}
