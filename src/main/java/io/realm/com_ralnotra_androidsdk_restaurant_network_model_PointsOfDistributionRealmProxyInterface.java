package io.realm;

/**
 * Accessors of the persisted fields of PointsOfDistribution, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$pod();
    public void realmSet$pod(int value);
    public int realmGet$locationID();
    public void realmSet$locationID(int value);
}
