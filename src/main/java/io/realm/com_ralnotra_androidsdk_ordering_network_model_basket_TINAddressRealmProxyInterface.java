/*
 * Declares a getter and a setter for each of TINAddress's four persisted fields. The proxy
 * implements them against its row, and the copy, detach and JSON methods read and write fields
 * only through these calls.
 */
package io.realm;

/**
 * Accessors of the persisted fields of TINAddress, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public int realmGet$addressElementTypeCode();
    public void realmSet$addressElementTypeCode(int value);
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> realmGet$value();
    public void realmSet$value(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> value);
}
