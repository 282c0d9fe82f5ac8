package com.ralnotra.mcdcoreapp.listeners;

import android.location.Location;

import com.ralnotra.sdk.AsyncException;

/**
 * Receives the result of a current location request: a location, or an exception when it could not
 * be determined.
 */
public interface McDLocationListener {

    /**
     * @param location Current location
     * @param exception if an {@link AsyncException} occurs
     */
    void currentLocation(Location location, AsyncException exception);

}
