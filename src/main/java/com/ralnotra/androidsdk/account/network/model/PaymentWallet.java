/*
 * Models the customer's payment wallet as the root of a Gson response that Realm can persist. It
 * links lists of payment accounts, cards and providers with the preferred payment method data, and
 * when Realm copies a wallet it copies the linked objects too. Each accessor goes through a
 * realmGet$ or realmSet$ pair so a managed wallet reads its row. The constructor seeds the
 * creation stamp and the -1 expiry reported to RootStorage.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm's managed subclass implements the imported proxy interface on top of this class, so the
 * realmGet$ and realmSet$ pairs below must keep matching it.
 */
@RealmClass
public class PaymentWallet implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface {

    /**
     * On a plain object the list is null when the JSON has no paymentAccounts; the same holds for
     * the card and provider lists.
     */
    @SerializedName("paymentAccounts")
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> paymentAccounts;

    /**
     * Kept as text while PaymentAccount and PaymentCard hold customerPaymentMethodId as int, so
     * comparing the two needs a conversion.
     */
    @SerializedName("preferredPaymentMethodId")
    public String preferredPaymentMethodId;

    @SerializedName("paymentCards")
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> paymentCards;

    @SerializedName("paymentProviders")
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> paymentProviders;

    /**
     * A single linked object rather than a list; it has no public getter and is reached only
     * through its realmGet$ and realmSet$ pair.
     */
    @SerializedName("preferredPaymentMethods")
    public com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods preferredPaymentMethods;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public PaymentWallet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the list object itself, not a copy, so edits change the wallet; on a managed wallet
     * they need a Realm write transaction.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> getPaymentAccounts() {
        return realmGet$paymentAccounts();
    }

    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> getPaymentCards() {
        return realmGet$paymentCards();
    }

    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> getPaymentProviders() {
        return realmGet$paymentProviders();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        // A later setCreatedOn does not recompute the expiry stored here.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        // -1 for a new wallet until setMaxAge or setTtl runs.
        return realmGet$_maxAge();
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> realmGet$paymentAccounts() {
        return paymentAccounts;
    }

    @Override
    public void realmSet$paymentAccounts(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentAccount> value) {
        this.paymentAccounts = value;
    }

    @Override
    public String realmGet$preferredPaymentMethodId() {
        return preferredPaymentMethodId;
    }

    @Override
    public void realmSet$preferredPaymentMethodId(String value) {
        this.preferredPaymentMethodId = value;
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> realmGet$paymentCards() {
        return paymentCards;
    }

    @Override
    public void realmSet$paymentCards(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentCard> value) {
        this.paymentCards = value;
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> realmGet$paymentProviders() {
        return paymentProviders;
    }

    @Override
    public void realmSet$paymentProviders(RealmList<com.ralnotra.androidsdk.account.network.model.PaymentProvider> value) {
        this.paymentProviders = value;
    }

    @Override
    public com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods realmGet$preferredPaymentMethods() {
        return preferredPaymentMethods;
    }

    @Override
    public void realmSet$preferredPaymentMethods(com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods value) {
        this.preferredPaymentMethods = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Written by the constructor and setCreatedOn, and read back by setTtl.
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
