/*
 * Holds one loyalty bonus-point offer in its newer JSON shape, read by Gson and persisted by
 * Realm, keyed by campaignId instead of a random string. Public getters and setters route through
 * realmGet$/realmSet$ so that Realm's proxy subclass can redirect them to the database for managed
 * objects, while unmanaged instances use their own fields. The getters for the four string lists
 * replace a null field with an empty RealmList before returning, so callers can iterate without a
 * null check. Cache bookkeeping works as in LoyaltyBonusPoint: _createdOn and _maxAge hold epoch
 * milliseconds, and setTtl derives the expiry from the stored creation time via StorageDefaults.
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
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class LoyaltyBonusPointV3 implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface {
    /**
     * Gson calls this no-argument constructor when one exists, so the _createdOn initializer runs
     * for each parsed instance.
     */
    public LoyaltyBonusPointV3() {
        // Only Realm's proxy subclasses pass this check and attach their database context. An
        // instance made with plain new skips it and stays unmanaged.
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

    @SerializedName("campaignEndDate")
    public String campaignEndDate;

    /**
     * campaignId is the primary key, so it must be unique among stored offers of this type. An
     * offer whose JSON lacks campaignId gets key 0.
     */
    @SerializedName("campaignId")
    @PrimaryKey
    public int campaignId;

    @SerializedName("campaignStartDate")
    public String campaignStartDate;

    @SerializedName("currentUserValue")
    public double currentUserValue;

    @SerializedName("deepLink")
    public String deepLink;

    /**
     * The featured ids arrive as JSON arrays of strings, whereas LoyaltyBonusPoint holds a single
     * int for each.
     */
    @SerializedName("featuredCategoryIds")
    public RealmList<String> featuredCategoryIds;

    @SerializedName("featuredProductIds")
    public RealmList<String> featuredProductIds;

    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    @SerializedName("imageURL") //asset key is imageURL
    public String imageName;

    @SerializedName("maxThreshold")
    public double maxThreshold;

    @SerializedName("offerExclusion")
    public String offerExclusion;

    /**
     * This model reads the JSON key title and has no offerName field, unlike LoyaltyBonusPoint.
     */
    @SerializedName("title")
    public String title;

    @SerializedName("offerValue")
    public String offerValue;

    @SerializedName("offerValueType")
    public String offerValueType;

    @SerializedName("optInRequired")
    public boolean optInRequired;

    @SerializedName("optedIn")
    public boolean optedIn;

    @SerializedName("description")
    public String description;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("termsAndConditions")
    public String termsAndConditions;

    /**
     * Another string list, whose getter also turns a null field into an empty list.
     */
    @SerializedName("channels")
    public RealmList<String> channels;

    /**
     * Epoch milliseconds at construction; setTtl reads it and setCreatedOn replaces it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * Expiry in epoch milliseconds. It stays -1 until setMaxAge or setTtl runs.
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

    /** @return featuredCategoryIds */
    @NonNull
    public List<String> getFeaturedCategoryIds() {
        // Checks the raw field and installs an empty RealmList when it is null, then reads back
        // through realmGet$. For example, JSON without featuredCategoryIds yields an empty list,
        // and because that list is kept in the field, items the caller adds stay on this object.
        if(featuredCategoryIds == null) {
            featuredCategoryIds = new RealmList<>();
        }
        return realmGet$featuredCategoryIds();
    }

    /** @param featuredCategoryIds featuredCategoryIds */
    public void setFeaturedCategoryIds(RealmList<String> featuredCategoryIds) { realmSet$featuredCategoryIds(featuredCategoryIds);}

    /** @return featuredProductIds */
    @NonNull
    public List<String> getFeaturedProductIds() { if(featuredProductIds == null) {
        // Same null-to-empty step as for the category ids. The replacement is stored, so repeated
        // calls on an unmanaged instance return the same list.
        featuredProductIds = new RealmList<>();
    }
        return realmGet$featuredProductIds();
    }

    /** @param featuredProductIds featuredProductIds */
    public void setFeaturedProductIds(RealmList<String> featuredProductIds) { realmSet$featuredProductIds(featuredProductIds);}

    /** @return fulfillmentTypes */
    public RealmList<String> getFulfillmentTypes() {
        // Applies the same null-to-empty step but returns the RealmList type itself rather than
        // List, so callers get RealmList methods.
        if(fulfillmentTypes == null) {
            fulfillmentTypes = new RealmList<>();
        }
        return realmGet$fulfillmentTypes();
    }

    /** @param fulfillmentTypes fulfillmentTypes */
    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {realmSet$fulfillmentTypes(fulfillmentTypes);}

    /** @return imageName */
    public String getImageName() {return realmGet$imageName();}

    /** @param imageName imageName */
    public void setImageName(String imageName) {realmSet$imageName(imageName);}

    /** @return maxAge */
    @Override
    public long getMaxAge() {
        // Reads through realmGet$_maxAge so that a managed proxy returns the stored expiry rather
        // than the field.
        return realmGet$_maxAge();
    }

    /** @param date Date of creation. */
    public void setCreatedOn(@NonNull Date date) {
        // Stores the Date as epoch milliseconds. Any setTtl call made afterwards measures its time
        // to live from this value.
        realmSet$_createdOn(date.getTime());
    }

    /** @param date Date of value out of date. */
    public void setMaxAge(@NonNull Date date) {
        // Sets the expiry as an absolute instant and overwrites any earlier setTtl result. For
        // example, a Date 5000 ms after the epoch stores 5000.
        realmSet$_maxAge(date.getTime());
    }

    /** @param timeToLiveInMillis Time to live in Millis */
    public void setTtl(long timeToLiveInMillis) {
        // Passes the current creation time and the time to live to computeExpiry and stores the
        // result in _maxAge. Changing the creation time later leaves the expiry where it is.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLiveInMillis));
    }

    /**
     * Part of the RootStorage contract. The arithmetic is delegated to StorageDefaults, which
     * receives this object, so the result cannot be worked out from this class alone.
     */
    @Override
    public long computeExpiry(long createdOn, long timeToLiveInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, timeToLiveInMillis);
    }

    /** @return Is secure */
    @Override
    public boolean isSecure() {
        // Takes the secure flag that StorageDefaults reports.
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

    /** @return description */
    public String getDescription() {return realmGet$description();}

    /** @param description description */
    public void setDescription(String description) {realmSet$description(description);}

    /** @return subTitle */
    public String getSubTitle() {return realmGet$subTitle();}

    /** @param subTitle subTitle */
    public void setSubTitle(String subTitle) {realmSet$subTitle(subTitle);}

    /** @return termsAndConditions */
    public String getTermsAndConditions() {return realmGet$termsAndConditions();}

    /** @param termsAndConditions termsAndConditions */
    public void setTermsAndConditions(String termsAndConditions) {realmSet$termsAndConditions(termsAndConditions);}

    /** @return channels */
    public RealmList<String> getChannels() {
        // Null-to-empty step for channels, matching the other list getters, so a response without
        // channels yields an empty list.
        if(channels == null) {
            channels = new RealmList<>();
        }
        return realmGet$channels();
    }

    /** @param channels channels */
    public void setChannels(RealmList<String> channels) {realmSet$channels(channels);}

    /** @return title */
    public String getTitle() {return realmGet$title();}

    /** @param title title */
    public void setTitle(String title) {realmSet$title(title);}

    /**
     * Field-level accessors for the Realm proxy interface. Unmanaged instances read and write the
     * fields here, and Realm's proxy subclass overrides them to use the database row.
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
     * The creation time is persisted as a column, so a managed object keeps the time it was built
     * rather than the time it was loaded.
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

    /**
     * Backs the primary key, which setCampaignId also writes through realmSet$campaignId.
     */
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

    /**
     * Returns the raw field, which may be null; only the public getter applies the empty-list
     * default.
     */
    @Override
    public RealmList<String> realmGet$featuredProductIds() {
        return featuredProductIds;
    }

    @Override
    public void realmSet$featuredProductIds(RealmList<String> value) {
        this.featuredProductIds = value;
    }

    /**
     * Returns the raw field, which may be null; getFeaturedCategoryIds is the path that guarantees
     * a non-null list.
     */
    @Override
    public RealmList<String> realmGet$featuredCategoryIds() {
        return featuredCategoryIds;
    }

    @Override
    public void realmSet$featuredCategoryIds(RealmList<String> value) {
        this.featuredCategoryIds = value;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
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
    public String realmGet$subTitle() {
        return subTitle;
    }

    @Override
    public void realmSet$subTitle(String value) {
        this.subTitle = value;
    }

    @Override
    public String realmGet$termsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public void realmSet$termsAndConditions(String value) {
        this.termsAndConditions = value;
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
     * Raw access to channels, null when the JSON lacked the key and no getter has run yet.
     */
    @Override
    public RealmList<String> realmGet$channels() {
        return channels;
    }

    @Override
    public void realmSet$channels(RealmList<String> value) {
        this.channels = value;
    }

    /**
     * Returns the raw field. getFulfillmentTypes checks the field first and calls this only after
     * putting in an empty list.
     */
    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        return fulfillmentTypes;
    }

    /**
     * Keeps the reference given. On an unmanaged instance, passing null clears the list until the
     * next public getter call puts in an empty one again.
     */
    @Override
    public void realmSet$fulfillmentTypes(RealmList<String> value) {
        this.fulfillmentTypes = value;
    }
}
