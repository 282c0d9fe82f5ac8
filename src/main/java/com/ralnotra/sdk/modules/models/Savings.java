/*
 * Carries two savings amounts, value-meal savings and other savings, as primitive doubles and
 * moves them through a Parcel. writeToParcel and the Parcel constructor must keep the same order,
 * value-meal first, or the two amounts would swap on read.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

public class Savings extends AppModel implements Parcelable {

    public double mValueMealSavings;
    public double mOtherSavings;

    public Savings(double valueMealSavings, double otherSavings) {
        mValueMealSavings = valueMealSavings;
        mOtherSavings = otherSavings;
    }

    public double getOtherSavings() {
        return mOtherSavings;
    }

    public double getValueMealSavings() {
        return mValueMealSavings;
    }

    public void setOtherSavings(double mOtherSavings) {
        this.mOtherSavings = mOtherSavings;
    }

    public void setValueMealSavings(double mValueMealSavings) {
        this.mValueMealSavings = mValueMealSavings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Being primitives, these fields cannot be null and default to 0.0, so no unset marker is
        // substituted when writing.
        out.writeDouble(mValueMealSavings);
        out.writeDouble(mOtherSavings);
    }

    public Savings(Parcel in) {
        mValueMealSavings = in.readDouble();
        mOtherSavings = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Savings> CREATOR = new Creator<Savings>() {
        @Override
        public Savings createFromParcel(Parcel in) {
            return new Savings(in);
        }

        @Override
        public Savings[] newArray(int size) {
            return new Savings[size];
        }
    };
}
