/*
 * Declares the accessor pairs for every persisted field of the offer model: identifiers, texts,
 * numeric codes, validity dates, flags, three lists and the _createdOn and _maxAge timestamps also
 * declared for Key. Callers such as the JSON and copy helpers cast objects to this interface so
 * one call works on both plain and managed instances.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;

import java.util.Date;

/**
 * This interface is implemented by the proxy class and used to add realm in this class
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface {
    long realmGet$offerId();
    void realmSet$offerId(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$shortDescription();
    void realmSet$shortDescription(String value);
    String realmGet$longDescription();
    void realmSet$longDescription(String value);
    String realmGet$subtitle();
    void realmSet$subtitle(String value);
    String realmGet$imageBaseName();
    void realmSet$imageBaseName(String value);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String value);
    int realmGet$type();
    void realmSet$type(int value);
    int realmGet$offerType();
    void realmSet$offerType(int value);
    int realmGet$propositionId();
    void realmSet$propositionId(int value);
    int realmGet$colorCode();
    void realmSet$colorCode(int value);
    /**
     * Date fields are object references, so these accessors can hold null, unlike the primitive
     * ones.
     */
    Date realmGet$localValidFrom();
    void realmSet$localValidFrom(Date value);
    Date realmGet$localValidTo();
    void realmSet$localValidTo(Date value);
    boolean realmGet$isFullPunchCard();
    void realmSet$isFullPunchCard(boolean value);
    boolean realmGet$isPunchCard();
    void realmSet$isPunchCard(boolean value);
    String realmGet$cartOfferUuid();
    void realmSet$cartOfferUuid(String value);
    /**
     * These lists hold plain strings, whereas productSet holds model objects of type
     * OrderOfferProduct.
     */
    RealmList<String> realmGet$fulfillmentTypes();
    void realmSet$fulfillmentTypes(RealmList<String> value);
    int realmGet$discountType();
    void realmSet$discountType(int value);
    RealmList<String> realmGet$participatingRestaurants();
    void realmSet$participatingRestaurants(RealmList<String> value);
    int realmGet$dealType();
    void realmSet$dealType(int value);
    RealmList<OrderOfferProduct> realmGet$productSet();
    void realmSet$productSet(RealmList<OrderOfferProduct> value);
    String realmGet$offerBucket();
    void realmSet$offerBucket(String value);
    boolean realmGet$exclusiveTod();
    void realmSet$exclusiveTod(boolean value);
    boolean realmGet$isExpired();
    void realmSet$isExpired(boolean value);
    /**
     * These use the same names and long types as the Key fields, so both models expose their
     * timestamps the same way.
     */
    long realmGet$_createdOn();
    void realmSet$_createdOn(long value);
    long realmGet$_maxAge();
    void realmSet$_maxAge(long value);
    int realmGet$redemptionMode();
    void realmSet$redemptionMode(int value);
    boolean realmGet$isSlpOffer();
    void realmSet$isSlpOffer(boolean value);
}
