/*
 * Describes one product rule of an offer as parsed by Gson: an alias, quantity bounds, a list of
 * product identifiers, swap mappings and a nested OfferProductAction, plus the creation and expiry
 * stamps RootStorage works with. The collections are RealmList so Realm can keep them as stored
 * lists, and the getters hand them out typed as List. Every field reaches callers only through its
 * realmGet$/realmSet$ accessor, the pair a Realm proxy overrides, and the nested action and swap
 * mappings are Realm objects linked from this one.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class OfferProduct implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxyInterface {

    @SerializedName("alias")
    public String alias;
    @SerializedName("maxQuantity")
    public int maxQuantity;
    @SerializedName("minQuantity")
    public int minQuantity;
    /**
     * Left null by the constructor, so getProducts returns null when no list was ever set.
     */
    @SerializedName("products")
    public RealmList<String> products;
    @SerializedName("quantity")
    public int quantity;
    /**
     * Also left null by the constructor; getSwapMapping returns null until a list is set.
     */
    @SerializedName("swapMapping")
    public RealmList<SwapMapping> swapMapping;
    /**
     * Nested object from the JSON key action; null until one is parsed or set.
     */
    @SerializedName("action")
    public OfferProductAction action;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public OfferProduct() {
        // Gives a Realm proxy instance its object context before the realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // Only the two stamps get defaults here; the quantities stay 0 and the lists and action
        // stay null.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public OfferProductAction getAction() {
        return realmGet$action();
    }

    public int getMinQuantity() {
        return realmGet$minQuantity();
    }

    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    /**
     * Returns the very RealmList that realmGet$swapMapping yields, typed as List, so edits made
     * through the result change this object's list.
     */
    public List<SwapMapping> getSwapMapping() {
        return realmGet$swapMapping();
    }

    public List<String> getProducts() {
        return realmGet$products();
    }

    public void setAction(OfferProductAction action) {
        realmSet$action(action);
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Stores the given list instance itself, so later changes to that list are seen by this
     * object.
     */
    public void setSwapMapping(RealmList<SwapMapping> swapMapping) {
        realmSet$swapMapping(swapMapping);
    }

    public void setProducts(RealmList<String> products) {
        realmSet$products(products);
    }

    /**
     * Nothing ties maxQuantity to minQuantity; each setter accepts any int on its own.
     */
    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    public void setMinQuantity(int minQuantity) {
        realmSet$minQuantity(minQuantity);
    }

    /**
     * Converts the Date with getTime, so a null argument throws NullPointerException.
     */
    public void setCreatedOn(@NonNull final Date createdDate) {
        realmSet$_createdOn(createdDate.getTime());
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        realmSet$_maxAge(maxAgeDate.getTime());
    }

    /**
     * Builds the expiry from the creation time stored now; call setCreatedOn before this when both
     * are needed.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(final long createdDate, final long ttl) {
        // Hands the expiry calculation to StorageDefaults together with this object.
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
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
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public OfferProductAction realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(OfferProductAction value) {
        this.action = value;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
    }

    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        this.maxQuantity = value;
    }

    @Override
    public int realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public void realmSet$minQuantity(int value) {
        this.minQuantity = value;
    }

    @Override
    public RealmList<SwapMapping> realmGet$swapMapping() {
        return swapMapping;
    }

    @Override
    public void realmSet$swapMapping(RealmList<SwapMapping> value) {
        this.swapMapping = value;
    }

    @Override
    public RealmList<String> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<String> value) {
        this.products = value;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        this.quantity = value;
    }
}
