/*
 * Declares a getter and setter pair for each of six persisted fields of Component: three strings,
 * a RealmList of PaymentDetail and two longs.
 */
package io.realm;

/**
 * Accessors of the persisted fields of Component, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface {
    public String realmGet$publicKey();
    public void realmSet$publicKey(String value);
    public String realmGet$paypalPublicKey();
    public void realmSet$paypalPublicKey(String value);
    public String realmGet$clientKey();
    public void realmSet$clientKey(String value);
    /**
     * The list is exchanged as a RealmList rather than a plain java.util.List, so callers get and
     * pass the library's own list type.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> realmGet$uiPaymentMethods();
    public void realmSet$uiPaymentMethods(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentDetail> value);
    /**
     * _createdOn and _maxAge are primitive long, so unlike the string accessors they can never
     * carry null.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
