/*
 * Holds two switches read from JSON, whether discounted items and EVM products are ignored, and
 * persists them through Realm. It uses the same lifecycle as the other basket models. The
 * constructor injects the proxy context, stamps the creation time and sets an expiry of -1, and
 * setTtl derives an expiry from that time through StorageDefaults. Unlike the other two models, it
 * also exposes the creation time through getCreatedOn.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OffersValidation implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface {

    @SerializedName("ignoreDiscountedItems")
    public boolean ignoreDiscountedItems;

    /**
     * The JSON key is ignoreEVMProducts, with capitals, while the field uses ignoreEvmProducts.
     */
    @SerializedName("ignoreEVMProducts")
    public boolean ignoreEvmProducts;

    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public OffersValidation() {
        // Injection runs first so the setters below can write through a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * The getters take the field names without an "is" or "get" prefix.
     */
    public boolean ignoreDiscountedItems() {
        return realmGet$ignoreDiscountedItems();
    }

    public void setIgnoreDiscountedItems(boolean ignoreDiscountedItems) {
        realmSet$ignoreDiscountedItems(ignoreDiscountedItems);
    }

    public boolean ignoreEvmProducts() {
        return realmGet$ignoreEvmProducts();
    }

    public void setIgnoreEvmProducts(boolean ignoreEvmProducts) {
        realmSet$ignoreEvmProducts(ignoreEvmProducts);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date date) {
        // Stores the epoch milliseconds of the given moment as the expiry, without computeExpiry.
        realmSet$_maxAge(date.getTime());
    }

    public void setTtl(long ttl) {
        // Reads the creation time at call time, so a later setCreatedOn does not move an expiry
        // already computed here.
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    public long getCreatedOn() {
        // Returns epoch milliseconds, either from construction or from the last setCreatedOn.
        return realmGet$_createdOn();
    }

    @Override
    public long computeExpiry(long _createdOn, long _maxAge) {
        return StorageDefaults.computeExpiry(this, _createdOn, _maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Accessors that a managed proxy overrides; on an unmanaged instance they simply read and
     * assign the fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public boolean realmGet$ignoreDiscountedItems() {
        return ignoreDiscountedItems;
    }

    @Override
    public boolean realmGet$ignoreEvmProducts() {
        return ignoreEvmProducts;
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
    public void realmSet$ignoreDiscountedItems(boolean ignoreDiscountedItems) {
        this.ignoreDiscountedItems = ignoreDiscountedItems;
    }

    @Override
    public void realmSet$ignoreEvmProducts(boolean ignoreEvmProducts) {
        this.ignoreEvmProducts = ignoreEvmProducts;
    }

}
