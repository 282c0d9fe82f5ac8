package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.DateUtils;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm entity for one offer, also bound from JSON through Gson; offerId is the primary key, so
 * saving an offer with an existing id replaces the stored one.
 */
@RealmClass
public class Offer implements RootStorage {

    /**
     * Kept out of the Realm schema; names the primary-key field for queries and must match the
     * offerId field name.
     */
    @Ignore
    public static final String PRIMARY_KEY = "offerId";

    /**
     * Both bookkeeping fields are marked Exclude, so they are not part of the offer payload
     * itself; they hold epoch milliseconds.
     */
    @Exclude
    public long _createdOn ;
    @Exclude
    public long _maxAge;

    @PrimaryKey
    @SerializedName("offerId")
    public long offerId;

    @SerializedName("offerPropositionId")
    public int offerPropositionId;

    @SerializedName("name")
    public String name;

    @SerializedName("longDescription")
    public String longDescription;

    @SerializedName("shortDescription")
    public String shortDescription;

    @SerializedName("localValidFrom")
    public Date localValidFrom;

    @SerializedName("localValidTo")
    public Date localValidTo;

    /**
     * Kept as the raw string; getValidFromUTC parses it on every call, so a bad or null value only
     * shows up when read.
     */
    @SerializedName("validFromUTC")
    public String validFromUTC;

    @SerializedName("validToUTC")
    public String validToUTC;

    @SerializedName("offerType")
    public int offerType;

    @SerializedName("redemptionMode")
    public int redemptionMode;

    @SerializedName("isDynamicExpiration")
    public boolean isDynamicExpiration;

    /**
     * The JSON key is extendToEOD while the field and accessors use the isExtendToEOD naming.
     */
    @SerializedName("extendToEOD")
    public boolean isExtendToEOD;

    @SerializedName("imageBaseLanguage")
    public String imageBaseLanguage;

    @SerializedName("imageBaseName")
    public String imageBaseName;

    @SerializedName("punchInfo")
    public OfferPunchInfo punchInfo;

    @SerializedName("recurringInfo")
    public OfferRecurringInfo recurringInfo;

    @SerializedName("conditions")
    public OfferCondition condition;

    @SerializedName("offerBucket")
    public String offerBucket;

    /**
     * The JSON key is spelled isvalidTotalOrder in lower case; changing the annotation would stop
     * the value binding.
     */
    @SerializedName("isvalidTotalOrder")
    public boolean isValidTotalOrder;

    @SerializedName("colorCodingInfo")
    public int colorCodingInfo;

    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("isArchived")
    public boolean isArchived;

    @SerializedName("isSLPOffer")
    public boolean isSLPOffer;

    @SerializedName("isLocked")
    public boolean isLocked;

    public int getColorCodingInfo() {
        return colorCodingInfo;
    }

    public OfferCondition getCondition() {
        return condition;
    }

    public RealmList<String> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    public String getImageBaseLanguage() {
        return imageBaseLanguage;
    }

    public String getImageBaseName() {
        return imageBaseName;
    }

    public Date getLocalValidFrom() {
        return localValidFrom;
    }

    public Date getLocalValidTo() {
        return localValidTo;
    }

    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Returns the stored expiry instant, or -1 when no expiry has been set since construction.
     */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getName() {
        return name;
    }

    public String getOfferBucket() {
        return offerBucket;
    }

    public long getOfferId() {
        return offerId;
    }

    public int getOfferPropositionId() {
        return offerPropositionId;
    }

    public int getOfferType() {
        return offerType;
    }

    public OfferPunchInfo getPunchInfo() {
        return punchInfo;
    }

    public OfferRecurringInfo getRecurringInfo() {
        return recurringInfo;
    }

    public int getRedemptionMode() {
        return redemptionMode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Parses validFromUTC on each call rather than caching; the result depends on
     * DateUtils.parseDateWithTimezone.
     */
    public Date getValidFromUTC() {
        return DateUtils.parseDateWithTimezone(validFromUTC);
    }

    public Date getValidToUTC() {
        return DateUtils.parseDateWithTimezone(validToUTC);
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isDynamicExpiration() {
        return isDynamicExpiration;
    }

    public boolean isExtendToEOD() {
        return isExtendToEOD;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isSLPOffer() {
        return isSLPOffer;
    }

    public boolean isValidTotalOrder() {
        return isValidTotalOrder;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public void setColorCodingInfo(int colorCodingInfo) {
        this.colorCodingInfo = colorCodingInfo;
    }

    public void setCondition(OfferCondition condition) {
        this.condition = condition;
    }

    /**
     * Stores only the millisecond value of the date; a null date throws when getTime is called.
     */
    public void setCreatedOn(@NonNull Date _createdOn) {
        this._createdOn = _createdOn.getTime();
    }

    public void setDynamicExpiration(boolean dynamicExpiration) {
        isDynamicExpiration = dynamicExpiration;
    }

    public void setExtendToEOD(boolean extendToEOD) {
        isExtendToEOD = extendToEOD;
    }

    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    public void setImageBaseLanguage(String imageBaseLanguage) {
        this.imageBaseLanguage = imageBaseLanguage;
    }

    public void setImageBaseName(String imageBaseName) {
        this.imageBaseName = imageBaseName;
    }

    public void setLocalValidFrom(Date localValidFrom) {
        this.localValidFrom = localValidFrom;
    }

    public void setLocalValidTo(Date localValidTo) {
        this.localValidTo = localValidTo;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Sets an absolute expiry instant, unlike setTtl, which derives one from the creation time.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        this._maxAge = _maxAge.getTime();
    }

    // Expiry is derived from the creation time and the given time-to-live.
    public void setTtl(long ttl){
        this._maxAge =  computeMaxAge(this._createdOn, ttl);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferBucket(String offerBucket) {
        this.offerBucket = offerBucket;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public void setOfferPropositionId(int offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public void setPunchInfo(OfferPunchInfo punchInfo) {
        this.punchInfo = punchInfo;
    }

    public void setRecurringInfo(OfferRecurringInfo recurringInfo) {
        this.recurringInfo = recurringInfo;
    }

    public void setRedemptionMode(int redemptionMode) {
        this.redemptionMode = redemptionMode;
    }

    public void setSLPOffer(boolean SLPOffer) {
        isSLPOffer = SLPOffer;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setValidFromUTC(String validFromUTC) {
        this.validFromUTC = validFromUTC;
    }

    public void setValidToUTC(String validToUTC) {
        this.validToUTC = validToUTC;
    }

    public void setValidTotalOrder(boolean validTotalOrder) {
        isValidTotalOrder = validTotalOrder;
    }

    /**
     * The creation time is the moment of construction, and -1 marks the entry as having no expiry
     * yet.
     */
    public Offer() {
        setCreatedOn(new Date());
        _maxAge = -1L;
    }


    /**
     * Delegates to StorageDefaults with this instance, so the expiry rule is shared by every
     * storage model.
     */
    @Override
    public long computeMaxAge(long createdAt, long ttl) {
        return StorageDefaults.computeExpiry(this, createdAt, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
