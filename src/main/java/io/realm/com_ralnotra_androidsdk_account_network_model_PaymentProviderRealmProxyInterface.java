/*
 * Lists the get and set pairs that reach the five persisted PaymentProvider fields: name, pspId, a
 * list of Component links, and the _createdOn and _maxAge longs. Code that copies or reads an
 * object calls these rather than touching the fields directly.
 */
package io.realm;

/**
 * Accessors of the persisted fields of PaymentProvider, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$pspId();
    public void realmSet$pspId(int value);
    public RealmList<com.ralnotra.androidsdk.account.network.model.Component> realmGet$components();
    public void realmSet$components(RealmList<com.ralnotra.androidsdk.account.network.model.Component> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
