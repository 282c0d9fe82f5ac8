package com.ralnotra.mcdcoreapp.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/** A deal (offer) as the app's screens show it; travels between screens as the DEAL_NOTIFICATION extra. */
public class Deal implements Parcelable {

    private long offerId;
    private int offerPropositionId;
    private String name;
    private String shortDescription;
    private Date localValidThrough;
    private boolean expired;
    private boolean locked;
    private List<String> fulfillmentTypes;
    private int offerType;
    private int currentPunch;
    private int totalPunch;
    private List<DealProductSet> products;
    private List<String> dayOfWeekConditions;
    private int totalRedemptionQuantity;
    private int maxRedemptionQuantity;
    private int currentDayRedemptionQuantity;
    private int maxRedemptionQuantityPerDay;
    private int currentWeekRedemptionQuantity;
    private int maxRedemptionQuantityPerWeek;
    private int currentMonthRedemptionQuantity;
    private int maxRedemptionQuantityPerMonth;
    private int currentTimePeriodRedemptionQuantity;
    private int maxRedemptionQuantityPerTimePeriod;
    private boolean slpOffer;
    private String longDescription;
    private Date localValidFrom;
    /** The offer's image (home deal tiles, deal details, offer info). */
    private String imageUrl;
    private DealType dealType;
    /** The offer's colour coding (its card's colour style). */
    private int colorCode;
    /** How the offer is redeemed (the offers service's redemption mode). */
    private int redemptionMode;
    /** How a deals carousel shows the entry (e.g. 7: the loading placeholder card). Not parcelled. */
    private int dealsItemType;
    /** The offer's bucket (e.g. "PunchcardReward", "LoyaltyReward"). Not parcelled. */
    private String offerBucket;
    /** The line under the deal's name; the offers service's offers carry none, so it stays empty (its readers take it as a string). Not parcelled. */
    private String subtitle = "";
    /** The offer detail's order discount type. Not parcelled. */
    private int orderDiscountType;
    /** The offer detail's restaurant ids (where the deal can be redeemed). Not parcelled. */
    private List<String> participatingRestaurants;
    /** What the offer's detail adds, once the deal detail has been fetched. Not parcelled. */
    private DealDetails dealDetails;
    /** The offer's validity start and end as the service's UTC date-times. Not parcelled. */
    private Date validFromUTC;
    private Date validToUTC;

    /** Why a deal was left out of the list, as the offers audit reports it. */
    public enum ReasonCode {
        LOCKED(1), INVALID_DAY(2), REDEMPTION_MET(3), APPLE_PAY(4), EXPIRED(5), SLP_OFFER(6);

        public final int value;

        ReasonCode(int value) {
            this.value = value;
        }
    }

    public enum ReasonDescription {
        LOCKED, INVALID_DAY, REDEMPTION_MET, APPLE_PAY, EXPIRED, SLP_OFFER
    }

    public int getDealsItemType() {
        return dealsItemType;
    }

    public void setDealsItemType(int dealsItemType) {
        this.dealsItemType = dealsItemType;
    }

    public String getOfferBucket() {
        return offerBucket;
    }

    public void setOfferBucket(String offerBucket) {
        this.offerBucket = offerBucket;
    }

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public int getOfferPropositionId() {
        return offerPropositionId;
    }

