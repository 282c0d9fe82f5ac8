package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm-stored address record holding a nested CustomerAddressDetail.
 */
@RealmClass
public class CustomerDetail implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface {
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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public CustomerAddressDetail getAddressLineDetail() {
        return realmGet$addressLineDetail();
    }

    public String getAddressLocale() {
        return realmGet$addressLocale();
    }

    public void setAddressLineDetail(final CustomerAddressDetail addressLineDetail) {
        realmSet$addressLineDetail(addressLineDetail);
    }

    public void setAddressLocale(final String addressLocale) {
        realmSet$addressLocale(addressLocale);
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
        // Order matters: setCreatedOn must come first to take effect here.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLive));
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Replaces any value from setTtl.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public String realmGet$addressLocale() {
        return addressLocale;
    }

    @Override
    public void realmSet$addressLocale(String value) {
        this.addressLocale = value;
    }

    @Override
    public CustomerAddressDetail realmGet$addressLineDetail() {
        return addressLineDetail;
    }

    @Override
    public void realmSet$addressLineDetail(CustomerAddressDetail value) {
        this.addressLineDetail = value;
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
