/*
 * Declares Realm's getter and setter pairs for a customer's name parts. Seven String fields run
 * from prefix to suffix and include display and short names. They sit beside the _createdOn,
 * _maxAge and _isSecure pairs that most sibling interfaces in this package also declare.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface {
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$suffix();
    public void realmSet$suffix(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    public String realmGet$prefix();
    public void realmSet$prefix(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
