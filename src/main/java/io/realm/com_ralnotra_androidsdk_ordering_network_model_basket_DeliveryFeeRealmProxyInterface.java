/*
 * Declares typed getters and setters for the five DeliveryFee fields; the proxy's insert and JSON
 * methods cast objects to this type to read and write values.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface {

    public long realmGet$_createdOn();

    public long realmGet$_maxAge();

    public double realmGet$price();

    public int realmGet$productCode();

    public double realmGet$tax();

    public void realmSet$_createdOn(long j);

    public void realmSet$_maxAge(long j);

    public void realmSet$price(double d);

    public void realmSet$productCode(int i);

    public void realmSet$tax(double d);
}
