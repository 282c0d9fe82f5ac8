/*
 * Declares the Realm accessors for a ProductDimension: a product code, a size code, a show-size
 * flag, a forward link to one Product and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public Product realmGet$product();
    public void realmSet$product(Product product);
    public int realmGet$sizeCodeId();
    public void realmSet$sizeCodeId(int sizeCodeId);
    public boolean realmGet$showSizeToCustomer();
    public void realmSet$showSizeToCustomer(boolean showSizeToCustomer);
    public long realmGet$productCode();
    public void realmSet$productCode(long productCode);
    /**
     * Unlike the product link above, this view has no setter; Realm fills it from Products whose
     * dimensions list includes this object, so the two can name different products.
     */
    public RealmResults<Product> realmGet$products();
}
