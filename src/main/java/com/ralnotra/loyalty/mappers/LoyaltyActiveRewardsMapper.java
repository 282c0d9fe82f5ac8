/*
 * Maps SDK offers into LoyaltyReward items and keeps only those currently valid. mapOffer copies
 * validity dates, ids, type, texts and a resolved image URL. mapOffers runs mapOffer over a list,
 * dropping null offers and any reward that LoyaltyRewardUtils.isRewardValidNow rejects.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.loyalty.util.ModelMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoyaltyActiveRewardsMapper implements ModelMapper<List<Offer>, List<LoyaltyReward>> {

    public static LoyaltyReward mapOffer(final Offer model) {
        if (model == null) {
            return null;
        }
        final LoyaltyReward loyaltyReward = new LoyaltyReward();
        loyaltyReward.setLocalValidFrom(model.getLocalValidFrom());
        loyaltyReward.setLocalValidTo(model.getLocalValidTo());
        loyaltyReward.setOfferPropositionId(model.getOfferPropositionId());
        loyaltyReward.setOfferType(model.getOfferType());
        // Points are not read from the offer: every reward mapped here gets -1.
        loyaltyReward.setPoints(-1);
        loyaltyReward.setOfferId((int) model.getOfferId());
        loyaltyReward.setImageUrl(ImageUrlResolver.buildImageUrl(model.getImageBaseName()));
        loyaltyReward.setLongDescription(model.getLongDescription());
        loyaltyReward.setShortDescription(model.getShortDescription());
        loyaltyReward.setName(model.getName());
        return loyaltyReward;
    }

    public List<LoyaltyReward> mapOffers(final List<Offer> offers) {
        // A null list gives an immutable empty list, while a non-null empty list gives a new,
        // empty ArrayList.
        if (offers == null) {
            return Collections.emptyList();
        }

        final List<LoyaltyReward> loyaltyRewards = new ArrayList<>();
        for (final Offer offer : offers) {
            final LoyaltyReward reward = mapOffer(offer);
            if (reward != null && LoyaltyRewardUtils.isRewardValidNow(reward)) {
                loyaltyRewards.add(reward);
            }
        }
        return loyaltyRewards;
    }
}
