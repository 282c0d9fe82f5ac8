package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Details returned by the card issuer's 3-D Secure page.
 */
public class RedirectParamDetails implements RootStorage {

    @SerializedName("paRes")
    public String paRes;

    @SerializedName("detailsMD")
    public String detailsMD;

    public String getPaRes() {
        return paRes;
    }

    public void setPaRes(final String paRes) {
        this.paRes = paRes;
    }

    public String getDetailsMD() {
        return detailsMD;
    }

    public void setDetailsMD(final String detailsMD) {
        this.detailsMD = detailsMD;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
