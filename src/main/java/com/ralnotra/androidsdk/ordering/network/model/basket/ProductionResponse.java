/*
 * Holds the production reply for a placed order, made of two order numbers and a major and a minor
 * string, as a Realm-storable object that Gson fills by the @SerializedName keys. Every public
 * getter and setter routes through the matching realmGet$/realmSet$ method, so a Realm proxy
 * subclass that overrides them takes effect when the object is managed. Construction stamps the
 * creation time and a -1 expiry; setTtl derives a new expiry from that time through computeExpiry,
 * setMaxAge stores an absolute one, and getMaxAge reads whichever was written last.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ProductionResponse implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface {

    /**
     * Holds -1 from construction until setTtl or setMaxAge writes an expiry.
     */
    @Exclude
    public long _maxAge;
    /**
     * Creation time in epoch milliseconds; when Gson constructs the object it is the time of
     * parsing.
     */
    @Exclude
    public long _createdOn;

    @SerializedName("mdsOrderNumber")
    public String mdsOrderNumber;
    @SerializedName("displayOrderNumber")
    public String displayOrderNumber;
    /**
     * Each of the four string fields stays null when its key is missing from the reply, since the
     * constructor sets none of them.
     */
    @SerializedName("major")
    public String major;
    @SerializedName("minor")
    public String minor;

    /**
     * Injecting the context before the setter calls means a proxy subclass has it when they reach
     * it; a plain instance skips the injection.
     */
    public ProductionResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public String getMdsOrderNumber() {
        return realmGet$mdsOrderNumber();
    }

    public void setMdsOrderNumber(String mdsOrderNumber) {
        realmSet$mdsOrderNumber(mdsOrderNumber);
    }

    public String getDisplayOrderNumber() {
        return realmGet$displayOrderNumber();
    }

    public void setDisplayOrderNumber(String displayOrderNumber) {
        realmSet$displayOrderNumber(displayOrderNumber);
    }

    public String getMajor() {
        return realmGet$major();
    }

    public void setMajor(String major) {
        realmSet$major(major);
    }

    public String getMinor() {
        return realmGet$minor();
    }

    public void setMinor(String minor) {
        realmSet$minor(minor);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The expiry is computed from the stored creation time, so a setCreatedOn made afterwards
     * leaves the stored expiry unchanged.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores an absolute time, not a duration, and bypasses computeExpiry; a Date 3,000 ms after
     * the epoch is stored as 3000.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long _ttl) {
        // The formula lives in StorageDefaults, which receives this object along with both values.
        return StorageDefaults.computeExpiry(this, _createdOn, _ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long __maxAge) {
        _maxAge = __maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long __createdOn) {
        _createdOn = __createdOn;
    }

    @Override
    public String realmGet$mdsOrderNumber() {
        return mdsOrderNumber;
    }

    @Override
    public void realmSet$mdsOrderNumber(String mdsOrderNumber) {
        this.mdsOrderNumber = mdsOrderNumber;
    }

    @Override
    public String realmGet$displayOrderNumber() {
        return displayOrderNumber;
    }

    @Override
    public void realmSet$displayOrderNumber(String displayOrderNumber) {
        this.displayOrderNumber = displayOrderNumber;
    }

    @Override
    public String realmGet$major() {
        return major;
    }

    @Override
    public void realmSet$major(String major) {
        this.major = major;
    }

    @Override
    public String realmGet$minor() {
        return minor;
    }

    @Override
    public void realmSet$minor(String minor) {
        this.minor = minor;
    }
}
