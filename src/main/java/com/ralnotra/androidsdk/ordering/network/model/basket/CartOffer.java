/*
 * Realm-storable, Gson-mapped offer applied to a basket, holding ids, type codes, the product sets
 * it covers and its offer info. Each public getter and setter goes through the matching
 * realmGet$/realmSet$ accessor rather than touching the field, so a managed Realm proxy can supply
 * or store the value in place of the plain field. The constructor stamps the creation time and a
 * -1 max age for the RootStorage contract. resetUUID renews this offer's id along with those of
 * its nested product sets and offer info.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * An offer applied to a basket, with its product sets.
 */
@RealmClass
public class CartOffer implements RootStorage, BasketProvider, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface {

    @SerializedName("requestedId")
    public long requestedId;

    /**
     * String id that resetUUID overwrites with a random UUID; a deserialized value is kept until
     * then.
     */
    @SerializedName("cartOfferUuid")
    public String cartOfferUuid;

    @SerializedName("offerId")
    public long offerId;

    @SerializedName("type")
    public int type;

    @SerializedName("productSets")
    public RealmList<ProductSet> productSets;

    @SerializedName("offerType")
    public int offerType;

    @SerializedName("offerBucket")
    public String offerBucket;

    @SerializedName("offerInfo")
    public OfferInfo offerInfo;

    @SerializedName("name")
    public String name;

    @SerializedName("promotionXml")
    public String promotionXml;

    @Exclude
    public long _createdOn;

    /**
     * Age limit returned by getMaxAge; -1 from the constructor unless something sets it later.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("validationErrorCode")
    public int validationErrorCode;

    /**
     * Injection runs before the realmSet$ calls below, so when this is a Realm proxy its context
     * is in place before any accessor is used; a plain instance fails the instanceof check and
     * skips it.
     */
    public CartOffer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Takes the wall clock through new Date(), so two offers built in the same millisecond
        // share the same _createdOn.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public long getRequestedId() {
        return realmGet$requestedId();
    }

    public void setRequestedId(long requestedId) {
        realmSet$requestedId(requestedId);
    }

    public String getCartOfferUuid() {
        return realmGet$cartOfferUuid();
    }

    public void setCartOfferUuid(String cartOfferUuid) {
        realmSet$cartOfferUuid(cartOfferUuid);
    }

    public long getOfferId() {
        return realmGet$offerId();
    }

    public void setOfferId(long offerId) {
        realmSet$offerId(offerId);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Returns the list the accessor holds, not a copy, so changes made through it alter this
     * offer's product sets; it is null when the JSON had no productSets.
     */
    public RealmList<ProductSet> getProductSets() {
        return realmGet$productSets();
    }

    public void setProductSets(RealmList<ProductSet> productSets) {
        realmSet$productSets(productSets);
    }

    public int getOfferType() {
        return realmGet$offerType();
    }

    public void setOfferType(int offerType) {
        realmSet$offerType(offerType);
    }

    public String getOfferBucket() {
        return realmGet$offerBucket();
    }

    public void setOfferBucket(String offerBucket) {
        realmSet$offerBucket(offerBucket);
    }

    public OfferInfo getOfferInfo() {
        return realmGet$offerInfo();
    }

    public void setOfferInfo(OfferInfo offerInfo) {
        realmSet$offerInfo(offerInfo);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPromotionXml() {
        return realmGet$promotionXml();
    }

    public void setPromotionXml(String promotionXml) {
        realmSet$promotionXml(promotionXml);
    }

    public int getValidationErrorCode() {
        return realmGet$validationErrorCode();
    }

    public void setValidationErrorCode(int validationErrorCode) {
        realmSet$validationErrorCode(validationErrorCode);
    }

    /**
     * Gives the offer a new random id, then calls resetUUID on each product set and on the offer
     * info, so one call renews the ids of the whole nested tree. Product sets are visited only
     * when EmptyChecker.isNotEmpty accepts the list, and a null offer info is skipped, so an offer
     * with neither still gets its own new id.
     */
    @Override
    public void resetUUID() {
        realmSet$cartOfferUuid(UUID.randomUUID().toString());
        if (EmptyChecker.isNotEmpty(realmGet$productSets())) {
            for (ProductSet productSet : realmGet$productSets()) {
                productSet.resetUUID();
            }
        }
        if (realmGet$offerInfo() != null) {
            realmGet$offerInfo().resetUUID();
        }
    }

    @Override
    public long getMaxAge() {
        // Reports _maxAge as stored, so a freshly built offer answers -1.
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Defers to StorageDefaults.isSecure with this offer, so the answer is decided there and
        // not by any field here.
        return StorageDefaults.isSecure(this);
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes its field directly with no check; the getters
     * above route through them so a Realm proxy can replace that behaviour.
     */
    @Override
    public long realmGet$requestedId() {
        return requestedId;
    }

    @Override
    public void realmSet$requestedId(long value) {
        requestedId = value;
    }

    @Override
    public String realmGet$cartOfferUuid() {
        return cartOfferUuid;
    }

    @Override
    public void realmSet$cartOfferUuid(String value) {
        cartOfferUuid = value;
    }

    @Override
    public long realmGet$offerId() {
        return offerId;
    }

    @Override
    public void realmSet$offerId(long value) {
        offerId = value;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        type = value;
    }

    @Override
    public RealmList<ProductSet> realmGet$productSets() {
        return productSets;
    }

    @Override
    public void realmSet$productSets(RealmList<ProductSet> value) {
        productSets = value;
    }

    @Override
    public int realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(int value) {
        offerType = value;
    }

    @Override
    public String realmGet$offerBucket() {
        return offerBucket;
    }

    @Override
    public void realmSet$offerBucket(String value) {
        offerBucket = value;
    }

    @Override
    public OfferInfo realmGet$offerInfo() {
        return offerInfo;
    }

    @Override
    public void realmSet$offerInfo(OfferInfo value) {
        offerInfo = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$promotionXml() {
        return promotionXml;
    }

    @Override
    public void realmSet$promotionXml(String value) {
        promotionXml = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public int realmGet$validationErrorCode() {
        return validationErrorCode;
    }

    @Override
    public void realmSet$validationErrorCode(int value) {
        validationErrorCode = value;
    }
}
