/*
 * Holds a member's point balances, total and lifetime, read from JSON by Gson and stored by Realm.
 * Access goes through the realmGet$/realmSet$ accessors so a Realm proxy can supply the values.
 * Creation time and maximum age, in epoch milliseconds, are stamped by the constructor and updated
 * by setCreatedOn, setMaxAge or setTtl. setTtl gets its expiry from StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyPointsInfo implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxyInterface {

    /**
     * Primitive int, so a missing JSON key leaves it at 0.
     */
    @SerializedName("totalPoints")
    public int totalPoints;

    @SerializedName("lifeTimePoints")
    public int lifeTimePoints;

    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * Injects the proxy context first when the instance is a Realm proxy. It then records the
     * current time and sets the maximum age to -1.
     */
    public LoyaltyPointsInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    /**
     * Returns a primitive int, unlike LoyaltyOffer's boxed getters.
     */
    public int getTotalPoints() {
        return realmGet$totalPoints();
    }

    public void setTotalPoints(int totalPoints) {
        realmSet$totalPoints(totalPoints);
    }

    public int getLifeTimePoints() {
        return realmGet$lifeTimePoints();
    }

    public void setLifeTimePoints(int lifeTimePoints) {
        realmSet$lifeTimePoints(lifeTimePoints);
    }

    /**
     * Leaves the maximum age untouched, so call it before setTtl for the expiry to count from this
     * date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Replaces any maximum age with the date's epoch milliseconds; the last of this and setTtl
     * wins.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Uses the creation time current at the call. A creation time of 4000 and a ttl of 600
        // reach computeExpiry as (4000, 600).
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public int realmGet$totalPoints() {
        return totalPoints;
    }

    @Override
    public void realmSet$totalPoints(int value) {
        this.totalPoints = value;
    }

    @Override
    public int realmGet$lifeTimePoints() {
        return lifeTimePoints;
    }

    @Override
    public void realmSet$lifeTimePoints(int value) {
        this.lifeTimePoints = value;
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
}
