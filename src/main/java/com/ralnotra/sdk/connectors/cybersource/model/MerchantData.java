package com.ralnotra.sdk.connectors.cybersource.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A simple object class to contain merchant data
 */

public class MerchantData extends AppModel implements Parcelable {

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Creator<MerchantData> CREATOR = new Creator<MerchantData>() {
        @Override
        public MerchantData createFromParcel(Parcel in) {
            return new MerchantData(in);
        }

        @Override
        public MerchantData[] newArray(int size) {
            return new MerchantData[size];
        }
    };

    public String mMerchantId;
    public int mStoreId;

    /**
     * Constructor
     */
    public MerchantData() {
        // Nothing to do here
    }

    /**
     * Accessor to the Cybersource Merchant Id
     *
     * @return A string representing the merchant id
     */
    public String getMerchantId() {
        return mMerchantId;
    }

    /**
     * Getter value for the store id
     *
     * @return An int representing the store id
     */
    public int getStoreId() {
        return mStoreId;
    }

    /**
     * Setter value for the Cybersource merchant id
     *
     * @param merchantId A String containing the merchant id for Cybersource
     */
    public void setMerchantId(String merchantId) {
        mMerchantId = merchantId;
    }

    /**
     * Accessor that sets the store id
     *
     * @param storeIt An int for the store id
     */
    public void setStoreId(int storeIt) {
        mStoreId = storeIt;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in MerchantData(Parcel): the string first, then
        // the int.
        dest.writeString(mMerchantId);
        dest.writeInt(mStoreId);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other corrupts the values.
     */
    public MerchantData(Parcel in) {
        mMerchantId = in.readString();
        mStoreId = in.readInt();
    }
}
