/*
 * Holds one promotion attached to an order (type, id, name, two descriptions, its promoted order
 * products and a flag) and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR builds instances through that constructor. Equality and hashing use only the id.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

import java.util.ArrayList;
import java.util.List;

public class OrderPromotion extends AppModel implements Parcelable {
    public Integer mType;

    public Integer mId;

    public String mName;

    public String mLongDescription;

    public String mShortDescription;

    public List<PromotionOrderProduct> mPromotionOrderProducts;

    public boolean isWOTDProduct;

    public OrderPromotion() {
    }

    /**
     * Two promotions with the same id are equal even if their other fields differ; objects of
     * other types fall back to the inherited equality.
     */
    public boolean equals(final Object object) {
        if (object != null && object instanceof OrderPromotion) {
            return ((OrderPromotion) object).getId() == getId();
        } else {
            return super.equals(object);
        }
    }

    @Override
    public int hashCode() {
        // Uses 0 for a missing id, so this matches equals for promotions that share an id.
        return mId != null ? mId.hashCode() : 0;
    }

    /**
     * Unboxes mId, so this needs the id to have been set first; getType has the same precondition
     * on mType.
     */
    public int getId() {
        return mId;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public String getName() {
        return mName;
    }

    public List<PromotionOrderProduct> getPromotionOrderProducts() {
        return mPromotionOrderProducts;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public int getType() {
        return mType;
    }

    public boolean isWOTDProduct() {
        return isWOTDProduct;
    }

    public void setId(final int id) {
        mId = id;
    }

    public void setLongDescription(final String longDescription) {
        mLongDescription = longDescription;
    }

    public void setName(final String name) {
        mName = name;
    }

    public void setPromotionOrderProducts(final List<PromotionOrderProduct> promotionOrderProducts) {
        mPromotionOrderProducts = promotionOrderProducts;
    }

    public void setShortDescription(final String shortDescription) {
        mShortDescription = shortDescription;
    }

    public void setType(final int type) {
        mType = type;
    }

    public void setWOTDProduct(final boolean WOTDProduct) {
        isWOTDProduct = WOTDProduct;
    }

    /**
     * Reads name, type, id, long description, short description, product list and flag, mirroring
     * writeToParcel; changing either order alone corrupts every field after the change.
     */
    public OrderPromotion(final Parcel in) {
        mName = in.readString();
        mType = (Integer) in.readValue(Integer.class.getClassLoader());
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mLongDescription = in.readString();
        mShortDescription = in.readString();
        // readList adds into an existing list, so one is created here first.
        mPromotionOrderProducts = new ArrayList<PromotionOrderProduct>();
        in.readList(mPromotionOrderProducts, PromotionOrderProduct.class.getClassLoader());
        isWOTDProduct = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mName);
        // writeValue is used instead of writeInt so a null type or id survives the round trip.
        dest.writeValue(mType);
        dest.writeValue(mId);
        dest.writeString(mLongDescription);
        dest.writeString(mShortDescription);
        dest.writeList(mPromotionOrderProducts);
        // The flag goes as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isWOTDProduct ? 1 : 0));
    }

    public static final Creator<OrderPromotion> CREATOR = new Creator<OrderPromotion>() {
        @Override
        public OrderPromotion createFromParcel(final Parcel in) {
            return new OrderPromotion(in);
        }

        @Override
        public OrderPromotion[] newArray(final int size) {
            return new OrderPromotion[size];
        }
    };
}
