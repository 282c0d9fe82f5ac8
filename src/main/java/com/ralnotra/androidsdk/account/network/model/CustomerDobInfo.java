package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored date of birth, embedded in CustomerDemographic as dob; the day, month and year are
 * separate strings, so no date check is applied here.
 */
@RealmClass
public class CustomerDobInfo implements RootStorage {
    @SerializedName("birthDay")
    public String birthDay;

    @SerializedName("birthMonth")
    public String birthMonth;

    @SerializedName("birthYear")
    public String birthYear;

    /**
     * Creation time is taken at construction; -1 is the starting expiry, independent of the parent
     * object.
     */
    public CustomerDobInfo() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public String getBirthDay() {
        return this.birthDay;
    }

    public String getBirthMonth() {
        return this.birthMonth;
    }

    public String getBirthYear() {
        return this.birthYear;
    }

    public void setBirthDay(final String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(final String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(final String birthYear) {
        this.birthYear = birthYear;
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
        // Uses the creation time as currently set.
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
