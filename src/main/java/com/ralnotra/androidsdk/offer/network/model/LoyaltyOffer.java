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

import java.util.Date;
import java.util.List;

/**
 * Realm-stored reward offer keyed by rootOfferId; saving another offer with the same id replaces
 * the stored one.
 */
@RealmClass
public class LoyaltyOffer implements RootStorage {

    /**
     * Primary key, so it must be set and unique before the object is written to Realm.
     */
    @PrimaryKey
    @SerializedName("rootOfferId")
    public String rootOfferId;

    /**
     * The JSON key is "rewardStoreOfferId" although the field is named loyaltyOfferId; renaming
     * either side breaks parsing.
     */
    @SerializedName("rewardStoreOfferId")
    public String loyaltyOfferId;

    @SerializedName("storeId")
    public String storeId;

    /**
     * Stored as primitives, so a missing JSON value reads as 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("offerType")
    public int offerType;

    @SerializedName("points")
    public int points;

    @SerializedName("offerPropositionId")
    public int offerPropositionId;

    /**
     * Dates stay as raw strings and are parsed only by the getters.
     */
    @SerializedName("localValidFrom")
    public String localValidFrom;

    @SerializedName("localValidTo")
    public String localValidTo;

    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("aggregatedProducts")
    public RealmList<String> aggregatedProducts;

    @SerializedName("notification")
    public LoyaltyNotification notification;

    @SerializedName("offerDetails")
    public RealmList<LoyaltyOfferDetail> offerDetails;

    /**
     * Excluded from JSON; these track local cache lifetime only.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyOffer() {
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    public String getRootOfferId() {
        return rootOfferId;
    }

    public void setRootOfferId(String rootOfferId) {
        this.rootOfferId = rootOfferId;
    }

    public String getLoyaltyOfferId() {
        return loyaltyOfferId;
    }

    public void setLoyaltyOfferId(String loyaltyOfferId) {
        this.loyaltyOfferId = loyaltyOfferId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Setters taking Integer throw on null because of unboxing into the int fields.
     */
    public Integer getOfferType() {
        return offerType;
    }

    public void setOfferType(Integer offerType) {
        this.offerType = offerType;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getOfferPropositionId() {
        return offerPropositionId;
    }

    public void setOfferPropositionId(Integer offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    public Date getLocalValidFrom() {
        // Null and empty strings both give null rather than reaching the parser.
        if(localValidFrom != null && !localValidFrom.isEmpty()) {
            return DateUtils.parseDate(localValidFrom);
        }
        return null;
    }

    public void setLocalValidFrom(String localValidFrom) {
        this.localValidFrom = localValidFrom;
    }

    public Date getLocalValidTo() {
        if(localValidTo != null && !localValidTo.isEmpty()) {
            return DateUtils.parseDate(localValidTo);
        }
        return null;
    }

    public void setLocalValidTo(String localValidTo) {
        this.localValidTo = localValidTo;
    }

    public RealmList<String> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    /**
     * Returned through the List interface, but the setter accepts only RealmList so Realm can
     * persist it.
     */
    public List<String> getAggregatedProducts() {
        return aggregatedProducts;
    }

    public void setAggregatedProducts(RealmList<String> aggregatedProducts) {
        this.aggregatedProducts = aggregatedProducts;
    }

    public LoyaltyNotification getNotification() {
        return notification;
    }

    public void setNotification(LoyaltyNotification notification) {
        this.notification = notification;
    }

    public List<LoyaltyOfferDetail> getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(RealmList<LoyaltyOfferDetail> offerDetails) {
        this.offerDetails = offerDetails;
    }

    /**
     * Set the creation time before setTtl, which computes expiry from it.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Expiry is fixed at call time from _createdOn and ttl.
        _maxAge = calculateMaxAge(_createdOn, ttl);
    }

    @Override
    public long calculateMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }


}
