/*
 * Describes one fee entry of a delivery option as received in JSON, with title, plu, code, value,
 * percentage, min and max thresholds, and the ownedBy and chargedTo strings. Numeric fields are
 * boxed, so absent keys stay null rather than zero. The class adds no rules of its own. It only
 * stores what it is given and, like the other option models, records a local creation time and an
 * expiry derived through StorageDefaults.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;

public class DeliveryOptionsRestaurantFee implements RootStorage {

    @SerializedName("plu")
    @Expose
    public Integer plu;

    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Nothing checks this against minThreshold; either may be null, and min less than or equal to
     * max is not enforced.
     */
    @SerializedName("maxThreshold")
    @Expose
    public Double maxThreshold;

    @SerializedName("code")
    @Expose
    public Integer code;

    /**
     * percentage and value are stored independently; nothing here computes one from the other or
     * chooses between them.
     */
    @SerializedName("percentage")
    @Expose
    public Double percentage;

    @SerializedName("ownedBy")
    @Expose
    public String ownedBy;

    @SerializedName("chargedTo")
    @Expose
    public String chargedTo;

    @SerializedName("minThreshold")
    @Expose
    public Double minThreshold;

    @SerializedName("value")
    @Expose
    public Double value;

    /**
     * Local creation time in epoch milliseconds, set at construction; setTtl measures from it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * Starting expiry of -1, kept until setMaxAge or setTtl changes it.
     */
    @Exclude
    public long _maxAge = -1;

    public String getChargedTo() {
        return chargedTo;
    }

    public Integer getCode() {
        return code;
    }

    public Double getMaxThreshold() {
        return maxThreshold;
    }

    public Double getMinThreshold() {
        return minThreshold;
    }

    public String getOwnedBy() {
        return ownedBy;
    }

    public Double getPercentage() {
        return percentage;
    }

    public Integer getPlu() {
        return plu;
    }

    public String getTitle() {
        return title;
    }

    public Double getValue() {
        return value;
    }

    public void setChargedTo(String chargedTo) {
        this.chargedTo = chargedTo;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMaxThreshold(Double maxThreshold) {
        this.maxThreshold = maxThreshold;
    }

    public void setMinThreshold(Double minThreshold) {
        this.minThreshold = minThreshold;
    }

    public void setOwnedBy(String ownedBy) {
        this.ownedBy = ownedBy;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setPlu(Integer plu) {
        this.plu = plu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Changing the creation time leaves _maxAge as it is; setTtl has to run afterwards for the
     * expiry to follow the new time.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * For example, with _createdOn 2000, setTtl(100) calls computeExpiry(2000, 100), which defers
     * to StorageDefaults, and stores the result in _maxAge.
     */
    public void setTtl(long timeToLive) {
        final long maxAge = computeExpiry(_createdOn, timeToLive);
        _maxAge = maxAge;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }
}
