package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored address record holding a nested CustomerAddressDetail.
 */
@RealmClass
public class CustomerDetail implements RootStorage {
    /**
     * The field name differs from the JSON key "addressLineDetails"; the annotation carries the
     * plural key.
     */
    @SerializedName("addressLineDetails")
    public CustomerAddressDetail addressLineDetail;

    @SerializedName("addressLocale")
    public String addressLocale;

    /**
     * Creation time is taken at construction; -1 is the starting expiry.
     */
    public CustomerDetail() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public CustomerAddressDetail getAddressLineDetail() {
        return this.addressLineDetail;
    }

    public String getAddressLocale() {
        return this.addressLocale;
    }

    public void setAddressLineDetail(final CustomerAddressDetail addressLineDetail) {
        this.addressLineDetail = addressLineDetail;
    }

    public void setAddressLocale(final String addressLocale) {
        this.addressLocale = addressLocale;
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    @Override
    public boolean isSecure() {
        return this._isSecure;
    }

    /**
     * Set whether the stored object is to be treated as secure
     * @param isSecure Whether the object is secure
     */
    public void setSecure(boolean isSecure) {
        this._isSecure = isSecure;
    }

    /**
     * Epoch milliseconds; base for setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * Set the date time at which this object was created
     * @param date The date time at which the object was created
     */
    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Epoch milliseconds, or -1 from the constructor.
     */
    @Exclude
    public long _maxAge;

    /**
     * Get the time at which this object expires
     * @return The expiry time in milliseconds
     */
    @Override
    public long getMaxAge() {
        return this._maxAge;
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Order matters: setCreatedOn must come first to take effect here.
        this._maxAge = computeExpiry(this._createdOn, timeToLive);
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Replaces any value from setTtl.
        this._maxAge = maxAge.getTime();
    }
}
