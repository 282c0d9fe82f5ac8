package com.ralnotra.delivery.model;

import android.location.Address;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.delivery.enums.UpdateState;

/**
 * What the delivery flow launches after a location card was chosen (currentLocationState), with
 * the place it was chosen for: the device's address and place id, or a saved customer address.
 */
public class LaunchLocationCardState {

    private UpdateState currentLocationState;
    private Address address;
    private String placeID;
    private String selectedAddress;
    private CustomerAddress customerAddress;

    public UpdateState getCurrentLocationState() {
        return currentLocationState;
    }

    public void setCurrentLocationState(UpdateState currentLocationState) {
        this.currentLocationState = currentLocationState;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(String selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
    }
}
