/*
 * Declares get/set pairs for per-restaurant catalog bookkeeping: int counters, access and update
 * Dates, two boolean flags and two strings, plus the two long fields that each interface here has.
 * A Realm proxy implements every pair, so callers read and write each field only through these
 * methods.
 */
package io.realm;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxyInterface {
    public long realmGet$restaurantId();
    public void realmSet$restaurantId(long value);
    /**
     * The counters are primitive int, so they can never be null, unlike the Date fields.
     */
    public int realmGet$accessCount();
    public void realmSet$accessCount(int value);
    public Date realmGet$lastAccessed();
    public void realmSet$lastAccessed(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public int realmGet$updatedCount();
    public void realmSet$updatedCount(int value);
    public int realmGet$serverHitCount();
    public void realmSet$serverHitCount(int value);
    public String realmGet$subscriptionArn();
    public void realmSet$subscriptionArn(String value);
    public boolean realmGet$isLinked();
    public void realmSet$isLinked(boolean value);
    public String realmGet$outageProductCodes();
    public void realmSet$outageProductCodes(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
