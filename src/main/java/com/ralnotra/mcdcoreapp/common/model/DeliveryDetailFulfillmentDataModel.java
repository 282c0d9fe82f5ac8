package com.ralnotra.mcdcoreapp.common.model;

/**
 * The delivery fulfilment chosen for the order: the delivery partner (vendor) and the restaurant
 * that prepares it.
 */
public class DeliveryDetailFulfillmentDataModel {

    private String vendorId;
    private String restaurantId;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
