/*
 * Request body for the redirect step: payment data, the redirect details and client info, each set
 * by a plain setter and written by Gson under its annotated name.
 */
package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * 3-D Secure redirect result.
 */
public class RedirectParam implements RootStorage {

    @SerializedName("paymentData")
    public String paymentData;

    /**
     * Nests a RedirectParamDetails object, so it serializes as a JSON object of its own under this
     * key rather than being flattened.
     */
    @SerializedName("redirectParamDetails")
    public RedirectParamDetails redirectParamDetails;

    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    public void setPaymentData(final String paymentData) {
        this.paymentData = paymentData;
    }

    public void setRedirectParamDetails(final RedirectParamDetails redirectParamDetails) {
        this.redirectParamDetails = redirectParamDetails;
    }

    public void setClientInfo(final ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
