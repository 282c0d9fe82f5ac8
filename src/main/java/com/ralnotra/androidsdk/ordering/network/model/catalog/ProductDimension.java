/*
 * Models one size of a product as a Realm object that Gson fills from JSON. It holds a direct link
 * to a Product, a size code, a flag for showing the size, and a product code. Public getters and
 * setters route through the realmGet$/realmSet$ pairs, which act on the fields of an unmanaged
 * instance and are overridden by Realm's proxy subclass for stored ones. The constructor stamps
 * the creation time and the -1 expiry that getMaxAge reads back.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A size of a product; products is the inverse of Product.dimensions.
 */
@RealmClass
public class ProductDimension implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Milliseconds since the epoch at construction; this includes Gson parsing, which runs the
     * no-argument constructor.
     */
    @Exclude
    public long _createdOn;

    /**
     * The linked Product and productCode are filled from separate JSON keys; nothing in this class
     * keeps the two in step.
     */
    @SerializedName("product")
    public Product product;

    @SerializedName("sizeCodeId")
    public int sizeCodeId;

    @SerializedName("showSizeToCustomer")
    public boolean showSizeToCustomer;

    @SerializedName("productCode")
    public long productCode;

    /**
     * Backlinks from the dimensions list of Product, computed by Realm only for a managed object.
     * The string must track that field's name in Product.
     */
    @Exclude
    @LinkingObjects("dimensions")
    @Nullable
    public RealmResults<Product> products;

    public ProductDimension() {
        // Injects the Realm context first so the proxy is ready for the realmSet$ calls that
        // follow; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Null until Realm manages the object, so getProducts returns null for instances built
        // with new or by Gson.
        this.products = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public Product getProduct() {
        return realmGet$product();
    }

    public void setProduct(Product product) {
        realmSet$product(product);
    }

    public int getSizeCodeId() {
        return realmGet$sizeCodeId();
    }

    public void setSizeCodeId(int sizeCodeId) {
        realmSet$sizeCodeId(sizeCodeId);
    }

    /**
     * The flag has no plain setter; it changes only through realmSet$showSizeToCustomer or through
     * Gson.
     */
    public boolean isShowSizeToCustomer() {
        return realmGet$showSizeToCustomer();
    }

    public long getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    public RealmResults<Product> getProducts() {
        return realmGet$products();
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
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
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
    public Product realmGet$product() {
        return product;
    }

    @Override
    public void realmSet$product(Product value) {
        product = value;
    }

    @Override
    public int realmGet$sizeCodeId() {
        return sizeCodeId;
    }

    @Override
    public void realmSet$sizeCodeId(int value) {
        sizeCodeId = value;
    }

    @Override
    public boolean realmGet$showSizeToCustomer() {
        return showSizeToCustomer;
    }

    @Override
    public void realmSet$showSizeToCustomer(boolean value) {
        showSizeToCustomer = value;
    }

    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long value) {
        productCode = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }
}
