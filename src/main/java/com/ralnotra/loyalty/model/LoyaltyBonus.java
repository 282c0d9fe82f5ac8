/*
 * Describes one loyalty bonus offer, with its campaign, opt-in state, channels and detail texts,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order and three encodings. Nullable Integers become a presence
 * byte followed by the int. Dates become epoch milliseconds, with -1 for null. Booleans become one
 * byte each. Any new field has to be added at the same position on both sides.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class LoyaltyBonus implements Parcelable {

    public String offerName;
    /**
     * The five Integer fields, offerValue through attributeId, may be null, and the parcel keeps
     * null distinct from zero.
     */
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
     * maxThreshold and currentUserValue are primitives, so an unset value reads as 0.0 rather than
     * null.
     */
    public double maxThreshold;
    public double currentUserValue;
    public String awardBasis;
    public String title;
    /** The campaign the bonus belongs to; opting in is per campaign. */
    public int campaignId;
    public Date campaignStartDate;
    public Date campaignEndDate;
    public boolean optinRequired;
    public boolean optedIn;
    /** Where the bonus can be earned (MOP, Pickup, Delivery, In-Store, Drive-Through, Kiosk). */
    public List<String> channels;
    /**
     * These three flags are stored separately from channels, and nothing here keeps them in step
     * with that list.
     */
    public boolean pickupEnabled;
    public boolean deliveryEnabled;
    public boolean scanAtRestaurantEnabled;
    /** The texts of the bonus's detail screen (the bonus API v3 sends them). */
    public String subTitle;
    public String tnc;
    public String description;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a missed or extra read
     * shifts every later value, since a Parcel has no field names to realign on.
     */
    public LoyaltyBonus(Parcel in) {
        offerName = in.readString();
        // A 0 byte means null and no int follows; any other byte is followed by the value. For an
        // offerValue of 50 the parcel holds 1 then 50, and for null it holds just 0.
        if (in.readByte() == 0) {
            offerValue = null;
        } else {
            offerValue = in.readInt();
        }
        // The same presence-byte rule applies to offerValueType, which sits right after
        // offerValue.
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
        // The two doubles sit between deepLink and awardBasis and have no presence byte, because
        // they cannot be null.
        maxThreshold = in.readDouble();
        currentUserValue = in.readDouble();
        awardBasis = in.readString();
        title = in.readString();
        campaignId = in.readInt();
        // A -1 turns back into a null date; any other value is taken as epoch milliseconds for new
        // Date.
        long startDate = in.readLong();
        campaignStartDate = startDate == -1 ? null : new Date(startDate);
        long endDate = in.readLong();
        campaignEndDate = endDate == -1 ? null : new Date(endDate);
        // Booleans come back true for any nonzero byte.
        optinRequired = in.readByte() != 0;
        optedIn = in.readByte() != 0;
        // Rebuilds the channel list; a list written as null comes back null, not empty.
        channels = in.createStringArrayList();
        pickupEnabled = in.readByte() != 0;
        deliveryEnabled = in.readByte() != 0;
        scanAtRestaurantEnabled = in.readByte() != 0;
        subTitle = in.readString();
        tnc = in.readString();
        description = in.readString();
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
     * Takes a primitive int, so this setter cannot clear offerValueType to null; null only arrives
     * through the field itself or from a parcel.
     */
    public void setOfferValueType(int offerValueType) {
        this.offerValueType = offerValueType;
    }

    public boolean isOptinRequired() {
        return optinRequired;
    }

    public void setOptinRequired(boolean optinRequired) {
        this.optinRequired = optinRequired;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean isScanAtRestaurantEnabled() {
        return scanAtRestaurantEnabled;
    }

    public void setScanAtRestaurantEnabled(boolean scanAtRestaurantEnabled) {
        this.scanAtRestaurantEnabled = scanAtRestaurantEnabled;
    }

    /**
     * Android's Parcelable machinery looks up this static field by name to rebuild instances, and
     * it only forwards to the Parcel constructor.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerName);
        // The presence byte comes first and the int follows only when present; the value is
        // unboxed after the null check, so a null Integer never reaches writeInt.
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
        dest.writeString(title);
        // campaignId is a primitive int and is always written, so an unset id travels as 0.
        dest.writeInt(campaignId);
        // A missing date travels as -1.
        dest.writeLong(campaignStartDate == null ? -1 : campaignStartDate.getTime());
        dest.writeLong(campaignEndDate == null ? -1 : campaignEndDate.getTime());
        dest.writeByte((byte) (optinRequired ? 1 : 0));
        dest.writeByte((byte) (optedIn ? 1 : 0));
        // A null list is written in a way that makes createStringArrayList on the read side return
        // null.
        dest.writeStringList(channels);
        dest.writeByte((byte) (pickupEnabled ? 1 : 0));
        dest.writeByte((byte) (deliveryEnabled ? 1 : 0));
        dest.writeByte((byte) (scanAtRestaurantEnabled ? 1 : 0));
        // The three detail texts go last, after the three channel flags, and the constructor reads
        // them last.
        dest.writeString(subTitle);
        dest.writeString(tnc);
        dest.writeString(description);
    }

    /**
     * Leaves every field at its default: null references, 0, 0.0 and false.
     */
    public LoyaltyBonus() {
    }
}
