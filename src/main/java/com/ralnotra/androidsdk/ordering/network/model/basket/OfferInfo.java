/*
 * Holds one offer as read from JSON and stored through Realm. Gson fills the public fields by
 * their serialized names. When the object is managed, Realm's proxy overrides the
 * realmGet$/realmSet$ accessors, so the public getters and setters go through the database instead
 * of the plain fields. The constructor stamps a creation time and an expiry of -1. setTtl later
 * turns a duration into an expiry through StorageDefaults, so the creation time must be final
 * before it is called. The raw deal code is mapped to the nested DealType enum on read, and
 * resetUUID is passed down to every product in the product set.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class OfferInfo implements RootStorage, BasketProvider,
        com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxyInterface {

    @SerializedName("isFullPunchCard")
    public boolean isFullPunchCard;
    @SerializedName("isPunchCard")
    public boolean isPunchCard;
    @SerializedName("isSlpOffer")
    public boolean isSlpOffer;
    @SerializedName("isExpired")
    public boolean isExpired;
    /**
     * Kept as a RealmList rather than a plain List so Realm can store the list of strings with the
     * object.
     */
    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;
    @SerializedName("imageBaseName")
    public String imageBaseName;
    @SerializedName("colorCode")
    public int colorCode;
    /**
     * The only identifier held as a long; propositionId and the type codes are ints.
     */
    @SerializedName("offerId")
    public long offerId;
    @SerializedName("name")
    public String name;
    @SerializedName("shortDescription")
    public String shortDescription;
    @SerializedName("longDescription")
    public String longDescription;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("offerBucket")
    public String offerBucket;
    /**
     * Raw numeric code as sent in JSON; getDealType turns it into a DealType, and any code outside
     * 0 to 9 reads back as UNKNOWN.
     */
    @SerializedName("dealType")
    public int dealType;
    @SerializedName("discountType")
    public int discountType;
    @SerializedName("type")
    public int type;
    @SerializedName("redemptionMode")
    public int redemptionMode;
    /**
     * The JSON key is offerPropositionId while the field and its accessors use propositionId, so
     * renaming either side breaks Gson mapping.
     */
    @SerializedName("offerPropositionId")
    public int propositionId;
    @SerializedName("localValidFrom")
    public Date localValidFrom;
    @SerializedName("localValidTo")
    public Date localValidTo;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("participatingRestaurants")
    public RealmList<String> participatingRestaurants;
    @Exclude
    @SerializedName("offerType")
    public int offerType;

    /**
     * The JSON key spells UUID in capitals, unlike the field name.
     */
    @Exclude
    @SerializedName("cartOfferUUID")
    public String cartOfferUuid;

    /**
     * Each product here is reset by resetUUID; the list may be null, which resetUUID tolerates.
     */
    @Exclude
    @SerializedName("productSet")
    public RealmList<OrderOfferProduct> productSet;

    @Exclude
    @SerializedName(value = "exclusiveTOD")
    public boolean exclusiveTod;

    /**
     * Creation time in epoch milliseconds, as given by Date.getTime, and the base that setTtl
     * measures from.
     */
    @Exclude
    public long _createdOn;
    /**
     * Expiry value: -1 from the constructor until setMaxAge or setTtl assigns one, and read back
     * through getMaxAge.
     */
    @Exclude
    public long _maxAge;

    public OfferInfo() {
        // On a managed proxy the object context has to be injected first, because the two setters
        // below are overridden by the proxy and need that context to write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps construction time, so an object built now and saved later still carries this time
        // unless setCreatedOn replaces it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getCartOfferUuid() {
        return realmGet$cartOfferUuid();
    }

    public int getColorCode() {
        return realmGet$colorCode();
    }

    public void setColorCode(int colorCode) {
        realmSet$colorCode(colorCode);
    }

    public void setCartOfferUuid(String cartOfferUuid) {
        realmSet$cartOfferUuid(cartOfferUuid);
    }

    public int getOfferType() {
        return realmGet$offerType();
    }

    public void setOfferType(int offerType) {
        realmSet$offerType(offerType);
    }

    /**
     * Maps the stored int through a linear scan of DealType, so the result is never null; for
     * example, a stored 3 gives BOGO and a stored 42 gives UNKNOWN.
     */
    public DealType getDealType() {
        return DealType.forDealType(realmGet$dealType());
    }

    /**
     * Takes the raw int rather than the enum, so callers holding a DealType pass its getCode(),
     * e.g. 3 for BOGO.
     */
    public void setDealType(int dealType) {
        realmSet$dealType(dealType);
    }

    public int getDiscountType() {
        return realmGet$discountType();
    }

    public void setDiscountType(int discountType) {
        realmSet$discountType(discountType);
    }

    public boolean isExclusiveTod() {
        return realmGet$exclusiveTod();
    }

    public void setExclusiveTod(boolean exclusiveTod) {
        realmSet$exclusiveTod(exclusiveTod);
    }

    public long getOfferId() {
        return realmGet$offerId();
    }

    public void setOfferId(long offerId) {
        realmSet$offerId(offerId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public Date getLocalValidFrom() {
        return realmGet$localValidFrom();
    }

    public void setLocalValidFrom(Date localValidFrom) {
        realmSet$localValidFrom(localValidFrom);
    }

    public Date getLocalValidTo() {
        return realmGet$localValidTo();
    }

    public void setLocalValidTo(Date localValidTo) {
        realmSet$localValidTo(localValidTo);
    }

    /**
     * Declared as List, but the setter needs a RealmList, so a list read here can only be passed
     * back to the setter after a cast or copy.
     */
    public List<String> getParticipatingRestaurants() {
        return realmGet$participatingRestaurants();
    }

    public void setParticipatingRestaurants(RealmList<String> participatingRestaurants) {
        realmSet$participatingRestaurants(participatingRestaurants);
    }

    public RealmList<String> getFulfillmentTypes() {
        return realmGet$fulfillmentTypes();
    }

    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {
        realmSet$fulfillmentTypes(fulfillmentTypes);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getPropositionId() {
        return realmGet$propositionId();
    }

    public void setPropositionId(int propositionId) {
        realmSet$propositionId(propositionId);
    }

    /**
     * Same asymmetry as the restaurant list: read as List, written as RealmList.
     */
    public List<OrderOfferProduct> getProductSet() {
        return realmGet$productSet();
    }

    public void setProductSet(RealmList<OrderOfferProduct> productSet) {
        realmSet$productSet(productSet);
    }

    public String getImageBaseName() {
        return realmGet$imageBaseName();
    }

    public void setImageBaseName(String imageBaseName) {
        realmSet$imageBaseName(imageBaseName);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getOfferBucket() {
        return realmGet$offerBucket();
    }

    public void setOfferBucket(String offerBucket) {
        realmSet$offerBucket(offerBucket);
    }

    public boolean isFullPunchCard() {
        return realmGet$isFullPunchCard();
    }

    /**
     * The setter names drop the "is" that the backing fields keep, so setFullPunchCard writes
     * isFullPunchCard, and likewise for the punch card, SLP and expired flags below.
     */
    public void setFullPunchCard(boolean fullPunchCard) {
        realmSet$isFullPunchCard(fullPunchCard);
    }

    public boolean isPunchCard() {
        return realmGet$isPunchCard();
    }

    public void setPunchCard(boolean punchCard) {
        realmSet$isPunchCard(punchCard);
    }

    public boolean isSlpOffer() {
        return realmGet$isSlpOffer();
    }

    public void setSlpOffer(boolean slpOffer) {
        realmSet$isSlpOffer(slpOffer);
    }

    public int getRedemptionMode() {
        return realmGet$redemptionMode();
    }

    public void setRedemptionMode(int redemptionMode) {
        realmSet$redemptionMode(redemptionMode);
    }

    public boolean isExpired() {
        return realmGet$isExpired();
    }

    public void setExpired(boolean expired) {
        realmSet$isExpired(expired);
    }

    /**
     * Call this before setTtl, because setTtl reads the creation time at the moment it runs.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores an absolute moment as epoch milliseconds and bypasses computeExpiry; a Date whose
     * getTime is 1000 stores 1000.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Expiry is derived from the current creation time and the given duration. Example: after
     * setCreatedOn with a Date whose getTime is 5000, setTtl(60000) calls computeExpiry(5000,
     * 60000) and stores whatever StorageDefaults returns.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long _createdOn, long _maxAge) {
        // Hands this object to StorageDefaults along with both values, so the rule for the result
        // lives there and not in this class.
        return StorageDefaults.computeExpiry(this, _createdOn, _maxAge);
    }

    /**
     * Reports the secure status given by StorageDefaults for this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        // Returns -1 for an object that has not been given an expiry since construction.
        return realmGet$_maxAge();
    }

    @Override
    public void resetUUID() {
        // Skips a null or empty product set. Only the products are reset; this offer's own
        // cartOfferUuid is left unchanged.
        if (EmptyChecker.isNotEmpty(realmGet$productSet())) {
            for (OrderOfferProduct product : realmGet$productSet()) {
                product.resetUUID();
            }
        }
    }

    /**
     * From here down are the accessors backing every public getter. On an unmanaged instance they
     * read the plain field; a managed proxy overrides them, which is why the public methods call
     * these instead of touching fields.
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
    public String realmGet$cartOfferUuid() {
        return cartOfferUuid;
    }

    @Override
    public int realmGet$colorCode() {
        return colorCode;
    }

    @Override
    public int realmGet$dealType() {
        return dealType;
    }

    @Override
    public int realmGet$discountType() {
        return discountType;
    }

    @Override
    public boolean realmGet$exclusiveTod() {
        return exclusiveTod;
    }

    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        return fulfillmentTypes;
    }

    @Override
    public String realmGet$imageBaseName() {
        return imageBaseName;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public boolean realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public boolean realmGet$isFullPunchCard() {
        return isFullPunchCard;
    }

    @Override
    public boolean realmGet$isPunchCard() {
        return isPunchCard;
    }

    @Override
    public boolean realmGet$isSlpOffer() {
        return isSlpOffer;
    }

    @Override
    public Date realmGet$localValidFrom() {
        return localValidFrom;
    }

    @Override
    public Date realmGet$localValidTo() {
        return localValidTo;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$offerBucket() {
        return offerBucket;
    }

    @Override
    public long realmGet$offerId() {
        return offerId;
    }

    @Override
    public int realmGet$offerType() {
        return offerType;
    }

    @Override
    public RealmList<String> realmGet$participatingRestaurants() {
        return participatingRestaurants;
    }

    @Override
    public RealmList<OrderOfferProduct> realmGet$productSet() {
        return productSet;
    }

    @Override
    public int realmGet$propositionId() {
        return propositionId;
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
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Matching setters for the getters above. On an unmanaged instance they assign the plain
     * field; a managed proxy overrides them to write through Realm.
     */
    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$cartOfferUuid(String cartOfferUuid) {
        this.cartOfferUuid = cartOfferUuid;
    }

    @Override
    public void realmSet$colorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    @Override
    public void realmSet$dealType(int dealType) {
        this.dealType = dealType;
    }

    @Override
    public void realmSet$discountType(int discountType) {
        this.discountType = discountType;
    }

    @Override
    public void realmSet$exclusiveTod(boolean exclusiveTod) {
        this.exclusiveTod = exclusiveTod;
    }

    @Override
    public void realmSet$fulfillmentTypes(RealmList<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    @Override
    public void realmSet$imageBaseName(String imageBaseName) {
        this.imageBaseName = imageBaseName;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$isExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public void realmSet$isFullPunchCard(boolean isFullPunchCard) {
        this.isFullPunchCard = isFullPunchCard;
    }

    @Override
    public void realmSet$isPunchCard(boolean isPunchCard) {
        this.isPunchCard = isPunchCard;
    }

    @Override
    public void realmSet$isSlpOffer(boolean isSlpOffer) {
        this.isSlpOffer = isSlpOffer;
    }

    @Override
    public void realmSet$localValidFrom(Date localValidFrom) {
        this.localValidFrom = localValidFrom;
    }

    @Override
    public void realmSet$localValidTo(Date localValidTo) {
        this.localValidTo = localValidTo;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$offerBucket(String offerBucket) {
        this.offerBucket = offerBucket;
    }

    @Override
    public void realmSet$offerId(long offerId) {
        this.offerId = offerId;
    }

    @Override
    public void realmSet$offerType(int offerType) {
        this.offerType = offerType;
    }

    @Override
    public void realmSet$participatingRestaurants(RealmList<String> participatingRestaurants) {
        this.participatingRestaurants = participatingRestaurants;
    }

    @Override
    public void realmSet$productSet(RealmList<OrderOfferProduct> productSet) {
        this.productSet = productSet;
    }

    @Override
    public void realmSet$propositionId(int propositionId) {
        this.propositionId = propositionId;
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
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Numeric codes 0 to 9 matching the raw dealType values; each code appears once, so
     * forDealType finds at most one match.
     */
    public enum DealType {
        UNKNOWN(0),
        REWARD(1),
        SLP(2),
        BOGO(3),
        GET(4),
        GG(5),
        GGG(6),
        GGGG(7),
        BGG(8),
        BBG(9);

        /**
         * Holds the numeric code exposed by getCode, which forDealType compares against the raw
         * value.
         */
        public final int dealType;

        DealType(int dealType) {
            this.dealType = dealType;
        }

        @NonNull
        public static DealType forDealType(int dealType) {
            // Walks every constant in declaration order and returns the first whose code equals
            // the argument.
            for (DealType type : DealType.values()) {
                if (type.getCode() == dealType) {
                    return type;
                }
            }
            // Fallback for any code with no constant, so callers never receive null.
            return UNKNOWN;
        }

        public int getCode() {
            return dealType;
        }
    }

}
