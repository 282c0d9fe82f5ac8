/*
 * Copies a Deal's offer id and proposition id into a new LoyaltyDeal, and returns null for a null
 * deal.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.loyalty.model.LoyaltyDeal;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.model.Deal;

public class DealsMapper implements ModelMapper<Deal, LoyaltyDeal> {

    public LoyaltyDeal mapDeal(final Deal model) {
        if (model == null) {
            return null;
        }
        final LoyaltyDeal loyaltyDeal = new LoyaltyDeal();
        // The offer id is narrowed to int by this cast.
        loyaltyDeal.setOfferId((int) model.getOfferId());
        loyaltyDeal.setPropositionId(model.getOfferPropositionId());
        return loyaltyDeal;
    }
}
