package com.ralnotra.delivery.model;

import android.location.Address;

import com.ralnotra.delivery.enums.LocationState;

/**
 * State of the current-location card: the outcome of the location lookup and, when found, the
 * device's address and its place id.
 */
public class LocationCardState {

    private LocationState currentLocationState;
    private Address address;
    private String placeID;

    public LocationCardState() {
    }

    public LocationCardState(Address address) {
        this.address = address;
    }

    public LocationState getCurrentLocationState() {
        return currentLocationState;
    }

    public void setCurrentLocationState(LocationState currentLocationState) {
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
}
