/*
 * Lists the get and set pairs for the seven persisted PaymentWallet fields: the _createdOn and
 * _maxAge longs, a preferred method id string, three lists linking PaymentAccount, PaymentCard and
 * PaymentProvider objects, and one PreferredPaymentMethods link.
 */
package io.realm;

/**
 * Accessors of the persisted fields of PaymentWallet, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> realmGet$paymentAccounts();
    public void realmSet$paymentAccounts(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> value);
    public String realmGet$preferredPaymentMethodId();
    public void realmSet$preferredPaymentMethodId(String value);
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> realmGet$paymentCards();
    public void realmSet$paymentCards(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> value);
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> realmGet$paymentProviders();
    public void realmSet$paymentProviders(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> value);
    /**
     * A single link rather than a list; the linked object is the one whose proxy reads and writes
     * mop, linkedPayment, _createdOn and _maxAge.
     */
    public com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods realmGet$preferredPaymentMethods();
    public void realmSet$preferredPaymentMethods(com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods value);
}
