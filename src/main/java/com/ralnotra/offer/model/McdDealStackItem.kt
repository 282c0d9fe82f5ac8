/*
 * Holds one deal stack entry (offer ids, image, description, reward points, reason and eligible
 * items) and passes it between Android components as a Parcelable. Each value is a public
 * @JvmField and also has a getter and setter, so both paths reach the same storage. writeToParcel
 * writes the fields in a fixed sequence, and the Parcel constructor, called through CREATOR, reads
 * them back in that same sequence. copyData overwrites this instance in place from another one.
 */
package com.ralnotra.offer.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnotra.offer.util.DealItemContentType

/**
 * The no-argument constructor leaves every field at its declared default, such as NONE for the
 * content type and true for mHasEnoughPoint.
 */
class McdDealStackItem() : Parcelable {

    @JvmField
    var mDealItemContentType: DealItemContentType? = DealItemContentType.NONE

    @JvmField
    var mOfferPropositonId: Int = 0
    @JvmField
    var mOfferID: Long = 0
    @JvmField
    var mImageURL: String? = null
    @JvmField
    var mDescription: String? = null
    @JvmField
    var mInvalidItem: Boolean = false
    @JvmField
    var mRewardPoint: Int = 0
    @JvmField
    var mReasonCode: Int = 0
    @JvmField
    var mReason: String? = null
    @JvmField
    var mEligibleItems: IntArray? = null
    @JvmField
    var mHasEnoughPoint = true
    @JvmField
    var mIsNonDealStackPunchcard: Boolean = false

    /**
     * Reads must follow writeToParcel exactly, type by type. Adding, removing or reordering a
     * field on one side but not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        mHasEnoughPoint = true
        mOfferID = parcel.readLong()
        mOfferPropositonId = parcel.readInt()
        mImageURL = parcel.readString()
        mDescription = parcel.readString()
        // Booleans travel as one byte. writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        mInvalidItem = parcel.readByte() != 0.toByte()
        // The type is restored from its enum name. If the name is null, which happens when the
        // type was null on write, the cast fails. If the name matches no constant, enumValueOf
        // throws. Both cases fall back to NONE, so this field is non-null after unparcelling.
        try {
            mDealItemContentType = enumValueOf<DealItemContentType>(parcel.readString() as String)
        } catch (e: Exception) {
            mDealItemContentType = DealItemContentType.NONE

        }
        mRewardPoint = parcel.readInt()
        mReasonCode = parcel.readInt()
        mReason = parcel.readString()
        mHasEnoughPoint = parcel.readByte() != 0.toByte()
        // createIntArray reads the length-prefixed array that writeIntArray wrote, returning null
        // if null was written.
        mEligibleItems = parcel.createIntArray()
        mIsNonDealStackPunchcard = parcel.readByte() != 0.toByte()
    }

    /**
     * Passing null leaves this item unchanged. mEligibleItems is assigned by reference, so both
     * items then share one array, and a change to its elements shows through either.
     */
    fun copyData(dealStackItem: McdDealStackItem?) {
        if (dealStackItem != null) {
            this.mOfferID = dealStackItem.mOfferID
            this.mOfferPropositonId = dealStackItem.mOfferPropositonId
            this.mImageURL = dealStackItem.mImageURL
            this.mDescription = dealStackItem.mDescription
            this.mInvalidItem = dealStackItem.mInvalidItem
            this.mDealItemContentType = dealStackItem.mDealItemContentType
            this.mRewardPoint = dealStackItem.mRewardPoint
            this.mReasonCode = dealStackItem.mReasonCode
            this.mReason = dealStackItem.mReason
            this.mHasEnoughPoint = dealStackItem.mHasEnoughPoint
            this.mEligibleItems = dealStackItem.mEligibleItems
        }
    }

    /**
     * The accessors below only read or assign the matching public field, with no checks or
     * conversions.
     */
    fun getOfferID(): Long {
        return mOfferID
    }

    fun setOfferID(offerID: Long) {
        mOfferID = offerID
    }

    fun getOfferPropositonId(): Int {
        return mOfferPropositonId
    }

    fun setOfferPropositonId(offerPropositonId: Int) {
        mOfferPropositonId = offerPropositonId
    }

    fun getImageURL(): String? {
        return mImageURL
    }

    fun setImageURL(imageURL: String?) {
        mImageURL = imageURL
    }

    fun getDescription(): String? {
        return mDescription
    }

    fun setDescription(description: String?) {
        mDescription = description
    }

    fun isInvalidItem(): Boolean {
        return mInvalidItem
    }

    fun setInvalidItem(invalidItem: Boolean) {
        mInvalidItem = invalidItem
    }

    fun getDealItemContentType(): DealItemContentType? {
        return mDealItemContentType
    }

    fun setDealItemContentType(dealItemContentType: DealItemContentType?) {
        mDealItemContentType = dealItemContentType
    }

    fun getRewardPoint(): Int {
        return mRewardPoint
    }

    fun setRewardPoint(rewardPoint: Int) {
        mRewardPoint = rewardPoint
    }

    fun getReasonCode(): Int {
        return mReasonCode
    }

    fun setReasonCode(reasonCode: Int) {
        mReasonCode = reasonCode
    }

    fun getReason(): String? {
        return mReason
    }

    fun setReason(reason: String?) {
        mReason = reason
    }

    fun isHasEnoughPoint(): Boolean {
        return mHasEnoughPoint
    }

    fun setHasEnoughPoint(hasEnoughPoint: Boolean) {
        mHasEnoughPoint = hasEnoughPoint
    }

    fun getEligibleItems(): IntArray? {
        return mEligibleItems
    }

    fun setEligibleItems(eligibleItems: IntArray?) {
        mEligibleItems = eligibleItems
    }

    /**
     * Zero tells the framework the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun isNonDealStackPunchcard(): Boolean {
        return mIsNonDealStackPunchcard
    }

    fun setNonDealStackPunchcard(nonDealStackPunchcard: Boolean) {
        mIsNonDealStackPunchcard = nonDealStackPunchcard
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mOfferID)
        parcel.writeInt(mOfferPropositonId)
        parcel.writeString(mImageURL)
        parcel.writeString(mDescription)
        parcel.writeByte(if (mInvalidItem) 1 else 0)
        parcel.writeString(mDealItemContentType?.name)
        parcel.writeInt(mRewardPoint)
        parcel.writeInt(mReasonCode)
        parcel.writeString(mReason)
        parcel.writeByte(if (mHasEnoughPoint) 1 else 0)
        parcel.writeIntArray(mEligibleItems)
        parcel.writeByte(if (mIsNonDealStackPunchcard) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McdDealStackItem> = object : Parcelable.Creator<McdDealStackItem>{
            override fun createFromParcel(parcel: Parcel): McdDealStackItem {
                return McdDealStackItem(parcel)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<McdDealStackItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
