package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored demographic record; its dob is a nested CustomerDobInfo with its own bookkeeping
 * fields.
 */
@RealmClass
public class CustomerDemographic implements RootStorage {
    @SerializedName("ageRange")
    public String ageRange;

    /**
     * Nested object, left null when the JSON lacks "dob"; its secure flag and expiry are held
     * apart from this object's.
     */
    @SerializedName("dob")
    public CustomerDobInfo dob;

    @SerializedName("ethnicity")
    public String ethnicity;

    @SerializedName("gender")
    public String gender;

    @SerializedName("maritalStatus")
    public String maritalStatus;

    /**
     * Creation time is taken from the clock at construction; -1 is the starting expiry.
     */
    public CustomerDemographic() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public String getAgeRange() {
        return this.ageRange;
    }

    public CustomerDobInfo getDob() {
        return this.dob;
    }

    public String getEthnicity() {
        return this.ethnicity;
    }

    public String getGender() {
        return this.gender;
    }

    public String getMaritalStatus() {
        return this.maritalStatus;
    }

    public void setAgeRange(final String ageRange) {
        this.ageRange = ageRange;
    }

    public void setDob(final CustomerDobInfo dob) {
        this.dob = dob;
    }

    public void setEthnicity(final String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(final String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * False unless setSecure has been called.
     */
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
     * Epoch milliseconds that setTtl measures from.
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
     * Epoch milliseconds, or -1 as set by the constructor.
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
        // Uses _createdOn as it is now, so set the creation date first.
        this._maxAge = computeExpiry(this._createdOn, timeToLive);
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Overwrites any expiry derived by setTtl.
        this._maxAge = maxAge.getTime();
    }
}
