/*
 * Declares a getter and setter pair for each of the five persisted fields of the fee model; the
 * proxy implements them over a database row, and the copy code reads and writes through them.
 */
package io.realm;

/**
 * Accessors of the persisted fields of DeliveryRestaurantFee, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public double realmGet$adjustedFee();
    public void realmSet$adjustedFee(double value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public String realmGet$formattedPrice();
    public void realmSet$formattedPrice(String value);
}
