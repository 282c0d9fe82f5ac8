/*
 * Declares the accessor contract for a cached response whose list holds OfferRedemption objects.
 * The remaining fields, a Date, two strings and two longs, have the same names and types as in the
 * sibling response records.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<OfferRedemption> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$cachedResponse(RealmList<OfferRedemption> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
