package com.ralnotra.order.util;

import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;

/**
 * A delivery the user is setting up or has chosen: the address, the store that delivers there,
 * the delivery time (null for as soon as possible) and whether the address was validated. The
 * chosen one is kept in the cache (OrderDeliveryHelper, "SAVED_DELIVERY_INFO").
 */
public class OrderDeliveryDetail {

    private CustomerAddress customerAddress;
    private Store deliveryStore;
    private Date deliveryTime;
    private boolean validated;

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public Store getDeliveryStore() {
        return deliveryStore;
    }

    public void setDeliveryStore(Store deliveryStore) {
        this.deliveryStore = deliveryStore;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}
