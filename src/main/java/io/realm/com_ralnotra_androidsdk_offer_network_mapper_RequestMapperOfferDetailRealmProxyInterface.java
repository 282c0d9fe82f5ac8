/*
 * Declares the same accessor contract as the other cached-response records, here holding a list of
 * OfferDetail objects. Each getter has a setter of matching type, so changing a field's type means
 * changing both.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<OfferDetail> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$cachedResponse(RealmList<OfferDetail> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
