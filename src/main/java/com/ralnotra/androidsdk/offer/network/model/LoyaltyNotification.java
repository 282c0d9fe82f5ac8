/*
 * Models a loyalty notification that Gson reads from JSON and Realm stores: a nested message, a
 * deep link, and an optional custom deployment date kept as text. Every public getter and setter
 * goes through the realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy subclass
 * that overrides those accessors supplies the data. Two long fields record the creation time and
 * the maximum age in epoch milliseconds. The constructor stamps both, and setTtl turns a relative
 * lifetime into a maximum age through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.DateUtils;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyNotification implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface {

    /**
     * Nested Realm object that carries its own creation time and maximum age, separate from this
     * notification's.
     */
    @SerializedName("message")
    public LoyaltyNotificationMessage message;

    @SerializedName("hasCustomDeploymentDate")
    public boolean hasCustomDeploymentDate;

    @SerializedName("customDeploymentDate")
    public String customDeploymentDate;

    @SerializedName("deepLink")
    public String deepLink;

    /**
     * Epoch milliseconds at construction. Only setCreatedOn replaces it, and setTtl reads it as
     * the base for the expiry.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * The object context is injected first, and only when the instance is a Realm proxy, so the
     * realmSet$ calls below act on a ready proxy. The maximum age starts at -1 and keeps that
     * value until setMaxAge or setTtl replaces it.
     */
    public LoyaltyNotification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }


    /**
     * Hands the stored text straight to DateUtils.parseDate with no null or empty check of its
     * own, unlike LoyaltyOffer's valid-from and valid-to getters.
     */
    public Date getCustomDeploymentDate() {
        return DateUtils.parseDate(realmGet$customDeploymentDate());
    }

    public void setCustomDeploymentDate(String customDeploymentDate) {
        realmSet$customDeploymentDate(customDeploymentDate);
    }

    public String getDeepLink() {
        return realmGet$deepLink();
    }

    public void setDeepLink(String deepLink) {
        realmSet$deepLink(deepLink);
    }

    /**
     * Boxes the stored primitive, so it never returns null.
     */
    public Boolean getHasCustomDeploymentDate() {
        return realmGet$hasCustomDeploymentDate();
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public void setHasCustomDeploymentDate(Boolean hasCustomDeploymentDate) {
        realmSet$hasCustomDeploymentDate(hasCustomDeploymentDate);
    }

    public LoyaltyNotificationMessage getMessage() {
        return realmGet$message();
    }

    public void setMessage(LoyaltyNotificationMessage message) {
        realmSet$message(message);
    }

    /**
     * Changes only the creation time; a maximum age that setTtl already computed is not
     * recomputed.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Stores an absolute instant as the maximum age and overwrites any value from setTtl;
     * whichever of the two runs last wins.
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
        // Reads the creation time at call time, so call setCreatedOn first when both are used. For
        // example, a creation time of 1000 and a ttl of 500 pass (1000, 500) to computeExpiry.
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
    public boolean realmGet$hasCustomDeploymentDate() {
        return hasCustomDeploymentDate;
    }

    @Override
    public void realmSet$hasCustomDeploymentDate(boolean value) {
        this.hasCustomDeploymentDate = value;
    }

    @Override
    public String realmGet$customDeploymentDate() {
        return customDeploymentDate;
    }

    @Override
    public void realmSet$customDeploymentDate(String value) {
        this.customDeploymentDate = value;
    }

    @Override
    public String realmGet$deepLink() {
        return deepLink;
    }

    @Override
    public void realmSet$deepLink(String value) {
        this.deepLink = value;
    }

    @Override
    public LoyaltyNotificationMessage realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(LoyaltyNotificationMessage value) {
        this.message = value;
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
