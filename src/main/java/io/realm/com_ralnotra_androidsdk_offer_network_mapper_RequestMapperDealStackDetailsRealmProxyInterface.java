package io.realm;

import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperDealStackDetails model: urlHash, ttl,
 * eTag, the two longs, and a cachedResponse RealmList whose element type is DealStackDetail, in
 * the singular.
 */
public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<DealStackDetail> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<DealStackDetail> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
