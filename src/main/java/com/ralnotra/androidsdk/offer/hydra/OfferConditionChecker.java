/*
 * Answers status questions about offers and offer details by combining three static tests: whether
 * a pod name is allowed by the item's pod conditions, whether it has non-negative punch counts,
 * and whether its offer type is 5 or 9. "Active" means the "PICKUP" pod is allowed and "valid"
 * means "DELIVERY" is allowed. Redeemable and expired both need punch info and type 5 or 9, and
 * they split on whether the current punch count has reached the total. No method keeps state, so
 * one instance can be shared.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.offer.network.factory.OfferCondition;
import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;

/**
 * This class is responsible to check the conditions of an offer
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferConditionChecker implements OfferCondition {

    /**
     * Default constructor.
     */
    public OfferConditionChecker() {
    }

    @Override
    public boolean isActiveOffer(@NonNull Offer offer) {
        return isAvailableForPod(offer, "PICKUP");
    }

    @Override
    public boolean isRedeemableOffer(@NonNull Offer offer) {
        // Example: a type 5 offer with current 10 and total 10 is redeemable; with current 7 and
        // total 10 it is not, and isExpiredOffer is true instead. Missing punch info or any other
        // type makes both false.
        return hasPunchInfo(offer) && isEligibleOfferType(offer) && offer.getPunchInfo().getCurrentPunch() >=
                offer.getPunchInfo().getTotalPunch();
    }

    @Override
    public boolean isExpiredOffer(@NonNull Offer offer) {
        return hasPunchInfo(offer) && isEligibleOfferType(offer) && offer.getPunchInfo().getCurrentPunch() <
                offer.getPunchInfo().getTotalPunch();
    }

    @Override
    public boolean isActiveDetail(@NonNull OfferDetail offerDetail) {
        return isAvailableForPod(offerDetail, "PICKUP");
    }

    @Override
    public boolean isRedeemableDetail(@NonNull OfferDetail offerDetail) {
        // Redeemable once the punch card is full, as isRedeemableOffer decides for an offer.
        return hasPunchInfo(offerDetail) && (hasOfferType(offerDetail, 5) || hasOfferType(offerDetail,
                9)) && offerDetail.getPunchInfo().getCurrentPunch() >=
                offerDetail.getPunchInfo().getTotalPunch();
    }

    /**
     * The primitive result is autoboxed, so the returned Boolean is never null and unboxing it in
     * the && chains cannot fail.
     */
    public final Boolean isEligibleOfferType(@NonNull Offer offer) {
        return hasOfferType(offer, 5) || hasOfferType(offer,
                9);

    }

    @Override
    public boolean isValidOffer(@NonNull Offer offer) {
        return isAvailableForPod(offer, "DELIVERY");
    }

    @Override
    public boolean isValidDetail(@NonNull OfferDetail offerDetail) {
        return isAvailableForPod(offerDetail, "DELIVERY");
    }

    public static boolean hasPunchInfo(@NonNull OfferDetail offer) {
        McDHelper.requireNonNull(offer, "offer cannot be null");
        OfferPunchInfo info = offer.getPunchInfo();
        // The punch getters below are reached only when punch info exists, so a missing block
        // simply means no punch data.
        if (info == null) {
            return false;
        }
        // A negative count on either side is treated like missing punch info, which also makes the
        // redeemable and expired checks false.
        return offer.getPunchInfo().getCurrentPunch() >= 0
                && offer.getPunchInfo().getTotalPunch() >= 0;
    }

    public static boolean hasPunchInfo(@NonNull Offer offer) {
        McDHelper.requireNonNull(offer, "offer cannot be null");
        OfferPunchInfo info = offer.getPunchInfo();
        if (info == null) {
            return false;
        }
        return offer.getPunchInfo().getCurrentPunch() >= 0
                && offer.getPunchInfo().getTotalPunch() >= 0;
    }

    public static boolean isAvailableForPod(@NonNull Offer offer, @NonNull String pod) {
        McDHelper.requireNonNull(offer, "offer cannot be null");
        // True when the offer has no condition, an empty pod list, or a list containing pod; only
        // a non-empty list without pod excludes it. Example: pod conditions ["DELIVERY"] give
        // isValidOffer true and isActiveOffer false.
        return (offer.getCondition() == null || EmptyChecker.isEmpty(offer.getCondition().getPodConditions()) || offer
                .getCondition().getPodConditions().contains(pod));

    }

    public static boolean hasOfferType(@NonNull Offer offer, int OfferType) {
        // A plain int comparison; unlike the other helpers it does no requireNonNull check first.
        return (offer.getOfferType() == OfferType);
    }

    public static boolean hasOfferType(@NonNull OfferDetail offerDetail, int offerType) {
        return (offerDetail.getOfferType() == offerType);
    }

    public static boolean isAvailableForPod(@NonNull OfferDetail offer, @NonNull String pod) {
        McDHelper.requireNonNull(offer, "offer cannot be null");
        // Same rule as the Offer overload, read through getConditions on the detail model.
        return offer.getConditions() == null || EmptyChecker.isEmpty(offer.getConditions().getPodConditions()) || offer
                .getConditions().getPodConditions().contains(pod);

    }
}
