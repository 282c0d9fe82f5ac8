package io.realm;

/**
 * Accessors of the persisted fields of Pricing, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
