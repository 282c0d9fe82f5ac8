/*
 * Describes one group of product codes that an offer acts on, with an alias, an action, a quantity
 * and lower and upper quantity bounds, decoded by Gson and kept in Realm. Nothing here relates the
 * bounds to quantity or to the number of codes; each value is stored as received. Public accessors
 * go through the realmGet$/realmSet$ pair so a Realm-managed proxy serves them from storage, and
 * the constructor stamps creation time and the unset expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A set of product codes that an offer applies to, with its action and quantity bounds.
 */
@RealmClass
public class OrderOfferProductSet implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("alias")
    public String alias;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("action")
    public OfferOrderProductAction action;

    /**
     * Product codes as plain strings, stored by Realm as a list of primitives rather than links to
     * product objects; OrderOfferProduct.selectedProducts holds the chosen CartProducts
     * separately.
     */
    @SerializedName("products")
    public RealmList<String> products;

    /**
     * Stored exactly as sent alongside maxQuantity, e.g. minQuantity 1 and maxQuantity 3 read back
     * as 1 and 3; a reply without the key leaves the int default of 0.
     */
    @SerializedName("minQuantity")
    public int minQuantity;

    @SerializedName("maxQuantity")
    public int maxQuantity;

    /**
     * When Realm builds its managed proxy through this constructor, the instanceof branch injects
     * the object context first so the realmSet$ calls below write to storage; a plain instance
     * only gets its fields set.
     */
    public OrderOfferProductSet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public OfferOrderProductAction getAction() {
        return realmGet$action();
    }

    public void setAction(OfferOrderProductAction action) {
        realmSet$action(action);
    }

    public RealmList<String> getProducts() {
        return realmGet$products();
    }

    public void setProducts(RealmList<String> products) {
        realmSet$products(products);
    }

    public int getMinQuantity() {
        return realmGet$minQuantity();
    }

    public void setMinQuantity(int minQuantity) {
        realmSet$minQuantity(minQuantity);
    }

    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    /**
     * Passes the stored _maxAge straight to RootStorage callers; it stays -1 until something sets
     * it.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Delegates the decision to StorageDefaults, passing this instance.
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
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        alias = value;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        quantity = value;
    }

    @Override
    public OfferOrderProductAction realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(OfferOrderProductAction value) {
        action = value;
    }

    @Override
    public RealmList<String> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<String> value) {
        products = value;
    }

    @Override
    public int realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public void realmSet$minQuantity(int value) {
        minQuantity = value;
    }

    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        maxQuantity = value;
    }
}