    public void setOfferPropositionId(int offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public Date getLocalValidFrom() {
        return localValidFrom;
    }

    public void setLocalValidFrom(Date localValidFrom) {
        this.localValidFrom = localValidFrom;
    }

    public Date getLocalValidThrough() {
        return localValidThrough;
    }

    public void setLocalValidThrough(Date localValidThrough) {
        this.localValidThrough = localValidThrough;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setFulfillmentTypes(List<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isLocked() {
        return locked;
    }

    /** How the deal can be redeemed (e.g. at the restaurant, pick-up, delivery). */
    public List<String> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    /** Offered for delivery orders (fulfilment type "Delivery"). */
    public boolean isDeliveryOffer() {
        return fulfillmentTypes != null && fulfillmentTypes.contains("Delivery");
    }

    /** Offered for pick-up orders (fulfilment type "Pickup"). */
    public boolean isPickupOffer() {
        return fulfillmentTypes != null && fulfillmentTypes.contains("Pickup");
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    /** A punch card is offer type 5 or 9 (earned by buying, one punch per purchase). */
    public boolean isPunchCard() {
        return offerType == 5 || offerType == 9;
    }

    public int getCurrentPunch() {
        return currentPunch;
    }

    public void setCurrentPunch(int currentPunch) {
        this.currentPunch = currentPunch;
    }

    public int getTotalPunch() {
        return totalPunch;
    }

    public void setTotalPunch(int totalPunch) {
        this.totalPunch = totalPunch;
    }

    /** A punch card whose punches are all collected (its reward is earned). */
    public boolean isFullPunchCard() {
        return isPunchCard() && totalPunch > 0 && currentPunch >= totalPunch;
    }

    /** The offer service marks the deal as an SLP offer (its price comes from one product's). */
    public boolean isSlpOffer() {
        return slpOffer;
    }

    public void setSlpOffer(boolean slpOffer) {
        this.slpOffer = slpOffer;
    }

    /** The deal's product sets (what it applies to and how). */
    public List<DealProductSet> getProducts() {
        return products;
    }

    public void setProducts(List<DealProductSet> products) {
        this.products = products;
    }

    /** The week days (names) the deal can be redeemed on; empty = every day. */
    public List<String> getDayOfWeekConditions() {
        return dayOfWeekConditions;
    }

    public void setDayOfWeekConditions(List<String> dayOfWeekConditions) {
        this.dayOfWeekConditions = dayOfWeekConditions;
    }

    // Redemptions so far and their limits (0 = no limit), overall and per day / week / month / period.
    public int getTotalRedemptionQuantity() {
        return totalRedemptionQuantity;
    }

    public int getMaxRedemptionQuantity() {
        return maxRedemptionQuantity;
    }

    public int getCurrentDayRedemptionQuantity() {
        return currentDayRedemptionQuantity;
    }

    public int getMaxRedemptionQuantityPerDay() {
        return maxRedemptionQuantityPerDay;
    }

    public int getCurrentWeekRedemptionQuantity() {
        return currentWeekRedemptionQuantity;
    }

    public int getMaxRedemptionQuantityPerWeek() {
        return maxRedemptionQuantityPerWeek;
    }

    public int getCurrentMonthRedemptionQuantity() {
        return currentMonthRedemptionQuantity;
    }

    public int getMaxRedemptionQuantityPerMonth() {
        return maxRedemptionQuantityPerMonth;
    }

    public int getCurrentTimePeriodRedemptionQuantity() {
        return currentTimePeriodRedemptionQuantity;
    }

    public int getMaxRedemptionQuantityPerTimePeriod() {
        return maxRedemptionQuantityPerTimePeriod;
    }

    /** Copies the counters and limits of the offer's recurring info, in its field order. */
    public void setRedemptionQuantities(int currentTimePeriod, int currentDay, int currentWeek, int currentMonth, int total,
                                        int max, int maxPerTimePeriod, int maxPerDay, int maxPerWeek, int maxPerMonth) {
        currentTimePeriodRedemptionQuantity = currentTimePeriod;
        currentDayRedemptionQuantity = currentDay;
        currentWeekRedemptionQuantity = currentWeek;
        currentMonthRedemptionQuantity = currentMonth;
        totalRedemptionQuantity = total;
        maxRedemptionQuantity = max;
        maxRedemptionQuantityPerTimePeriod = maxPerTimePeriod;
        maxRedemptionQuantityPerDay = maxPerDay;
        maxRedemptionQuantityPerWeek = maxPerWeek;
        maxRedemptionQuantityPerMonth = maxPerMonth;
    }

    public Deal() {
    }

    protected Deal(Parcel in) {
        offerId = in.readLong();
        offerPropositionId = in.readInt();
        name = in.readString();
        shortDescription = in.readString();
        long validThrough = in.readLong();
        localValidThrough = validThrough == -1 ? null : new Date(validThrough);
        expired = in.readByte() != 0;
        locked = in.readByte() != 0;
        fulfillmentTypes = in.createStringArrayList();
        offerType = in.readInt();
        currentPunch = in.readInt();
        totalPunch = in.readInt();
        products = in.createTypedArrayList(DealProductSet.CREATOR);
        dayOfWeekConditions = in.createStringArrayList();
        slpOffer = in.readByte() != 0;
        longDescription = in.readString();
        long validFrom = in.readLong();
        localValidFrom = validFrom == -1 ? null : new Date(validFrom);
        setRedemptionQuantities(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        imageUrl = in.readString();
        colorCode = in.readInt();
        redemptionMode = in.readInt();
        dealType = (DealType) in.readValue(DealType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(offerId);
        dest.writeInt(offerPropositionId);
        dest.writeString(name);
        dest.writeString(shortDescription);
        dest.writeLong(localValidThrough == null ? -1 : localValidThrough.getTime());
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeStringList(fulfillmentTypes);
        dest.writeInt(offerType);
        dest.writeInt(currentPunch);
        dest.writeInt(totalPunch);
        dest.writeTypedList(products);
        dest.writeStringList(dayOfWeekConditions);
        dest.writeByte((byte) (slpOffer ? 1 : 0));
        dest.writeString(longDescription);
        dest.writeLong(localValidFrom == null ? -1 : localValidFrom.getTime());
        for (int quantity : new int[]{currentTimePeriodRedemptionQuantity, currentDayRedemptionQuantity,
                currentWeekRedemptionQuantity, currentMonthRedemptionQuantity, totalRedemptionQuantity, maxRedemptionQuantity,
                maxRedemptionQuantityPerTimePeriod, maxRedemptionQuantityPerDay, maxRedemptionQuantityPerWeek, maxRedemptionQuantityPerMonth}) {
            dest.writeInt(quantity);
        }
        dest.writeString(imageUrl);
        dest.writeInt(colorCode);
        dest.writeInt(redemptionMode);
        dest.writeValue(dealType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public int getRedemptionMode() {
        return redemptionMode;
    }

    public void setRedemptionMode(int redemptionMode) {
        this.redemptionMode = redemptionMode;
    }

    /** The deal's kind, as OrderHelperExtended.getDealType tells it from the product sets. */
    public void setDealType(DealType dealType) {
        this.dealType = dealType;
    }

    public DealType getDealType() {
        return dealType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getOrderDiscountType() {
        return orderDiscountType;
    }

    public void setOrderDiscountType(int orderDiscountType) {
        this.orderDiscountType = orderDiscountType;
    }

    public List<String> getParticipatingRestaurants() {
        return participatingRestaurants;
    }

    public void setParticipatingRestaurants(List<String> participatingRestaurants) {
        this.participatingRestaurants = participatingRestaurants;
    }

    public DealDetails getDealDetails() {
        return dealDetails;
    }

    /** The details carry the deal's product sets, which a deal from the list comes without. */
    public void setDealDetails(DealDetails dealDetails) {
        this.dealDetails = dealDetails;
        if (dealDetails != null && dealDetails.getProducts() != null) {
            products = dealDetails.getProducts();
        }
    }

    public Date getValidFromUTC() {
        return validFromUTC;
    }

    public void setValidFromUTC(Date validFromUTC) {
        this.validFromUTC = validFromUTC;
    }

    public Date getValidToUTC() {
        return validToUTC;
    }

    public void setValidToUTC(Date validToUTC) {
        this.validToUTC = validToUTC;
    }
}
