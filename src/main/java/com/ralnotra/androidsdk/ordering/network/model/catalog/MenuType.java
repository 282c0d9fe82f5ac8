/*
 * Represents a menu type keyed by its integer id, stored in Realm and deserialized from JSON
 * through Gson field names. It owns an ordered list of MenuTypeName entries, and each of those
 * entries can also point to a MenuType through its own field. Public getters and setters delegate
 * to realmGet$/realmSet$ methods so that a Realm proxy can redirect them to the database. The
 * cache timing fields follow the same createdOn/maxAge scheme as the other catalog models, with
 * expiry computed by StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class MenuType implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface {

    /**
     * Static constants are not persisted by Realm; this one names both the JSON key and the
     * primary-key field, so queries can refer to the field through it.
     */
    @Ignore
    public static final String PRIMARY_KEY = "id";

    /**
     * As the Realm primary key, two objects with the same id cannot coexist in one Realm;
     * inserting a duplicate id fails unless the write uses an update-or-insert call.
     */
    @SerializedName(PRIMARY_KEY)
    @PrimaryKey
    public int id;

    @SerializedName("description")
    public String description;

    /**
     * Position value received from the server; nothing in this class sorts by it.
     */
    @SerializedName("sequence")
    public int sequence;

    @SerializedName("lastModification")
    public Date lastModification;

    /**
     * Ordered to-many link to the localized names; on a managed object it is a live list backed by
     * Realm.
     */
    @SerializedName("names")
    public RealmList<MenuTypeName> names;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The context is injected first on a proxy so that the timing setters below go through the
     * managed accessors; _maxAge starts at -1.
     */
    public MenuType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public int getId() {
        return realmGet$id();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getSequence() {
        return realmGet$sequence();
    }

    public Date getLastModification() {
        return realmGet$lastModification();
    }

    /**
     * Exposes the RealmList under the List interface; callers that need RealmList-only methods
     * must use realmGet$names instead.
     */
    public List<MenuTypeName> getNames() {
        return realmGet$names();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setSequence(int sequence) {
        realmSet$sequence(sequence);
    }

    public void setLastModification(Date lastModification) {
        realmSet$lastModification(lastModification);
    }

    public void setNames(RealmList<MenuTypeName> names) {
        realmSet$names(names);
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
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date timeStamp) {
        realmSet$_maxAge(timeStamp.getTime());
    }

    /**
     * Expiry is derived from the stored _createdOn, so the order is setCreatedOn (when needed) and
     * then setTtl; a later setMaxAge overwrites the result.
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
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public Date realmGet$lastModification() {
        return lastModification;
    }

    @Override
    public void realmSet$lastModification(Date lastModification) {
        this.lastModification = lastModification;
    }

    @Override
    public RealmList realmGet$names() {
        return names;
    }

    @Override
    public void realmSet$names(RealmList names) {
        this.names = names;
    }

    @Override
    public int realmGet$sequence() {
        return sequence;
    }

    @Override
    public void realmSet$sequence(int sequence) {
        this.sequence = sequence;
    }
}
