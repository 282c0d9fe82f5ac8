/*
 * Holds one grouped entry of expired data with an expiry timestamp, its text form, a transaction
 * count and a point total, each filled by Gson from the JSON key in its @SerializedName. Its
 * fields match ExpirationGroupedHistory field for field, but it is a separate Realm class, and
 * GroupedTransactionHistory keeps it in its own list under the expiredHistory key. All reads and
 * writes go through realmGet$/realmSet$, so a Realm-managed proxy can substitute its stored
 * values. Construction sets _createdOn to now and _maxAge to -1, and setTtl recomputes _maxAge
 * from _createdOn.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ExpiredGroupedHistory implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface {

    @Exclude
    public long _createdOn;

    /**
     * Stays -1 until setMaxAge or setTtl writes it, and is read back through getMaxAge.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("expiryDate")
    public long expiryDate;

    @SerializedName("expiryDateStr")
    public String expiryDateStr;

    @SerializedName("numberOfTransactions")
    public Integer numberOfTransactions;

    @SerializedName("points")
    public Integer points;

    public ExpiredGroupedHistory() {
        // Injection runs before the realmSet$ calls, since a managed proxy's overridden setters
        // depend on that context.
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

    /**
     * Yields null when the key was absent from JSON and no setter ran, since the Integer field has
     * no default.
     */
    public Integer getNumberOfTransactions() {
        return realmGet$numberOfTransactions();
    }

    public Integer getPoints() {
        return realmGet$points();
    }

    /**
     * Changing the creation time does not recompute _maxAge. Call setTtl afterwards if the expiry
     * should follow, since setTtl reads _createdOn when it runs.
     */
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

    /**
     * Primitive long, so an absent JSON value reads as 0 here rather than null.
     */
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
