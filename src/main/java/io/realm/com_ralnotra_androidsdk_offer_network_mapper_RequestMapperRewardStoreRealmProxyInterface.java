/*
 * Realm reads and writes each stored field of a cached reward-store response through these paired
 * methods. The cached list holds LoyaltyRewardStore objects, and every other field matches the
 * sibling response records in name and type.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<LoyaltyRewardStore> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$cachedResponse(RealmList<LoyaltyRewardStore> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
