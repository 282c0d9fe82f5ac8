package com.ralnotra.androidsdk.security.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 3-D Secure 2 device identification to run: the token for the provider's component and the payment data to send back.
 */
public class IdentifyDetail {

    @SerializedName("fingerprintToken")
    public String fingerprintToken;

    @SerializedName("paymentData")
    public String paymentData;

    public String getFingerprintToken() {
        return fingerprintToken;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
