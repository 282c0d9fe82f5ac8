/*
 * Turns the reward store response into a single LoyaltyStore. mapStore uses only the first store
 * in the list. mapRewardStore parses that store's comma-separated offer tiers into a sorted int
 * array and stores it with the current tier, store id and image URL.
 */
package com.ralnotra.loyalty.mappers;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;
import com.ralnotra.androidsdk.offer.network.model.RewardStore;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.Arrays;
import java.util.List;

public class LoyaltyStoreMapper implements ModelMapper<LoyaltyRewardStore, LoyaltyStore> {

    public LoyaltyStore mapStore(final LoyaltyRewardStore model) {
        if (model == null) {
            return null;
        }
        final List<RewardStore> rewardStoreList = model.getRewardStoreList();
        // An empty store list yields a blank LoyaltyStore rather than null, just as an empty tier
        // string does in mapRewardStore.
        if (AppCoreUtils.isEmpty(rewardStoreList)) {
            return new LoyaltyStore();
        }
        return mapRewardStore(rewardStoreList.get(0));
    }

    @NonNull
    public final LoyaltyStore mapRewardStore(final RewardStore rewardStore) {
        final String offerTiers = rewardStore.getOfferTierDetail().getOfferTiers();
        final int currentTier = rewardStore.getOfferTierDetail().getMaxRewardPointLimit();
        if (!AppCoreUtils.isEmpty(offerTiers)) {
            // Example: "500, 100,250" splits into three strings, and each is trimmed, parsed and
            // then sorted to [100, 250, 500]. A non-numeric tier makes parseInt throw
            // NumberFormatException, while trailing empty strings are dropped by split.
            final String[] tiers = offerTiers.split(",");
            final int[] levelsArray = new int[tiers.length];
            if (tiers.length > 0) {
                for (int i = 0; i < tiers.length; i++) {
                    tiers[i] = tiers[i].trim();
                    levelsArray[i] = Integer.parseInt(tiers[i]);
                }
            }
            Arrays.sort(levelsArray);

            final LoyaltyStore loyaltyStore = new LoyaltyStore();
            // The current tier comes from the max reward point limit, not from the parsed tier
            // list.
            loyaltyStore.setCurrentTier(currentTier);
            loyaltyStore.setOfferTiers(levelsArray);
            loyaltyStore.setStoreId(rewardStore.getStoreId());
            loyaltyStore.setImageUrl(ImageUrlResolver.buildImageUrl(rewardStore.getOfferTierDetail().getImageName()));
            return loyaltyStore;
        }
        return new LoyaltyStore();
    }
}
