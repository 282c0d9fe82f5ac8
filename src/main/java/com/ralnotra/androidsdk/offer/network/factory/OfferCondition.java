/*
 * Declares yes/no checks on offers and offer details: validity, whether active and whether
 * redeemable each come in an Offer form and an OfferDetail form, while expiry is checked only on
 * an Offer.
 */
package com.ralnotra.androidsdk.offer.network.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

/**
 * Checks applied to offers and offer details.
 */

public interface OfferCondition {
    boolean isValidOffer(@NonNull Offer offer);

    boolean isValidDetail(@NonNull OfferDetail detail);

    boolean isActiveOffer(@NonNull Offer offer);

    boolean isActiveDetail(@NonNull OfferDetail detail);

    boolean isRedeemableOffer(@NonNull Offer offer);

    boolean isRedeemableDetail(@NonNull OfferDetail detail);

    boolean isExpiredOffer(@NonNull Offer offer);
}
