/*
 * Holds one order line: product code, quantity and nullable eat-in and take-out unit prices. It
 * can be copied, priced, and passed between Android components as a Parcel. getTotalPrice picks a
 * unit price by Order.PriceType and multiplies it by the quantity. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.ralnotra.sdk.modules.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A product in an order: its code, how many, and its unit price to eat in and to take out.
 */
public class OrderProduct extends AppModel implements Parcelable {
    public String mProductCode;
    public int mQuantity;
    public Double mEatInUnitPrice;
    public Double mTakeOutUnitPrice;

    public OrderProduct() {
    }

    /**
     * The copy shares the other line's String and Double objects, which are immutable, so later
     * setter calls on either line don't affect the other.
     */
    public OrderProduct(OrderProduct other) {
        mProductCode = other.mProductCode;
        mQuantity = other.mQuantity;
        mEatInUnitPrice = other.mEatInUnitPrice;
        mTakeOutUnitPrice = other.mTakeOutUnitPrice;
    }

    /**
     * Reads in exactly the order writeToParcel writes: code, quantity, eat-in price, take-out
     * price; readValue lets a price written as null come back as null.
     */
    public OrderProduct(Parcel in) {
        mProductCode = in.readString();
        mQuantity = in.readInt();
        mEatInUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        mTakeOutUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    /**
     * The unit price of the given kind times the quantity; 0 when that price is unknown.
     */
    public Double getTotalPrice(Order.PriceType priceType) {
        // Any type other than TAKE_OUT, a null priceType included, selects the eat-in price.
        Double unitPrice = priceType == Order.PriceType.TAKE_OUT ? mTakeOutUnitPrice : mEatInUnitPrice;
        // E.g. a take-out price of 2.5 and quantity 3 give 7.5; a null price gives 0 whatever the
        // quantity.
        return unitPrice == null ? 0d : unitPrice * mQuantity;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mProductCode);
        out.writeInt(mQuantity);
        // writeValue rather than writeDouble, so a null price survives the round trip.
        out.writeValue(mEatInUnitPrice);
        out.writeValue(mTakeOutUnitPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel in) {
            return new OrderProduct(in);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };
}
