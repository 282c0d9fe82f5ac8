/*
 * Extends Offer with three fields of its own: an integer item type, a new flag and a DealType.
 * Building from an existing Offer copies every offer property across setter by setter and marks
 * the item as type 5. getOfferObject runs the same copy the other way into a fresh plain Offer, so
 * a DealsItem can be handed back where a bare Offer is expected. The two copy lists name the same
 * 27 properties. A property added to only one of them is lost when an item is built from an Offer
 * or converted back.
 */
package com.ralnotra.mcdcoreapp.common.model;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.modules.models.Offer;

public class DealsItem extends Offer {

	private int dealsItemType;
    private boolean mNew;
    private DealType mDealType;

    /**
     * Leaves the item type at 0, the new flag false and the DealType null. Those are the field
     * defaults, since only copyOfferData assigns any of them.
     */
    public DealsItem() {
        super();
    }

    /**
     * The offer must be non-null. Its first getter call in copyOfferData would otherwise throw a
     * NullPointerException.
     */
    public DealsItem(Offer offer) {
        copyOfferData(offer);
    }

    public int getDealsItemType() {
        Meldelio.evaluateEvent(this, "getDealsItemType", null);

        return dealsItemType;
    }

    public void setDealsItemType(int dealsItemType) {
        Meldelio.evaluateEvent(this, "setDealsItemType", new Object[] { dealsItemType });

        this.dealsItemType = dealsItemType;
    }

    public boolean isNew() {
        Meldelio.evaluateEvent(this, "isNew", null);

        return mNew;
    }

    public void setNew(boolean aNew) {
        Meldelio.evaluateEvent(this, "setNew", new Object[] { aNew });

        mNew = aNew;
    }

    public DealType getDealType() {
        Meldelio.evaluateEvent(this, "getDealType", null);

        return mDealType;
    }

    public void setDealType(DealType dealType) {
        Meldelio.evaluateEvent(this, "setDealType", new Object[] { dealType });

        mDealType = dealType;
    }

    /**
     * Each inherited property is read from the source offer and passed through this object's own
     * setter. The type-5 marker is set before any property is read, which tells offer-built items
     * apart from ones made with the no-argument constructor, whose type stays 0.
     */
    private void copyOfferData(Offer offer) {
        Meldelio.evaluateEvent(this, "copyOfferData", new Object[] { offer });

        setDealsItemType(5);  // For Item which has offer.

        setSubtitle(offer.getSubtitle());
        setArchived(offer.isArchived());
        setCurrentPunch(offer.getCurrentPunch());
        setExpired(offer.isExpired());
        setOfferId(offer.getOfferId());
        setLocalValidFrom(offer.getLocalValidFrom());
        setLocalValidThrough(offer.getLocalValidThrough());
        setLongDescription(offer.getLongDescription());
        setName(offer.getName());
        setOfferType(offer.getOfferType());
        setProductSets(offer.getProductSets());
        setRedeemed(offer.getRedeemed());
        setRedeemedAt(offer.getRedeemedAt());
        setRestaurants(offer.getRestaurants());
        setSelected(offer.getSelected());
        setTotalPunch(offer.getTotalPunch());
        setSmallImagePath(offer.getSmallImagePath());
        setLargeImagePath(offer.getLargeImagePath());
        setShortDescription(offer.getShortDescription());
        setOrderDiscount(offer.getOrderDiscount());
        setOrderDiscountType(offer.getOrderDiscountType());
        setMaxRedemptionQuantityPerDay(offer.getMaxRedemptionQuantityPerDay());
        setMaxRedemptionQuantity(offer.getMaxRedemptionQuantity());
        setTotalRedemptionQuantity(offer.getTotalRedemptionQuantity());
        setCurrentDayRedemptionQuantity(offer.getCurrentDayRedemptionQuantity());
        setIsDeliveryOffer(offer.isDeliveryOffer());
        setIsPickUpOffer(offer.isPickupOffer());
    }

    /**
     * Builds a new Offer holding only the inherited properties. The item type, the new flag and
     * the DealType are not part of Offer, so they are dropped, and changing the returned Offer
     * does not change this item's own fields.
     */
    public Offer getOfferObject() {
        Meldelio.evaluateEvent(this, "getOfferObject", null);

        Offer offer = new Offer();

        offer.setSubtitle(getSubtitle());
        offer.setArchived(isArchived());
        offer.setCurrentPunch(getCurrentPunch());
        offer.setExpired(isExpired());
        offer.setOfferId(getOfferId());
        offer.setLocalValidFrom(getLocalValidFrom());
        offer.setLocalValidThrough(getLocalValidThrough());
        offer.setLongDescription(getLongDescription());
        offer.setName(getName());
        offer.setOfferType(getOfferType());
        offer.setProductSets(getProductSets());
        offer.setRedeemed(getRedeemed());
        offer.setRedeemedAt(getRedeemedAt());
        offer.setRestaurants(getRestaurants());
        offer.setSelected(getSelected());
        offer.setTotalPunch(getTotalPunch());
        offer.setSmallImagePath(getSmallImagePath());
        offer.setLargeImagePath(getLargeImagePath());
        offer.setShortDescription(getShortDescription());
        offer.setOrderDiscount(getOrderDiscount());
        offer.setOrderDiscountType(getOrderDiscountType());
        offer.setIsDeliveryOffer(isDeliveryOffer());
        offer.setIsPickUpOffer(isPickupOffer());
        offer.setMaxRedemptionQuantityPerDay(getMaxRedemptionQuantityPerDay());
        offer.setMaxRedemptionQuantity(getMaxRedemptionQuantity());
        offer.setTotalRedemptionQuantity(getTotalRedemptionQuantity());
        offer.setCurrentDayRedemptionQuantity(getCurrentDayRedemptionQuantity());

        return offer;
    }
}
