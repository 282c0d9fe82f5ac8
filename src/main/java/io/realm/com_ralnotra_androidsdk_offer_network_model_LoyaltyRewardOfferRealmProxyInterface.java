/*
 * Declares a getter and setter for each of six persisted fields: two longs, three ints and a list
 * of LoyaltyOffer. The list setter takes a raw RealmList, while its getter returns the typed list.
 */
package io.realm;

/**
 * Accessors of the persisted fields of LoyaltyRewardOffer, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer> realmGet$loyaltyOffers();
    public void realmSet$loyaltyOffers(RealmList value);
    public int realmGet$skip();
    public void realmSet$skip(int value);
    public int realmGet$take();
    public void realmSet$take(int value);
    public int realmGet$totalRows();
    public void realmSet$totalRows(int value);
}
