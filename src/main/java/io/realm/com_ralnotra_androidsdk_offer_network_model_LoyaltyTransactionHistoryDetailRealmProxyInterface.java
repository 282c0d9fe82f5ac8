/*
 * Declares the paired accessors, prefixed realmGet$ and realmSet$, that Realm uses to read and
 * write each persisted field of a loyalty transaction history detail record. Each getter returns
 * the same type its matching setter takes, so the plain model object and a database-backed proxy
 * can both implement it.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$dataHash();
    public void realmSet$dataHash(String value);
    public boolean realmGet$discardDuringClubbing();
    public void realmSet$discardDuringClubbing(boolean value);
    /**
     * Event type id and points are boxed Integer values, so they can be null, while the long
     * timestamps and boolean flags always hold a value.
     */
    public Integer realmGet$eventTypeId();
    public void realmSet$eventTypeId(Integer value);
    public String realmGet$expiryDateStr();
    public void realmSet$expiryDateStr(String value);
    public long realmGet$eventExpiryDate();
    public void realmSet$eventExpiryDate(long value);
    public boolean realmGet$isLastSavedRecord();
    public void realmSet$isLastSavedRecord(boolean value);
    public String realmGet$eventTypeName();
    public void realmSet$eventTypeName(String value);
    public String realmGet$eventTypeSlug();
    public void realmSet$eventTypeSlug(String value);
    public Integer realmGet$points();
    public void realmSet$points(Integer value);
    public long realmGet$eventTriggeredTime();
    public void realmSet$eventTriggeredTime(long value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
}
