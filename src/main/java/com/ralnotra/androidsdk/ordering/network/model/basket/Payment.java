/*
 * Carries one payment on an order: account and card details, numeric ids, balance, transaction
 * amount, date and id, and two flags, as a Realm-storable object that Gson fills by the
 * @SerializedName keys. Each public getter and setter forwards to its realmGet$/realmSet$ method,
 * so a Realm proxy subclass that overrides those methods serves the values when the object is
 * managed, and code outside should use the accessors rather than the public fields. The
 * constructor records the creation time and a -1 expiry; setTtl turns the creation time into an
 * expiry through computeExpiry, and getMaxAge reports whichever expiry was stored last.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Payment implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface {

    /**
     * Starts at -1 from the constructor and is replaced by setTtl or setMaxAge.
     */
    @Exclude
    public long _maxAge;
    /**
     * Epoch milliseconds of construction; setTtl reads it through realmGet$_createdOn when
     * computing the expiry.
     */
    @Exclude
    public long _createdOn;

    @SerializedName("accountID")
    public String accountID;

    /**
     * A primitive double, so a reply without this key leaves 0.0 rather than null.
     */
    @SerializedName("balance")
    public double balance;

    @SerializedName("cardAlias")
    public String cardAlias;

    /**
     * The int ids here stay 0 when their key is absent from the JSON, so 0 cannot tell a missing
     * id apart from a real 0.
     */
    @SerializedName("customerPaymentMethodId")
    public int customerPaymentMethodId;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("paymentId")
    public int paymentId;

    @SerializedName("paymentMethodId")
    public int paymentMethodId;

    @SerializedName("schemaId")
    public int schemaId;

    @SerializedName("transactionAmount")
    public double transactionAmount;

    /**
     * Kept as the raw string from the reply; nothing in this class parses it into a date.
     */
    @SerializedName("transactionDate")
    public String transactionDate;

    @SerializedName("transactionId")
    public String transactionId;

    /**
     * Both boolean flags default to false when their key is missing.
     */
    @SerializedName("requireSignature")
    public boolean requireSignature;

    @SerializedName("oneTimePayment")
    public boolean oneTimePayment;

    /**
     * The context injection runs first, and only when this is a proxy subclass, so the setter
     * calls that follow reach a proxy with its context in place; a plain Payment skips it and
     * writes its own fields.
     */
    public Payment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // When Gson builds the object through this no-arg constructor, the creation time is the
        // moment of parsing, not of the original transaction.
        setCreatedOn(new Date());
        // -1 marks an expiry that has not been set.
        realmSet$_maxAge(-1L);
    }

    public String getAccountID() {
        return realmGet$accountID();
    }

    public void setAccountID(String accountID) {
        realmSet$accountID(accountID);
    }

    public double getBalance() {
        return realmGet$balance();
    }

    public void setBalance(double balance) {
        realmSet$balance(balance);
    }

    public String getCardAlias() {
        return realmGet$cardAlias();
    }

    public void setCardAlias(String cardAlias) {
        realmSet$cardAlias(cardAlias);
    }

    public int getCustomerPaymentMethodId() {
        return realmGet$customerPaymentMethodId();
    }

    public void setCustomerPaymentMethodId(int customerPaymentMethodId) {
        realmSet$customerPaymentMethodId(customerPaymentMethodId);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public int getPaymentId() {
        return realmGet$paymentId();
    }

    public void setPaymentId(int paymentId) {
        realmSet$paymentId(paymentId);
    }

    public int getPaymentMethodId() {
        return realmGet$paymentMethodId();
    }

    public void setPaymentMethodId(int paymentMethodId) {
        realmSet$paymentMethodId(paymentMethodId);
    }

    public int getSchemaId() {
        return realmGet$schemaId();
    }

    public void setSchemaId(int schemaId) {
        realmSet$schemaId(schemaId);
    }

    public double getTransactionAmount() {
        return realmGet$transactionAmount();
    }

    public void setTransactionAmount(double transactionAmount) {
        realmSet$transactionAmount(transactionAmount);
    }

    public String getTransactionDate() {
        return realmGet$transactionDate();
    }

    public void setTransactionDate(String transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    public String getTransactionId() {
        return realmGet$transactionId();
    }

    public void setTransactionId(String transactionId) {
        realmSet$transactionId(transactionId);
    }

    public boolean isRequireSignature() {
        return realmGet$requireSignature();
    }

    public void setRequireSignature(boolean requireSignature) {
        realmSet$requireSignature(requireSignature);
    }

    public boolean isOneTimePayment() {
        return realmGet$oneTimePayment();
    }

    public void setOneTimePayment(boolean oneTimePayment) {
        realmSet$oneTimePayment(oneTimePayment);
    }

    @Override
    public boolean isSecure() {
        // Leaves the decision entirely to StorageDefaults, passing this object.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The expiry is derived from the creation time already stored, not from the current time: call
     * setCreatedOn before setTtl if a different base is wanted, because a later setCreatedOn does
     * not recompute it.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores an absolute time rather than a duration and skips computeExpiry; a Date 60,000 ms
     * after the epoch is stored as 60000.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long _ttl) {
        // Delegates to StorageDefaults with this object, so the rule for turning a creation time
        // and a ttl into an expiry lives there and is shared with the other RootStorage types.
        return StorageDefaults.computeExpiry(this, _createdOn, _ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long __maxAge) {
        _maxAge = __maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long __createdOn) {
        _createdOn = __createdOn;
    }

    @Override
    public String realmGet$accountID() {
        return accountID;
    }

    @Override
    public void realmSet$accountID(String accountID) {
        this.accountID = accountID;
    }

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(double balance) {
        this.balance = balance;
    }

    @Override
    public String realmGet$cardAlias() {
        return cardAlias;
    }

    @Override
    public void realmSet$cardAlias(String cardAlias) {
        this.cardAlias = cardAlias;
    }

    @Override
    public int realmGet$customerPaymentMethodId() {
        return customerPaymentMethodId;
    }

    @Override
    public void realmSet$customerPaymentMethodId(int customerPaymentMethodId) {
        this.customerPaymentMethodId = customerPaymentMethodId;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int realmGet$paymentId() {
        return paymentId;
    }

    @Override
    public void realmSet$paymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public int realmGet$paymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public void realmSet$paymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public int realmGet$schemaId() {
        return schemaId;
    }

    @Override
    public void realmSet$schemaId(int schemaId) {
        this.schemaId = schemaId;
    }

    @Override
    public double realmGet$transactionAmount() {
        return transactionAmount;
    }

    @Override
    public void realmSet$transactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    @Override
    public String realmGet$transactionDate() {
        return transactionDate;
    }

    @Override
    public void realmSet$transactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String realmGet$transactionId() {
        return transactionId;
    }

    @Override
    public void realmSet$transactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean realmGet$requireSignature() {
        return requireSignature;
    }

    @Override
    public void realmSet$requireSignature(boolean requireSignature) {
        this.requireSignature = requireSignature;
    }

    @Override
    public boolean realmGet$oneTimePayment() {
        return oneTimePayment;
    }

    @Override
    public void realmSet$oneTimePayment(boolean oneTimePayment) {
        this.oneTimePayment = oneTimePayment;
    }
}
