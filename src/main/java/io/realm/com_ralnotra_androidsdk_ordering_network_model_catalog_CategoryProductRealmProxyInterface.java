/*
 * Declares getter and setter pairs for the four stored integer fields, so the proxy code can read
 * and write both managed proxies and plain CategoryProduct objects through one type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$productCode();
    public void realmSet$productCode(int value);
    public int realmGet$restaurantNumber();
    public void realmSet$restaurantNumber(int value);
}
