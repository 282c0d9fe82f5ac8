package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Realm-stored model of a loyalty bonus offer in the V3 payload shape: lists of featured ids, a
 * title instead of offerName, and extra text and channel fields.
 */
@RealmClass
public class LoyaltyBonusPointV3 implements RootStorage {

    @SerializedName("attributeId")
    public int attributeId;

    @SerializedName("awardBasis")
    public String awardBasis;

    @SerializedName("bonusType")
    public String bonusType;

    @SerializedName("campaignEndDate")
    public String campaignEndDate;

    /**
     * Keyed by campaignId, so storing a second object with the same campaign replaces the first
     * instead of adding a row. A missing campaignId parses as 0, and all such objects share that
     * key.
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
     * Plural key holding string ids, unlike the single int featuredCategoryId of the older model;
     * a payload in the older shape leaves this list null.
     */
    @SerializedName("featuredCategoryIds")
    public RealmList<String> featuredCategoryIds;

    @SerializedName("featuredProductIds")
    public RealmList<String> featuredProductIds;

    @SerializedName("fulfillmentTypes")
    public RealmList<String> fulfillmentTypes;

    /**
     * The JSON key stays imageURL while the field is named imageName.
     */
    @SerializedName("imageURL") //asset key is imageURL
    public String imageName;

    @SerializedName("maxThreshold")
    public double maxThreshold;

    @SerializedName("offerExclusion")
    public String offerExclusion;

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

    @SerializedName("channels")
    public RealmList<String> channels;

    /**
     * Creation time in epoch milliseconds, taken when the object is built; setTtl measures from
     * it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * -1 until an expiry is set through setMaxAge or setTtl.
     */
    @Exclude
    public long _maxAge = -1;

    /** @return attributeId */
    public int getAttributeId() {return attributeId;}

    /** @param attributeId attributeId */
    public void setAttributeId(int attributeId) {this.attributeId = attributeId;}

    /** @return awardBasis */
    public String getAwardBasis() {return awardBasis;}

    /** @param awardBasis awardBasis */
    public void setAwardBasis(String awardBasis) {this.awardBasis = awardBasis;}

    /** @return bonusType */
    public String getBonusType() {return bonusType;}

    /** @param bonusType bonusType */
    public void setBonusType(String bonusType) {this.bonusType = bonusType;}

    /** @return campaignEndDate */
    public String getCampaignEndDate() {return campaignEndDate;}

    /** @param campaignEndDate campaignEndDate */
    public void setCampaignEndDate(String campaignEndDate) {this.campaignEndDate = campaignEndDate;}

    /** @return campaignId */
    public int getCampaignId() {return campaignId;}

    /** @param campaignId campaignId */
    public void setCampaignId(int campaignId) {this.campaignId = campaignId;}

    /** @return campaignStartDate */
    public String getCampaignStartDate() {return campaignStartDate;}

    /** @param campaignStartDate campaignStartDate */
    public void setCampaignStartDate(String campaignStartDate) {this.campaignStartDate = campaignStartDate;}

    /** @return currentUserValue */
    public double getCurrentUserValue() {return currentUserValue;}

    /** @param currentUserValue currentUserValue */
    public void setCurrentUserValue(double currentUserValue) {this.currentUserValue = currentUserValue;}

    /** @return deepLink */
    public String getDeepLink() {return deepLink;}

    /** @param deepLink deepLink */
    public void setDeepLink(String deepLink) {this.deepLink = deepLink;}

    /** @return featuredCategoryIds */
    @NonNull
    public List<String> getFeaturedCategoryIds() {
        // Gson leaves the field null when the key is absent. An empty list is put in place and
        // kept, so the method never returns null and later calls return the same list.
        if(featuredCategoryIds == null) {
            featuredCategoryIds = new RealmList<>();
        }
        return featuredCategoryIds;
    }

    /** @param featuredCategoryIds featuredCategoryIds */
    public void setFeaturedCategoryIds(RealmList<String> featuredCategoryIds) { this.featuredCategoryIds = featuredCategoryIds;}

    /** @return featuredProductIds */
    @NonNull
    public List<String> getFeaturedProductIds() { if(featuredProductIds == null) {
        // Same lazy empty-list rule as the category ids: the result is never null and the created
        // list is stored on the object.
        featuredProductIds = new RealmList<>();
    }
        return featuredProductIds;
    }

