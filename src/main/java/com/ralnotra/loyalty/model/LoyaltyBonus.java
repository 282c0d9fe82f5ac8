package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bonus offer passed between components as a Parcelable; nullable Integer fields each travel as a
 * presence byte followed by the int only when present.
 */
public class LoyaltyBonus implements Parcelable {

    public String offerName;
    public Integer offerValue;
    public Integer offerValueType;
    public String imageUrl;
    public String offerExclusion;
    public String bonusType;
    public Integer featuredProductId;
    public Integer featuredCategoryId;
    public Integer attributeId;
    public String deepLink;
    /**
     * Primitive doubles, so an unset threshold or progress reads as 0.0 rather than null.
     */
    public double maxThreshold;
    public double currentUserValue;
    public String awardBasis;

    /**
     * Must read in the same order and with the same presence bytes that writeToParcel writes; one
     * missing readByte would misalign every later field.
     */
    public LoyaltyBonus(Parcel in) {
        offerName = in.readString();
        // A 0 byte marks a null Integer and no int follows; any other byte means an int follows.
        if (in.readByte() == 0) {
            offerValue = null;
        } else {
            offerValue = in.readInt();
        }
        if (in.readByte() == 0)
            offerValueType = null;
        else
            offerValueType = in.readInt();
        imageUrl = in.readString();
        offerExclusion = in.readString();
        bonusType = in.readString();
        if (in.readByte() == 0) {
            featuredProductId = null;
        } else {
            featuredProductId = in.readInt();
        }
        if (in.readByte() == 0) {
            featuredCategoryId = null;
        } else {
            featuredCategoryId = in.readInt();
        }
        if (in.readByte() == 0) {
            attributeId = null;
        } else {
            attributeId = in.readInt();
        }
        deepLink = in.readString();
        maxThreshold = in.readDouble();
        currentUserValue = in.readDouble();
        awardBasis = in.readString();
    }


    public Integer getAttributeId() {
        return attributeId;
    }

    public String getAwardBasis() {
        return awardBasis;
    }

    public String getBonusType() {
        return bonusType;
    }

    public double getCurrentUserValue() {
        return currentUserValue;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Integer getFeaturedCategoryId() {
        return featuredCategoryId;
    }

    public Integer getFeaturedProductId() {
        return featuredProductId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getMaxThreshold() {
        return maxThreshold;
    }

    public String getOfferExclusion() {
        return offerExclusion;
    }

    public String getOfferName() {
        return offerName;
    }

    public Integer getOfferValue() {
        return offerValue;
    }

    public Integer getOfferValueType() {
        return offerValueType;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }

    public void setAwardBasis(String awardBasis) {
        this.awardBasis = awardBasis;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setCurrentUserValue(double currentUserValue) {
        this.currentUserValue = currentUserValue;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFeaturedCategoryId(Integer featuredCategoryId) {
        this.featuredCategoryId = featuredCategoryId;
    }

    public void setFeaturedProductId(Integer featuredProductId) {
        this.featuredProductId = featuredProductId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMaxThreshold(double maxThreshold) {
        this.maxThreshold = maxThreshold;
    }

    public void setOfferExclusion(String offerExclusion) {
        this.offerExclusion = offerExclusion;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferValue(Integer offerValue) {
        this.offerValue = offerValue;
    }

    /**
     * Takes a primitive int, so this setter can never store null even though the field allows it.
     */
    public void setOfferValueType(int offerValueType) {
        this.offerValueType = offerValueType;
    }

    public static final Creator<LoyaltyBonus> CREATOR = new Creator<LoyaltyBonus>() {
        @Override
        public LoyaltyBonus createFromParcel(Parcel in) {
            return new LoyaltyBonus(in);
        }

        @Override
        public LoyaltyBonus[] newArray(int size) {
            return new LoyaltyBonus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer is written as byte 0 alone, or byte 1 then the int; for example
     * offerValue 5 writes 1 then 5, null writes only 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerName);
        if (offerValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offerValue);
        }
        if (offerValueType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offerValueType);
        }
        dest.writeString(imageUrl);
        dest.writeString(offerExclusion);
        dest.writeString(bonusType);
        if (featuredProductId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featuredProductId);
        }
        if (featuredCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featuredCategoryId);
        }
        if (attributeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(attributeId);
        }
        dest.writeString(deepLink);
        dest.writeDouble(maxThreshold);
        dest.writeDouble(currentUserValue);
        dest.writeString(awardBasis);
    }

    public LoyaltyBonus() {
    }
}
