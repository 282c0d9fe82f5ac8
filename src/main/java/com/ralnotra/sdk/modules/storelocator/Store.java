/*
 * Holds one restaurant as plain fields, each with a getter and setter: id, name, first address
 * line, city, state, coordinates, distance from the search point, and favorite id and name.
 * Nothing here computes or checks a value; distance is only what setDistance was given. Numeric
 * fields start at 0 and text fields at null until set, so a 0 id or distance can't be told apart
 * from an unset one.
 */
package com.ralnotra.sdk.modules.storelocator;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A restaurant as the SDK knows it: its number, name, place, and the name the customer gave it as
 * a favorite.
 */
public class Store extends AppModel {
    public int mStoreId;
    public String mStoreName;
    public String mAddress1;
    public String mCity;
    public String mState;
    public double mLatitude;
    public double mLongitude;
    /**
     * Only stored here; the meters unit rests on whoever calls setDistance.
     */
    public double mDistance;
    /**
     * The favorite id and name are set separately; changing one leaves the other as it was.
     */
    public int mStoreFavoriteId;
    public String mStoreFavoriteName;

    public int getStoreId() {
        return mStoreId;
    }

    public void setStoreId(int storeId) {
        mStoreId = storeId;
    }

    public String getStoreName() {
        return mStoreName;
    }

    public void setStoreName(String storeName) {
        mStoreName = storeName;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public void setAddress1(String address1) {
        mAddress1 = address1;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * Distance from the search position, in meters.
     */
    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public int getStoreFavoriteId() {
        return mStoreFavoriteId;
    }

    public void setStoreFavoriteId(int storeFavoriteId) {
        mStoreFavoriteId = storeFavoriteId;
    }

    public String getStoreFavoriteName() {
        return mStoreFavoriteName;
    }

    public void setStoreFavoriteName(String storeFavoriteName) {
        mStoreFavoriteName = storeFavoriteName;
    }
}
