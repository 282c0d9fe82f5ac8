/*
 * Request body for the challenge step: Gson writes the three public fields under their annotated
 * names, and the setters only assign them.
 */
package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * 3-D Secure 2 challenge result.
 */
public class ChallengeParam implements RootStorage {

    @SerializedName("paymentData")
    public String paymentData;

    @SerializedName("challengeResult")
    public String challengeResult;

    /**
     * Same ClientInfo type as in IdentifyParam and RedirectParam, so one client description can go
     * with any of the three steps.
     */
    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    public void setPaymentData(final String paymentData) {
        this.paymentData = paymentData;
    }

    public void setChallengeResult(final String challengeResult) {
        this.challengeResult = challengeResult;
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
