package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperLoyaltyRewardStoreOffer model: urlHash, a
 * nullable Date ttl, eTag, the two primitive longs, and a cachedResponse RealmList whose elements
 * are LoyaltyRewardOffer objects.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<LoyaltyRewardOffer> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<LoyaltyRewardOffer> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
