/*
 * Declares the Realm accessors for a POD record: an int sale type, a type string and a read-only
 * view of products.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$saleTypeId();
    public void realmSet$saleTypeId(int saleTypeId);
    public String realmGet$type();
    public void realmSet$type(String type);
    /**
     * No setter, because Realm fills a RealmResults field from objects that link here; among the
     * types shown, only Product holds a list of POD.
     */
    public RealmResults<Product> realmGet$products();
}
