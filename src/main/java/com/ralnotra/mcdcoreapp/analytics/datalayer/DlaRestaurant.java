/*
 * Plain holder whose setters and getters pair under different names: setStoreID with getId,
 * setRegion with getCoopRegion, setZipCode with getPostalCode, and setStoreType with getType.
 */
package com.ralnotra.mcdcoreapp.analytics.datalayer;

/**
 * The selected restaurant for the data layer (AnalyticsHelperExtended.trackRestaurant): its id,
 * region, postal code, state, city and store type.
 */
public class DlaRestaurant {

    /**
     * Stays 0 until setStoreID is called, since an int field defaults to 0.
     */
    private int storeId;
    /**
     * This field and the string fields below stay null until their setters are called.
     */
    private String region;
    private String zipCode;
    private String state;
    private String city;
    private String storeType;

    public int getId() {
        return storeId;
    }

    public void setStoreID(int storeId) {
        this.storeId = storeId;
    }

    public String getCoopRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostalCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
