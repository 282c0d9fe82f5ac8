package com.ralnotra.home.util;

import com.meldelio.Meldelio;
import com.ralnotra.home.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.sdk.modules.storelocator.Store;

public class HomeCardSinglePagerAdapterUtils {

    /**
     * The result always has two slots, holding the first two pieces of the split.
     */
    private static final int SNIPPET_MAX_PARTS = 2;

    private HomeCardSinglePagerAdapterUtils() {
    }

    /**
     * Get store title
     *
     * @param store clicked store {@link Store}
     * @return Store title  {@link String}
     */
    public static String getStoreTitle(Store store) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.HomeCardSinglePagerAdapterUtils", "getStoreTitle", new Object[]{store});
        // Unlike getSnippet, a null store is not checked here.
        return store.getAddress1();
    }


    /**
     * Get store snippet
     *
     * @param store clicked store {@link Store}
     * @return Store snippet {@link String}
     */
    public static String getSnippet(Store store) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.HomeCardSinglePagerAdapterUtils", "getSnippet", new Object[]{store});
        // Snippet is store hours followed by the distance, shown in km when the metric system is
        // in use and in miles otherwise; a null store gives "".
        return store != null ? (DataSourceHelper.getRestaurantModuleInteractor().getStoreHours(store) + (AppCoreUtils.isMetricSystem() ?

                ApplicationContext.getAppContext().getString(R.string.distance_km_label,
                        AppCoreUtils.metersToKilometers(store.getDistance()))
                :
                ApplicationContext.getAppContext().getString(R.string.distance_label,
                        AppCoreUtils.metersToMiles(store.getDistance())))) : "";
    }

    /**
     * Get store snippet parts
     *
     * @param snippet   clicked {@link String}
     * @param delimiter {@link String}
     * @return Returns proper string for proper split {@link String[]}
     */
    public static String[] getSnippetParts(String snippet, String delimiter) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.HomeCardSinglePagerAdapterUtils", "getSnippetParts", new Object[]{snippet, delimiter});
        String[] snippetParts = new String[SNIPPET_MAX_PARTS];
        // An empty snippet returns two null entries; the caller must cope with nulls in either
        // slot.
        if (!AppCoreUtils.isEmpty(snippet)) {
            // The delimiter is a regular expression, so characters like "|" or "." must be escaped
            // by the caller.
            String[] parts = snippet.split(delimiter);
            if (parts.length > 0) {

                snippetParts[0] = parts[0];
            }
            if (parts.length > 1) {
                snippetParts[1] = parts[1];
            }
        }
        return snippetParts;
    }
}
