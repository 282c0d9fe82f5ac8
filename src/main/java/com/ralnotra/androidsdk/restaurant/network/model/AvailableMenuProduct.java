/*
 * Realm model pairing a menu type with a RealmList of integer product codes, plus the
 * creation-time and max-age stamps used by the RootStorage models. Unlike its neighbours, its two
 * data fields carry no SerializedName annotation. Accessors route through realmGet$ and realmSet$,
 * and expiry and security are left to StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class AvailableMenuProduct implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface {

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    public String menuType;
    /**
     * Null until setProductCodes assigns a list; nothing here creates an empty list.
     */
    public RealmList<Integer> productCodes;

    public AvailableMenuProduct() {
        // The proxy context is injected before the realmSet$ calls, and the new object is stamped
        // with the current time and a max age of -1.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getMenuType() {
        return realmGet$menuType();
    }

    public RealmList<Integer> getProductCodes() {
        // Returns the stored list itself, so changes made by the caller change this object's list.
        return realmGet$productCodes();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setMenuType(String menuType) {
        realmSet$menuType(menuType);
    }

    public void setProductCodes(RealmList<Integer> productCodes) {
        realmSet$productCodes(productCodes);
    }

    public void setTtl(long ttl) {
        // Depends on the creation time stored at call time; set it first with setCreatedOn when it
        // should not be the construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public String realmGet$menuType() {
        return menuType;
    }

    @Override
    public RealmList realmGet$productCodes() {
        return productCodes;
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
    public void realmSet$menuType(String menuType) {
        this.menuType = menuType;
    }

    @Override
    public void realmSet$productCodes(RealmList productCodes) {
        this.productCodes = productCodes;
    }
}
