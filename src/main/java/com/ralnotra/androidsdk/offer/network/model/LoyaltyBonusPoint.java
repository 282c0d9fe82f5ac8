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
import java.util.UUID;

@RealmClass
public class LoyaltyBonusPoint implements RootStorage {

    @SerializedName("attributeId")
    public int attributeId;

    @SerializedName("awardBasis")
    public String awardBasis;

    @SerializedName("bonusType")
    public String bonusType;

    @SerializedName("campaignEndDate")
    public String campaignEndDate;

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

    /**
     * The JSON key stays imageURL while the field is named imageName; renaming the key would leave
     * this field null after parsing.
     */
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

    @Exclude
    @PrimaryKey
    public String dataHash = UUID.randomUUID().toString();

    /**
     * Set to the wall-clock time when the object is built, in epoch milliseconds. setTtl reads it,
     * so a later setCreatedOn changes the expiry only if setTtl runs after it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * -1 stands for "no expiry set" until setMaxAge or setTtl is called.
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

    /** @return featuredCategoryId */
    public int getFeaturedCategoryId() {return featuredCategoryId;}

    /** @param featuredCategoryId featuredCategoryId */
    public void setFeaturedCategoryId(int featuredCategoryId) {this.featuredCategoryId = featuredCategoryId;}

    /** @return featuredProductId */
    public int getFeaturedProductId() {return featuredProductId;}

    /** @param featuredProductId featuredProductId */
    public void setFeaturedProductId(int featuredProductId) {this.featuredProductId = featuredProductId;}

    /** @return fulfillmentTypes */
    public RealmList<String> getFulfillmentTypes() {return fulfillmentTypes;}

    /** @param fulfillmentTypes fulfillmentTypes */
    public void setFulfillmentTypes(RealmList<String> fulfillmentTypes) {this.fulfillmentTypes = fulfillmentTypes;}

    /** @return imageName */
    public String getImageName() {return imageName;}

    /** @param imageName imageName */
    public void setImageName(String imageName) {this.imageName = imageName;}

    /** @return maxAge */
    @Override
    public long getMaxAge() {
        // This is an absolute epoch-millisecond moment, not a duration, despite the name.
        return _maxAge;
    }

    /** @param date Date of creation. */
    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /** @param date Date of value out of date. */
    public void setMaxAge(@NonNull Date date) {
        // Overwrites any value that setTtl computed earlier; whichever of the two runs last wins.
        this._maxAge = date.getTime();
    }

    /** @param timeToLiveInMillis Time to live in Millis */
    public void setTtl(long timeToLiveInMillis) {
        // Uses the creation time stored at that moment, so call setCreatedOn first when restoring
        // an older record. Worse, a TTL computed before setCreatedOn stays tied to the old
        // creation time.
        this._maxAge = computeMaxAge(_createdOn, timeToLiveInMillis);
    }

    @Override
    public long computeMaxAge(long createdOn, long timeToLiveInMillis) {
        // The expiry arithmetic is delegated to StorageDefaults so that all stored models share
        // one rule.
        return StorageDefaults.computeExpiry(this, createdOn, timeToLiveInMillis);
    }

    /** @return Is secure */
    @Override
    public boolean isSecure() {
        // Reports the read-only status that StorageDefaults gives for this object as the secure
        // flag.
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

    /** @return offerName */
    public String getOfferName() {return offerName;}

    /** @param offerName offerName */
    public void setOfferName(String offerName) {this.offerName = offerName;}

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
}
