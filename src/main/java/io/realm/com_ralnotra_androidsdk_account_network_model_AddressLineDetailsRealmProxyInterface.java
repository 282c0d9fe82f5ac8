/*
 * Declares getter and setter pairs for five fields: two long values (_createdOn, _maxAge), the
 * strings zipCode and country, and the boolean _isSecure.
 */
package io.realm;

/**
 * Each getter has a setter of the same type, so changing a field's type means changing both
 * methods.
 */
public interface com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
