/*
 * Carries one delivery estimate (store and address ids, timestamps, ETA and a fee list) across
 * Android components as a Parcel, written by writeToParcel and rebuilt by the secondary
 * constructor via CREATOR.
 */
package com.ralnotra.delivery.model

import android.os.Parcel
import android.os.Parcelable

class OneAppEtaFee() : Parcelable {

    var vendorStoreId: String? = null
    var restaurantId: String? = null
    var estimateId: String? = null
    var estimatedAt: Long = 0
    var placeId: String? = null
    var addressLine2: String? = null
    var expiresAt: Long = 0
    var deliveryEta: Long = 0
    var oneAppEtaFees: List<OneAppFee>? = null


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this() {
        vendorStoreId = parcel.readString()
        restaurantId = parcel.readString()
        estimateId = parcel.readString()
        estimatedAt = parcel.readLong()
        placeId = parcel.readString()
        addressLine2 = parcel.readString()
        expiresAt = parcel.readLong()
        deliveryEta = parcel.readLong()
        // A null list written by writeTypedList comes back null here, not empty.
        oneAppEtaFees = parcel.createTypedArrayList(OneAppFee.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendorStoreId)
        parcel.writeString(restaurantId)
        parcel.writeString(estimateId)
        parcel.writeLong(estimatedAt)
        parcel.writeString(placeId)
        parcel.writeString(addressLine2)
        parcel.writeLong(expiresAt)
        parcel.writeLong(deliveryEta)
        parcel.writeTypedList(oneAppEtaFees)
    }

    /**
     * Zero declares no file descriptors in the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneAppEtaFee> {
        override fun createFromParcel(parcel: Parcel): OneAppEtaFee {
            return OneAppEtaFee(parcel)
        }

        /**
         * Slots start null and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<OneAppEtaFee?> {
            return arrayOfNulls(size)
        }
    }


}
