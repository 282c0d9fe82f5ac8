/*
 * Declares Realm's accessors for one customer preference. Here details is a single String rather
 * than a list, and id is a primitive int that cannot be null.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxyInterface {
    public String realmGet$details();
    public void realmSet$details(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
