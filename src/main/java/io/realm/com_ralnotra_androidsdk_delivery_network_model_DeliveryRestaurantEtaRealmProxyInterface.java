package io.realm;

/**
 * Accessors of the persisted fields of DeliveryRestaurantEta, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$min();
    public void realmSet$min(int value);
    public int realmGet$max();
    public void realmSet$max(int value);
}
