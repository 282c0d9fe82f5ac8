package io.realm;

/**
 * The accessors of KeyValueStore's stored fields, through which Realm's proxy reads and writes them.
 */
public interface com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
