/*
 * Carries a chosen address as ten plain strings (place id, display texts, suite line, city,
 * country code, zip code, delivery type and business name) that can be passed through a Parcel. An
 * object is built empty and filled through setters, or rebuilt from a Parcel by CREATOR. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.ralnotra.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked in the delivery address flow: an autocomplete prediction or a saved address,
 * with the apartment/suite line the customer typed.
 */
public class McPlace implements Parcelable {

    /**
     * No field is required: any of the ten can stay null, and a null survives parcelling because
     * Parcel writes and reads null strings as null.
     */
    private String placeId;
    private String primaryText;
    private String secondaryText;
    private String fullText;
    private String appSuiteText;
    private String city;
    private String countryCode;
    private String zipcode;
    private String deliveryType;
    private String businessName;

    public McPlace() {
    }

    /**
     * Reads the ten strings in the order writeToParcel writes them; since all are strings, a swap
     * does not fail but misplaces values, so swapping city and zipcode here would read the city
     * back as the zip code.
     */
    protected McPlace(Parcel in) {
        placeId = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        fullText = in.readString();
        appSuiteText = in.readString();
        city = in.readString();
        countryCode = in.readString();
        zipcode = in.readString();
        deliveryType = in.readString();
        businessName = in.readString();
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public String getAppSuiteText() {
        return appSuiteText;
    }

    public void setAppSuiteText(String appSuiteText) {
        this.appSuiteText = appSuiteText;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * Writes placeId first and businessName last; a new field must go in at the same position here
     * and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(fullText);
        dest.writeString(appSuiteText);
        dest.writeString(city);
        dest.writeString(countryCode);
        dest.writeString(zipcode);
        dest.writeString(deliveryType);
        dest.writeString(businessName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Required by Parcelable under this exact name; createFromParcel hands off to the protected
     * constructor, so the read order lives in one place.
     */
    public static final Creator<McPlace> CREATOR = new Creator<McPlace>() {
        @Override
        public McPlace createFromParcel(Parcel in) {
            return new McPlace(in);
        }

        @Override
        public McPlace[] newArray(int size) {
            return new McPlace[size];
        }
    };
}
