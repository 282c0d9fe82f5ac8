/*
 * Describes one loyalty reward, with its offer ids, texts, image, validity dates and fulfillment
 * options, and carries part of it between Android components as a Parcelable. Only the fields
 * written in writeToParcel survive a parcel round trip; the dates, product codes, punch deal and
 * availability come back null or false. The short and long description setters turn null into an
 * empty string.
 */
package com.ralnotra.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnotra.loyalty.dashboard.model.RewardAvailability;
import com.ralnotra.mcdcoreapp.common.model.Deal;

import java.util.Date;
import java.util.List;

public class LoyaltyReward implements Parcelable {
    /**
     * Forwards to the Parcel constructor; Android looks up this field by its name.
     */
    public static final Parcelable.Creator<LoyaltyReward> CREATOR = new Parcelable.Creator<LoyaltyReward>() {
        public LoyaltyReward createFromParcel(Parcel source) {
            return new LoyaltyReward(source);
        }

        public LoyaltyReward[] newArray(int size) {
            return new LoyaltyReward[size];
        }
    };
    /**
     * These four ids and counts are primitive ints, so unset values read as 0.
     */
    public int mOfferPropositionId;
    public int mOfferId;
    public int mOfferType;
    public int mPoints;
    public String mLoyaltyOfferId;
    public String mStoreId;
    public String mName;
    public String mShortDescription;
    public String mLongDescription;
    public String mImageUrl;
    /**
     * The dates are reached through getLocalValidFrom, getLocalValidTo and their setters, under
     * the Local names rather than the field names.
     */
    public Date mRewardValidFrom;
    public Date mRewardValidTo;
    public boolean mLocked;
    public boolean pickupEnabled;
    public boolean deliveryEnabled;
    /** A reward the user already holds (from the active-rewards list), not one bought with points. */
    public boolean activeRewards;
    /**
     * Stored alongside pickupEnabled and deliveryEnabled, with nothing here tying the list to
     * those flags.
     */
    public List<String> fulfillmentTypes;
    /** The product codes the reward covers; not written to the parcel, like the validity dates. */
    public List<Integer> aggregatedProducts;
    /** A punch card deal shown as a reward (it opens as that deal); the flag and the deal are not parcelled. */
    public boolean punchRewardDeal;
    public Deal deal;
    /** Whether the restaurant can serve the reward now (the view-all screen sets it); not parcelled. */
    public RewardAvailability rewardAvailability;

    public LoyaltyReward() {
    }

    public boolean isPunchRewardDeal() {
        return punchRewardDeal;
    }

    public void setPunchRewardDeal(boolean punchRewardDeal) {
        this.punchRewardDeal = punchRewardDeal;
    }

    /**
     * Null until set, for example on a reward rebuilt from a Parcel.
     */
    public RewardAvailability getRewardAvailability() {
        return rewardAvailability;
    }

    public void setRewardAvailability(RewardAvailability rewardAvailability) {
        this.rewardAvailability = rewardAvailability;
    }

    /**
     * Null unless setDeal was called; it is not tied to punchRewardDeal, so the flag can be true
     * while no deal is set.
     */
    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    public boolean isPickupEnabled() {
        return pickupEnabled;
    }

    public void setPickupEnabled(boolean pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public boolean isActiveRewards() {
        return activeRewards;
    }

    public void setActiveRewards(boolean activeRewards) {
        this.activeRewards = activeRewards;
    }

    public List<String> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through the
     * getter.
     */
    public void setFulfillmentTypes(List<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    /**
     * Returns the stored Date object itself, and since Date is mutable, changing it changes this
     * reward's validity start.
     */
    public Date getLocalValidFrom() {
        return this.mRewardValidFrom;
    }

    public Date getLocalValidTo() {
        return this.mRewardValidTo;
    }

    public String getLongDescription() {
        return this.mLongDescription;
    }

    public String getLoyaltyOfferId() {
        return this.mLoyaltyOfferId;
    }

    public String getName() {
        return this.mName;
    }

    public int getOfferId() {
        return this.mOfferId;
    }

    public int getOfferPropositionId() {
        return this.mOfferPropositionId;
    }

    public int getOfferType() {
        return this.mOfferType;
    }

    public int getPoints() {
        return this.mPoints;
    }

    public String getShortDescription() {
        return this.mShortDescription;
    }

    public String getStoreId() {
        return this.mStoreId;
    }

    public boolean isLocked() {
        return this.mLocked;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setLocalValidFrom(Date localValidFrom) {
        this.mRewardValidFrom = localValidFrom;
    }

    public void setLocalValidTo(Date localValidTo) {
        this.mRewardValidTo = localValidTo;
    }

    public void setLocked(boolean locked) {
        this.mLocked = locked;
    }

    public void setLongDescription(String longDescription) {
        // Null becomes "", so a reward filled through this setter never holds a null long
        // description; the Parcel constructor and direct field writes bypass this rule and can
        // still store null.
        if (longDescription == null) {
            longDescription = "";
        }
        this.mLongDescription = longDescription;
    }

    public void setLoyaltyOfferId(String loyaltyOfferId) {
        this.mLoyaltyOfferId = loyaltyOfferId;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOfferId(int offerId) {
        this.mOfferId = offerId;
    }

    public void setOfferPropositionId(int offerPropositionId) {
        this.mOfferPropositionId = offerPropositionId;
    }

    public void setOfferType(int offerType) {
        this.mOfferType = offerType;
    }

    public void setPoints(int points) {
        this.mPoints = points;
    }

    public void setShortDescription(String shortDescription) {
        // Applies the same null-to-empty rule as setLongDescription.
        if (shortDescription == null) {
            shortDescription = "";
        }
        this.mShortDescription = shortDescription;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Order is four ints, six strings, the locked, pickup, delivery and active bytes, then the
     * fulfillment types; the Parcel constructor must stay in step, and the validity dates are left
     * out.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mOfferPropositionId);
        dest.writeInt(this.mOfferId);
        dest.writeInt(this.mOfferType);
        dest.writeInt(this.mPoints);
        dest.writeString(this.mLoyaltyOfferId);
        dest.writeString(this.mStoreId);
        dest.writeString(this.mName);
        dest.writeString(this.mShortDescription);
        dest.writeString(this.mLongDescription);
        dest.writeString(this.mImageUrl);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.mLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pickupEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deliveryEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.activeRewards ? (byte) 1 : (byte) 0);
        // Written last; a null list is written in a way that makes createStringArrayList return
        // null.
        dest.writeStringList(this.fulfillmentTypes);
    }

    /**
     * Reads back the four ints, six strings, four flags and type list that writeToParcel writes.
     * Every other field keeps its default, so the dates, aggregatedProducts, deal and
     * rewardAvailability are null and punchRewardDeal is false.
     */
    public LoyaltyReward(Parcel in) {
        this.mOfferPropositionId = in.readInt();
        this.mOfferId = in.readInt();
        this.mOfferType = in.readInt();
        this.mPoints = in.readInt();
        this.mLoyaltyOfferId = in.readString();
        this.mStoreId = in.readString();
        this.mName = in.readString();
        this.mShortDescription = in.readString();
        this.mLongDescription = in.readString();
        this.mImageUrl = in.readString();
        // Any nonzero byte reads as true.
        this.mLocked = in.readByte() != 0;
        this.pickupEnabled = in.readByte() != 0;
        this.deliveryEnabled = in.readByte() != 0;
        this.activeRewards = in.readByte() != 0;
        this.fulfillmentTypes = in.createStringArrayList();
    }
}
