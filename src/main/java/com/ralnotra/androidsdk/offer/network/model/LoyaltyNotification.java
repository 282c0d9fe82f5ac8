package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.DateUtils;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored notification attached to a loyalty offer; it carries its own creation time and
 * expiry like every RootStorage model here.
 */
@RealmClass
public class LoyaltyNotification implements RootStorage  {

    @SerializedName("message")
    public LoyaltyNotificationMessage message;

    @SerializedName("hasCustomDeploymentDate")
    public boolean hasCustomDeploymentDate;

    @SerializedName("customDeploymentDate")
    public String customDeploymentDate;

    @SerializedName("deepLink")
    public String deepLink;

    /**
     * Excluded from JSON, so these bookkeeping fields are set locally and never come from the
     * server.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyNotification() {
        // Creation time is the moment of construction in epoch milliseconds, so setTtl measures
        // from here unless setCreatedOn runs first.
        _createdOn = new Date().getTime();
        // A value of -1 marks that no expiry has been set yet.
        _maxAge = -1;
    }


    /**
     * Parses on every call; the raw string stays in the field so it can be stored and serialized
     * unchanged.
     */
    public Date getCustomDeploymentDate() {
        return DateUtils.parseDate(customDeploymentDate);
    }

    public void setCustomDeploymentDate(String customDeploymentDate) {
        this.customDeploymentDate = customDeploymentDate;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * Boxes the primitive field; passing null to the setter throws on unboxing.
     */
    public Boolean getHasCustomDeploymentDate() {
        return hasCustomDeploymentDate;
    }

    public void setHasCustomDeploymentDate(Boolean hasCustomDeploymentDate) {
        this.hasCustomDeploymentDate = hasCustomDeploymentDate;
    }

    public LoyaltyNotificationMessage getMessage() {
        return message;
    }

    public void setMessage(LoyaltyNotificationMessage message) {
        this.message = message;
    }

    /**
     * Call this before setTtl, since setTtl reads _createdOn to compute the expiry.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    /**
     * Stores an absolute expiry time, unlike setTtl, which is relative to _createdOn.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // The result depends on the current _createdOn; changing the creation time later does not
        // update _maxAge.
        _maxAge = calculateMaxAge(_createdOn, ttl);
    }

    @Override
    public long calculateMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }


}
