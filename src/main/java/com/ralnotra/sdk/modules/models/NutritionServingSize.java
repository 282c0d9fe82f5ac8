/*
 * Holds a serving size as a value string and a unit string. Android can pass it between components
 * by writing both strings to a Parcel and rebuilding the object through CREATOR.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

public class NutritionServingSize extends AppModel implements Parcelable {

    public String mServingSizeUnit;
    public String mServingSizeValue;

    /**
     * The value comes first and the unit second, the reverse of the order the fields are declared
     * in.
     */
    public NutritionServingSize(String servingSizeValue, String servingSizeUnit) {
        this.mServingSizeValue = servingSizeValue;
        this.mServingSizeUnit = servingSizeUnit;
    }

    public String getServingSizeUnit() {
        return mServingSizeUnit;
    }

    public String getServingSizeValue() {
        return mServingSizeValue;
    }

    public void setServingSizeUnit(String servingSizeUnit) {
        this.mServingSizeUnit = servingSizeUnit;
    }

    public void setServingSizeValue(String servingSizeValue) {
        this.mServingSizeValue = servingSizeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written before the unit, and the Parcel constructor reads them in that same
        // order, so both must change together.
        dest.writeString(this.mServingSizeValue);
        dest.writeString(this.mServingSizeUnit);
    }

    public NutritionServingSize(Parcel in) {
        this.mServingSizeValue = in.readString();
        this.mServingSizeUnit = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, and newArray supplies typed
     * arrays.
     */
    public static final Parcelable.Creator<NutritionServingSize> CREATOR = new Parcelable.Creator<NutritionServingSize>() {
        @Override
        public NutritionServingSize createFromParcel(Parcel source) {
            return new NutritionServingSize(source);
        }

        @Override
        public NutritionServingSize[] newArray(int size) {
            return new NutritionServingSize[size];
        }
    };
}
