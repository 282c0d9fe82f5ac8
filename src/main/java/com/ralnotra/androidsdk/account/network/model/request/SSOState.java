package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Source and channel for which the single sign-on state is requested.
 */
public class SSOState implements RootStorage {

    @SerializedName("source")
    public String source;

    @SerializedName("channel")
    public String channel;

    public String getSource() {
        return source;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
