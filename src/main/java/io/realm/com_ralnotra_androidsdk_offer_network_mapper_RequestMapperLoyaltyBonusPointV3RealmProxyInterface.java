package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperLoyaltyBonusPointV3 model. Its fields
 * match the non-V3 interface except that cachedResponse holds LoyaltyBonusPointV3 objects, so the
 * two lists cannot share elements.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<LoyaltyBonusPointV3> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<LoyaltyBonusPointV3> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
