/*
 * Maps an SDK reward offer response into LoyaltyReward items. mapOffers walks the offer list and
 * calls mapOffer for each entry. mapOffer copies ids, dates, store, type and points, then takes
 * the name, descriptions and image from the first offer detail whose image language matches the
 * current configuration language. applyOfferDetail does that last copy and turns the image base
 * name into a full URL.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoyaltyRewardsMapper implements ModelMapper<LoyaltyRewardOffer, List<LoyaltyReward>> {

    /**
     * A null response gives an immutable empty list. A null offer list inside the response throws
     * in the loop, and null entries are skipped.
     */
    public List<LoyaltyReward> mapOffers(final LoyaltyRewardOffer model) {
        if (model == null) {
            return Collections.emptyList();
        }
        final List<LoyaltyReward> loyaltyOffers = new ArrayList<>();
        final List<LoyaltyOffer> offers = model.getLoyaltyOffers();
        for (final LoyaltyOffer entry : offers) {
            final LoyaltyReward loyaltyReward = mapOffer(entry);
            if (loyaltyReward == null) {
                continue;
            }
            loyaltyOffers.add(loyaltyReward);
        }
        return loyaltyOffers;
    }

    public static LoyaltyReward mapOffer(final LoyaltyOffer model) {
        if (model == null) {
            return null;
        }
        final LoyaltyReward loyaltyReward = new LoyaltyReward();
        loyaltyReward.setLocalValidFrom(model.getLocalValidFrom());
        loyaltyReward.setLocalValidTo(model.getLocalValidTo());
        loyaltyReward.setStoreId(model.getStoreId());
        loyaltyReward.setOfferPropositionId(model.getOfferPropositionId());
        loyaltyReward.setOfferType(model.getOfferType());
        loyaltyReward.setLoyaltyOfferId(model.getLoyaltyOfferId());
        loyaltyReward.setPoints(model.getPoints());

        // The language match ignores case, so "EN" matches "en", and the break keeps only the
        // first match. With no matching detail, the image URL, texts and name stay unset.
        if (AppCoreUtils.isNotEmpty(model.getOfferDetails())) {
            for (final LoyaltyOfferDetail loyaltyOffer : model.getOfferDetails()) {
                if (AppCoreUtils.isNotEmpty(loyaltyOffer.getImageBaseLanguage()) &&
                        loyaltyOffer.getImageBaseLanguage().equalsIgnoreCase(Configuration.getSharedInstance().getCurrentLanguage())) {
                    applyOfferDetail(loyaltyReward, loyaltyOffer);
                    break;
                }
            }
        }
        return loyaltyReward;
    }

    public static void applyOfferDetail(final LoyaltyReward reward, final LoyaltyOfferDetail loyaltyOffer) {
        reward.setImageUrl(ImageUrlResolver.buildImageUrl(loyaltyOffer.getImageBaseName()));
        reward.setLongDescription(loyaltyOffer.getLongDescription());
        reward.setShortDescription(loyaltyOffer.getShortDescription());
        reward.setName(loyaltyOffer.getName());
    }
}
