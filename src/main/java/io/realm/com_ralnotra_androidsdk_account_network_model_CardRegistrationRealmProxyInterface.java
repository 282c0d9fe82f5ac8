package io.realm;

/**
 * Accessors of the persisted fields of CardRegistration, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_CardRegistrationRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$responseBody();
    public void realmSet$responseBody(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
