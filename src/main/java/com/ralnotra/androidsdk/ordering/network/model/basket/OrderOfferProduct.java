/*
 * Records which cart products fill one offer product set, plus an optional substitute, as a
 * Gson-decoded and Realm-stored record. Besides the RootStorage contract it implements resetUUID,
 * which walks the selected products and the substitute and asks each CartProduct to reset its own
 * UUID. validProducts sits beside the stored state as a transient, @Ignore field that neither Gson
 * nor Realm handles. Construction stamps the creation time and unset expiry as the other basket
 * models do.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * The products chosen for one product set of an offer, with an optional substitute.
 */
@RealmClass
public class OrderOfferProduct implements RootStorage, BasketProvider, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("orderOfferProductSet")
    public OrderOfferProductSet orderOfferProductSet;

    /**
     * Stored as a Realm list of CartProduct; resetUUID walks it in list order.
     */
    @SerializedName("selectedProducts")
    public RealmList<CartProduct> selectedProducts;

    @SerializedName("substituteProduct")
    public CartProduct substituteProduct;

    /** The catalog products that may fill this product set, as the deal screens filter them; not stored. */
    @Ignore
    public transient List<Product> validProducts;

    /**
     * Realm also calls this for its managed proxy, so the instanceof branch injects the object
     * context before the realmSet$ calls run through it.
     */
    public OrderOfferProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public OrderOfferProductSet getOrderOfferProductSet() {
        return realmGet$orderOfferProductSet();
    }

    public void setOrderOfferProductSet(OrderOfferProductSet orderOfferProductSet) {
        realmSet$orderOfferProductSet(orderOfferProductSet);
    }

    public RealmList<CartProduct> getSelectedProducts() {
        return realmGet$selectedProducts();
    }

    public void setSelectedProducts(RealmList<CartProduct> selectedProducts) {
        realmSet$selectedProducts(selectedProducts);
    }

    public CartProduct getSubstituteProduct() {
        return realmGet$substituteProduct();
    }

    public void setSubstituteProduct(CartProduct substituteProduct) {
        realmSet$substituteProduct(substituteProduct);
    }

    /**
     * The list is iterated only when EmptyChecker.isNotEmpty passes and the substitute is touched
     * only when non-null; e.g. two selected products and no substitute give two resetUUID calls.
     */
    @Override
    public void resetUUID() {
        if (EmptyChecker.isNotEmpty(realmGet$selectedProducts())) {
            // Each CartProduct resets its own UUID; this method adds no id logic of its own.
            for (CartProduct product : realmGet$selectedProducts()) {
                product.resetUUID();
            }
        }
        if (realmGet$substituteProduct() != null) {
            realmGet$substituteProduct().resetUUID();
        }
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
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
    public OrderOfferProductSet realmGet$orderOfferProductSet() {
        return orderOfferProductSet;
    }

    @Override
    public void realmSet$orderOfferProductSet(OrderOfferProductSet value) {
        orderOfferProductSet = value;
    }

    @Override
    public RealmList<CartProduct> realmGet$selectedProducts() {
        return selectedProducts;
    }

    @Override
    public void realmSet$selectedProducts(RealmList<CartProduct> value) {
        selectedProducts = value;
    }

    @Override
    public CartProduct realmGet$substituteProduct() {
        return substituteProduct;
    }

    @Override
    public void realmSet$substituteProduct(CartProduct value) {
        substituteProduct = value;
    }

    /**
     * Returns whatever setValidProducts last stored, or null if it was never called; an object
     * loaded back from Realm has it null again because the field is not stored.
     */
    public List<Product> getValidProducts() {
        return validProducts;
    }

    public void setValidProducts(List<Product> validProducts) {
        this.validProducts = validProducts;
    }
}
