/*
 * Declares paired accessors for an expired-points group record. Each realmGet$ returns one stored
 * field, and the matching realmSet$ writes that same field with the same type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long paymentWalletResPoint);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long paymentWalletResPoint);
    public long realmGet$expiryDate();
    public void realmSet$expiryDate(long paymentWalletResPoint);
    /**
     * points and numberOfTransactions are boxed Integer, so unlike the long fields they can hold
     * null.
     */
    public Integer realmGet$points();
    public void realmSet$points(Integer paymentWalletResPoint);
    public String realmGet$expiryDateStr();
    public void realmSet$expiryDateStr(String paymentWalletResPoint);
    public Integer realmGet$numberOfTransactions();
    public void realmSet$numberOfTransactions(Integer paymentWalletResPoint);
}
