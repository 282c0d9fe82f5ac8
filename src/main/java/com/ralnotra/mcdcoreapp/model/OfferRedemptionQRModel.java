package com.ralnotra.mcdcoreapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;

/**
 * The codes of an offer redemption as the QR code screen shows them: the bar code content and the
 * short random code.
 */
public class OfferRedemptionQRModel implements BasicQRCodeContract {

    private final String mBarCode;
    private final String mHaxCode;

    public OfferRedemptionQRModel(OfferRedemption redemption) {
        mBarCode = redemption.getBarCodeContent();
        mHaxCode = redemption.getRandomCode();
    }

    protected OfferRedemptionQRModel(Parcel in) {
        mHaxCode = in.readString();
        mBarCode = in.readString();
    }

    @Override
    public String getBarCode() {
        return mBarCode;
    }

    @Override
    public String getHaxCode() {
        return mHaxCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHaxCode);
        dest.writeString(mBarCode);
    }

    public static final Parcelable.Creator<OfferRedemptionQRModel> CREATOR = new Parcelable.Creator<OfferRedemptionQRModel>() {
        public OfferRedemptionQRModel createFromParcel(Parcel source) {
            return new OfferRedemptionQRModel(source);
        }

        public OfferRedemptionQRModel[] newArray(int size) {
            return new OfferRedemptionQRModel[size];
        }
    };
}
