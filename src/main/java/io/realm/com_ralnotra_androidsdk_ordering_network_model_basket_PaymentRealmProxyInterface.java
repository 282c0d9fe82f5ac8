/*
 * Declares the Realm accessors for a stored payment: transaction ID, date and amount, account and
 * card labels, flags for signature and one-time use, several integer identifiers and a balance. It
 * imports no other model type, so every property is a primitive or a string.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    /**
     * The transaction date is a String, not a Date, so parsing it or ordering by it happens
     * outside this interface.
     */
    public String realmGet$transactionDate();
    public void realmSet$transactionDate(String value);
    /**
     * Amounts and balance are doubles, so they carry binary floating-point rounding; for example,
     * 0.1 plus 0.2 reads back as 0.30000000000000004.
     */
    public double realmGet$transactionAmount();
    public void realmSet$transactionAmount(double value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public String realmGet$accountID();
    public void realmSet$accountID(String value);
    public String realmGet$cardAlias();
    public void realmSet$cardAlias(String value);
    public boolean realmGet$requireSignature();
    public void realmSet$requireSignature(boolean value);
    public boolean realmGet$oneTimePayment();
    public void realmSet$oneTimePayment(boolean value);
    /**
     * Four int identifiers follow for schema, payment method, customer payment method and payment,
     * with the balance between them; as primitives, each reads as zero when unset.
     */
    public int realmGet$schemaId();
    public void realmSet$schemaId(int value);
    public int realmGet$paymentMethodId();
    public void realmSet$paymentMethodId(int value);
    public double realmGet$balance();
    public void realmSet$balance(double value);
    public int realmGet$customerPaymentMethodId();
    public void realmSet$customerPaymentMethodId(int value);
    public int realmGet$paymentId();
    public void realmSet$paymentId(int value);
}
