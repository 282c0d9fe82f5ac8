package io.realm;

/**
 * Accessors of the persisted fields of Areas, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public String realmGet$areaType();
    public void realmSet$areaType(String value);
    public String realmGet$capacity();
    public void realmSet$capacity(String value);
}
