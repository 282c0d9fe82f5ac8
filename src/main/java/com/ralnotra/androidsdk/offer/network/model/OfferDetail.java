/*
 * Stores one offer's full description as Gson maps it from JSON and Realm persists it, keyed by
 * offerPropositionId. Scalar fields hold ids, codes, flags and text. conditions, punchInfo,
 * frequencyOfferInfo and recurringInfo link to nested model objects, and RealmLists hold product
 * sets, fulfillment types and restaurant strings. Validity times are stored as raw strings and
 * become Date only in the getters, local ones through DateUtils.parseDate and UTC ones through
 * DateUtils.parseDateWithTimezone, on every call. Every getter and setter goes through a
 * realmGet$/realmSet$ pair, and _createdOn/_maxAge follow the same construct-then-setTtl lifecycle
 * as OfferCondition and OfferDateCondition.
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
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class OfferDetail implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "offerPropositionId";

    /**
     * Realm holds one object per key value, so a second offer with the same id cannot be added as
     * new, and an insert-or-update replaces the stored one; being an int, it is 0 when JSON lacks
     * the key.
     */
    @PrimaryKey
    @SerializedName("offerPropositionId")
    public int offerPropositionId;

    /**
     * Raw int code from JSON; no mapping of its values exists in this class.
     */
    @SerializedName("offerType")
    public int offerType;

    /**
     * Local validity bounds stored exactly as received; getLocalValidFrom and getLocalValidTo
     * parse them on demand.
     */
    @SerializedName("localValidFrom")
    public String localValidFrom;

    @SerializedName("localValidTo")
    public String localValidTo;

    /**
     * UTC validity bounds, read back through DateUtils.parseDateWithTimezone rather than
     * parseDate.
     */
    @SerializedName("validFromUTC")
    public String validFromUTC;

    @SerializedName("validToUTC")
    public String validToUTC;

    @SerializedName("name")
    public String name;

    @SerializedName("shortDescription")
    public String shortDescription;

    @SerializedName("longDescription")
    public String longDescription;

    @SerializedName("imageBaseName")
    public String imageBaseName;

    @SerializedName("imageBaseLanguage")
    public String imageBaseLanguage;

    /**
     * The boolean flags are primitives, so each one is false when the JSON omits its key.
     */
    @SerializedName("isLocked")
    public boolean isLocked;

    @SerializedName("isExpired")
    public boolean isExpired;

    @SerializedName("isDynamicExpiration")
    public boolean isDynamicExpiration;

    @SerializedName("redemptionMode")
    public int redemptionMode;

    /**
     * The JSON key spells "isvalidTotalOrder" with a lower-case v, and Gson matches names exactly,
     * so this string must keep that spelling to pick the value up.
     */
    @SerializedName("isvalidTotalOrder")
    public boolean isValidTotalOrder;

    @SerializedName("offerBucket")
    public String offerBucket;

    /**
     * JSON key "exclusiveTOD" fills exclusiveTod; the accessors use the Tod spelling.
     */
    @SerializedName("exclusiveTOD")
    public boolean exclusiveTod;

    @SerializedName("isSLPOffer")
    public boolean isSLPOffer;

    /**
     * Nested conditions object, stored by Realm as a link to a separate OfferCondition object that
     * carries its own _createdOn and _maxAge.
     */
    @SerializedName("conditions")
    public OfferCondition conditions;

    @SerializedName("colorCodingInfo")
    public int colorCodingInfo;

    @SerializedName("punchInfo")
    public OfferPunchInfo punchInfo;

    @SerializedName("frequencyOfferInfo")
    public OfferFrequencyInfo frequencyOfferInfo;

    @SerializedName("recurringInfo")
    public OfferRecurringInfo recurringInfo;

    /**
     * JSON key "productSets" fills this list, which getOfferProducts reads back.
     */
    @SerializedName("productSets")
    public RealmList<OfferProduct> mOfferProducts;

    /**
     * JSON list of strings kept as Realm string values, null if the key is missing.
     */
    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("orderDiscountType")
    public int orderDiscountType;

    /**
     * JSON key "restaurants" fills offerRestaurants as plain strings.
     */
    @SerializedName("restaurants")
    public RealmList<String> offerRestaurants;

    @Exclude
    public long _createdOn;

    /**
     * Expiry value in epoch milliseconds, -1 after construction until setTtl or setMaxAge runs.
     */
    @Exclude
    public long _maxAge;

    public OfferDetail() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time now, so setTtl has a base even for objects built through this
        // no-arg constructor by Gson or Realm.
        setCreatedOn(new Date());
        // new Date(-1).getTime() is -1, the starting expiry.
        setMaxAge(new Date(-1));
    }

    public int getColorCodingInfo() {
        return realmGet$colorCodingInfo();
    }

    public OfferCondition getConditions() {
        return realmGet$conditions();
    }

    public OfferFrequencyInfo getFrequencyOfferInfo() {
        return realmGet$frequencyOfferInfo();
    }

    /**
     * Unlike the other list getters, this one returns the RealmList type itself, so callers can
     * use RealmList-only methods on it.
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

    /**
     * Parses the stored string again on each call, since nothing is cached; what a null or
     * malformed string yields is decided by DateUtils.parseDate.
     */
    public Date getLocalValidFrom() {
        return DateUtils.parseDate(realmGet$localValidFrom());
    }

    public Date getLocalValidTo() {
        return DateUtils.parseDate(realmGet$localValidTo());
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    /**
     * Returns the raw _maxAge, -1 until setTtl or setMaxAge changes it.
     */
    public @Override long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOfferBucket() {
        return realmGet$offerBucket();
    }

    /**
     * Reads mOfferProducts, the list filled from JSON key productSets, typed as
     * List<OfferProduct>.
     */
    public List<OfferProduct> getOfferProducts() {
        return realmGet$mOfferProducts();
    }

    public int getOfferPropositionId() {
        return realmGet$offerPropositionId();
    }

    public List<String> getOfferRestaurants() {
        return realmGet$offerRestaurants();
    }

    public int getOfferType() {
        return realmGet$offerType();
    }

    public int getOrderDiscountType() {
        return realmGet$orderDiscountType();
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
     * Reads the UTC string, not the local one, and parses it with parseDateWithTimezone; that is
     * the only difference from getLocalValidFrom.
     */
    public Date getValidFromUTC() {
        return DateUtils.parseDateWithTimezone(realmGet$validFromUTC());
    }

    public Date getValidToUTC() {
        return DateUtils.parseDateWithTimezone(realmGet$validToUTC());
    }

    public boolean isDynamicExpiration() {
        return realmGet$isDynamicExpiration();
    }

    public boolean isExclusiveTod() {
        return realmGet$exclusiveTod();
    }

    public boolean isExpired() {
        return realmGet$isExpired();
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

    public void setColorCodingInfo(final int colorCodingInfo) {
        realmSet$colorCodingInfo(colorCodingInfo);
    }

    public void setConditions(final OfferCondition conditions) {
        realmSet$conditions(conditions);
    }

    /**
     * A null date throws NullPointerException at getTime(); calling this after setTtl does not
     * recompute _maxAge.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setDynamicExpiration(final boolean dynamicExpiration) {
        realmSet$isDynamicExpiration(dynamicExpiration);
    }

    public void setExclusiveTod(final boolean exclusiveTod) {
        realmSet$exclusiveTod(exclusiveTod);
    }

    public void setExpired(final boolean expired) {
        realmSet$isExpired(expired);
    }

    public void setFrequencyOfferInfo(final OfferFrequencyInfo frequencyOfferInfo) {
        realmSet$frequencyOfferInfo(frequencyOfferInfo);
    }

    public void setFulfillmentTypes(final RealmList<String> fulfillmentTypes) {
        realmSet$fulfillmentTypes(fulfillmentTypes);
    }

    public void setImageBaseLanguage(final String imageBaseLanguage) {
        realmSet$imageBaseLanguage(imageBaseLanguage);
    }

    public void setImageBaseName(final String imageBaseName) {
        realmSet$imageBaseName(imageBaseName);
    }

    /**
     * Takes a string, not a Date: the text is stored as is and only parsed when getLocalValidFrom
     * runs, so an unparseable value is accepted here.
     */
    public void setLocalValidFrom(final String localValidFrom) {
        realmSet$localValidFrom(localValidFrom);
    }

    public void setLocalValidTo(final String localValidTo) {
        realmSet$localValidTo(localValidTo);
    }

    public void setLocked(final boolean locked) {
        realmSet$isLocked(locked);
    }

    public void setLongDescription(final String longDescription) {
        realmSet$longDescription(longDescription);
    }

    /**
     * Sets the expiry directly in epoch milliseconds, bypassing computeExpiry; a later setTtl
     * overwrites it.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public void setOfferBucket(final String offerBucket) {
        realmSet$offerBucket(offerBucket);
    }

    /**
     * Writes mOfferProducts through its accessor; the parameter name drops the m prefix.
     */
    public void setOfferProducts(final RealmList<OfferProduct> offerProducts) {
        realmSet$mOfferProducts(offerProducts);
    }

    /**
     * On a plain object this just sets the key field; Realm does not let a managed object's
     * primary key change after creation.
     */
    public void setOfferPropositionId(final int offerPropositionId) {
        realmSet$offerPropositionId(offerPropositionId);
    }

    public void setOfferRestaurants(final RealmList<String> offerRestaurants) {
        realmSet$offerRestaurants(offerRestaurants);
    }

    public void setOfferType(final int offerType) {
        realmSet$offerType(offerType);
    }

    public void setOrderDiscountType(final int orderDiscountType) {
        realmSet$orderDiscountType(orderDiscountType);
    }

    public void setPunchInfo(final OfferPunchInfo punchInfo) {
        realmSet$punchInfo(punchInfo);
    }

    public void setRecurringInfo(final OfferRecurringInfo recurringInfo) {
        realmSet$recurringInfo(recurringInfo);
    }

    public void setRedemptionMode(final int mode) {
        realmSet$redemptionMode(mode);
    }

    /**
     * The setter keeps the SLP capitals to match isSLPOffer and the JSON key isSLPOffer.
     */
    public void setSLPOffer(final boolean SLPOffer) {
        realmSet$isSLPOffer(SLPOffer);
    }

    public void setShortDescription(final String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    /**
     * Derives _maxAge from _createdOn through computeExpiry, so set the creation time first if it
     * should not be the construction time; a later setMaxAge overwrites the result.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores the text unchanged; parsing waits until getValidFromUTC is called.
     */
    public void setValidFromUTC(final String validFromUTC) {
        realmSet$validFromUTC(validFromUTC);
    }

    public void setValidToUTC(final String validToUTC) {
        realmSet$validToUTC(validToUTC);
    }

    public void setValidTotalOrder(final boolean valid) {
        realmSet$isValidTotalOrder(valid);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // Hands this object, the creation time and the ttl to StorageDefaults, the same delegation
        // the other offer models use.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        // StorageDefaults decides isSecure for this object; nothing in this class sets or reads a
        // security flag itself.
        return StorageDefaults.isSecure(this);
    }

    /**
     * On an unmanaged object each realmGet$/realmSet$ pair reads or writes its field directly;
     * every public accessor above routes through these, so a managed Realm proxy overriding them
     * is used instead of the fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$colorCodingInfo() {
        return colorCodingInfo;
    }

    /**
     * Returns the linked OfferCondition, null if neither JSON nor setConditions supplied one.
     */
    @Override
    public OfferCondition realmGet$conditions() {
        return conditions;
    }

    @Override
    public boolean realmGet$exclusiveTod() {
        return exclusiveTod;
    }

    @Override
    public OfferFrequencyInfo realmGet$frequencyOfferInfo() {
        return frequencyOfferInfo;
    }

    @Override
    public RealmList realmGet$fulfillmentTypes() {
        return fulfillmentTypes;
    }

    @Override
    public String realmGet$imageBaseLanguage() {
        return imageBaseLanguage;
    }

    @Override
    public String realmGet$imageBaseName() {
        return imageBaseName;
    }

    @Override
    public boolean realmGet$isDynamicExpiration() {
        return isDynamicExpiration;
    }

    @Override
    public boolean realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public boolean realmGet$isLocked() {
        return isLocked;
    }

    @Override
    public boolean realmGet$isSLPOffer() {
        return isSLPOffer;
    }

    @Override
    public boolean realmGet$isValidTotalOrder() {
        return isValidTotalOrder;
    }

    @Override
    public String realmGet$localValidFrom() {
        return localValidFrom;
    }

    @Override
    public String realmGet$localValidTo() {
        return localValidTo;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    /**
     * Raw RealmList without a type argument; getOfferProducts hands the same list out as
     * List<OfferProduct>.
     */
    @Override
    public RealmList realmGet$mOfferProducts() {
        return mOfferProducts;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$offerBucket() {
        return offerBucket;
    }

    /**
     * Read by getOfferPropositionId; the value is the primary key named by PRIMARY_KEY.
     */
    @Override
    public int realmGet$offerPropositionId() {
        return offerPropositionId;
    }

    @Override
    public RealmList realmGet$offerRestaurants() {
        return offerRestaurants;
    }

    @Override
    public int realmGet$offerType() {
        return offerType;
    }

    @Override
    public int realmGet$orderDiscountType() {
        return orderDiscountType;
    }

    @Override
    public OfferPunchInfo realmGet$punchInfo() {
        return punchInfo;
    }

    @Override
    public OfferRecurringInfo realmGet$recurringInfo() {
        return recurringInfo;
    }

    @Override
    public int realmGet$redemptionMode() {
        return redemptionMode;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public String realmGet$validFromUTC() {
        return validFromUTC;
    }

    @Override
    public String realmGet$validToUTC() {
        return validToUTC;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$colorCodingInfo(int colorCodingInfo) {
        this.colorCodingInfo = colorCodingInfo;
    }

    @Override
    public void realmSet$conditions(OfferCondition conditions) {
        this.conditions = conditions;
    }

    @Override
    public void realmSet$exclusiveTod(boolean exclusiveTod) {
        this.exclusiveTod = exclusiveTod;
    }

    @Override
    public void realmSet$frequencyOfferInfo(OfferFrequencyInfo frequencyOfferInfo) {
        this.frequencyOfferInfo = frequencyOfferInfo;
    }

    /**
     * Assigns the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    @Override
    public void realmSet$fulfillmentTypes(RealmList fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    @Override
    public void realmSet$imageBaseLanguage(String imageBaseLanguage) {
        this.imageBaseLanguage = imageBaseLanguage;
    }

    @Override
    public void realmSet$imageBaseName(String imageBaseName) {
        this.imageBaseName = imageBaseName;
    }

    @Override
    public void realmSet$isDynamicExpiration(boolean isDynamicExpiration) {
        this.isDynamicExpiration = isDynamicExpiration;
    }

    @Override
    public void realmSet$isExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public void realmSet$isLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void realmSet$isSLPOffer(boolean isSLPOffer) {
        this.isSLPOffer = isSLPOffer;
    }

    @Override
    public void realmSet$isValidTotalOrder(boolean isValidTotalOrder) {
        this.isValidTotalOrder = isValidTotalOrder;
    }

    @Override
    public void realmSet$localValidFrom(String localValidFrom) {
        this.localValidFrom = localValidFrom;
    }

    @Override
    public void realmSet$localValidTo(String localValidTo) {
        this.localValidTo = localValidTo;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Assigns the list passed to setOfferProducts, which is the same object the caller holds.
     */
    @Override
    public void realmSet$mOfferProducts(RealmList mOfferProducts) {
        this.mOfferProducts = mOfferProducts;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$offerBucket(String offerBucket) {
        this.offerBucket = offerBucket;
    }

    /**
     * Writes the primary-key field; on a plain object nothing checks it for uniqueness here.
     */
    @Override
    public void realmSet$offerPropositionId(int offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    @Override
    public void realmSet$offerRestaurants(RealmList offerRestaurants) {
        this.offerRestaurants = offerRestaurants;
    }

    @Override
    public void realmSet$offerType(int offerType) {
        this.offerType = offerType;
    }

    @Override
    public void realmSet$orderDiscountType(int orderDiscountType) {
        this.orderDiscountType = orderDiscountType;
    }

    @Override
    public void realmSet$punchInfo(OfferPunchInfo punchInfo) {
        this.punchInfo = punchInfo;
    }

    @Override
    public void realmSet$recurringInfo(OfferRecurringInfo recurringInfo) {
        this.recurringInfo = recurringInfo;
    }

    @Override
    public void realmSet$redemptionMode(int redemptionMode) {
        this.redemptionMode = redemptionMode;
    }

    @Override
    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public void realmSet$validFromUTC(String validFromUTC) {
        this.validFromUTC = validFromUTC;
    }

    /**
     * A new persisted field follows the same pattern: the field, its public getter and setter, and
     * a realmGet$/realmSet$ pair like these.
     */
    @Override
    public void realmSet$validToUTC(String validToUTC) {
        this.validToUTC = validToUTC;
    }
}
