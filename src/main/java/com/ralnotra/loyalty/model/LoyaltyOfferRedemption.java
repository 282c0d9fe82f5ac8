/*
 * Holds the two codes used to redeem an offer, mHaxCode and mBarCode, behind the QR-code contract
 * it implements, and writes them to and reads them from a Parcel as two strings.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;

public class LoyaltyOfferRedemption implements BasicQRCodeContract {

    public String mHaxCode;
    public String mBarCode;

    public String getBarCode() {
        return mBarCode;
    }

    public String getHaxCode() {
        return mHaxCode;
    }

    public void setBarCode(String barCode) {
        mBarCode = barCode;
    }

    public void setHaxCode(String haxCode) {
        mHaxCode = haxCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The hax code is written first and the bar code second; the Parcel constructor reads them
        // back in that order, so both sides must change together.
        dest.writeString(this.mHaxCode);
        dest.writeString(this.mBarCode);
    }

    public LoyaltyOfferRedemption() {
    }


    public LoyaltyOfferRedemption(Parcel in) {
        this.mHaxCode = in.readString();
        this.mBarCode = in.readString();
    }

    public static final Parcelable.Creator<LoyaltyOfferRedemption> CREATOR = new Parcelable.Creator<LoyaltyOfferRedemption>() {
        public LoyaltyOfferRedemption createFromParcel(Parcel source) {
            return new LoyaltyOfferRedemption(source);
        }

        public LoyaltyOfferRedemption[] newArray(int size) {
            return new LoyaltyOfferRedemption[size];
        }
    };
}
