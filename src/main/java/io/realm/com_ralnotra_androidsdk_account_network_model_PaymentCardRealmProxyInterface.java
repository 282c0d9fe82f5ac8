/*
 * Declares Realm's getter and setter pairs for a saved payment card. It uses the same int
 * identifiers and boolean flags as the payment account, adds card alias, holder name and
 * expiration Strings plus a linked-payment preference flag, and carries _createdOn and _maxAge
 * without _isSecure.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface {
    public int realmGet$paymentModeId();
    public void realmSet$paymentModeId(int value);
    public String realmGet$cardAlias();
    public void realmSet$cardAlias(String value);
    public int realmGet$customerPaymentMethodId();
    public void realmSet$customerPaymentMethodId(int value);
    public boolean realmGet$isPreferred();
    public void realmSet$isPreferred(boolean value);
    public boolean realmGet$oneTimePayment();
    public void realmSet$oneTimePayment(boolean value);
    public int realmGet$paymentMethodId();
    public void realmSet$paymentMethodId(int value);
    public int realmGet$schemaId();
    public void realmSet$schemaId(int value);
    public String realmGet$paymentMode();
    public void realmSet$paymentMode(String value);
    public String realmGet$cardHolderName();
    public void realmSet$cardHolderName(String value);
    public boolean realmGet$isExpired();
    public void realmSet$isExpired(boolean value);
    /**
     * isPreferredForLinkedPayment is a separate flag from isPreferred, so a card can hold
     * different values for the two.
     */
    public boolean realmGet$isPreferredForLinkedPayment();
    public void realmSet$isPreferredForLinkedPayment(boolean value);
    /**
     * cardExpiration is a String, and it is stored alongside isExpired without any link between
     * the two here, so callers should not assume the flag matches the text.
     */
    public String realmGet$cardExpiration();
    public void realmSet$cardExpiration(String value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
