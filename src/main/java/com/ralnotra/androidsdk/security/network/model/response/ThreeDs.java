package com.ralnotra.androidsdk.security.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 3-D Secure step the server asks for after a card or order payment; adyenDetails holds the data
 * of the one step to run (redirect, identify or challenge).
 */
public class ThreeDs {

    @SerializedName("adyenDetails")
    public AdyenDetails adyenDetails;

    public static class AdyenDetails {

        @SerializedName("redirect")
        public Redirect redirect;

        @SerializedName("identify")
        public IdentifyDetail identify;

        @SerializedName("challenge")
        public ChallengeDetail challenge;
    }

    /**
     * Issuer page to open for a 3-D Secure 1 redirect.
     */
    public static class Redirect {

        @SerializedName("method")
        public String method;

        @SerializedName("url")
        public String url;

        @SerializedName("type")
        public String type;

        @SerializedName("paymentData")
        public String paymentData;
    }
}
