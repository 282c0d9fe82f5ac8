/*
 * Carries one bonus product's name, calorie count, image URL and calorie-visibility flag, and
 * moves them through an Android Parcel. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, and CREATOR calls that constructor, so a change on one side must be
 * matched on the other.
 */
package com.ralnotra.loyalty.dashboard.model

import android.os.Parcel
import android.os.Parcelable

public class BonusProduct : Parcelable {

    @JvmField
    public var mProductName: String? = null
    @JvmField
    public var mProductCalories: Int = 0
    @JvmField
    public var mProductUrl: String? = null
    @JvmField
    public var mIsCalorieItemVisible: Boolean = false

    public constructor()

    /**
     * Read order must match writeToParcel: name, calories, URL, then the flag byte; a mismatch
     * shifts every later value.
     */
    public constructor(parcel: Parcel) {
        mProductName = parcel.readString()
        mProductCalories = parcel.readInt()
        mProductUrl = parcel.readString()
        // The Boolean travels as a byte, and any nonzero byte reads back as true.
        mIsCalorieItemVisible = parcel.readByte().toInt() != 0
    }

    @JvmName(name = "getProductCalories")
    public fun getProductCalories(): Int {
        return mProductCalories
    }

    @JvmName(name = "setProductCalories")
    public fun setProductCalories(cumulativeCalorie: Int) {
        mProductCalories = cumulativeCalorie
    }

    @JvmName(name = "setProductName")
    public fun setProductName(name: String?) {
        mProductName = name
    }

    @JvmName(name = "setProductUrl")
    public fun setProductUrl(imageUrl: String?) {
        mProductUrl = imageUrl
    }

    @JvmName(name = "setCalorieItemVisible")
    public fun setCalorieItemVisible(calorieItemVisible: Boolean) {
        mIsCalorieItemVisible = calorieItemVisible
    }

    @JvmName(name = "getProductName")
    public fun getProductName(): String? {
        return mProductName
    }

    @JvmName(name = "getProductUrl")
    public fun getProductUrl(): String? {
        return mProductUrl
    }

    @JvmName(name = "isCalorieItemVisible")
    public fun isCalorieItemVisible(): Boolean {
        return mIsCalorieItemVisible
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mProductName)
        parcel.writeInt(mProductCalories)
        parcel.writeString(mProductUrl)
        // Writes 1 for true and 0 for false, matching the nonzero check in the Parcel constructor.
        parcel.writeByte(if (mIsCalorieItemVisible) 1.toByte() else 0.toByte())
    }

    public companion object {

        /**
         * Android reads this static field named CREATOR to rebuild BonusProduct instances from a
         * Parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BonusProduct> = object : Parcelable.Creator<BonusProduct> {
            override fun createFromParcel(`in`: Parcel): BonusProduct {
                return BonusProduct(`in`)
            }

            override fun newArray(size: Int): Array<BonusProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
