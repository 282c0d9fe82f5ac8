/*
 * Holds an order line that a promotion applies to. It extends OrderProduct with an alias, an
 * action code, a promotion and its own unit and total values. Its parcel layout appends its own
 * fields after the ones OrderProduct writes. getTotalValue(priceType) uses the action code to
 * choose between the stored total and the price OrderProduct computes.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionOrderProduct extends OrderProduct implements Parcelable {

    public String mAlias;
    public Double mTotalValue;
    public Double mUnitPrice;
    public int mAction;
    public Promotion mPromotion;

    /**
     * Copies the base line through OrderProduct; the promotion fields start unset (null
     * references, action 0) until the setters fill them.
     */
    public PromotionOrderProduct(OrderProduct orderProduct) {
        super(orderProduct);
    }

    public int getAction() {
        return mAction;
    }

    public String getAlias() {
        return mAlias;
    }

    public Promotion getPromotion() {
        return mPromotion;
    }

    public Double getTotalValue() {
        return mTotalValue;
    }

    public Double getUnitPrice() {
        return mUnitPrice;
    }

    public void setAction(int mAction) {
        this.mAction = mAction;
    }

    public void setAlias(String mAlias) {
        this.mAlias = mAlias;
    }

    public void setPromotion(Promotion mPromotion) {
        this.mPromotion = mPromotion;
    }

    public void setTotalValue(Double mTotalValue) {
        this.mTotalValue = mTotalValue;
    }

    public void setUnitPrice(Double mUnitPrice) {
        this.mUnitPrice = mUnitPrice;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields go first, so that super(in) in the Parcel constructor consumes them before
        // the reads below, which follow this same order: alias, action, promotion.
        super.writeToParcel(out, flags);

        out.writeString(mAlias);
        out.writeValue(mAction);
        out.writeParcelable(mPromotion, flags);
    }

    public PromotionOrderProduct(Parcel in) {
        super(in);

        mAlias = in.readString();
        // The action was boxed by writeValue, so it comes back as an Integer and is unboxed here.
        mAction = (int) in.readValue(Integer.class.getClassLoader());
        mPromotion = in.readParcelable(Promotion.class.getClassLoader());
    }

    /**
     * Actions 1 and 2 return the stored total, which is null if it was never set; any other
     * action, including the default 0, uses getTotalPrice for the given price type.
     */
    public Double getTotalValue(Order.PriceType priceType) {
        switch (mAction) {

            case 1:
            case 2:
                return getTotalValue();

            default:
                return getTotalPrice(priceType);
        }
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Creator<PromotionOrderProduct> CREATOR = new Creator<PromotionOrderProduct>() {
        @Override
        public PromotionOrderProduct createFromParcel(Parcel in) {
            return new PromotionOrderProduct(in);
        }

        @Override
        public PromotionOrderProduct[] newArray(int size) {

            return new PromotionOrderProduct[size];
        }
    };

}
