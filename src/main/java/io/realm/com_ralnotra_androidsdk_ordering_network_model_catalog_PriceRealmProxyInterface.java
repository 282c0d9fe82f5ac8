/*
 * Declares the Realm accessors for a Price: a double amount, a type name, a numeric type id, a
 * validity flag and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface {
    public boolean realmGet$isValid();
    public void realmSet$isValid(boolean isValid);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public double realmGet$productPrice();
    public void realmSet$productPrice(double productPrice);
    public String realmGet$priceType();
    public void realmSet$priceType(String priceType);
    /**
     * No setter. Both Product and ProductPrice hold Price lists, but the element type here is
     * Product, so this view reflects only Product links.
     */
    public RealmResults<Product> realmGet$products();
    public int realmGet$priceTypeId();
    public void realmSet$priceTypeId(int priceTypeId);
}
