package com.ralnotra.offer.util;

import android.content.Context;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers of the deal screens (listing, detail, deal stack): the guest-browse flow, the
 * time zone offset the offer requests carry, expiry texts and error messages.
 */
public final class DealHelper {

    private DealHelper() {
    }

    /**
     * Guest browsing needs the flag to be present and true, the user to be logged out, and loyalty
     * to be off.
     */
    public static boolean isGuestBrowseDealsFlow() {
        return AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.enableGuestBrowse")
                && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.enableGuestBrowse")
                && !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
    }

    /** The device's current offset from UTC in minutes (daylight saving included). */
    public static Integer getCurrentTimezoneOffset() {
        return (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
    }

    public static String getLocalizedMessage(McDException exception) {
        return McDMiddlewareError.getLocalizedMessage(exception);
    }

    /** "Expires …" text of a deal: the date beyond a week, else days, else hours left. */
    public static String getExpiryString(Context context, Date localValidThrough) {
        return LoyaltyDashboardHelper.getExpiryString(context, localValidThrough);
    }

    /** The date pattern the market shows deal expiry dates in. */
    public static String getFormattedDealExpiryDate() {
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.dealExpiryDateFormat");
    }

    public static Restaurant getCurrentRestaurant() {
        return DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
    }
}
