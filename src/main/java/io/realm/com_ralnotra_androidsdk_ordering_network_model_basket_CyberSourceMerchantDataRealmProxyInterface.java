package io.realm;

/**
 * Accessors of the persisted fields of CyberSourceMerchantData, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
