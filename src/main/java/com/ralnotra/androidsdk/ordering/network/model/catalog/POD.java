/*
 * Stores a sale type, an id plus a type name, in Realm, keyed by the sale type id and filled from
 * JSON that may use either of two key spellings. The products that refer to it are resolved by
 * Realm as a backlink over Product's pod field rather than stored here. Accessors go through
 * realmGet$/realmSet$ so a Realm proxy can serve them. _createdOn and _maxAge hold cache timing,
 * with StorageDefaults computing the expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class POD implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface {
    /**
     * Gson accepts "SaleTypeID" or "saleTypeId" and writes "SaleTypeID"; as the primary key, a
     * second object with the same id cannot be added to the same Realm by a plain insert.
     */
    @PrimaryKey
    @SerializedName(value = "SaleTypeID", alternate = "saleTypeId")
    public int saleTypeId;

    /**
     * The field is named type, but the JSON key is "TypeName" or "distribution".
     */
    @SerializedName(value = "TypeName", alternate = "distribution")
    public String type;

    /**
     * Read-only result that Realm computes; it is null on an unmanaged instance because the
     * constructor clears it.
     */
    @LinkingObjects("pod")
    @Exclude
    @Nullable
    public RealmResults<Product> products;

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * The context is injected before any setter so that, on a proxy, the backlink reset and the
     * timing defaults go through the managed accessors.
     */
    public POD() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$products(null);
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public void setSaleTypeId(int saleTypeId) {
        realmSet$saleTypeId(saleTypeId);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getSaleTypeId() {
        return realmGet$saleTypeId();
    }

    public String getType() {
        return realmGet$type();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Nullable
    public RealmResults<Product> getProducts() {
        return realmGet$products();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date timeStamp) {
        realmSet$_maxAge(timeStamp.getTime());
    }

    /**
     * The expiry comes from the stored creation time, not from when setTtl runs, so a POD built
     * long ago gets an expiry that may already have passed.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public void realmSet$saleTypeId(int saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long _maxAge) {
        this._maxAge = _maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public RealmResults realmGet$products() {
        return products;
    }

    public void realmSet$products(RealmResults products) {
        this.products = products;
    }

    @Override
    public int realmGet$saleTypeId() {
        return saleTypeId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }
}
