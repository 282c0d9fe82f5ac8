package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Body of the 3-D Secure verification calls.
 */
public class ThreeDsInfo implements RootStorage {

    @SerializedName("adyen")
    public AdyenParam adyen;

    public void setAdyen(final AdyenParam adyen) {
        this.adyen = adyen;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
