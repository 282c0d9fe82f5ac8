/*
 * Models a loyalty reward offer that Gson reads from JSON and Realm stores, keyed by rootOfferId.
 * It holds points, type, validity window, fulfillment types, aggregated products, a nested
 * notification and a list of detail entries. Public getters and setters go through the
 * realmGet$/realmSet$ accessors, so a Realm proxy can override where values come from. The
 * validity dates stay as text and are parsed on each get. Creation time and maximum age, in epoch
 * milliseconds, are stamped by the constructor and adjusted by setCreatedOn, setMaxAge or setTtl.
 * setTtl relies on StorageDefaults for the expiry.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.DateUtils;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class LoyaltyOffer implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface {

    /**
     * Realm primary key, so each stored offer has a distinct rootOfferId. Storing another offer
     * with the same value refers to the same record.
     */
    @PrimaryKey
    @SerializedName("rootOfferId")
    public String rootOfferId;

    /**
     * The JSON key rewardStoreOfferId differs from the field name, and renaming either one breaks
     * the mapping.
     */
    @SerializedName("rewardStoreOfferId")
    public String loyaltyOfferId;

    @SerializedName("storeId")
    public String storeId;

    /**
     * Primitive int, so it holds 0 when the JSON key is absent rather than null.
     */
    @SerializedName("offerType")
    public int offerType;

    @SerializedName("points")
    public int points;

    @SerializedName("offerPropositionId")
    public int offerPropositionId;

    /**
     * Kept as the raw JSON string; getLocalValidFrom parses it each time it is read.
     */
    @SerializedName("localValidFrom")
    public String localValidFrom;

    @SerializedName("localValidTo")
    public String localValidTo;

    /**
     * Realm list of plain strings, stored with the offer itself rather than as separate objects.
     */
    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("aggregatedProducts")
    public RealmList<String> aggregatedProducts;

    /**
     * Nested notification stored as its own Realm object with its own timestamps.
     */
    @SerializedName("notification")
    public LoyaltyNotification notification;

    /**
     * Detail entries, each a separate Realm object with its own creation time and maximum age.
     */
    @SerializedName("offerDetails")
    public RealmList<LoyaltyOfferDetail> offerDetails;

    /**
     * Creation time in epoch milliseconds. The constructor sets it and setTtl reads it.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * Injects the Realm context only for proxy instances, before any accessor runs. Then it stamps
     * the current time and sets the maximum age to -1 until setMaxAge or setTtl replaces it.
     */
    public LoyaltyOffer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public String getRootOfferId() {
        return realmGet$rootOfferId();
    }

    public void setRootOfferId(String rootOfferId) {
        realmSet$rootOfferId(rootOfferId);
    }

    public String getLoyaltyOfferId() {
        return realmGet$loyaltyOfferId();
    }

    public void setLoyaltyOfferId(String loyaltyOfferId) {
        realmSet$loyaltyOfferId(loyaltyOfferId);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    public Integer getOfferType() {
        return realmGet$offerType();
    }

    /**
     * Unboxes the argument, so null throws NullPointerException. setPoints and
     * setOfferPropositionId behave the same way.
     */
    public void setOfferType(Integer offerType) {
        realmSet$offerType(offerType);
    }

    public Integer getPoints() {
        return realmGet$points();
    }

    public void setPoints(Integer points) {
        realmSet$points(points);
    }

    public Integer getOfferPropositionId() {
        return realmGet$offerPropositionId();
    }

    public void setOfferPropositionId(Integer offerPropositionId) {
        realmSet$offerPropositionId(offerPropositionId);
    }

    /**
     * Returns null for a null or empty string without calling DateUtils.parseDate. For example, ""
     * yields null, and any non-empty text is handed to parseDate as is.
     */
    public Date getLocalValidFrom() {
        String localValidFrom = realmGet$localValidFrom();
        if(localValidFrom != null && !localValidFrom.isEmpty()) {
            return DateUtils.parseDate(localValidFrom);
        }
        return null;
    }

    public void setLocalValidFrom(String localValidFrom) {
        realmSet$localValidFrom(localValidFrom);
    }

    /**
     * Same guard as getLocalValidFrom: null or empty text gives null, and anything else is parsed
     * by DateUtils.parseDate.
     */
    public Date getLocalValidTo() {
        String localValidTo = realmGet$localValidTo();
        if(localValidTo != null && !localValidTo.isEmpty()) {
            return DateUtils.parseDate(localValidTo);
        }
        return null;
    }

    public void setLocalValidTo(String localValidTo) {
        realmSet$localValidTo(localValidTo);
    }

    public RealmList<String> getFulfillmentTypes() {
        return realmGet$fulfillmentTypes();
    }

    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {
        realmSet$fulfillmentTypes(fulfillmentTypes);
    }

    /**
     * Returns whatever realmGet$aggregatedProducts gives, which in this class is the field's own
     * RealmList typed as List, not a copy.
     */
    public List<String> getAggregatedProducts() {
        return realmGet$aggregatedProducts();
    }

    public void setAggregatedProducts(RealmList<String> aggregatedProducts) {
        realmSet$aggregatedProducts(aggregatedProducts);
    }

    public LoyaltyNotification getNotification() {
        return realmGet$notification();
    }

    public void setNotification(LoyaltyNotification notification) {
        realmSet$notification(notification);
    }

    /**
     * Returns the detail list itself, typed as List. Changes made through it act on the list this
     * offer holds.
     */
    public List<LoyaltyOfferDetail> getOfferDetails() {
        return realmGet$offerDetails();
    }

    public void setOfferDetails(RealmList<LoyaltyOfferDetail> offerDetails) {
        realmSet$offerDetails(offerDetails);
    }

    /**
     * Only the creation time changes; a maximum age already computed by setTtl keeps its old
     * value.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Writes the date's epoch milliseconds as the maximum age and replaces any value setTtl
     * produced; the later call wins.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Uses the creation time stored at call time. If the offer was created at 5000 ms and ttl
        // is 1000, computeExpiry receives (5000, 1000), and its result becomes the maximum age.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // Delegates to StorageDefaults, passing this offer as the first argument together with
        // both values.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public String realmGet$loyaltyOfferId() {
        return loyaltyOfferId;
    }

    @Override
    public void realmSet$loyaltyOfferId(String value) {
        this.loyaltyOfferId = value;
    }

    @Override
    public String realmGet$rootOfferId() {
        return rootOfferId;
    }

    @Override
    public void realmSet$rootOfferId(String value) {
        this.rootOfferId = value;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$points(int value) {
        this.points = value;
    }

    @Override
    public int realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(int value) {
        this.offerType = value;
    }

    @Override
    public String realmGet$localValidTo() {
        return localValidTo;
    }

    @Override
    public void realmSet$localValidTo(String value) {
        this.localValidTo = value;
    }

    @Override
    public String realmGet$localValidFrom() {
        return localValidFrom;
    }

    @Override
    public void realmSet$localValidFrom(String value) {
        this.localValidFrom = value;
    }

    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        return fulfillmentTypes;
    }

    @Override
    public void realmSet$fulfillmentTypes(RealmList<String> value) {
        this.fulfillmentTypes = value;
    }

    @Override
    public RealmList<String> realmGet$aggregatedProducts() {
        return aggregatedProducts;
    }

    @Override
    public void realmSet$aggregatedProducts(RealmList<String> value) {
        this.aggregatedProducts = value;
    }

    @Override
    public RealmList<LoyaltyOfferDetail> realmGet$offerDetails() {
        return offerDetails;
    }

    @Override
    public void realmSet$offerDetails(RealmList<LoyaltyOfferDetail> value) {
        this.offerDetails = value;
    }

    @Override
    public LoyaltyNotification realmGet$notification() {
        return notification;
    }

    @Override
    public void realmSet$notification(LoyaltyNotification value) {
        this.notification = value;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String value) {
        this.storeId = value;
    }

    @Override
    public int realmGet$offerPropositionId() {
        return offerPropositionId;
    }

    @Override
    public void realmSet$offerPropositionId(int value) {
        this.offerPropositionId = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
