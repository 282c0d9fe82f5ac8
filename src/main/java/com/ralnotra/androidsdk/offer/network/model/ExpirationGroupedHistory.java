/*
 * Holds one grouped entry with an expiry as a long and as a string, a transaction count and a
 * point total, each mapped by Gson from the key in its @SerializedName. As a Realm model it routes
 * every field access through realmGet$/realmSet$ accessors, so a managed proxy can serve them from
 * its row. The constructor stamps _createdOn with the current time and _maxAge with -1, and setTtl
 * later derives _maxAge from _createdOn through StorageDefaults. GroupedTransactionHistory holds
 * these entries under its expirationHistory key.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ExpirationGroupedHistory implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * A primitive long, so an absent expiryDate key leaves 0 from field initialization, while the
     * Integer fields below stay null.
     */
    @SerializedName("expiryDate")
    public long expiryDate;

    /**
     * Not derived from expiryDate here; both come from JSON independently and can disagree.
     */
    @SerializedName("expiryDateStr")
    public String expiryDateStr;

    @SerializedName("numberOfTransactions")
    public Integer numberOfTransactions;

    @SerializedName("points")
    public Integer points;

    public ExpirationGroupedHistory() {
        // Context injection must come before the realmSet$ calls because a managed proxy overrides
        // those setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public long getExpiryDate() {
        return realmGet$expiryDate();
    }

    public String getExpiryDateStr() {
        return realmGet$expiryDateStr();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public Integer getNumberOfTransactions() {
        return realmGet$numberOfTransactions();
    }

    /**
     * Returns null, not 0, when no points value was set or received, so unboxing the result into
     * an int throws.
     */
    public Integer getPoints() {
        return realmGet$points();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setExpiryDate(long expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public void setExpiryDateStr(String expiryDateStr) {
        realmSet$expiryDateStr(expiryDateStr);
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setNumberOfTransactions(Integer numberOfTransactions) {
        realmSet$numberOfTransactions(numberOfTransactions);
    }

    public void setPoints(Integer points) {
        realmSet$points(points);
    }

    /**
     * Uses whatever _createdOn holds at call time. With _createdOn at 2000 and ttl 120,
     * computeExpiry(2000, 120) supplies the new _maxAge. Calling setCreatedOn afterwards does not
     * recompute it.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOnDate, long maxCacheAgeInSec) {
        return StorageDefaults.computeExpiry(this, createdOnDate, maxCacheAgeInSec);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public long realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public String realmGet$expiryDateStr() {
        return expiryDateStr;
    }

    @Override
    public Integer realmGet$numberOfTransactions() {
        return numberOfTransactions;
    }

    @Override
    public Integer realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$expiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void realmSet$expiryDateStr(String expiryDateStr) {
        this.expiryDateStr = expiryDateStr;
    }

    @Override
    public void realmSet$numberOfTransactions(Integer numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    @Override
    public void realmSet$points(Integer points) {
        this.points = points;
    }
}
