/*
 * Four getter and setter pairs, one per persisted field: two longs, a boolean and a list of
 * OfferBucket items. The list setter takes a raw RealmList, so its element type is not checked at
 * compile time.
 */
package io.realm;

/**
 * Accessors of the persisted fields of RestaurantOfferConfiguration, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$enableMultipleOffers();
    public void realmSet$enableMultipleOffers(boolean value);
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> realmGet$offerBuckets();
    public void realmSet$offerBuckets(RealmList value);
}
