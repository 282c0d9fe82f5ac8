/*
 * Declares getter and setter pairs for the nine persisted DeliveryEtaAndFee fields: two long
 * fields, three Strings, two booleans and two references to other model objects. A Realm proxy
 * overrides each pair so that the value passes through the object's row.
 */
package io.realm;

/**
 * Accessors of the persisted fields of DeliveryEtaAndFee, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$vendorStoreId();
    public void realmSet$vendorStoreId(String value);
    public String realmGet$restaurantId();
    public void realmSet$restaurantId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isDeliverable();
    public void realmSet$isDeliverable(boolean value);
    public boolean realmGet$isOrderable();
    public void realmSet$isOrderable(boolean value);
    /**
     * eta and fee take whole model objects rather than scalar values, so implementers handle them
     * as references to separately stored DeliveryRestaurantEta and DeliveryRestaurantFee objects.
     */
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta realmGet$eta();
    public void realmSet$eta(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta value);
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee realmGet$fee();
    public void realmSet$fee(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee value);
}
