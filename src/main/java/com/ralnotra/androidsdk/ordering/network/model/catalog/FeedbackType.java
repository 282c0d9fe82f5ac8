/*
 * Holds a feedback type with an id, a culture abbreviation, a name and a last-modification date,
 * which Gson fills from JSON and Realm stores under id as primary key. Every getter and setter
 * goes through the realmGet$/realmSet$ methods, so a Realm proxy subclass can redirect them to its
 * managed row while a plain instance uses the fields. Creation time and max age support the
 * RootStorage contract, and StorageDefaults computes expiry and decides the secure flag.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class FeedbackType implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "id";

    /**
     * Realm treats id as the table's unique key; Gson fills it from the JSON key id and leaves 0
     * if the key is missing.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("cultureAbbreviation")
    public String cultureAbbreviation;

    @SerializedName("name")
    public String name;

    /**
     * Gson parses this from JSON into a Date; it stays null when the key is missing, so callers of
     * getLastModification must allow for null.
     */
    @SerializedName("lastModification")
    public Date lastModification;

    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public FeedbackType() {
        // Only a Realm proxy needs its object context injected before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gson uses this no-argument constructor as well, so a parsed record gets its creation
        // time at parse time, and its max age starts at -1 until setTtl or setMaxAge replaces it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Gets <code>id</code> value.
     *
     * @return
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Sets <code>id</code> value.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Gets <code>cultureAbbreviation</code> value.
     *
     * @return
     */
    public String getCultureAbbreviation() {
        return realmGet$cultureAbbreviation();
    }

    /**
     * Sets <code>cultureAbbreviation</code> value.
     */
    public void setCultureAbbreviation(String cultureAbbreviation) {
        realmSet$cultureAbbreviation(cultureAbbreviation);
    }

    /**
     * Gets <code>name</code> value.
     *
     * @return
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * Sets <code>name</code> value.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Gets <code>lastModification</code> value.
     *
     * @return
     */
    public Date getLastModification() {
        return realmGet$lastModification();
    }

    /**
     * Sets <code>lastModification</code> value.
     */
    public void setLastModification(Date lastModification) {
        realmSet$lastModification(lastModification);
    }

    /**
     * Sets value of ttl
     *
     * @param ttl milliseconds
     */
    public void setTtl(long ttl) {
        // Expiry is derived from the _createdOn already stored, so an object built at time T that
        // gets setTtl(60000) and then setCreatedOn(T2) keeps the value derived from T; call
        // setCreatedOn first.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // This stores the Date's epoch milliseconds as they are, with no StorageDefaults
        // computation; a null Date throws NullPointerException.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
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
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$cultureAbbreviation() {
        return cultureAbbreviation;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastModification() {
        return lastModification;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$cultureAbbreviation(String cultureAbbreviation) {
        this.cultureAbbreviation = cultureAbbreviation;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastModification(Date lastModification) {
        this.lastModification = lastModification;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
