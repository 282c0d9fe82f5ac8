/*
 * Holds a text and action string pair that Gson can map from the JSON fields "text" and "action"
 * and that Android can pass through a Parcel; the only constructor fills both by reading the
 * Parcel.
 */
package com.ralnotra.loyalty.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ButtonArray(parcel: Parcel) : Parcelable {

    @Expose
    @SerializedName("text")
    var text: String? = parcel.readString()

    @Expose
    @SerializedName("action")
    var action: String? = parcel.readString()


    override fun describeContents(): Int = 0

    /**
     * Writes text then action, the same order the property initializers read them, so both sides
     * must change together or the values will swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<ButtonArray> {
        override fun createFromParcel(parcel: Parcel): ButtonArray =
            ButtonArray(
                parcel
            )

        override fun newArray(size: Int): Array<ButtonArray?> = arrayOfNulls(size)
    }
}
