/*
 * Keeps one saved payment card of the wallet both as a Gson response model and as a Realm object
 * whose primary key is customerPaymentMethodId. Values flow in from the server's JSON through the
 * serialized fields and out through getters that call the realmGet$ accessors. The same code
 * therefore works on a plain object and on a Realm-managed proxy that overrides those accessors to
 * use its row. Construction sets the creation stamp to now and the expiry to -1; setCreatedOn,
 * setTtl and setMaxAge change them afterwards, and getMaxAge exposes the expiry to RootStorage.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm's generated proxy for managed cards extends this class and implements the imported
 * interface, so each persisted field needs its realmGet$ and realmSet$ pair here.
 */
@RealmClass
public class PaymentCard implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface {

    @SerializedName("paymentModeId")
    public int paymentModeId;

    @SerializedName("cardAlias")
    public String cardAlias;

    /**
     * Primary key: a second card with the same customerPaymentMethodId is the same Realm row, and
     * a card parsed from JSON without this key keeps the int default 0.
     */
    @PrimaryKey
    @SerializedName("customerPaymentMethodId")
    public int customerPaymentMethodId;

    @SerializedName("isPreferred")
    public boolean isPreferred;

    @SerializedName("oneTimePayment")
    public boolean oneTimePayment;

    @SerializedName("paymentMethodId")
    public int paymentMethodId;

    @SerializedName("schemaId")
    public int schemaId;

    @SerializedName("paymentMode")
    public String paymentMode;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("isExpired")
    public boolean isExpired;

    @SerializedName("isPreferredForLinkedPayment")
    public boolean isPreferredForLinkedPayment;

    /**
     * Kept as the server's text with no parsing into a date; only realmGet$cardExpiration and
     * realmSet$cardExpiration reach it.
     */
    @SerializedName("cardExpiration")
    public String cardExpiration;

    @SerializedName("nickName")
    public String nickName;

    /**
     * Epoch milliseconds of creation; the constructor sets it, so a card built by Gson through the
     * no-argument constructor carries its parse time.
     */
    @Exclude
    public long _createdOn;

    /**
     * Holds -1, the absolute instant written by setMaxAge, or the value setTtl gets from
     * computeExpiry.
     */
    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public PaymentCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Like every getter here, reads through the accessor so a managed card returns the value of
     * its row rather than the proxy's unused field.
     */
    public String getCardAlias() {
        return realmGet$cardAlias();
    }

    public void setCardAlias(final String cardAlias) {
        realmSet$cardAlias(cardAlias);
    }

    public int getCustomerPaymentMethodId() {
        return realmGet$customerPaymentMethodId();
    }

    public void setCustomerPaymentMethodId(final int customerPaymentMethodId) {
        realmSet$customerPaymentMethodId(customerPaymentMethodId);
    }

    public boolean isPreferred() {
        return realmGet$isPreferred();
    }

    public void setPreferred(final boolean isPreferred) {
        realmSet$isPreferred(isPreferred);
    }

    public boolean isOneTimePayment() {
        return realmGet$oneTimePayment();
    }

    public void setOneTimePayment(final boolean oneTimePayment) {
        realmSet$oneTimePayment(oneTimePayment);
    }

    public int getPaymentMethodId() {
        return realmGet$paymentMethodId();
    }

    public void setPaymentMethodId(final int paymentMethodId) {
        realmSet$paymentMethodId(paymentMethodId);
    }

    public int getSchemaId() {
        return realmGet$schemaId();
    }

    public void setSchemaId(final int schemaId) {
        realmSet$schemaId(schemaId);
    }

    /**
     * Read-only: the holder name comes from JSON or from realmSet$cardHolderName, never from a
     * public setter.
     */
    public String getCardHolderName() {
        return realmGet$cardHolderName();
    }

    public boolean isExpired() {
        return realmGet$isExpired();
    }

    public void setExpired(final boolean isExpired) {
        realmSet$isExpired(isExpired);
    }

    /**
     * Also read-only; set only by JSON parsing or realmSet$isPreferredForLinkedPayment.
     */
    public boolean isPreferredForLinkedPayment() {
        return realmGet$isPreferredForLinkedPayment();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(final String nickName) {
        realmSet$nickName(nickName);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores maxAge.getTime() as is; a date at 5000 milliseconds since the epoch makes getMaxAge
     * return 5000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        // Order matters: calling setCreatedOn after this does not move the expiry, since the
        // creation time is read only at this moment.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        // For a fresh card this is -1 until setMaxAge or setTtl runs.
        return realmGet$_maxAge();
    }

    /**
     * From here on the realmGet$ and realmSet$ pairs only touch the Java fields; the managed proxy
     * overrides every one, so keep them matching the generated interface.
     */
    @Override
    public int realmGet$paymentModeId() {
        return paymentModeId;
    }

    @Override
    public void realmSet$paymentModeId(int value) {
        this.paymentModeId = value;
    }

    @Override
    public String realmGet$cardAlias() {
        return cardAlias;
    }

    @Override
    public void realmSet$cardAlias(String value) {
        this.cardAlias = value;
    }

    @Override
    public int realmGet$customerPaymentMethodId() {
        return customerPaymentMethodId;
    }

    @Override
    public void realmSet$customerPaymentMethodId(int value) {
        this.customerPaymentMethodId = value;
    }

    @Override
    public boolean realmGet$isPreferred() {
        return isPreferred;
    }

    @Override
    public void realmSet$isPreferred(boolean value) {
        this.isPreferred = value;
    }

    @Override
    public boolean realmGet$oneTimePayment() {
        return oneTimePayment;
    }

    @Override
    public void realmSet$oneTimePayment(boolean value) {
        this.oneTimePayment = value;
    }

    @Override
    public int realmGet$paymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public void realmSet$paymentMethodId(int value) {
        this.paymentMethodId = value;
    }

    @Override
    public int realmGet$schemaId() {
        return schemaId;
    }

    @Override
    public void realmSet$schemaId(int value) {
        this.schemaId = value;
    }

    @Override
    public String realmGet$paymentMode() {
        return paymentMode;
    }

    @Override
    public void realmSet$paymentMode(String value) {
        this.paymentMode = value;
    }

    @Override
    public String realmGet$cardHolderName() {
        return cardHolderName;
    }

    @Override
    public void realmSet$cardHolderName(String value) {
        this.cardHolderName = value;
    }

    @Override
    public boolean realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public void realmSet$isExpired(boolean value) {
        this.isExpired = value;
    }

    @Override
    public boolean realmGet$isPreferredForLinkedPayment() {
        return isPreferredForLinkedPayment;
    }

    /**
     * No public setter wraps this pair, so outside JSON parsing a value is written only through
     * this call.
     */
    @Override
    public void realmSet$isPreferredForLinkedPayment(boolean value) {
        this.isPreferredForLinkedPayment = value;
    }

    @Override
    public String realmGet$cardExpiration() {
        return cardExpiration;
    }

    @Override
    public void realmSet$cardExpiration(String value) {
        this.cardExpiration = value;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String value) {
        this.nickName = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    /**
     * Written by the constructor, setMaxAge and setTtl; nothing else in this class changes the
     * expiry.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
