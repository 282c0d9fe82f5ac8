/*
 * Describes one bonus product by its name, calorie count, link and whether the calorie line is
 * shown, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, since a Parcel has no field names.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BonusProduct implements Parcelable {
    public static final Parcelable.Creator<BonusProduct> CREATOR = new Parcelable.Creator<BonusProduct>() {
        public BonusProduct createFromParcel(Parcel source) {
            return new BonusProduct(source);
        }

        public BonusProduct[] newArray(int size) {
            return new BonusProduct[size];
        }
    };
    public int mProductCalories;
    public boolean mIsCalorieItemVisible;
    public String mProductName;
    public String mProductUrl;

    public int getProductCalories() {
        return mProductCalories;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductUrl() {
        return mProductUrl;
    }

    public boolean isCalorieItemVisible() {
        return mIsCalorieItemVisible;
    }

    public void setCalorieItemVisible(boolean visible) {
        mIsCalorieItemVisible = visible;
    }

    public void setProductCalories(int productCalories) {
        mProductCalories = productCalories;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setProductUrl(String productUrl) {
        mProductUrl = productUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, calories, link, then the visibility flag as one byte; the Parcel
        // constructor reads them back in exactly this order, so a change on one side must be made
        // on both.
        dest.writeString(this.mProductName);
        dest.writeInt(this.mProductCalories);
        dest.writeString(this.mProductUrl);
        dest.writeByte(this.mIsCalorieItemVisible ? (byte) 1 : (byte) 0);
    }

    public BonusProduct() {
    }

    public BonusProduct(Parcel in) {
        this.mProductName = in.readString();
        this.mProductCalories = in.readInt();
        this.mProductUrl = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        this.mIsCalorieItemVisible = in.readByte() != 0;
    }
}
