package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperLoyaltyBonusPoint model, with
 * cachedResponse holding LoyaltyBonusPoint objects. It is kept separate from the V3 interface that
 * follows because the two element types differ.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<LoyaltyBonusPoint> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<LoyaltyBonusPoint> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
