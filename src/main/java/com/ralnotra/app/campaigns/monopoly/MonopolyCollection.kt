package com.ralnotra.app.campaigns.monopoly

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable (written out below); button fields are nullable, so a collection may have no
 * button.
 */
data class MonopolyCollection(val name: String,
                              val headline: String,
                              val buttonText: String?,
                              val buttonUrl: String?,
                              val imageUrl: String) : Parcelable {
    // Written by hand: the build runs no Parcelize plugin.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(headline)
        parcel.writeString(buttonText)
        parcel.writeString(buttonUrl)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonopolyCollection> {
            override fun createFromParcel(parcel: Parcel) = MonopolyCollection(parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MonopolyCollection>(size)
        }
    }
}
