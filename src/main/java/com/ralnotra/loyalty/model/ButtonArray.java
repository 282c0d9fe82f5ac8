/*
 * Holds one button's text and action, read from the JSON keys "text" and "action" and passed
 * between components as a Parcelable.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ButtonArray implements Parcelable {
    public static final Creator<ButtonArray> CREATOR = new Creator<ButtonArray>() {
        public ButtonArray createFromParcel(Parcel source) {
            return new ButtonArray(source);
        }

        public ButtonArray[] newArray(int size) {
            return new ButtonArray[size];
        }
    };
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("text")
    @Expose
    public String text;

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Reads text before action, matching writeToParcel rather than the order the fields are
     * declared in; swapping either side alone would put each value in the other's field.
     */
    public ButtonArray(Parcel in) {
        this.text = in.readString();
        this.action = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed here, and Parcel's readString gives null back for them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.action);
    }
}
