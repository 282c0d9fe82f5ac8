/*
 * Declares a realmGet$/realmSet$ pair for each of four persisted DeliveryOrder fields, so callers
 * can reach the stored values through this interface rather than through the fields directly. Two
 * fields are long values, and two are links to BaseCart and DeliveryOrderStatus objects.
 */
package io.realm;

/**
 * Accessors of the persisted fields of DeliveryOrder, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public com.ralnotra.androidsdk.ordering.internal.BaseCart realmGet$baseCart();
    public void realmSet$baseCart(com.ralnotra.androidsdk.ordering.internal.BaseCart value);
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus realmGet$deliveryOrderStatus();
    public void realmSet$deliveryOrderStatus(com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus value);
}
