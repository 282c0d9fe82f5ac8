/*
 * Holds one display category of the catalog as a Realm object that Gson also fills from JSON. The
 * public getters and setters pass through the realmGet$/realmSet$ pairs. On an unmanaged instance
 * those pairs read and write the fields here, and Realm's proxy subclass overrides them to reach
 * the database. The constructor stamps _createdOn and _maxAge, and getMaxAge reports _maxAge
 * through RootStorage.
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
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A display category of products; products is the inverse of Product.categories.
 */
@RealmClass
public class ProductCategory implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Creation time in milliseconds since the epoch, taken from new Date() in the constructor.
     * Gson builds objects through the no-argument constructor, so an object parsed from JSON
     * carries its parse time.
     */
    @Exclude
    public long _createdOn;

    @SerializedName("displayCategoryID")
    public int displayCategoryID;

    @SerializedName("displayOrder")
    public int displayOrder;

    /**
     * Backlink view of each Product whose categories list holds this category. Realm fills it only
     * on a managed object. The string must match the field name in Product, so renaming that field
     * means changing it here. There is no setter, since Realm backlinks are read-only.
     */
    @Exclude
    @LinkingObjects("categories")
    @Nullable
    public RealmResults<Product> products;

    @SerializedName("displaySizeSelected")
    public boolean displaySizeSelected;

    public ProductCategory() {
        // The proxy subclass gets its Realm context before the realmSet$ calls below run, so those
        // calls reach a proxy whose state is in place; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts null, so getProducts returns null on an instance built with new or by Gson.
        this.products = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public int getDisplayCategoryID() {
        return realmGet$displayCategoryID();
    }

    public void setDisplayCategoryID(int displayCategoryID) {
        realmSet$displayCategoryID(displayCategoryID);
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public void setDisplayOrder(int displayOrder) {
        realmSet$displayOrder(displayOrder);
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
    public int realmGet$displayCategoryID() {
        return displayCategoryID;
    }

    @Override
    public void realmSet$displayCategoryID(int value) {
        displayCategoryID = value;
    }

    @Override
    public int realmGet$displayOrder() {
        return displayOrder;
    }

    @Override
    public void realmSet$displayOrder(int value) {
        displayOrder = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }

    @Override
    public boolean realmGet$displaySizeSelected() {
        return displaySizeSelected;
    }

    @Override
    public void realmSet$displaySizeSelected(boolean value) {
        displaySizeSelected = value;
    }
}
