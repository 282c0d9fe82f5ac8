package io.realm;

/**
 * Accessors of the persisted fields of StoreType, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxyInterface {
    public String realmGet$storeTypeCode();
    public void realmSet$storeTypeCode(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
