/*
 * Carries one localized long and short name for a menu type, persisted in Realm and mapped from
 * JSON keys of the same names. It keeps a direct to-one link to its MenuType, deserialized from a
 * nested "menuType" object, rather than a Realm backlink. Accessors route through
 * realmGet$/realmSet$ pairs so a Realm proxy can serve them. Cache timing follows the shared
 * _createdOn/_maxAge pattern, with StorageDefaults supplying the expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class MenuTypeName implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface {

    @SerializedName("locale")
    public String locale;

    @SerializedName("longName")
    public String longName;

    @SerializedName("shortName")
    public String shortName;

    /**
     * Ordinary to-one link, so it is null unless the JSON carries it or setMenuType is called;
     * nothing here keeps it in step with MenuType.names.
     */
    @SerializedName("menuType")
    public MenuType menuType;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Same setup as the other catalog models: inject the context on a proxy, stamp the current
     * time as creation time, and start _maxAge at -1.
     */
    public MenuTypeName() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public MenuType getMenuType() {
        return realmGet$menuType();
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

    public void setMenuType(MenuType menuType) {
        realmSet$menuType(menuType);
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

    /**
     * Stores the Date as epoch milliseconds, replacing the -1 default or any value left by setTtl.
     */
    public void setMaxAge(@NonNull Date timeStamp) {
        realmSet$_maxAge(timeStamp.getTime());
    }

    /**
     * Uses the stored creation time rather than the clock; for example, if setCreatedOn was given
     * a Date of 5000 ms, computeExpiry receives 5000 together with the unchanged ttl.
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
    public MenuType realmGet$menuType() {
        return menuType;
    }

    @Override
    public void realmSet$menuType(MenuType menuType) {
        this.menuType = menuType;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }
}
