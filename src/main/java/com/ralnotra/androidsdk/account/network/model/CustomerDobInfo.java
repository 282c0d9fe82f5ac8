package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm-stored date of birth, embedded in CustomerDemographic as dob; the day, month and year are
 * separate strings, so no date check is applied here.
 */
@RealmClass
public class CustomerDobInfo implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface {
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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getBirthDay() {
        return realmGet$birthDay();
    }

    public String getBirthMonth() {
        return realmGet$birthMonth();
    }

    public String getBirthYear() {
        return realmGet$birthYear();
    }

    public void setBirthDay(final String birthDay) {
        realmSet$birthDay(birthDay);
    }

    public void setBirthMonth(final String birthMonth) {
        realmSet$birthMonth(birthMonth);
    }

    public void setBirthYear(final String birthYear) {
        realmSet$birthYear(birthYear);
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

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
     * Epoch milliseconds; base for setTtl.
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
        return realmGet$_maxAge();
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Uses the creation time as currently set.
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
    public String realmGet$birthYear() {
        return birthYear;
    }

    @Override
    public void realmSet$birthYear(String value) {
        this.birthYear = value;
    }

    @Override
    public String realmGet$birthDay() {
        return birthDay;
    }

    @Override
    public void realmSet$birthDay(String value) {
        this.birthDay = value;
    }

    @Override
    public String realmGet$birthMonth() {
        return birthMonth;
    }

    @Override
    public void realmSet$birthMonth(String value) {
        this.birthMonth = value;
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
