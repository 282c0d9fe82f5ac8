package com.ralnotra.androidsdk.account.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.security.network.model.response.ThreeDs;

/**
 * Result of adding or verifying a card; resultCode tells whether 3-D Secure verification follows, with its data in threeDs2.
 */
public class CardResult implements RootStorage {

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("threeDs2")
    public ThreeDs threeDs2;

    /** The wallet's cards after the card was added (the linked-payment card list shows them). */
    @SerializedName("paymentCards")
    public java.util.List<PaymentCard> paymentCards;

    public int getResultCode() {
        return resultCode;
    }

    public ThreeDs getThreeDs2() {
        return threeDs2;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
