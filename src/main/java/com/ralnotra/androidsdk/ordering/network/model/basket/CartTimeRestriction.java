/*
 * Records a time window for one product code as a Realm object filled by Gson from the keys
 * productCode, from and to. The window bounds are kept as the strings received, with no parsing.
 * Like the other basket storage types, it stamps _createdOn at construction and starts _maxAge at
 * -1. setTtl derives an expiry from the stamp through StorageDefaults, and setMaxAge sets one
 * directly. Public accessors delegate to realmGet$/realmSet$ so a managed proxy can back them.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CartTimeRestriction implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds, set to the current time on construction and used by
     * setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry value exposed by getMaxAge; it is -1 until a TTL or an absolute date is applied.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("productCode")
    public int productCode;

    /**
     * Start of the window, stored verbatim as a string; no format is checked here.
     */
    @SerializedName("from")
    public String from;

    /**
     * End of the window, also kept as an unparsed string, so ordering against from is not
     * enforced.
     */
    @SerializedName("to")
    public String to;

    public CartTimeRestriction() {
        // Only a Realm-generated proxy enters this branch, attaching its object context before any
        // accessor below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public int getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(int productCode) {
        realmSet$productCode(productCode);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getTo() {
        return realmGet$to();
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date cachedDate) {
        realmSet$_createdOn(cachedDate.getTime());
    }

    /**
     * Combines the current _createdOn with the given TTL, so set the creation date first; changing
     * it later leaves this expiry stale.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores the given moment in epoch milliseconds as the expiry, with no TTL arithmetic; for
     * example, a Date at 7000 ms stores 7000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public int realmGet$productCode() {
        return productCode;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$from(String value) {
        from = value;
    }

    @Override
    public void realmSet$productCode(int value) {
        productCode = value;
    }

    @Override
    public void realmSet$to(String value) {
        to = value;
    }
}
