/*
 * Declares accessors that tie one restaurant id to a RealmList of cart offer buckets, plus two
 * long fields. A Realm proxy implements each get/set pair.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxyInterface {
    public long realmGet$restaurantId();
    public void realmSet$restaurantId(long value);
    /**
     * The list holds CartOfferBucket records.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket> realmGet$cartOfferBucketList();
    public void realmSet$cartOfferBucketList(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
