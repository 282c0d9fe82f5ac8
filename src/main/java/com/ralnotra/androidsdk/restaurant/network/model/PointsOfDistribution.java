package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Point of distribution listed in a restaurant's catalog: its pod type and the location it is served from.
 */
@RealmClass
public class PointsOfDistribution implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("pod")
    public int pod;

    @SerializedName("locationID")
    public int locationID;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public PointsOfDistribution() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public int getPod() {
        return realmGet$pod();
    }

    public int getLocationID() {
        return realmGet$locationID();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public int realmGet$pod() {
        return pod;
    }

    @Override
    public void realmSet$pod(int value) {
        this.pod = value;
    }

    @Override
    public int realmGet$locationID() {
        return locationID;
    }

    @Override
    public void realmSet$locationID(int value) {
        this.locationID = value;
    }
}
