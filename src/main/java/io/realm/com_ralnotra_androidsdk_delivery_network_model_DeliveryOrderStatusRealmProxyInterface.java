/*
 * Declares a realmGet$/realmSet$ pair for each of seven persisted DeliveryOrderStatus fields: two
 * long values and five strings. Callers such as copy, JSON and detach code use these pairs on both
 * managed and unmanaged instances instead of touching the fields directly.
 */
package io.realm;

/**
 * Accessors of the persisted fields of DeliveryOrderStatus, implemented by the model and its proxy.
 */
public interface com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$orderStatusUUID();
    public void realmSet$orderStatusUUID(String value);
    public String realmGet$vendorStoreId();
    public void realmSet$vendorStoreId(String value);
    public String realmGet$vendorDraftOrderId();
    public void realmSet$vendorDraftOrderId(String value);
    public String realmGet$vendorOrderId();
    public void realmSet$vendorOrderId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
