/*
 * Declares Realm's getter and setter pairs for one customer phone entry: type, number, and
 * verified, active and primary status as Strings, plus _createdOn, _maxAge and _isSecure.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$verifiedStatus();
    public void realmSet$verifiedStatus(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$activeStatus();
    public void realmSet$activeStatus(String value);
    public String realmGet$primaryStatus();
    public void realmSet$primaryStatus(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
