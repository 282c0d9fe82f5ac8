/*
 * Describes one tutorial screen by its title, description, a screen type number and its buttons;
 * the Gson annotations map it from JSON, and it is passed between components as a Parcelable.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorialScreenArray implements Parcelable {

    public static final Creator<TutorialScreenArray> CREATOR = new Creator<TutorialScreenArray>() {
        public TutorialScreenArray createFromParcel(Parcel source) {
            return new TutorialScreenArray(source);
        }

        public TutorialScreenArray[] newArray(int size) {
            return new TutorialScreenArray[size];
        }
    };

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * The JSON key fragmentTypeID lands in typeID.
     */
    @Expose
    @SerializedName("fragmentTypeID")
    public int typeID;
    @Expose
    @SerializedName("buttonArray")
    public List<ButtonArray> buttonArray;

    /**
     * Returns the list as held, not a copy.
     */
    public List<ButtonArray> getButtonArray() {
        return buttonArray;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeID() {
        return typeID;
    }

    public TutorialScreenArray(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.typeID = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only title, description and typeID are written, in that order, to match the Parcel
     * constructor; buttonArray is not written, so a copy rebuilt from a Parcel has a null button
     * list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.typeID);
    }
}
