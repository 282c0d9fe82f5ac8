/*
 * Holds one customer address as a Gson-mapped network model that Realm can also persist, made of a
 * list of detail entries plus several status strings. Each public getter and setter goes through a
 * realmGet$/realmSet$ accessor; on a plain instance that accessor reads or writes the field, while
 * Realm's managed proxy subclass overrides it to use the database row. The constructor stamps a
 * creation time and a -1 expiry. setTtl later derives _maxAge from that stored creation time
 * through the inherited computeExpiry, so the creation time must be final before the expiry is
 * set.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm's annotation processor reads this marker and generates the proxy interface implemented
 * here, along with the managed subclass that overrides every realmGet$/realmSet$ pair.
 */
@RealmClass
public class CustomerAddress implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxyInterface {

    @SerializedName("details")
    public RealmList<CustomerDetail> details;

    /**
     * The status values stay as raw strings and are never converted to booleans or enums here, so
     * null, empty or any spelling is stored exactly as received.
     */
    @SerializedName("activeStatus")
    public String activeStatus;

    @SerializedName("primaryStatus")
    public String primaryStatus;

    @SerializedName("allowPromotions")
    public String allowPromotions;

    @SerializedName("addressType")
    public String addressType;

    /**
     * Holds epoch milliseconds. Gson calls the no-arg constructor before it fills the mapped
     * fields, so this timestamp and _maxAge keep their defaults even for deserialized objects.
     */
    @Exclude
    public long _createdOn;

    /**
     * Starts at -1. setMaxAge replaces it with an absolute epoch-millisecond time, and setTtl
     * replaces it with whatever computeExpiry returns.
     */
    @Exclude
    public long _maxAge;

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public CustomerAddress() {
        // The check is true when Realm instantiates its proxy subclass and false for a plain new,
        // in which case the setters below just write the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the list itself, not a copy. On a managed object, Realm requires a write transaction
     * for any change to it.
     */
    public RealmList<CustomerDetail> getDetails() {
        return realmGet$details();
    }

    public void setDetails(final RealmList<CustomerDetail> details) {
        realmSet$details(details);
    }

    public String getActiveStatus() {
        return realmGet$activeStatus();
    }

    public void setActiveStatus(final String activeStatus) {
        realmSet$activeStatus(activeStatus);
    }

    public String getPrimaryStatus() {
        return realmGet$primaryStatus();
    }

    public void setPrimaryStatus(final String primaryStatus) {
        realmSet$primaryStatus(primaryStatus);
    }

    public String getAllowPromotions() {
        return realmGet$allowPromotions();
    }

    public void setAllowPromotions(final String allowPromotions) {
        realmSet$allowPromotions(allowPromotions);
    }

    public String getAddressType() {
        return realmGet$addressType();
    }

    public void setAddressType(final String addressType) {
        realmSet$addressType(addressType);
    }

    /**
     * A boolean field defaults to false, so this returns false until setSecure(true) has been
     * called.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    @Override
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * Only the creation time changes here. An expiry already computed by setTtl keeps its old base
     * until setTtl is called again.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * The date is stored as an absolute time, not a duration. For example, new Date(5000) sets
     * _maxAge to 5000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The getters above must call these accessors rather than read the fields. On a managed proxy
     * the fields stay unset and the overridden accessors read the row instead.
     */
    @Override
    public RealmList<CustomerDetail> realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(RealmList<CustomerDetail> value) {
        this.details = value;
    }

    @Override
    public String realmGet$activeStatus() {
        return activeStatus;
    }

    @Override
    public void realmSet$activeStatus(String value) {
        this.activeStatus = value;
    }

    @Override
    public String realmGet$primaryStatus() {
        return primaryStatus;
    }

    @Override
    public void realmSet$primaryStatus(String value) {
        this.primaryStatus = value;
    }

    @Override
    public String realmGet$allowPromotions() {
        return allowPromotions;
    }

    @Override
    public void realmSet$allowPromotions(String value) {
        this.allowPromotions = value;
    }

    @Override
    public String realmGet$addressType() {
        return addressType;
    }

    @Override
    public void realmSet$addressType(String value) {
        this.addressType = value;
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
