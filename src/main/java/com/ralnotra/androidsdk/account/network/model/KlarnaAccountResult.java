package com.ralnotra.androidsdk.account.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Server answer to linking a Klarna account: the redirect the app opens to finish it.
 */
public class KlarnaAccountResult implements RootStorage {

    @SerializedName("redirect")
    public Redirect redirect;

    /** Tells whether the answer is a redirect to open (31094) or a final result. */
    @SerializedName("resultCode")
    public int resultCode;

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }

    /**
     * Where and how to open the Klarna page.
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
