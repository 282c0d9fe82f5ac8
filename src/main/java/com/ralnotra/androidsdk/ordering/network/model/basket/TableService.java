/*
 * Holds three integer identifiers for table service as a Realm-persisted object, filled by Gson
 * from the keys tableServiceId, tableServiceZoneId and tableTagId. Each public getter and setter
 * calls the matching realmGet$/realmSet$ accessor instead of touching the field, so a Realm proxy
 * subclass can redirect access. Expiry bookkeeping matches the other basket models. _createdOn is
 * set at construction or by setCreatedOn, _maxAge starts at -1, and setTtl computes it from
 * _createdOn via StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class TableService implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface {

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * All three identifiers are primitive ints, so any key missing from the JSON leaves its field
     * at 0.
     */
    @SerializedName("tableServiceId")
    public int tableServiceId;

    @SerializedName("tableServiceZoneId")
    public int tableServiceZoneId;

    @SerializedName("tableTagId")
    public int tableTagId;

    /**
     * Gson runs this no-argument constructor when it builds an instance. As a result, _createdOn
     * reflects the parse time unless setCreatedOn replaces it.
     */
    public TableService() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        // The -1 remains until setMaxAge or setTtl runs, and getMaxAge reports it as is.
        this.realmSet$_maxAge(-1L);
    }

    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getTableServiceId() {
        return realmGet$tableServiceId();
    }

    public int getTableServiceZoneId() {
        return realmGet$tableServiceZoneId();
    }

    public int getTableTagId() {
        return realmGet$tableTagId();
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Stores the Date's epoch milliseconds as _maxAge without going through computeExpiry.
     */
    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    public void setTableServiceId(final int tableServiceId) {
        this.realmSet$tableServiceId(tableServiceId);
    }

    public void setTableServiceZoneId(final int tableServiceZoneId) {
        this.realmSet$tableServiceZoneId(tableServiceZoneId);
    }

    public void setTableTagId(final int tableTagId) {
        this.realmSet$tableTagId(tableTagId);
    }

    /**
     * Reads _createdOn at the moment of the call. With _createdOn at 6000, setTtl(120) stores
     * computeExpiry(6000, 120).
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry (final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Delegates the secure decision to StorageDefaults.
     */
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
    public int realmGet$tableServiceId() {
        return tableServiceId;
    }

    @Override
    public int realmGet$tableServiceZoneId() {
        return tableServiceZoneId;
    }

    @Override
    public int realmGet$tableTagId() {
        return tableTagId;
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
    public void realmSet$tableServiceId(final int tableServiceId) {
        this.tableServiceId = tableServiceId;
    }

    @Override
    public void realmSet$tableServiceZoneId(final int tableServiceZoneId) {
        this.tableServiceZoneId = tableServiceZoneId;
    }

    @Override
    public void realmSet$tableTagId(final int tableTagId) {
        this.tableTagId = tableTagId;
    }
}
