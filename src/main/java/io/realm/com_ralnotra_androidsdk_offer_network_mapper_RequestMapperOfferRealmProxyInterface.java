/*
 * Declares Realm's field accessors for a cached offer response. Unlike the other response records,
 * it also stores a single OfferParam object alongside its list of ParentOffer results.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import java.util.Date;

public interface com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface {
    long realmGet$_maxAge();

    /**
     * A to-one link to a single OfferParam, while the cached response below is a to-many list.
     */
    OfferParam realmGet$offerParams();

    RealmList<ParentOffer> realmGet$cachedResponse();

    Date realmGet$ttl();

    String realmGet$urlHash();

    String realmGet$eTag();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$offerParams(OfferParam value);

    void realmSet$cachedResponse(RealmList<ParentOffer> value);

    void realmSet$ttl(Date value);

    void realmSet$urlHash(String value);

    void realmSet$eTag(String value);

    void realmSet$_createdOn(long value);
}
