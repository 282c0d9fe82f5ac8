/*
 * Declares paired get and set accessors for two string time bounds and two long fields, which a
 * Realm proxy class implements.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxyInterface {
    public String realmGet$fromTime();
    public void realmSet$fromTime(String value);
    public String realmGet$toTime();
    public void realmSet$toTime(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
