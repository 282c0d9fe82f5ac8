/*
 * Declares Realm's accessors for a birth date split into separate year, day and month Strings.
 * Nothing here checks that the three parts form a valid date.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface {
    public String realmGet$birthYear();
    public void realmSet$birthYear(String value);
    public String realmGet$birthDay();
    public void realmSet$birthDay(String value);
    public String realmGet$birthMonth();
    public void realmSet$birthMonth(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
