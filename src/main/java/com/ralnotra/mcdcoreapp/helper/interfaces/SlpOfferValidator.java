package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.mcdcoreapp.common.model.DealProductSet;

/** Tells which product sets of a deal are priced from one product's price (SLP offers). */
public interface SlpOfferValidator {

    boolean isSlpOffersEnabled();

    boolean isSlpOffer(DealProductSet productSet);

    boolean isSlpOffer(OrderOfferProductSet productSet);

    boolean isPreDefinedSlpOffer(OrderOfferProductSet productSet, int productCount);

    boolean isMultipleSlpOffer(OrderOfferProductSet productSet);
}
