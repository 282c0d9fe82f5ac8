package io.realm;

/**
 * Accessors of the persisted fields of AvailableMenuProduct, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public String realmGet$menuType();
    public void realmSet$menuType(String value);
    public RealmList<java.lang.Integer> realmGet$productCodes();
    public void realmSet$productCodes(RealmList value);
}
