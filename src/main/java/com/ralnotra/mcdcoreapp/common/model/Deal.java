package com.ralnotra.mcdcoreapp.common.model;

import java.util.Date;
import java.util.List;

/** A deal (offer) as the app's screens show it. */
public class Deal {

    private long offerId;
    private int offerPropositionId;
    private String name;
    private String shortDescription;
    private Date localValidThrough;
    private boolean expired;
    private boolean locked;
    private List<String> fulfillmentTypes;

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
}
