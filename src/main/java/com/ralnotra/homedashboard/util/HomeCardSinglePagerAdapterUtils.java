/*
 * Builds the text a home card shows for a restaurant and splits that text back apart, all through
 * static methods that share no state. The title is the restaurant's first address line. The
 * snippet is the address followed by a localized distance label. getSnippetParts splits a snippet
 * into at most two parts around a delimiter.
 */
package com.ralnotra.homedashboard.util;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;

/**
 * This class holds util methods for homecard single pager adapter
 */
public class HomeCardSinglePagerAdapterUtils {

    /**
     * Always returns a two-element array, and any slot with no matching part stays null.
     * String.split treats the delimiter as a regular expression and drops any part after the
     * second, so "A|B|C" split on "\\|" gives ["A", "B"].
     */
    public static String[] getSnippetParts(String aSnippet, String aRestaurantSnippetDelimiter) {
        String[] snippetParts = new String[2];
        if (!AppCoreUtils.isEmpty(aSnippet)) {
            String[] parts = aSnippet.split(aRestaurantSnippetDelimiter);
            if (parts.length > 0) {
                snippetParts[0] = parts[0];
            }
            if (parts.length > 1) {
                snippetParts[1] = parts[1];
            }
        }
        return snippetParts;
    }

    /**
     * get restaurant marker snippet
     *
     * @param aRestaurant restaurant object
     * @return snippet
     */
    public static String getRestaurantSnippet(Restaurant aRestaurant) {
        // A null restaurant gives this empty string.
        String snippet = "";
        if (null != aRestaurant) {
            String distance;
            String distanceType;
            snippet = DataSourceHelper.getRestaurantModuleInteractor().getRestaurantAddress(aRestaurant);
            // The unit follows the metric setting: kilometers with distance_km_label, otherwise
            // miles with distance_label. The label is appended directly after the address with no
            // separator added here.
            if (AppCoreUtilsExtended.isMetricSystem()) {
                distance = AppCoreUtilsExtended.metersToKilometers(aRestaurant.getDistance());
                distanceType = ApplicationContext.getAppContext().getString(R.string.distance_km_label, distance);
            } else {
                distance = AppCoreUtils.metersToMiles(aRestaurant.getDistance());
                distanceType = ApplicationContext.getAppContext().getString(R.string.distance_label, distance);
            }
            snippet += distanceType;
        }
        return snippet;
    }

    public static String getRestaurantTitle(Restaurant aRestaurant) {
        // The caller must pass a restaurant whose address is non-null, since neither is checked
        // here.
        return aRestaurant.getAddress().getAddressLine1();
    }
}
