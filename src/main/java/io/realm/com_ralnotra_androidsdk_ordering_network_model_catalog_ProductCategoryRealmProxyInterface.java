/*
 * Declares the Realm accessors for a ProductCategory: a display category id, a display order, a
 * size-display flag and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$displayCategoryID();
    public void realmSet$displayCategoryID(int displayCategoryID);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int displayOrder);
    /**
     * Has no setter; Realm computes it from the Product objects whose categories list contains
     * this category.
     */
    public RealmResults<Product> realmGet$products();
    public boolean realmGet$displaySizeSelected();
    public void realmSet$displaySizeSelected(boolean displaySizeSelected);
}
