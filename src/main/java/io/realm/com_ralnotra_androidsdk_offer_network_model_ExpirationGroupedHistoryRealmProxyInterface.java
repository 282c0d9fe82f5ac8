/*
 * Declares the getter and setter pairs the proxy overrides, one pair per persisted field: three
 * primitive long fields, one String and two Integer fields, and only the last three kinds can hold
 * null.
 */
package io.realm;

/**
 * Accessors of the persisted fields of ExpirationGroupedHistory, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$expiryDate();
    public void realmSet$expiryDate(long value);
    public String realmGet$expiryDateStr();
    public void realmSet$expiryDateStr(String value);
    /**
     * Integer rather than int is what lets these two fields be null.
     */
    public Integer realmGet$numberOfTransactions();
    public void realmSet$numberOfTransactions(Integer value);
    public Integer realmGet$points();
    public void realmSet$points(Integer value);
}
