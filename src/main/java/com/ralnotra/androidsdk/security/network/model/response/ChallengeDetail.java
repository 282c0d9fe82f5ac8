package com.ralnotra.androidsdk.security.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 3-D Secure 2 challenge to run: the token for the provider's component and the payment data to send back.
 */
public class ChallengeDetail {

    @SerializedName("challengeToken")
    public String challengeToken;

    @SerializedName("paymentData")
    public String paymentData;

    public String getChallengeToken() {
        return challengeToken;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
