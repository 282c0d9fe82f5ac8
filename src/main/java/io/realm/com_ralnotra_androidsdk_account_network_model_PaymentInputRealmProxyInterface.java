package io.realm;

/**
 * Accessors of the persisted fields of PaymentInput, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_PaymentInputRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
