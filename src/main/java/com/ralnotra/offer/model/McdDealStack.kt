/*
 * Holds a deal stack's items, validity counters and content type, and passes them between Android
 * components as a Parcelable built on OfferRedemption. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, each after the superclass part, so the two must
 * always change together.
 */
package com.ralnotra.offer.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.offer.util.DealStackContentType

open class McdDealStack : OfferRedemption, Parcelable {


    var dealStackItems: MutableList<McdDealStackItem>? = mutableListOf()
    var totalValidMappings: Int = 0
    var totalValid: Int = 0
    var totalInvalid: Int = 0
    var totalCount: Int = 0
    var pId: String? = null
    var dealStackContentType: DealStackContentType? = DealStackContentType.NONE
    var itemsNotMappedCount: Int = 0
    /**
     * Forces the Java-visible accessor names getIsNotEnoughPointError and setIsNotEnoughPointError
     * instead of Kotlin's default naming for an is-prefixed property.
     */
    @get:JvmName("getIsNotEnoughPointError")
    @set:JvmName("setIsNotEnoughPointError")
    var isNotEnoughPointError: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        dealStackItems = parcel.createTypedArrayList(McdDealStackItem.CREATOR)
        totalValidMappings = parcel.readInt()
        totalValid = parcel.readInt()
        totalInvalid = parcel.readInt()
        totalCount = parcel.readInt()
        pId = parcel.readString()
        // The enum travels as its name. A null or unknown name makes the !! or valueOf throw, and
        // the catch falls back to NONE.
        dealStackContentType=try {
            DealStackContentType.valueOf(parcel.readString()!!)
        } catch (e: Exception) {
            DealStackContentType.NONE
        }
        itemsNotMappedCount=parcel.readInt()
        isNotEnoughPointError=parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeTypedList(dealStackItems)
        parcel.writeInt(totalValidMappings)
        parcel.writeInt(totalValid)
        parcel.writeInt(totalInvalid)
        parcel.writeInt(totalCount)
        parcel.writeString(pId)
        parcel.writeString(dealStackContentType?.name)
        parcel.writeInt(itemsNotMappedCount)
        // The boolean travels as one byte, 1 or 0, and reads back as true for any nonzero value.
        parcel.writeByte((if(isNotEnoughPointError){1} else {0}).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's unparcelling can find it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<McdDealStack> {
        override fun createFromParcel(parcel: Parcel): McdDealStack {
            return McdDealStack(parcel)
        }

        override fun newArray(size: Int): Array<McdDealStack?> {
            return arrayOfNulls(size)
        }
    }

}
