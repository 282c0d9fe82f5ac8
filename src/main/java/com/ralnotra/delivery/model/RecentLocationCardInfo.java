package com.ralnotra.delivery.model;

/**
 * Model class to hold information about recent location cards
 */
public class RecentLocationCardInfo {
    /**
     * Getters and Setters
     */
    private String addressInfo;
    /**
     * Nullable with no default value; callers must handle null for unset fields.
     */
    private String countryInfo;
    private String postalCode;

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(String countryInfo) {
        this.countryInfo = countryInfo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
