/*
 * Models one set of cart products with an action code, a quantity, an original product code and an
 * alias, as a Realm-storable object that Gson fills by the @SerializedName keys. The public
 * accessors forward to the realmGet$/realmSet$ methods so a managed proxy's overrides are used.
 * The constructor creates an empty product list, and resetUUID walks that list to reset every
 * CartProduct's UUID. Creation time and expiry follow the same setTtl and setMaxAge path as the
 * other RootStorage models: a -1 expiry until one is set.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class ProductSet implements RootStorage, BasketProvider,
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface {

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    @SerializedName("action")
    public int action;

    @SerializedName("quantity")
    public int quantity;

    /**
     * Starts as an empty list from the constructor; it is null only if setProducts(null) is called
     * or Gson writes a null over it.
     */
    @SerializedName("products")
    public RealmList<CartProduct> products;

    @SerializedName("originalProductCode")
    public String originalProductCode;

    @SerializedName("alias")
    public String alias;

    /**
     * The context injection has to come before the three setter calls so a proxy subclass is ready
     * when they reach it.
     */
    public ProductSet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
        // Gives a new instance a list to add to, so getProducts does not return null before
        // anything is stored.
        setProducts(new RealmList<>());
    }

    public int getAction() {
        return realmGet$action();
    }

    public void setAction(final int action) {
        realmSet$action(action);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(final int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * set.
     */
    public List<CartProduct> getProducts() {
        return realmGet$products();
    }

    /**
     * Replaces the whole list; the list passed in becomes this object's list, and later changes to
     * it show through getProducts.
     */
    public void setProducts(final RealmList<CartProduct> products) {
        realmSet$products(products);
    }

    public String getOriginalProductCode() {
        return realmGet$originalProductCode();
    }

    public void setOriginalProductCode(String originalProductCode) {
        realmSet$originalProductCode(originalProductCode);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(final String alias) {
        realmSet$alias(alias);
    }

    @Override
    public void resetUUID() {
        // The loop runs only when EmptyChecker.isNotEmpty accepts the list, so an empty set does
        // nothing.
        if (EmptyChecker.isNotEmpty(realmGet$products())) {
            // The cast is needed because realmGet$products returns a raw RealmList; each element
            // is reset in list order.
            for (CartProduct product : (RealmList<CartProduct>) realmGet$products()) {
                product.resetUUID();
            }
        }
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Takes the stored creation time as the base for computeExpiry, so change that time with
     * setCreatedOn before calling this, not after.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores the Date's epoch milliseconds directly instead of a duration; a Date 2,000 ms after
     * the epoch is stored as 2000.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long _ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, _ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long __maxAge) {
        _maxAge = __maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long __createdOn) {
        _createdOn = __createdOn;
    }

    @Override
    public int realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(int action) {
        this.action = action;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public RealmList realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList products) {
        this.products = products;
    }

    @Override
    public String realmGet$originalProductCode() {
        return originalProductCode;
    }

    @Override
    public void realmSet$originalProductCode(String originalProductCode) {
        this.originalProductCode = originalProductCode;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }
}
