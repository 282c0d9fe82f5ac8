/*
 * Pairs a getter with a setter for each of five persisted TableService fields. Two of them,
 * _maxAge and _createdOn, hold long values, and three hold int identifiers; each setter takes the
 * type its getter returns.
 */
package io.realm;

/**
 * Accessors of the persisted fields of TableService, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public int realmGet$tableServiceId();
    public void realmSet$tableServiceId(int value);
    public int realmGet$tableServiceZoneId();
    public void realmSet$tableServiceZoneId(int value);
    public int realmGet$tableTagId();
    public void realmSet$tableTagId(int value);
}
