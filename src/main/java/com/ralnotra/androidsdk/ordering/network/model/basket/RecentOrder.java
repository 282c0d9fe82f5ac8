/*
 * Stores a recent order, with its name, identifier and product list, as a Realm-persisted object
 * that Gson fills; the products come from the JSON key "data". Getters and setters pass through
 * the realmGet$/realmSet$ accessors, and getProducts returns the RealmList typed as a plain List.
 * A separate string, recentOrderJson, is kept alongside the parsed fields and moves only through
 * its own getter and setter. Expiry bookkeeping follows the shared pattern: construction stamps
 * _createdOn and sets _maxAge to -1, and setTtl derives _maxAge from _createdOn through
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.DontSerialize;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class RecentOrder implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface {

    @SerializedName("recentOrderID")
    public String recentOrderID;

    @SerializedName("name")
    public String name;

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * A RealmList, so Realm can persist the contained CartProduct objects as a to-many relation.
     * It is null until parsed or set.
     */
    @SerializedName("data")
    public RealmList<CartProduct> products;

    @Exclude
    @DontSerialize
    public String recentOrderJson;


    @Ignore
    public static final String PRODUCTS_HOLDER_KEY = "data";

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Returns the stored RealmList itself, typed as List, or null when no products were parsed or
     * set.
     */
    public List<CartProduct> getProducts() {
        return realmGet$products();
    }

    public String getRecentOrderID() {
        return realmGet$recentOrderID();
    }

    public String getRecentOrderJson() {
        return realmGet$recentOrderJson();
    }

    public RecentOrder() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    public void setName(final String name) {
        this.realmSet$name(name);
    }

    public void setProducts(final RealmList<CartProduct> products) {
        this.realmSet$products(products);
    }

    public void setRecentOrderID(final String recentOrderID) {
        this.realmSet$recentOrderID(recentOrderID);
    }

    public void setRecentOrderJson(final String jsonString) {
        realmSet$recentOrderJson(jsonString);
    }

    /**
     * Reads _createdOn at call time. For example, an order constructed at 8000 ms and then given
     * setTtl(600) gets _maxAge = computeExpiry(8000, 600).
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<CartProduct> realmGet$products() {
        return products;
    }

    @Override
    public String realmGet$recentOrderID() {
        return recentOrderID;
    }

    @Override
    public String realmGet$recentOrderJson() {
        return recentOrderJson;
    }

    @Override
    public void realmSet$_createdOn(final long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(final long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$products(final RealmList<CartProduct> products) {
        this.products = products;
    }

    @Override
    public void realmSet$recentOrderID(final String recentOrderID) {
        this.recentOrderID = recentOrderID;
    }

    @Override
    public void realmSet$recentOrderJson(final String recentOrderJson) {
        this.recentOrderJson = recentOrderJson;
    }
}
