package io.realm;

/**
 * Accessors of the persisted fields of CatalogVersion, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
