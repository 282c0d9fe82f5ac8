/*
 * Holds one product set of an advertisable promotion as a Realm-persisted object whose fields are
 * filled from JSON by their SerializedName keys: the action, price bounds with their aliases,
 * product aliases, quantity, swap mappings and two flags. Each public getter and setter goes
 * through a matching realmGet$ or realmSet$ accessor, which on a plain instance just reads or
 * writes the field. Two bookkeeping longs, creation time and max age, are set by the constructor
 * and can be replaced through setCreatedOn, setMaxAge or setTtl, with the expiry math left to
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class AdvertisableProduct implements RootStorage, com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface {
    @SerializedName("action")
    public OfferProductAction action;
    @SerializedName("alias")
    public String alias;
    @SerializedName("anyProduct")
    public boolean anyProduct;
    @SerializedName("maxUnitPrice")
    public double maxUnitPrice;
    @SerializedName("maxUnitPriceAlias")
    public String maxUnitPriceAlias;
    @SerializedName("minUnitPrice")
    public double minUnitPrice;
    @SerializedName("minUnitPriceAlias")
    public String minUnitPriceAlias;
    /**
     * Product identifiers are kept as a RealmList because Realm stores list fields only in that
     * type; getProducts exposes it as a plain List.
     */
    @SerializedName("products")
    public RealmList<String> products;
    @SerializedName("promoItem")
    public boolean promoItem;
    @SerializedName("quantity")
    public int quantity;
    /**
     * Nested swap mapping objects, also kept in a RealmList so Realm persists them together with
     * this product set.
     */
    @SerializedName("swapMapping")
    public RealmList<SwapMapping> swapMapping;
    /**
     * Creation time in epoch milliseconds, as produced by Date.getTime in setCreatedOn.
     */
    @Exclude
    public long _createdOn;
    /**
     * Max age in milliseconds as a raw long; it is -1 after construction until setMaxAge or setTtl
     * stores another value.
     */
    @Exclude
    public long _maxAge;

    /**
     * For a Realm proxy the object context is injected first so the accessor calls that follow
     * have it; then the current time becomes the creation time and max age becomes -1, because new
     * Date(-1).getTime() yields -1.
     */
    public AdvertisableProduct() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    public OfferProductAction getAction() {
        // Reads through the accessor rather than the field so that a managed proxy subclass
        // overriding realmGet$action can supply the stored value.
        return realmGet$action();
    }

    public void setAction(OfferProductAction action) {
        realmSet$action(action);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    /**
     * Returns the stored max age with no check against the current time; deciding whether the
     * entry has expired is left to callers.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public double getMaxUnitPrice() {
        return realmGet$maxUnitPrice();
    }

    public void setMaxUnitPrice(double maxUnitPrice) {
        realmSet$maxUnitPrice(maxUnitPrice);
    }

    public String getMaxUnitPriceAlias() {
        return realmGet$maxUnitPriceAlias();
    }

    public void setMaxUnitPriceAlias(String maxUnitPriceAlias) {
        realmSet$maxUnitPriceAlias(maxUnitPriceAlias);
    }

    public double getMinUnitPrice() {
        return realmGet$minUnitPrice();
    }

    public void setMinUnitPrice(double minUnitPrice) {
        realmSet$minUnitPrice(minUnitPrice);
    }

    public String getMinUnitPriceAlias() {
        return realmGet$minUnitPriceAlias();
    }

    public void setMinUnitPriceAlias(String minUnitPriceAlias) {
        realmSet$minUnitPriceAlias(minUnitPriceAlias);
    }

    /**
     * On an unmanaged instance this returns the stored list itself, so changes made through it
     * change this object; it is null if no list was ever set.
     */
    public List<String> getProducts() {
        return realmGet$products();
    }

    public void setProducts(final RealmList<String> products) {
        realmSet$products(products);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Same as getProducts: in the unmanaged case it hands back the stored swap mapping list, or
     * null when none was set.
     */
    public List<SwapMapping> getSwapMapping() {
        return realmGet$swapMapping();
    }

    public void setSwapMapping(final RealmList<SwapMapping> swapMapping) {
        realmSet$swapMapping(swapMapping);
    }

    public boolean isAnyProduct() {
        return realmGet$anyProduct();
    }

    public void setAnyProduct(boolean anyProduct) {
        realmSet$anyProduct(anyProduct);
    }

    public boolean isPromoItem() {
        return realmGet$promoItem();
    }

    public void setPromoItem(boolean promoItem) {
        realmSet$promoItem(promoItem);
    }

    /**
     * Stores the date as epoch milliseconds; setTtl reads this value, so set the creation time
     * before calling setTtl.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Recomputes max age from the current creation time and the given ttl through computeExpiry;
     * changing the creation time later does not update max age, so call this again after
     * setCreatedOn.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        // Security is delegated to StorageDefaults.isSecure.
        return StorageDefaults.isSecure(this);
    }

    /**
     * No expiry arithmetic happens in this class; StorageDefaults receives this object along with
     * the created date and ttl and produces the result.
     */
    @Override
    public long computeExpiry(long createdDate, long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    /**
     * Backs getMaxAge and setTtl; on an unmanaged object each realmGet$ and realmSet$ pair below
     * simply reads or writes its public field.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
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
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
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
    public boolean realmGet$promoItem() {
        return promoItem;
    }

    @Override
    public void realmSet$promoItem(boolean value) {
        this.promoItem = value;
    }

    @Override
    public boolean realmGet$anyProduct() {
        return anyProduct;
    }

    @Override
    public void realmSet$anyProduct(boolean value) {
        this.anyProduct = value;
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
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        this.quantity = value;
    }

    @Override
    public String realmGet$minUnitPriceAlias() {
        return minUnitPriceAlias;
    }

    @Override
    public void realmSet$minUnitPriceAlias(String value) {
        this.minUnitPriceAlias = value;
    }

    @Override
    public double realmGet$minUnitPrice() {
        return minUnitPrice;
    }

    @Override
    public void realmSet$minUnitPrice(double value) {
        this.minUnitPrice = value;
    }

    @Override
    public String realmGet$maxUnitPriceAlias() {
        return maxUnitPriceAlias;
    }

    @Override
    public void realmSet$maxUnitPriceAlias(String value) {
        this.maxUnitPriceAlias = value;
    }

    @Override
    public double realmGet$maxUnitPrice() {
        return maxUnitPrice;
    }

    @Override
    public void realmSet$maxUnitPrice(double value) {
        this.maxUnitPrice = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }
}
