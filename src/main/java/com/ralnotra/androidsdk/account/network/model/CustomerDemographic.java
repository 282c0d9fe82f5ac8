package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm-stored demographic record; its dob is a nested CustomerDobInfo with its own bookkeeping
 * fields.
 */
@RealmClass
public class CustomerDemographic implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface {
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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getAgeRange() {
        return realmGet$ageRange();
    }

    public CustomerDobInfo getDob() {
        return realmGet$dob();
    }

    public String getEthnicity() {
        return realmGet$ethnicity();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getMaritalStatus() {
        return realmGet$maritalStatus();
    }

    public void setAgeRange(final String ageRange) {
        realmSet$ageRange(ageRange);
    }

    public void setDob(final CustomerDobInfo dob) {
        realmSet$dob(dob);
    }

    public void setEthnicity(final String ethnicity) {
        realmSet$ethnicity(ethnicity);
    }

    public void setGender(final String gender) {
        realmSet$gender(gender);
    }

    public void setMaritalStatus(final String maritalStatus) {
        realmSet$maritalStatus(maritalStatus);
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
        return realmGet$_isSecure();
    }

    /**
     * Set whether the stored object is to be treated as secure
     * @param isSecure Whether the object is secure
     */
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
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
        realmSet$_createdOn(date.getTime());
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
        return realmGet$_maxAge();
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Uses _createdOn as it is now, so set the creation date first.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLive));
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Overwrites any expiry derived by setTtl.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public String realmGet$ethnicity() {
        return ethnicity;
    }

    @Override
    public void realmSet$ethnicity(String value) {
        this.ethnicity = value;
    }

    @Override
    public CustomerDobInfo realmGet$dob() {
        return dob;
    }

    @Override
    public void realmSet$dob(CustomerDobInfo value) {
        this.dob = value;
    }

    @Override
    public String realmGet$ageRange() {
        return ageRange;
    }

    @Override
    public void realmSet$ageRange(String value) {
        this.ageRange = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String value) {
        this.gender = value;
    }

    @Override
    public String realmGet$maritalStatus() {
        return maritalStatus;
    }

    @Override
    public void realmSet$maritalStatus(String value) {
        this.maritalStatus = value;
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

    @Override
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        this._isSecure = value;
    }
}
