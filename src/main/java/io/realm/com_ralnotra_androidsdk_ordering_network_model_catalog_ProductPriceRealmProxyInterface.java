/*
 * Declares the Realm accessors for a ProductPrice, which pairs a long product code with a list of
 * Price links.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public long realmGet$productCode();
    public void realmSet$productCode(long productCode);
    /**
     * Price objects are shared by link, so one Price may sit in this list and in the prices list
     * of a Product at the same time.
     */
    public RealmList<Price> realmGet$prices();
    public void realmSet$prices(RealmList<Price> prices);
}
