package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class CustomerBasicInfo implements RootStorage {

    @SerializedName("displayName")
    public String displayName;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("prefix")
    public String prefix;

    @SerializedName("shortName")
    public String shortName;

    @SerializedName("suffix")
    public String suffix;

    /**
     * Stamps creation with the current wall-clock time in epoch milliseconds; setTtl later
     * measures from this value.
     */
    public CustomerBasicInfo() {
        this._createdOn = new Date().getTime();
        // -1 is the starting expiry value, set here before any TTL or date is applied.
        this._maxAge = -1L;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(final String middleName) {
        this.middleName = middleName;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * Reports the flag set through setSecure; false unless it has been set.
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
     * Epoch milliseconds; setTtl reads it, so call setCreatedOn before setTtl when overriding it,
     * or the expiry is measured from construction time.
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
     * Expiry as epoch milliseconds, or the -1 set by the constructor.
     */
    @Exclude
    public long _maxAge;

    /**
     * Get the time at which this object expires
     * @return The expiry time in milliseconds
     */
    @Override
    public long getMaxAge() {
        // Returns the raw stored value, including the -1 from the constructor when no expiry was
        // set.
        return this._maxAge;
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Derived from whatever _createdOn holds at the time of the call; changing the creation
        // time afterwards does not move the expiry.
        this._maxAge = computeExpiry(this._createdOn, timeToLive);
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Stores an absolute time and replaces any value from setTtl; the last setter called wins.
        this._maxAge = maxAge.getTime();
    }
}
