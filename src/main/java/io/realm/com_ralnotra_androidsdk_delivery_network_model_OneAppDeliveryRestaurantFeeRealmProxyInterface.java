/*
 * Declares the Realm accessor pairs for a restaurant fee: int code, quantity and plu, double value
 * and threshold, a String title, and the _createdOn and _maxAge longs. Only title can be null,
 * because every other field has a primitive type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface {
    public int realmGet$code();
    public void realmSet$code(int value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public double realmGet$threshold();
    public void realmSet$threshold(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$plu();
    public void realmSet$plu(int value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
