/*
 * Carries a promotion's id and name between Android components; it can be built only from a
 * Parcel. writeToParcel and the Parcel constructor both handle the id first and then the name, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A promotion applied to an order.
 */
public class Promotion extends AppModel implements Parcelable {
    public Integer mId;
    public String mName;

    public Promotion(Parcel in) {
        // readValue with Integer's class loader lets an id written as null by writeValue come back
        // as null.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(mId);
        out.writeString(mName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
