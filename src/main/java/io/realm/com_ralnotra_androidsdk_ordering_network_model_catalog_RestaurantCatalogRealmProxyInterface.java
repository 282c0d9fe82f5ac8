/*
 * Declares the Realm accessor pairs for a RestaurantCatalog that holds two lists, product prices
 * and products, along with the _maxAge and _createdOn longs that every model here carries.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public RealmList<ProductPrice> realmGet$productPrices();
    public void realmSet$productPrices(RealmList<ProductPrice> productPrices);
    /**
     * Products are held by link, so the same Product object can appear here and in other lists.
     */
    public RealmList<Product> realmGet$products();
    public void realmSet$products(RealmList<Product> products);
}
