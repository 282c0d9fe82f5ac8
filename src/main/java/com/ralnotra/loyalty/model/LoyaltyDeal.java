/*
 * Pairs a proposition id with an offer id and carries them between components as a Parcelable of
 * two ints.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoyaltyDeal implements Parcelable {

    public int propositionId;
    public int offerId;

    public int getOfferId() {
        return offerId;
    }

    public int getPropositionId() {
        return propositionId;
    }

    public void setOfferId(final int offerId) {
        this.offerId = offerId;
    }

    public void setPropositionId(final int propositionId) {
        this.propositionId = propositionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The proposition id goes first and the offer id second, and the Parcel constructor reads
        // them in the same order; because both are ints, a mismatch would not fail but would
        // silently swap the two ids.
        dest.writeInt(this.propositionId);
        dest.writeInt(this.offerId);
    }


    public static final Creator<LoyaltyDeal> CREATOR = new Creator<LoyaltyDeal>() {
        public LoyaltyDeal createFromParcel(Parcel source) {
            return new LoyaltyDeal(source);
        }

        public LoyaltyDeal[] newArray(int size) {
            return new LoyaltyDeal[size];
        }
    };

    public LoyaltyDeal() {
    }

    public LoyaltyDeal(Parcel in) {
        this.propositionId = in.readInt();
        this.offerId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
