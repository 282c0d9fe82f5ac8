/*
 * Holds one deal product set (quantity bounds, current quantity, alias, product strings and an
 * action) and lets Android pass it between components as a Parcelable. Each value sits in a public
 * @JvmField field, and a matching open property reads and writes it. The private Parcel
 * constructor is reached only through CREATOR and reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.ralnotra.mcdcoreapp.common.model

import android.os.Parcel
import android.os.Parcelable

open class DealProductSet : Parcelable {

    @JvmField
    var mMinQuantity: Int = 0

    @JvmField
    var mMaxQuantity: Int = 0

    @JvmField
    var mQuantity: Int = 0

    @JvmField
    var mAlias: String? = null

    @JvmField
    var mProducts: List<String>? = null

    @JvmField
    var mAction: DealProductAction? = null

    // Minimum quantity of products for this product set
    open var minQuantity: Int
        get() = mMinQuantity
        set(minQuantity) {
            mMinQuantity = minQuantity
        }

    open var maxQuantity: Int
        get() = mMaxQuantity
        set(maxQuantity) {
            mMaxQuantity = maxQuantity
        }

    open var quantity: Int
        get() = mQuantity
        set(quantity) {
            mQuantity = quantity
        }

    open var alias: String?
        get() = mAlias
        set(alias) {
            mAlias = alias
        }

    // The setter stores a copy of the given list
    open var products: List<String>?
        get() = mProducts
        set(products) {
            // Assigning the public mProducts field directly skips this copy.
            mProducts = if (products != null) ArrayList(products) else null
        }

    open var action: DealProductAction?
        get() = mAction
        set(action) {
            mAction = action
        }

    constructor()

    /**
     * The reads must follow writeToParcel field for field, since reordering either side shifts
     * every later value.
     */
    private constructor(parcel: Parcel) {
        mMinQuantity = parcel.readInt()
        mMaxQuantity = parcel.readInt()
        mQuantity = parcel.readInt()
        mAlias = parcel.readString()
        // Gives null back when writeStringList was passed null.
        mProducts = parcel.createStringArrayList()
        // The DealProductAction class loader lets the framework build the nested object.
        mAction = parcel.readParcelable<DealProductAction>(DealProductAction::class.java.classLoader)
    }

    override fun describeContents(): Int {
        // Zero says the contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mMinQuantity)
        dest.writeInt(mMaxQuantity)
        dest.writeInt(mQuantity)
        dest.writeString(mAlias)
        dest.writeStringList(mProducts)
        dest.writeParcelable(mAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealProductSet> = object : Parcelable.Creator<DealProductSet> {
            override fun createFromParcel(parcel: Parcel): DealProductSet {
                return DealProductSet(parcel)
            }

            override fun newArray(size: Int): Array<DealProductSet?> {
                // Used by the framework when it unparcels arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }
}
