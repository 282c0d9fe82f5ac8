/*
 * Declares the Realm accessors for a ProductName: a locale, three name strings, a validity flag, a
 * numeric productCode and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public boolean realmGet$isValid();
    public void realmSet$isValid(boolean isValid);
    public String realmGet$locale();
    public void realmSet$locale(String locale);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$shortName();
    public void realmSet$shortName(String shortName);
    public String realmGet$longName();
    public void realmSet$longName(String longName);
    /**
     * A plain long, not a link; nothing here keeps it in step with the Products that list this
     * name.
     */
    public long realmGet$productCode();
    public void realmSet$productCode(long productCode);
    /**
     * Read-only; Realm builds it from the Product objects whose productNames list holds this
     * entry.
     */
    public RealmResults<Product> realmGet$products();
}