    /** @param featuredProductIds featuredProductIds */
    public void setFeaturedProductIds(RealmList<String> featuredProductIds) { this.featuredProductIds = featuredProductIds;}

    /** @return fulfillmentTypes */
    public RealmList<String> getFulfillmentTypes() {
        // Creates and keeps an empty list when the field is missing, so callers can iterate
        // without a null check.
        if(fulfillmentTypes == null) {
            fulfillmentTypes = new RealmList<>();
        }
        return fulfillmentTypes;
    }

    /** @param fulfillmentTypes fulfillmentTypes */
    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {this.fulfillmentTypes = fulfillmentTypes;}

    /** @return imageName */
    public String getImageName() {return imageName;}

    /** @param imageName imageName */
    public void setImageName(String imageName) {this.imageName = imageName;}

    /** @return maxAge */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /** @param date Date of creation. */
    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /** @param date Date of value out of date. */
    public void setMaxAge(@NonNull Date date) {
        // An absolute epoch-millisecond expiry; it replaces whatever setTtl stored before.
        this._maxAge = date.getTime();
    }

    /** @param timeToLiveInMillis Time to live in Millis */
    public void setTtl(long timeToLiveInMillis) {
        // Depends on the creation time current at call time, so set the creation date before the
        // TTL.
        this._maxAge = computeMaxAge(_createdOn, timeToLiveInMillis);
    }

    @Override
    public long computeMaxAge(long createdOn, long timeToLiveInMillis) {
        // The shared StorageDefaults rule computes the expiry from the creation time and the TTL.
        return StorageDefaults.computeExpiry(this, createdOn, timeToLiveInMillis);
    }

    /** @return Is secure */
    @Override
    public boolean isSecure() {
        // Takes the secure flag from the read-only status that StorageDefaults reports.
        return StorageDefaults.isReadOnly(this);
    }

    /** @return maxThreshold */
    public double getMaxThreshold() {return maxThreshold;}

    /** @param maxThreshold maxThreshold */
    public void setMaxThreshold(double maxThreshold) {this.maxThreshold = maxThreshold;}

    /** @return offerExclusion */
    public String getOfferExclusion() {return offerExclusion;}

    /** @param offerExclusion offerExclusion */
    public void setOfferExclusion(String offerExclusion) {this.offerExclusion = offerExclusion;}

    /** @return offerValue */
    public String getOfferValue() {return offerValue;}

    /** @param offerValue offerValue */
    public void setOfferValue(String offerValue) {this.offerValue = offerValue;}

    /** @return offerValueType */
    public String getOfferValueType() {return offerValueType;}

    /** @param offerValueType offerValueType */
    public void setOfferValueType(String offerValueType) {this.offerValueType = offerValueType;}

    /** @return optInRequired */
    public boolean isOptInRequired() {return optInRequired;}

    /** @param optInRequired optInRequired */
    public void setOptInRequired(boolean optInRequired) {this.optInRequired = optInRequired;}

    /** @return optedIn */
    public boolean isOptedIn() {return optedIn;}

    /** @param optedIn optedIn */
    public void setOptedIn(boolean optedIn) {this.optedIn = optedIn;}

    /** @return description */
    public String getDescription() {return description;}

    /** @param description description */
    public void setDescription(String description) {this.description = description;}

    /** @return subTitle */
    public String getSubTitle() {return subTitle;}

    /** @param subTitle subTitle */
    public void setSubTitle(String subTitle) {this.subTitle = subTitle;}

    /** @return termsAndConditions */
    public String getTermsAndConditions() {return termsAndConditions;}

    /** @param termsAndConditions termsAndConditions */
    public void setTermsAndConditions(String termsAndConditions) {this.termsAndConditions = termsAndConditions;}

    /** @return channels */
    public RealmList<String> getChannels() {
        // Never returns null; a missing channels key yields a stored empty list.
        if(channels == null) {
            channels = new RealmList<>();
        }
        return channels;
    }

    /** @param channels channels */
    public void setChannels(RealmList<String> channels) {this.channels = channels;}

    /** @return title */
    public String getTitle() {return title;}

    /** @param title title */
    public void setTitle(String title) {this.title = title;}
}
