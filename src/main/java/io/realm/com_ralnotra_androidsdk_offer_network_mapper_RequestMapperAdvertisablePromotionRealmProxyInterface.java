package io.realm;

import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperAdvertisablePromotion model: urlHash, a
 * Date ttl, eTag, the two longs, and cachedResponse, a RealmList of AdvertisablePromotion. The
 * field layout matches the other offer mapper interfaces that follow.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<AdvertisablePromotion> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<AdvertisablePromotion> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
