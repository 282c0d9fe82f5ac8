package io.realm;

/**
 * Accessors of the persisted fields of BreakDown, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
