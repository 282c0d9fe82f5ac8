package io.realm;

/**
 * Accessors of the persisted fields of RestaurantLocation, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
