/*
 * Holds one loyalty bonus-point offer, both as Gson reads it from JSON and as Realm stores it,
 * along with cache bookkeeping for the RootStorage contract. Each public getter and setter goes
 * through a matching realmGet$ or realmSet$ method instead of touching the field. That lets
 * Realm's proxy subclass swap in database reads and writes for managed objects, while an unmanaged
 * instance uses its own fields. Creation time and expiry live in _createdOn and _maxAge. setTtl
 * derives the expiry from the stored creation time through StorageDefaults, so setCreatedOn must
 * run first when the creation time should differ from construction time.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class LoyaltyBonusPoint implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface {
    /**
     * Gson calls this no-argument constructor when one exists, so the field initializers below run
     * for every parsed instance and stamp a fresh key and creation time.
     */
    public LoyaltyBonusPoint() {
        // Only Realm's proxy subclasses pass this check, and they attach their database context
        // here. An instance made with plain new skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @SerializedName("attributeId")
    public int attributeId;

    @SerializedName("awardBasis")
    public String awardBasis;

    @SerializedName("bonusType")
    public String bonusType;

    /**
     * Campaign dates are kept as the raw JSON strings; nothing in this class parses or checks
     * them.
     */
    @SerializedName("campaignEndDate")
    public String campaignEndDate;

    /**
     * Here campaignId is an ordinary column, because the primary key is dataHash, so several
     * stored offers may share one campaignId.
     */
    @SerializedName("campaignId")
    public int campaignId;

    @SerializedName("campaignStartDate")
    public String campaignStartDate;

    @SerializedName("currentUserValue")
    public double currentUserValue;

    @SerializedName("deepLink")
    public String deepLink;

    @SerializedName("featuredCategoryId")
    public int featuredCategoryId;

    @SerializedName("featuredProductId")
    public int featuredProductId;

    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("imageURL") //asset key is imageURL
    public String imageName;

    @SerializedName("maxThreshold")
    public double maxThreshold;

    @SerializedName("offerExclusion")
    public String offerExclusion;

    @SerializedName("offerName")
    public String offerName;

    @SerializedName("offerValue")
    public String offerValue;

    @SerializedName("offerValueType")
    public String offerValueType;

    @SerializedName("optInRequired")
    public boolean optInRequired;

    @SerializedName("optedIn")
    public boolean optedIn;

    /**
     * The primary key is a random UUID string set at construction and does not depend on the
     * offer's contents, so two objects built from identical JSON still carry different keys.
     */
    @Exclude
    @PrimaryKey
    public String dataHash = UUID.randomUUID().toString();

    /**
     * Epoch milliseconds at construction time. setTtl reads this value and setCreatedOn replaces
     * it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * Expiry in epoch milliseconds. It stays -1 until setMaxAge or setTtl runs, and getMaxAge
     * returns it unchanged.
     */
    @Exclude
    public long _maxAge = -1;

    /** @return attributeId */
    public int getAttributeId() {return realmGet$attributeId();}

    /** @param attributeId attributeId */
    public void setAttributeId(int attributeId) {realmSet$attributeId(attributeId);}

    /** @return awardBasis */
    public String getAwardBasis() {return realmGet$awardBasis();}

    /** @param awardBasis awardBasis */
    public void setAwardBasis(String awardBasis) {realmSet$awardBasis(awardBasis);}

    /** @return bonusType */
    public String getBonusType() {return realmGet$bonusType();}

    /** @param bonusType bonusType */
    public void setBonusType(String bonusType) {realmSet$bonusType(bonusType);}

    /** @return campaignEndDate */
    public String getCampaignEndDate() {return realmGet$campaignEndDate();}

    /** @param campaignEndDate campaignEndDate */
    public void setCampaignEndDate(String campaignEndDate) {realmSet$campaignEndDate(campaignEndDate);}

    /** @return campaignId */
    public int getCampaignId() {return realmGet$campaignId();}

    /** @param campaignId campaignId */
    public void setCampaignId(int campaignId) {realmSet$campaignId(campaignId);}

    /** @return campaignStartDate */
    public String getCampaignStartDate() {return realmGet$campaignStartDate();}

    /** @param campaignStartDate campaignStartDate */
    public void setCampaignStartDate(String campaignStartDate) {realmSet$campaignStartDate(campaignStartDate);}

    /** @return currentUserValue */
    public double getCurrentUserValue() {return realmGet$currentUserValue();}

    /** @param currentUserValue currentUserValue */
    public void setCurrentUserValue(double currentUserValue) {realmSet$currentUserValue(currentUserValue);}

    /** @return deepLink */
    public String getDeepLink() {return realmGet$deepLink();}

    /** @param deepLink deepLink */
    public void setDeepLink(String deepLink) {realmSet$deepLink(deepLink);}

    /** @return featuredCategoryId */
    public int getFeaturedCategoryId() {return realmGet$featuredCategoryId();}

    /** @param featuredCategoryId featuredCategoryId */
    public void setFeaturedCategoryId(int featuredCategoryId) {realmSet$featuredCategoryId(featuredCategoryId);}

    /** @return featuredProductId */
    public int getFeaturedProductId() {return realmGet$featuredProductId();}

    /** @param featuredProductId featuredProductId */
    public void setFeaturedProductId(int featuredProductId) {realmSet$featuredProductId(featuredProductId);}

    /** @return fulfillmentTypes */
    public RealmList<String> getFulfillmentTypes() {return realmGet$fulfillmentTypes();}

    /** @param fulfillmentTypes fulfillmentTypes */
    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {realmSet$fulfillmentTypes(fulfillmentTypes);}

    /** @return imageName */
    public String getImageName() {return realmGet$imageName();}

    /** @param imageName imageName */
    public void setImageName(String imageName) {realmSet$imageName(imageName);}

    /** @return maxAge */
    @Override
    public long getMaxAge() {
        // Reads through realmGet$_maxAge so that a managed proxy returns the stored value rather
        // than this instance's field.
        return realmGet$_maxAge();
    }

    /** @param date Date of creation. */
    public void setCreatedOn(@NonNull Date date) {
        // Stores the Date as epoch milliseconds; a later setTtl bases its expiry on this value.
        realmSet$_createdOn(date.getTime());
    }

    /** @param date Date of value out of date. */
    public void setMaxAge(@NonNull Date date) {
        // Sets the expiry directly as an absolute instant and overwrites any earlier setTtl
        // result. For example, a Date 5000 ms after the epoch stores 5000.
        realmSet$_maxAge(date.getTime());
    }

    /** @param timeToLiveInMillis Time to live in Millis */
    public void setTtl(long timeToLiveInMillis) {
        // Relative form of setMaxAge: the current creation time and the time to live go to
        // computeExpiry, and the result becomes _maxAge. Calling setCreatedOn afterwards therefore
        // does not move the expiry.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLiveInMillis));
    }

    /**
     * Part of the RootStorage contract. The arithmetic is left entirely to StorageDefaults, which
     * also receives this object, so the result cannot be read off this class alone.
     */
    @Override
    public long computeExpiry(long createdOn, long timeToLiveInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, timeToLiveInMillis);
    }

    /** @return Is secure */
    @Override
    public boolean isSecure() {
        // Reports the secure flag that StorageDefaults gives for this object.
        return StorageDefaults.isSecure(this);
    }

    /** @return maxThreshold */
    public double getMaxThreshold() {return realmGet$maxThreshold();}

    /** @param maxThreshold maxThreshold */
    public void setMaxThreshold(double maxThreshold) {realmSet$maxThreshold(maxThreshold);}

    /** @return offerExclusion */
    public String getOfferExclusion() {return realmGet$offerExclusion();}

    /** @param offerExclusion offerExclusion */
    public void setOfferExclusion(String offerExclusion) {realmSet$offerExclusion(offerExclusion);}

    /** @return offerName */
    public String getOfferName() {return realmGet$offerName();}

    /** @param offerName offerName */
    public void setOfferName(String offerName) {realmSet$offerName(offerName);}

    /** @return offerValue */
    public String getOfferValue() {return realmGet$offerValue();}

    /** @param offerValue offerValue */
    public void setOfferValue(String offerValue) {realmSet$offerValue(offerValue);}

    /** @return offerValueType */
    public String getOfferValueType() {return realmGet$offerValueType();}

    /** @param offerValueType offerValueType */
    public void setOfferValueType(String offerValueType) {realmSet$offerValueType(offerValueType);}

    /** @return optInRequired */
    public boolean isOptInRequired() {return realmGet$optInRequired();}

    /** @param optInRequired optInRequired */
    public void setOptInRequired(boolean optInRequired) {realmSet$optInRequired(optInRequired);}

    /** @return optedIn */
    public boolean isOptedIn() {return realmGet$optedIn();}

    /** @param optedIn optedIn */
    public void setOptedIn(boolean optedIn) {realmSet$optedIn(optedIn);}

    /**
     * Field-level accessors for the Realm proxy interface. On an unmanaged instance they read and
     * write the plain fields, and Realm's proxy subclass overrides them to use the database row
     * instead.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    /**
     * The creation time is persisted like any other column, so a managed object keeps the time it
     * was built, not the time it was read back.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public String realmGet$bonusType() {
        return bonusType;
    }

    @Override
    public void realmSet$bonusType(String value) {
        this.bonusType = value;
    }

    @Override
    public int realmGet$campaignId() {
        return campaignId;
    }

    @Override
    public void realmSet$campaignId(int value) {
        this.campaignId = value;
    }

    @Override
    public int realmGet$attributeId() {
        return attributeId;
    }

    @Override
    public void realmSet$attributeId(int value) {
        this.attributeId = value;
    }

    @Override
    public int realmGet$featuredProductId() {
        return featuredProductId;
    }

    @Override
    public void realmSet$featuredProductId(int value) {
        this.featuredProductId = value;
    }

    @Override
    public int realmGet$featuredCategoryId() {
        return featuredCategoryId;
    }

    @Override
    public void realmSet$featuredCategoryId(int value) {
        this.featuredCategoryId = value;
    }

    @Override
    public String realmGet$awardBasis() {
        return awardBasis;
    }

    @Override
    public void realmSet$awardBasis(String value) {
        this.awardBasis = value;
    }

    @Override
    public String realmGet$campaignStartDate() {
        return campaignStartDate;
    }

    @Override
    public void realmSet$campaignStartDate(String value) {
        this.campaignStartDate = value;
    }

    @Override
    public String realmGet$campaignEndDate() {
        return campaignEndDate;
    }

    @Override
    public void realmSet$campaignEndDate(String value) {
        this.campaignEndDate = value;
    }

    @Override
    public String realmGet$offerName() {
        return offerName;
    }

    @Override
    public void realmSet$offerName(String value) {
        this.offerName = value;
    }

    /**
     * The primary key has no public getter or setter wrapper; it is reached only through this pair
     * or the public field.
     */
    @Override
    public String realmGet$dataHash() {
        return dataHash;
    }

    @Override
    public void realmSet$dataHash(String value) {
        this.dataHash = value;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public void realmSet$imageName(String value) {
        this.imageName = value;
    }

    @Override
    public double realmGet$currentUserValue() {
        return currentUserValue;
    }

    @Override
    public void realmSet$currentUserValue(double value) {
        this.currentUserValue = value;
    }

    @Override
    public double realmGet$maxThreshold() {
        return maxThreshold;
    }

    @Override
    public void realmSet$maxThreshold(double value) {
        this.maxThreshold = value;
    }

    @Override
    public String realmGet$deepLink() {
        return deepLink;
    }

    @Override
    public void realmSet$deepLink(String value) {
        this.deepLink = value;
    }

    @Override
    public String realmGet$offerValue() {
        return offerValue;
    }

    @Override
    public void realmSet$offerValue(String value) {
        this.offerValue = value;
    }

    @Override
    public String realmGet$offerValueType() {
        return offerValueType;
    }

    @Override
    public void realmSet$offerValueType(String value) {
        this.offerValueType = value;
    }

    @Override
    public boolean realmGet$optInRequired() {
        return optInRequired;
    }

    @Override
    public void realmSet$optInRequired(boolean value) {
        this.optInRequired = value;
    }

    @Override
    public boolean realmGet$optedIn() {
        return optedIn;
    }

    @Override
    public void realmSet$optedIn(boolean value) {
        this.optedIn = value;
    }

    @Override
    public String realmGet$offerExclusion() {
        return offerExclusion;
    }

    @Override
    public void realmSet$offerExclusion(String value) {
        this.offerExclusion = value;
    }

    /**
     * Returns the list as stored, which is null when the JSON had no fulfillmentTypes key. The
     * public getter passes that null through, unlike the null-to-empty getter in
     * LoyaltyBonusPointV3.
     */
    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        return fulfillmentTypes;
    }

    /**
     * Stores the reference it is given, so on an unmanaged instance later changes to the caller's
     * list show up here as well.
     */
    @Override
    public void realmSet$fulfillmentTypes(RealmList<String> value) {
        this.fulfillmentTypes = value;
    }
}
