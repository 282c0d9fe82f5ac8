/*
 * Declares Realm's getter and setter pairs for a saved payment account. Numeric identifiers are
 * ints, expiry and preference flags are booleans, and names and mode text are Strings, plus
 * _createdOn and _maxAge without _isSecure.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxyInterface {
    /**
     * paymentModeId, paymentMethodId, customerPaymentMethodId and schemaId are primitive ints and
     * cannot be null, so a missing ID is indistinguishable from a stored 0.
     */
    public int realmGet$paymentModeId();
    public void realmSet$paymentModeId(int value);
    public String realmGet$accountId();
    public void realmSet$accountId(String value);
    /**
     * Unlike the customer records, this model stores its flags as real booleans rather than
     * strings.
     */
    public boolean realmGet$isExpired();
    public void realmSet$isExpired(boolean value);
    public boolean realmGet$isPreferred();
    public void realmSet$isPreferred(boolean value);
    public int realmGet$paymentMethodId();
    public void realmSet$paymentMethodId(int value);
    public int realmGet$customerPaymentMethodId();
    public void realmSet$customerPaymentMethodId(int value);
    public boolean realmGet$oneTimePayment();
    public void realmSet$oneTimePayment(boolean value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public String realmGet$paymentMode();
    public void realmSet$paymentMode(String value);
    public String realmGet$paymentMethodVariant();
    public void realmSet$paymentMethodVariant(String value);
    public int realmGet$schemaId();
    public void realmSet$schemaId(int value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
