/*
 * Holds one tax entry's id, description, base, value and rate as nullable boxed fields, with plain
 * getters and setters, and carries them across Android parcels. writeToParcel and the Parcel
 * constructor, reached through CREATOR, handle the same five fields in the same sequence.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

public class CumulatedTaxInfo extends AppModel implements Parcelable {

    /**
     * The id is kept as a boxed Double rather than an integer type, so it can be null.
     */
    public Double mTaxId;

    public String mDescription;

    public Double mTaxBase;

    public Double mTaxValue;

    public Double mTaxRate;

    public CumulatedTaxInfo() {
        super();
    }

    public String getDescription() {
        return mDescription;
    }

    public Double getTaxBase() {
        return mTaxBase;
    }

    public Double getTaxId() {
        return mTaxId;
    }

    public Double getTaxRate() {
        return mTaxRate;
    }

    public Double getTaxValue() {
        return mTaxValue;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setTaxBase(Double taxBase) {
        this.mTaxBase = taxBase;
    }

    public void setTaxId(Double taxId) {
        this.mTaxId = taxId;
    }

    public void setTaxRate(Double taxRate) {
        this.mTaxRate = taxRate;
    }

    public void setTaxValue(Double taxValue) {
        this.mTaxValue = taxValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field order must match the Parcel constructor below.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type along with it, so a null Double is written as null
        // and comes back as null from readValue.
        dest.writeValue(mTaxId);
        dest.writeString(mDescription);
        dest.writeValue(mTaxBase);
        dest.writeValue(mTaxValue);
        dest.writeValue(mTaxRate);
    }

    public static final Parcelable.Creator<CumulatedTaxInfo> CREATOR = new Parcelable.Creator<CumulatedTaxInfo>() {

        @Override
        public CumulatedTaxInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor below.
            return new CumulatedTaxInfo(source);
        }

        @Override
        public CumulatedTaxInfo[] newArray(int size) {
            // Every slot in the returned array starts null.
            return new CumulatedTaxInfo[size];
        }
    };

    public CumulatedTaxInfo(Parcel in) {
        super();
        // The cast assumes writeToParcel put a Double or null at this position. A reordered write
        // would throw ClassCastException or fill the wrong fields.
        mTaxId = (Double) in.readValue(Double.class.getClassLoader());
        mDescription = in.readString();
        mTaxBase = (Double) in.readValue(Double.class.getClassLoader());
        mTaxValue = (Double) in.readValue(Double.class.getClassLoader());
        mTaxRate = (Double) in.readValue(Double.class.getClassLoader());
    }


}
