/*
 * Stores taxpayer identification details for an order, made of first and last name, number, postal
 * code and a list of TINAddress entries, as a Realm-storable object that Gson fills by the
 * TIN-prefixed JSON keys. The public getters and setters go through the realmGet$/realmSet$
 * methods, so a managed proxy's overrides take effect, and in this class the public fields are
 * read and written only by those methods. Construction records the creation time and a -1 expiry,
 * and setTtl or setMaxAge later replaces that expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class OrderTINData implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface {

    /**
     * Excluded from serialization; expiry in the same form computeExpiry returns, or -1 when never
     * set.
     */
    @Exclude
    public long _maxAge;
    /**
     * Epoch milliseconds of construction, set by the constructor and used by setTtl as the base it
     * passes to computeExpiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Stays null unless Gson supplies the key or setTinAddress is called, because the constructor
     * creates no empty list.
     */
    @SerializedName("TINAddress")
    public RealmList<TINAddress> tinAddress;

    @SerializedName("TINFirstName")
    public String tinFirstName;

    @SerializedName("TINLastName")
    public String tinLastName;

    @SerializedName("TINNumber")
    public String tinNumber;

    @SerializedName("TINPostalCode")
    public String tinPostalCode;

    /**
     * The context injection has to happen before the setter calls so a proxy subclass is ready
     * when they reach it; a plain instance skips it.
     */
    public OrderTINData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the RealmList held through realmGet$tinAddress without copying, typed as a List, so
     * changes made through it reach this object's list.
     */
    public List<TINAddress> getTinAddress() {
        return realmGet$tinAddress();
    }

    public void setTinAddress(RealmList<TINAddress> tinAddress) {
        realmSet$tinAddress(tinAddress);
    }

    public String getTinFirstName() {
        return realmGet$tinFirstName();
    }

    public void setTinFirstName(String tinFirstName) {
        realmSet$tinFirstName(tinFirstName);
    }

    public String getTinLastName() {
        return realmGet$tinLastName();
    }

    public void setTinLastName(String tinLastName) {
        realmSet$tinLastName(tinLastName);
    }

    public String getTinNumber() {
        return realmGet$tinNumber();
    }

    public void setTinNumber(String tinNumber) {
        realmSet$tinNumber(tinNumber);
    }

    public String getTinPostalCode() {
        return realmGet$tinPostalCode();
    }

    public void setTinPostalCode(String tinPostalCode) {
        realmSet$tinPostalCode(tinPostalCode);
    }

    /**
     * Leaves the decision entirely to StorageDefaults, passing this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Uses the stored creation time as the base, so a setCreatedOn made afterwards does not move
     * the expiry already stored.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Takes an absolute time instead of a duration and stores the Date's epoch milliseconds
     * without going through computeExpiry.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long _ttl) {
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
    public RealmList realmGet$tinAddress() {
        return tinAddress;
    }

    @Override
    public void realmSet$tinAddress(RealmList tinAddress) {
        this.tinAddress = tinAddress;
    }

    @Override
    public String realmGet$tinFirstName() {
        return tinFirstName;
    }

    @Override
    public void realmSet$tinFirstName(String tinFirstName) {
        this.tinFirstName = tinFirstName;
    }

    @Override
    public String realmGet$tinLastName() {
        return tinLastName;
    }

    @Override
    public void realmSet$tinLastName(String tinLastName) {
        this.tinLastName = tinLastName;
    }

    @Override
    public String realmGet$tinNumber() {
        return tinNumber;
    }

    @Override
    public void realmSet$tinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    @Override
    public String realmGet$tinPostalCode() {
        return tinPostalCode;
    }

    @Override
    public void realmSet$tinPostalCode(String tinPostalCode) {
        this.tinPostalCode = tinPostalCode;
    }
}
