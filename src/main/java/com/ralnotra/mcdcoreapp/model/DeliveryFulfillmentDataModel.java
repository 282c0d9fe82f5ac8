package com.ralnotra.mcdcoreapp.model;

/**
 * The delivery fulfilment as older app versions cached it; DeliveryHelper.migrateDataModel copies
 * it into DeliveryDetailFulfillmentDataModel and deletes it.
 */
public class DeliveryFulfillmentDataModel {

    private String vendorStoreId;
    private String deliveryRestaurantId;
    private String addressLineOne;
    private String addressLineTwo;
    private String placeId;
    private String appSuiteText;
    private String fullAddress;
    private String currencyCode;
    private String formattedPrice;
    private String name;
    private int minEta;
    private int maxEta;

    public String getVendorStoreId() {
        return vendorStoreId;
    }

    public String getDeliveryRestaurantId() {
        return deliveryRestaurantId;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getAppSuiteText() {
        return appSuiteText;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getName() {
        return name;
    }

    public int getMinEta() {
        return minEta;
    }

    public int getMaxEta() {
        return maxEta;
    }
}
