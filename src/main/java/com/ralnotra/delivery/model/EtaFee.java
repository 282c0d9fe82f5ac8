/*
 * Carries one delivery estimate (store name, restaurant and vendor store ids, ETA bounds, fee,
 * currency and display price) and lets it travel between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must walk the fields in the same order, and CREATOR links
 * the two for the platform.
 */
package com.ralnotra.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery estimate of a restaurant for a place: the delivery partner's store, the ETA range in
 * minutes and the fee (DeliveryHelper builds it from the partner's answer).
 */
public class EtaFee implements Parcelable {

    private String name;
    private String restaurantId;
    private String vendorStoreId;
    /**
     * Both bounds are plain ints that start at 0 with the no-argument constructor; this class does
     * not check that minEta is at most maxEta.
     */
    private int minEta;
    private int maxEta;
    private double adjustedFee;
    private String currencyCode;
    /**
     * Stored as given and not derived here from adjustedFee and currencyCode, so the three values
     * agree only if the caller sets them consistently.
     */
    private String formattedPrice;

    public EtaFee() {
    }

    /**
     * Reads three strings, two ints, a double and two strings, exactly as writeToParcel writes
     * them; a reorder or a field added on one side only shifts every later read. Null strings come
     * back as null.
     */
    protected EtaFee(Parcel in) {
        name = in.readString();
        restaurantId = in.readString();
        vendorStoreId = in.readString();
        minEta = in.readInt();
        maxEta = in.readInt();
        adjustedFee = in.readDouble();
        currencyCode = in.readString();
        formattedPrice = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getVendorStoreId() {
        return vendorStoreId;
    }

    public void setVendorStoreId(String vendorStoreId) {
        this.vendorStoreId = vendorStoreId;
    }

    public int getMinEta() {
        return minEta;
    }

    public void setMinEta(int minEta) {
        this.minEta = minEta;
    }

    public int getMaxEta() {
        return maxEta;
    }

    public void setMaxEta(int maxEta) {
        this.maxEta = maxEta;
    }

    public double getAdjustedFee() {
        return adjustedFee;
    }

    public void setAdjustedFee(double adjustedFee) {
        this.adjustedFee = adjustedFee;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    /**
     * The flags argument is not used; every field is written unconditionally in the order the
     * Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(restaurantId);
        dest.writeString(vendorStoreId);
        dest.writeInt(minEta);
        dest.writeInt(maxEta);
        dest.writeDouble(adjustedFee);
        dest.writeString(currencyCode);
        dest.writeString(formattedPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this public static field by name to rebuild an EtaFee from a Parcel;
     * newArray makes typed arrays for parcelled arrays and lists.
     */
    public static final Creator<EtaFee> CREATOR = new Creator<EtaFee>() {
        @Override
        public EtaFee createFromParcel(Parcel in) {
            return new EtaFee(in);
        }

        @Override
        public EtaFee[] newArray(int size) {
            return new EtaFee[size];
        }
    };
}
