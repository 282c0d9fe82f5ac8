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

    public String getShortDescription() {
        return shortDescription;
    }

    public Date getLocalValidThrough() {
        return localValidThrough;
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
}
