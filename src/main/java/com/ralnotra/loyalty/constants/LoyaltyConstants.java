/*
 * Holds one enum whose five constants name the places a bonus-to-bag navigation can target.
 */
package com.ralnotra.loyalty.constants;

public class LoyaltyConstants {

    public enum BonusToBagNavigations {
        RESTAURANT_SELECTION,
        PLP,
        PDP,
        CATEGORY_PAGE,
        COLLECT_POINTS;
    }
}
