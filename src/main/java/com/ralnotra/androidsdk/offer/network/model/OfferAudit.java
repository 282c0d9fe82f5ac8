/*
 * Plain Gson model for the audit entry of one offer: its offerId and offerPropositionId, plus a
 * numeric reason code and its text. It is not a Realm class and has no expiry fields. Its
 * accessors read and write the fields without any checks.
 */
package com.ralnotra.androidsdk.offer.network.model;

import com.google.gson.annotations.SerializedName;

public class OfferAudit {

    @SerializedName("offerId")
    public long offerId;

    @SerializedName("offerPropositionId")
    public int offerPropositionId;

    /**
     * The code and its description arrive as separate keys; nothing here keeps the two consistent.
     */
    @SerializedName("reasonCode")
    public int reasonCode;

    @SerializedName("reasonDescription")
    public String reasonDescription;

    public long getOfferId() {
        return offerId;
    }

    public int getOfferPropositionId() {
        return offerPropositionId;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setOfferPropositionId(int offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }
}
