package io.realm;

/**
 * Accessors of the persisted fields of PreferredPaymentMethods, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxyInterface {
    public int realmGet$mop();
    public void realmSet$mop(int value);
    public int realmGet$linkedPayment();
    public void realmSet$linkedPayment(int value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
