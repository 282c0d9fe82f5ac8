package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperLoyaltyPoint model: urlHash, ttl, eTag,
 * the two longs, and cachedResponse, whose RealmList holds LoyaltyPointsInfo rather than a type
 * named after the mapper.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<LoyaltyPointsInfo> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<LoyaltyPointsInfo> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
