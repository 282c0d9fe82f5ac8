/*
 * Holds one localized name pair (long and short) for a menu category, stored in Realm and filled
 * from JSON by Gson. Every public accessor goes through a realmGet$/realmSet$ pair, so the same
 * getters work on a plain instance and on a Realm proxy that overrides those pairs. The owning
 * categories are not stored here; Realm resolves them as a backlink. Cache bookkeeping lives in
 * _createdOn and _maxAge, and StorageDefaults supplies the expiry rule and the secure flag.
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
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class MenuCategoryName implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxyInterface {
    /**
     * Gson reads either "locale" or "language" from incoming JSON but writes only "locale" when
     * serializing; longName below works the same way and also accepts "name".
     */
    @SerializedName(value = "locale", alternate = "language")
    public String locale;

    @SerializedName(value = "longName", alternate = "name")
    public String longName;

    @SerializedName("shortName")
    public String shortName;

    /**
     * Realm fills this with every MenuCategory whose categoryNames field holds this object, so it
     * is read-only here and stays null on an unmanaged instance.
     */
    @Exclude
    @LinkingObjects("categoryNames")
    @Nullable
    public RealmResults<MenuCategory> menuCategory;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor and read by setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry in epoch milliseconds, or -1 as set by the constructor until setTtl or setMaxAge
     * stores a value.
     */
    @Exclude
    public long _maxAge;

    public MenuCategoryName() {
        // On a Realm proxy the object context must be injected before the setters below run,
        // because the proxy's overridden realmSet$ methods write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Cleared explicitly so a new unmanaged object starts with no backlink results.
        realmSet$menuCategory(null);
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }
    public String getLocale() {
        return realmGet$locale();
    }

    public String getLongName() {
        return realmGet$longName();
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    @Nullable
    public RealmResults<MenuCategory> getMenuCategory() {
        return realmGet$menuCategory();
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public void setLongName(String longName) {
        realmSet$longName(longName);
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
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
     * Reads the stored creation time, not the clock, so setCreatedOn must come first if the
     * creation time should change; changing it afterwards leaves _maxAge as already computed.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Security is reported as the secure flag that StorageDefaults gives for this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public String realmGet$longName() {
        return longName;
    }

    @Override
    public void realmSet$longName(String longName) {
        this.longName = longName;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public RealmResults realmGet$menuCategory() {
        return menuCategory;
    }

    public void realmSet$menuCategory(RealmResults menuCategory) {
        this.menuCategory = menuCategory;
    }

}
