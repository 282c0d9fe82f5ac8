/*
 * Holds one offer as it arrives in JSON and as it is stored in Realm, along with when the cached
 * copy was made and when it expires. Gson fills the public fields by their @SerializedName keys.
 * Callers then use the getters and setters, most of which go through the realmGet$/realmSet$
 * accessors so that a Realm-generated proxy subclass can serve them from the database. The
 * constructor stamps _createdOn with the current time and sets _maxAge to -1. setTtl later turns a
 * time-to-live into _maxAge through StorageDefaults, reading _createdOn, so any setCreatedOn call
 * must come before it to count.
 */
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
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Offer implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "offerId";

    /**
     * Creation time in epoch milliseconds. It is set to the construction time and is the base that
     * setTtl measures from.
     */
    @Exclude
    public long _createdOn ;
    /**
     * Expiry in epoch milliseconds, either stored by setMaxAge or computed by setTtl. It holds -1
     * from the constructor until one of them runs.
     */
    @Exclude
    public long _maxAge;

    /**
     * Realm allows only one stored object per offerId value, so two payloads with the same id
     * describe the same stored offer.
     */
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

    /**
     * Gson converts this key to a Date while parsing, unlike validFromUTC, which is kept as raw
     * text and parsed on each read.
     */
    @SerializedName("localValidFrom")
    public Date localValidFrom;

    @SerializedName("localValidTo")
    public Date localValidTo;

    /**
     * Kept as the raw string from the payload; getValidFromUTC turns it into a Date only when
     * called.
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
     * The JSON key is extendToEOD, without the is prefix the field has; the key string, not the
     * field name, must match the payload.
     */
    @SerializedName("extendToEOD")
    public boolean isExtendToEOD;

    @SerializedName("imageBaseLanguage")
    public String imageBaseLanguage;

    @SerializedName("imageBaseName")
    public String imageBaseName;

    /**
     * Nested objects that Gson builds from the JSON objects under these keys.
     */
    @SerializedName("punchInfo")
    public OfferPunchInfo punchInfo;

    @SerializedName("recurringInfo")
    public OfferRecurringInfo recurringInfo;

    /**
     * The JSON key is plural but the field is a single OfferCondition object, not a list.
     */
    @SerializedName("conditions")
    public OfferCondition condition;

    @SerializedName("offerBucket")
    public String offerBucket;

    /**
     * The JSON key spells isvalidTotalOrder with a lower-case v. Gson matches keys
     * case-sensitively, so this spelling must follow the payload exactly.
     */
    @SerializedName("isvalidTotalOrder")
    public boolean isValidTotalOrder;

    @SerializedName("colorCodingInfo")
    public int colorCodingInfo;

    /**
     * Realm list of plain strings. It stays null when the payload has no fulfillmentTypes key and
     * no setter has run.
     */
    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("isArchived")
    public boolean isArchived;

    @SerializedName("isSLPOffer")
    public boolean isSLPOffer;

    @SerializedName("isLocked")
    public boolean isLocked;

    /**
     * Reads go through the realmGet$ accessor rather than the field. On a Realm-managed proxy the
     * value then comes from the database; on a plain instance it is simply the field.
     */
    public int getColorCodingInfo() {
        return realmGet$colorCodingInfo();
    }

    public OfferCondition getCondition() {
        return realmGet$condition();
    }

    /**
     * Returns the list object itself, so changes made through it change this offer's list.
     */
    public RealmList<String> getFulfillmentTypes() {
        return realmGet$fulfillmentTypes();
    }

    public String getImageBaseLanguage() {
        return realmGet$imageBaseLanguage();
    }

    public String getImageBaseName() {
        return realmGet$imageBaseName();
    }

    public Date getLocalValidFrom() {
        return realmGet$localValidFrom();
    }

    public Date getLocalValidTo() {
        return realmGet$localValidTo();
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    /**
     * Returns the stored expiry, which is -1 until setTtl or setMaxAge has run; it implements
     * RootStorage.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOfferBucket() {
        return realmGet$offerBucket();
    }

    public long getOfferId() {
        return realmGet$offerId();
    }

    public int getOfferPropositionId() {
        return realmGet$offerPropositionId();
    }

    public int getOfferType() {
        return realmGet$offerType();
    }

    public OfferPunchInfo getPunchInfo() {
        return realmGet$punchInfo();
    }

    public OfferRecurringInfo getRecurringInfo() {
        return realmGet$recurringInfo();
    }

    public int getRedemptionMode() {
        return realmGet$redemptionMode();
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    /**
     * Parses the stored UTC string through DateUtils.parseDateWithTimezone on every call. Nothing
     * is cached, so a string changed with setValidFromUTC shows up on the next read.
     */
    public Date getValidFromUTC() {
        return DateUtils.parseDateWithTimezone(validFromUTC);
    }

    public Date getValidToUTC() {
        return DateUtils.parseDateWithTimezone(validToUTC);
    }

    public boolean isArchived() {
        return realmGet$isArchived();
    }

    public boolean isDynamicExpiration() {
        return realmGet$isDynamicExpiration();
    }

    public boolean isExtendToEOD() {
        return realmGet$isExtendToEOD();
    }

    public boolean isLocked() {
        return realmGet$isLocked();
    }

    public boolean isSLPOffer() {
        return realmGet$isSLPOffer();
    }

    public boolean isValidTotalOrder() {
        return realmGet$isValidTotalOrder();
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public void setColorCodingInfo(int colorCodingInfo) {
        realmSet$colorCodingInfo(colorCodingInfo);
    }

    public void setCondition(OfferCondition condition) {
        realmSet$condition(condition);
    }

    /**
     * Passing null throws NullPointerException at getTime. The value is stored as epoch
     * milliseconds, so a setTtl call made afterward measures from this time.
     */
    public void setCreatedOn(@NonNull Date _createdOn) {
        realmSet$_createdOn(_createdOn.getTime());
    }

    public void setDynamicExpiration(boolean dynamicExpiration) {
        isDynamicExpiration = dynamicExpiration;
    }

    public void setExtendToEOD(boolean extendToEOD) {
        isExtendToEOD = extendToEOD;
    }

    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {
        realmSet$fulfillmentTypes(fulfillmentTypes);
    }

    public void setImageBaseLanguage(String imageBaseLanguage) {
        realmSet$imageBaseLanguage(imageBaseLanguage);
    }

    public void setImageBaseName(String imageBaseName) {
        realmSet$imageBaseName(imageBaseName);
    }

    public void setLocalValidFrom(Date localValidFrom) {
        realmSet$localValidFrom(localValidFrom);
    }

    public void setLocalValidTo(Date localValidTo) {
        realmSet$localValidTo(localValidTo);
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    /**
     * Stores the date as an absolute expiry in epoch milliseconds, without going through
     * computeExpiry. For example, a Date whose getTime is 5000 sets _maxAge to 5000. Passing null
     * throws at getTime.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    // Expiry is derived from the creation time and the given time-to-live.
    public void setTtl(long ttl){
        // Reads _createdOn at the moment of the call. The result therefore uses a setCreatedOn
        // value only if that call came earlier; otherwise it uses the constructor's timestamp.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOfferBucket(String offerBucket) {
        realmSet$offerBucket(offerBucket);
    }

    public void setOfferId(long offerId) {
        realmSet$offerId(offerId);
    }

    public void setOfferPropositionId(int offerPropositionId) {
        realmSet$offerPropositionId(offerPropositionId);
    }

    public void setOfferType(int offerType) {
        realmSet$offerType(offerType);
    }

    public void setPunchInfo(OfferPunchInfo punchInfo) {
        realmSet$punchInfo(punchInfo);
    }

    public void setRecurringInfo(OfferRecurringInfo recurringInfo) {
        realmSet$recurringInfo(recurringInfo);
    }

    public void setRedemptionMode(int redemptionMode) {
        realmSet$redemptionMode(redemptionMode);
    }

    public void setSLPOffer(boolean SLPOffer) {
        isSLPOffer = SLPOffer;
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public void setValidFromUTC(String validFromUTC) {
        realmSet$validFromUTC(validFromUTC);
    }

    public void setValidToUTC(String validToUTC) {
        realmSet$validToUTC(validToUTC);
    }

    public void setValidTotalOrder(boolean validTotalOrder) {
        isValidTotalOrder = validTotalOrder;
    }

    /**
     * The proxy check runs first so that a Realm-generated subclass has its object context before
     * the two accessor writes below. On a plain instance the check is false and only the defaults
     * are set.
     */
    public Offer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new Offer starts with the current time and an expiry of -1, including instances
        // Gson creates through this no-argument constructor before it fills the fields.
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }


    /**
     * Delegates to StorageDefaults and passes this object. Offer, OfferArchive and
     * OfferAuditResponse all call the same method, so their expiry arithmetic lives in one place.
     */
    @Override
    public long computeExpiry(long createdAt, long ttl) {
        return StorageDefaults.computeExpiry(this, createdAt, ttl);
    }

    /**
     * The answer comes entirely from StorageDefaults.isSecure, given this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * These accessors implement the Realm proxy interface. On an unmanaged Offer they read and
     * write the public fields directly; a managed proxy overrides them to reach the stored row.
     */
    @Override
    public long realmGet$offerId() {
        return offerId;
    }

    @Override
    public void realmSet$offerId(long value) {
        this.offerId = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public void realmSet$shortDescription(String value) {
        this.shortDescription = value;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String value) {
        this.longDescription = value;
    }

    @Override
    public String realmGet$imageBaseName() {
        return imageBaseName;
    }

    @Override
    public void realmSet$imageBaseName(String value) {
        this.imageBaseName = value;
    }

    @Override
    public String realmGet$imageBaseLanguage() {
        return imageBaseLanguage;
    }

    @Override
    public void realmSet$imageBaseLanguage(String value) {
        this.imageBaseLanguage = value;
    }

    @Override
    public String realmGet$validFromUTC() {
        return validFromUTC;
    }

    @Override
    public void realmSet$validFromUTC(String value) {
        this.validFromUTC = value;
    }

    @Override
    public String realmGet$validToUTC() {
        return validToUTC;
    }

    @Override
    public void realmSet$validToUTC(String value) {
        this.validToUTC = value;
    }

    @Override
    public java.util.Date realmGet$localValidFrom() {
        return localValidFrom;
    }

    @Override
    public void realmSet$localValidFrom(java.util.Date value) {
        this.localValidFrom = value;
    }

    @Override
    public java.util.Date realmGet$localValidTo() {
        return localValidTo;
    }

    @Override
    public void realmSet$localValidTo(java.util.Date value) {
        this.localValidTo = value;
    }

    @Override
    public OfferCondition realmGet$condition() {
        return condition;
    }

    @Override
    public void realmSet$condition(OfferCondition value) {
        this.condition = value;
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
    public int realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(int value) {
        this.offerType = value;
    }

    @Override
    public String realmGet$offerBucket() {
        return offerBucket;
    }

    @Override
    public void realmSet$offerBucket(String value) {
        this.offerBucket = value;
    }

    @Override
    public boolean realmGet$isDynamicExpiration() {
        return isDynamicExpiration;
    }

    @Override
    public void realmSet$isDynamicExpiration(boolean value) {
        this.isDynamicExpiration = value;
    }

    @Override
    public boolean realmGet$isExtendToEOD() {
        return isExtendToEOD;
    }

    @Override
    public void realmSet$isExtendToEOD(boolean value) {
        this.isExtendToEOD = value;
    }

    @Override
    public int realmGet$redemptionMode() {
        return redemptionMode;
    }

    @Override
    public void realmSet$redemptionMode(int value) {
        this.redemptionMode = value;
    }

    @Override
    public OfferPunchInfo realmGet$punchInfo() {
        return punchInfo;
    }

    @Override
    public void realmSet$punchInfo(OfferPunchInfo value) {
        this.punchInfo = value;
    }

    @Override
    public OfferRecurringInfo realmGet$recurringInfo() {
        return recurringInfo;
    }

    @Override
    public void realmSet$recurringInfo(OfferRecurringInfo value) {
        this.recurringInfo = value;
    }

    @Override
    public boolean realmGet$isValidTotalOrder() {
        return isValidTotalOrder;
    }

    @Override
    public void realmSet$isValidTotalOrder(boolean value) {
        this.isValidTotalOrder = value;
    }

    @Override
    public int realmGet$colorCodingInfo() {
        return colorCodingInfo;
    }

    @Override
    public void realmSet$colorCodingInfo(int value) {
        this.colorCodingInfo = value;
    }

    @Override
    public boolean realmGet$isLocked() {
        return isLocked;
    }

    @Override
    public void realmSet$isLocked(boolean value) {
        this.isLocked = value;
    }

    @Override
    public boolean realmGet$isArchived() {
        return isArchived;
    }

    @Override
    public void realmSet$isArchived(boolean value) {
        this.isArchived = value;
    }

    @Override
    public boolean realmGet$isSLPOffer() {
        return isSLPOffer;
    }

    @Override
    public void realmSet$isSLPOffer(boolean value) {
        this.isSLPOffer = value;
    }

    /**
     * The expiry and creation-time fields have accessors like the payload fields, so Realm stores
     * this bookkeeping together with the offer.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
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
    public int realmGet$offerPropositionId() {
        return offerPropositionId;
    }

    @Override
    public void realmSet$offerPropositionId(int value) {
        this.offerPropositionId = value;
    }
}
