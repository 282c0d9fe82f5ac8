package com.ralnotra.mcdcoreapp.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a deal does to the products of one of its product sets: the discount type and value, or
 * the code whose price the set takes. Carried with DealProductSet through parcels.
 */
open class DealProductAction : Parcelable {

    var discountType: Int = 0

    var type: Int = 0

    var value: Double = 0.0

    var priceFromCode: String? = null

    constructor()

    private constructor(parcel: Parcel) {
        discountType = parcel.readInt()
        type = parcel.readInt()
        value = parcel.readDouble()
        priceFromCode = parcel.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(discountType)
        dest.writeInt(type)
        dest.writeDouble(value)
        dest.writeString(priceFromCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealProductAction> = object : Parcelable.Creator<DealProductAction> {
            override fun createFromParcel(parcel: Parcel): DealProductAction = DealProductAction(parcel)

            override fun newArray(size: Int): Array<DealProductAction?> = arrayOfNulls(size)
        }
    }
}
