/*
 * Declares a get and a set accessor for each persisted field of OfferDetail: two long fields,
 * several int, boolean and String fields, four single links to other model types, and three
 * RealmLists, one of OfferProduct objects and two of strings. The sibling proxies in this document
 * cast a model to their own interface of this kind, so that one call reads or writes a field
 * whether the object is unmanaged or backed by a row. A persisted field added to the model needs a
 * matching pair here.
 */
package io.realm;

/**
 * Accessors of the persisted fields of OfferDetail, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$offerPropositionId();
    public void realmSet$offerPropositionId(int value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public int realmGet$orderDiscountType();
    public void realmSet$orderDiscountType(int value);
    /**
     * OfferFrequencyInfo is a model with its own proxy in this document, so this field links to
     * another object rather than holding a value.
     */
    public com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo realmGet$frequencyOfferInfo();
    public void realmSet$frequencyOfferInfo(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo value);
    public String realmGet$imageBaseName();
    public void realmSet$imageBaseName(String value);
    public com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo realmGet$punchInfo();
    public void realmSet$punchInfo(com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo value);
    public com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo realmGet$recurringInfo();
    public void realmSet$recurringInfo(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$localValidFrom();
    public void realmSet$localValidFrom(String value);
    public String realmGet$localValidTo();
    public void realmSet$localValidTo(String value);
    public String realmGet$validFromUTC();
    public void realmSet$validFromUTC(String value);
    public String realmGet$validToUTC();
    public void realmSet$validToUTC(String value);
    /**
     * The element type decides what a list holds: OfferProduct elements are links to objects,
     * while the String lists of offerRestaurants and fulfillmentTypes hold plain values.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.OfferProduct> realmGet$mOfferProducts();
    public void realmSet$mOfferProducts(RealmList<com.ralnotra.androidsdk.offer.network.model.OfferProduct> value);
    public int realmGet$offerType();
    public void realmSet$offerType(int value);
    public int realmGet$redemptionMode();
    public void realmSet$redemptionMode(int value);
    public boolean realmGet$isSLPOffer();
    public void realmSet$isSLPOffer(boolean value);
    public int realmGet$colorCodingInfo();
    public void realmSet$colorCodingInfo(int value);
    public String realmGet$imageBaseLanguage();
    public void realmSet$imageBaseLanguage(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$offerRestaurants();
    public void realmSet$offerRestaurants(RealmList<String> value);
    public boolean realmGet$isExpired();
    public void realmSet$isExpired(boolean value);
    public com.ralnotra.androidsdk.offer.network.model.OfferCondition realmGet$conditions();
    public void realmSet$conditions(com.ralnotra.androidsdk.offer.network.model.OfferCondition value);
    public String realmGet$offerBucket();
    public void realmSet$offerBucket(String value);
    public boolean realmGet$isLocked();
    public void realmSet$isLocked(boolean value);
    public boolean realmGet$isValidTotalOrder();
    public void realmSet$isValidTotalOrder(boolean value);
    public boolean realmGet$isDynamicExpiration();
    public void realmSet$isDynamicExpiration(boolean value);
    public boolean realmGet$exclusiveTod();
    public void realmSet$exclusiveTod(boolean value);
    public RealmList<String> realmGet$fulfillmentTypes();
    public void realmSet$fulfillmentTypes(RealmList<String> value);
}
