package com.ralnotra.homedashboard;

import com.ralnotra.homedashboard.model.HeroItems;

/**
 * Tag rules that decide which heroes the home dashboard may show.
 */
public interface HeroAndPromoFilterInterface {
    /** A loyalty hero: shown only while loyalty is enabled. */
    boolean isLoyaltyHero(HeroItems.Hero hero);

    /** A hero for a loyalty member ("USLoyalty" tag). */
    boolean isLoyaltyEligibleHero(HeroItems.Hero hero);

    /** A hero this app never shows (an Apple Pay offer). */
    boolean shouldFilterOut(HeroItems.Hero hero);
}
