package com.ralnotra.androidsdk.geocoder;

import android.location.Address;

import androidx.annotation.NonNull;

import io.reactivex.Single;

/**
 * Turns a free-text address into a geographic address, for the restaurant search by address.
 */
public interface Geocoder {

    /**
     * Emits the best match for the query, or fails when there is none.
     */
    @NonNull
    Single<Address> geocode(@NonNull String query);
}
