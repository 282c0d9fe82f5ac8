package com.ralnotra.androidsdk.ordering.util;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Catalog helpers.
 */
public final class CatalogUtil {

    private CatalogUtil() {
    }

    /**
     * Maps a named price type of the catalog to the price type id that baskets carry: eat-in 1,
     * take-out 2, delivery 3 (case is ignored); any other name gives 0.
     */
    public static int getPriceIdForType(@NonNull String priceType) {
        switch (priceType.toLowerCase(Locale.ENGLISH)) {
            case "eatin":
                return 1;
            case "takeout":
                return 2;
            case "delivery":
                return 3;
            default:
                return 0;
        }
    }
}
