package io.realm;

/**
 * Accessors of the persisted fields of TenderType, implemented by the model and its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
