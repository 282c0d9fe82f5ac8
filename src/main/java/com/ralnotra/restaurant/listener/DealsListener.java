package com.ralnotra.restaurant.listener;

import com.ralnotra.mcdcoreapp.common.model.Deal;

import java.util.List;

/**
 * The restaurant details screen's deals card: the restaurant's deals, or none (the card is hidden).
 */
public interface DealsListener {

    void showDeals(List<Deal> deals);

    void hideDealCard();
}
