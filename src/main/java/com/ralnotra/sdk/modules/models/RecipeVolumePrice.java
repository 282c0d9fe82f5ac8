/*
 * Holds per-unit pricing for a recipe volume: a unit label, a menu item volume, a baseline unit of
 * measure and per-unit prices for eat-in, takeout and other. Each numeric getter turns a null
 * field into DEFAULT_VAL. writeToParcel writes through those getters, so the parcel form never
 * carries a null; toString prints the raw fields instead.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

public class RecipeVolumePrice extends AppModel implements Parcelable  {

    /**
     * Marks a numeric field as unset; a null mPricePerUnitTakeout, for example, reads back as -1.0
     * from getPricePerUnitTakeout.
     */
    public static final double DEFAULT_VAL = -1.0;
    public String mLabelUnit;
    public Double mMenuItemVolumeUnit;
    public Double mBaseLineUnitOfMeasure;
    public Double mPricePerUnitEatIn;
    public Double mPricePerUnitTakeout;
    public Double mPricePerUnitOther;

    /**
     * Leaves every field null, so each numeric getter returns DEFAULT_VAL until its setter is
     * called.
     */
    public RecipeVolumePrice() {
    }

    public Double getBaseLineUnitOfMeasure() {
        // Callers never unbox a null from these getters, but they must treat -1.0 as "not set"
        // rather than as a real measure or price.
        return mBaseLineUnitOfMeasure != null ? mBaseLineUnitOfMeasure : DEFAULT_VAL;
    }

    public String getLabelUnit() {
        return mLabelUnit;
    }

    public Double getMenuItemVolumeUnit() {
        return mMenuItemVolumeUnit != null ? mMenuItemVolumeUnit : DEFAULT_VAL;
    }

    public Double getPricePerUnitEatIn() {
        return mPricePerUnitEatIn != null ? mPricePerUnitEatIn : DEFAULT_VAL;
    }

    public Double getPricePerUnitOther() {
        return mPricePerUnitOther != null ? mPricePerUnitOther : DEFAULT_VAL;
    }

    public Double getPricePerUnitTakeout() {
        return mPricePerUnitTakeout != null ? mPricePerUnitTakeout : DEFAULT_VAL;
    }

    public void setBaseLineUnitOfMeasure(Double mBaseLineUnitOfMeasure) {
        this.mBaseLineUnitOfMeasure = mBaseLineUnitOfMeasure;
    }

    public void setLabelUnit(String mLabelUnit) {
        this.mLabelUnit = mLabelUnit;
    }

    public void setMenuItemVolumeUnit(Double mMenuItemVolumeUnit) {
        this.mMenuItemVolumeUnit = mMenuItemVolumeUnit;
    }

    public void setPricePerUnitEatIn(Double mPricePerUnitEatIn) {
        this.mPricePerUnitEatIn = mPricePerUnitEatIn;
    }

    public void setPricePerUnitOther(Double mPricePerUnitOther) {
        this.mPricePerUnitOther = mPricePerUnitOther;
    }

    public void setPricePerUnitTakeout(Double mPricePerUnitTakeout) {
        this.mPricePerUnitTakeout = mPricePerUnitTakeout;
    }

    @Override
    public String toString() {
        // Prints the fields directly, so an unset value shows as null here even though its getter
        // returns -1.0.
        return "RecipeVolumePrice{" +
                ", mLabelUnit=\"" + mLabelUnit + "\"" +
                ", mMenuItemVolumeUnit=\"" + mMenuItemVolumeUnit + "\"" +
                ", mBaseLineUnitOfMeasure=\"" + mBaseLineUnitOfMeasure + "\"" +
                ", mPricePerUnitEatIn=\"" + mPricePerUnitEatIn + "\"" +
                ", mPricePerUnitTakeout=\"" + mPricePerUnitTakeout + "\"" +
                ", mPricePerUnitOther=\"" + mPricePerUnitOther + "\"" +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mLabelUnit);
        // unset values are written as DEFAULT_VAL
        out.writeDouble(getMenuItemVolumeUnit());
        out.writeDouble(getBaseLineUnitOfMeasure());
        out.writeDouble(getPricePerUnitEatIn());
        out.writeDouble(getPricePerUnitTakeout());
        out.writeDouble(getPricePerUnitOther());
    }

    public RecipeVolumePrice(Parcel in) {
        mLabelUnit = in.readString();
        // The reads must follow the write order exactly: label, menu volume, baseline, eat-in,
        // takeout, other. A field that was null before parceling comes back as DEFAULT_VAL rather
        // than null; its getter gives the same result either way.
        mMenuItemVolumeUnit = in.readDouble();
        mBaseLineUnitOfMeasure = in.readDouble();
        mPricePerUnitEatIn = in.readDouble();
        mPricePerUnitTakeout = in.readDouble();
        mPricePerUnitOther = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecipeVolumePrice> CREATOR = new Creator<RecipeVolumePrice>() {
        @Override
        public RecipeVolumePrice createFromParcel(Parcel in) {
            return new RecipeVolumePrice(in);
        }

        @Override
        public RecipeVolumePrice[] newArray(int size) {
            return new RecipeVolumePrice[size];
        }
    };
}
