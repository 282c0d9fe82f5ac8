/*
 * Declares the getter and setter pairs Realm uses to read and write each stored field of a cached
 * response record. The record holds a list of LoyaltyTransactionHistory objects, a Date, two
 * strings and two long values.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<LoyaltyTransactionHistory> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$cachedResponse(RealmList<LoyaltyTransactionHistory> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
