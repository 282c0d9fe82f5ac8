/*
 * Declares get and set accessor pairs through which Realm reads and writes a loyalty offer's
 * stored fields. Beside plain strings, ints and longs, it has two string lists, a list of
 * LoyaltyOfferDetail objects and one linked LoyaltyNotification, tying an offer to the records the
 * other two interfaces describe.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface {
    public String realmGet$loyaltyOfferId();

    public void realmSet$loyaltyOfferId(String value);

    public String realmGet$rootOfferId();

    public void realmSet$rootOfferId(String value);

    public int realmGet$points();

    public void realmSet$points(int value);

    public int realmGet$offerType();

    public void realmSet$offerType(int value);

    public String realmGet$localValidTo();

    public void realmSet$localValidTo(String value);

    public String realmGet$localValidFrom();

    public void realmSet$localValidFrom(String value);

    /**
     * RealmList keeps these strings as an ordered, persisted collection instead of a single value.
     */
    public RealmList<String> realmGet$fulfillmentTypes();

    public void realmSet$fulfillmentTypes(RealmList<String> value);

    public RealmList<String> realmGet$aggregatedProducts();

    public void realmSet$aggregatedProducts(RealmList<String> value);

    /**
     * Each element links to a LoyaltyOfferDetail record, so one offer can carry several detail
     * entries.
     */
    public RealmList<LoyaltyOfferDetail> realmGet$offerDetails();

    public void realmSet$offerDetails(RealmList<LoyaltyOfferDetail> value);

    public LoyaltyNotification realmGet$notification();

    public void realmSet$notification(LoyaltyNotification value);

    public String realmGet$storeId();

    public void realmSet$storeId(String value);

    public int realmGet$offerPropositionId();

    public void realmSet$offerPropositionId(int value);

    public void realmSet$_createdOn(long value);

    public void realmSet$_maxAge(long value);

    public long realmGet$_createdOn();

    public long realmGet$_maxAge();
}
