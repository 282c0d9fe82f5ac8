/*
 * Holds the user's location details and a timestamp, set once in the constructor. getLatlong turns
 * the raw coordinates into a LatLng only when both are non-zero.
 */
package com.ralnotra.homedashboard.model;

import com.google.android.gms.maps.model.LatLng;

public class RegionalHeroUserData {
    public String mState = null;
    public String mCity = null;
    public String mZipCode = null;
    public long mCurrentTime;
    public double mLatitude, mLongitude;

    public RegionalHeroUserData(double latitude, double longitude, String state, String city, String zipCode, long currentTime) {
        mState = state;
        mCity = city;
        mZipCode = zipCode;
        mCurrentTime = currentTime;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public String getState() {
        return mState;
    }

    public String getCity() {
        return mCity;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    /**
     * Returns null if either coordinate is exactly 0. For example (0, 12.5) gives null, while
     * (12.5, 3.1) gives a LatLng.
     */
    public LatLng getLatlong() {
        LatLng latLng = null;
        if (mLatitude != 0 && mLongitude != 0) {
            latLng = new LatLng(mLatitude, mLongitude);
        }
        return latLng;
    }
}
