/*
 * Hero filtering rules built on one shared MomentsAndPromoFilterInterfaceImpl instance. The two
 * loyalty checks run the same loyalty-tag test. The filter-out check asks that instance whether
 * the tags are Apple Pay tags.
 */
package com.ralnotra.homedashboard;

import com.ralnotra.homedashboard.model.HeroItems;
import com.ralnotra.homedashboard.util.MomentsAndPromoFilterInterfaceImpl;

import java.util.ArrayList;

/**
 * The hero tag rules, the same as the moments and promotions ones (MomentsAndPromoFilterInterfaceImpl).
 */
public class HeroAndPromoFilterInterfaceImpl implements HeroAndPromoFilterInterface {
    private final MomentsAndPromoFilterInterfaceImpl tagRules = new MomentsAndPromoFilterInterfaceImpl();

    @Override
    public boolean isLoyaltyHero(HeroItems.Hero hero) {
        // A hero with null tags is never a loyalty hero. Otherwise the tags go over as a new
        // ArrayList copy, so the hero's own list is not handed on.
        return hero.getTags() != null && tagRules.isLoyaltyTags(new ArrayList<>(hero.getTags()));
    }

    @Override
    public boolean isLoyaltyEligibleHero(HeroItems.Hero hero) {
        return hero.getTags() != null && tagRules.isLoyaltyTags(new ArrayList<>(hero.getTags()));
    }

    @Override
    public boolean shouldFilterOut(HeroItems.Hero hero) {
        return tagRules.isApplePayTags(hero.getTags());
    }
}
