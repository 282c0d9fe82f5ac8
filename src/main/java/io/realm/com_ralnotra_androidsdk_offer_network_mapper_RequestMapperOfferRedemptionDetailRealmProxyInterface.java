/*
 * Lists the getter and setter Realm calls for each stored field of a cached redemption-detail
 * response. Besides the OfferRedemptionDetail list, it has the Date, urlHash, eTag and two long
 * fields shared with the other response records.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<OfferRedemptionDetail> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$cachedResponse(RealmList<OfferRedemptionDetail> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
