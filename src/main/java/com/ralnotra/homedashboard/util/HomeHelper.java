/*
 * Keeps home-screen settings in static fields that are shared across the process. setAppParameter
 * selects the "modes" list for a module size from the AppFeature.AppParameter configuration. From
 * that list it then derives the digital-offer flag and the order type. getAppParameter looks up
 * values by name in the selected list. The class also decides when to show the drive alert dialog,
 * from configuration, login state and a cached marker, and stores several simple flags. Until
 * setAppParameter runs, the offer flag is false and the order type is null.
 */
package com.ralnotra.homedashboard.util;

import androidx.annotation.VisibleForTesting;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.SDKManager;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

import java.util.ArrayList;
import java.util.Map;

public class HomeHelper {

    /**
     * Starts true and changes only through setShowDriveAlertDialog or the zero-days branch of
     * isShowDriveAlertDialog.
     */
    public static boolean mShowDriveAlertDialog = true;

    public static boolean mShowOptionalOptInSplash;

    public static boolean mShouldCheckAppUpgrade;

    public static AppCoreConstants.OrderType mOrderType;

    @VisibleForTesting
    public static ArrayList<LinkedTreeMap> appParameter;

    public static boolean isMobileOfferAvailable = false;

    /**
     * Scans the list in order, matches names ignoring case, and returns the first match. It
     * returns null when no list is set or no name matches. For example, with [{Name:
     * operationMode, Value: 2}], a lookup of "OPERATIONMODE" returns "2".
     */
    public static String getAppParameter(String aRequiredKey) {
        if (appParameter != null) {
            for (int pos = 0; pos < appParameter.size(); pos++) {
                LinkedTreeMap linkedTreeMap = appParameter.get(pos);
                String key = (String) linkedTreeMap.get("Name");
                if (key.equalsIgnoreCase(aRequiredKey)) {
                    return (String) linkedTreeMap.get("Value");
                }
            }
        }
        return null;
    }

    public static void setAppParameter(String aModuleSize) {
        // The configuration value maps each module size to a map that holds a "modes" list.
        LinkedTreeMap uiModeList = (LinkedTreeMap)
                AppConfigurationManager.getConfiguration().getValueForKey("AppFeature.AppParameter");

        for (Map.Entry<String, LinkedTreeMap> entry : (Iterable<Map.Entry<String, LinkedTreeMap>>) uiModeList.entrySet()) {
            // Module sizes match ignoring case. If none matches, appParameter keeps whatever list
            // it held before.
            if (entry.getKey().equalsIgnoreCase(aModuleSize)) {
                appParameter = (ArrayList<LinkedTreeMap>) entry.getValue().get("modes");
                break;
            }
        }
        // Both derived settings run after the list is chosen, so they read the newly selected
        // modes.
        updateOrderStatus();
        HomeHelper.setOrderTypeFromConfig();
    }

    public static void updateOrderStatus() {
        // Resetting first stops a true value from an earlier list surviving. Only "1", "2" or "3"
        // turn offers on.
        isMobileOfferAvailable = false;
        String operationMode = HomeHelper.getAppParameter("offerOperationMode");
        if (operationMode != null && (operationMode.equalsIgnoreCase("1") || operationMode.equalsIgnoreCase("2") || operationMode.equalsIgnoreCase("3"))) {
            isMobileOfferAvailable = true;
        }
    }

    public static void setOrderTypeFromConfig() {
        String operationMode = HomeHelper.getAppParameter("operationMode");
        // For example, "1" gives PICK_UP and "2" gives DELIVERY. Any other value, and a missing
        // one, gives BOTH.
        if (operationMode != null && operationMode.equalsIgnoreCase("1")) {
            mOrderType = AppCoreConstants.OrderType.PICK_UP;
        } else if (operationMode != null && operationMode.equalsIgnoreCase("2")) {
            mOrderType = AppCoreConstants.OrderType.DELIVERY;
            // For operationMode = 3, we follow default flow where both Delivery and Carryout are supported.
        } else {
            mOrderType = AppCoreConstants.OrderType.BOTH;
        }
    }

    public static AppCoreConstants.OrderType getOrderType() {
        // Null until setOrderTypeFromConfig has run at least once.
        return mOrderType;
    }

    public static boolean isDigitalOfferSupported() {
        return isMobileOfferAvailable;
    }

    public static boolean isShouldCheckAppUpgrade() {
        return mShouldCheckAppUpgrade;
    }

    public static void setShouldCheckAppUpgrade(boolean aShouldCheckAppUpgrade) {
        HomeHelper.mShouldCheckAppUpgrade = aShouldCheckAppUpgrade;
    }

    public static void setShowDriveAlertDialog(boolean aShowDriveAlert) {
        mShowDriveAlertDialog = aShowDriveAlert;
    }

    public static boolean isShowDriveAlertDialog() {

        int days = AppConfigurationManager.getConfiguration().getIntForKey("user_interface_build.driveAlertDialogDays");
        boolean driveAlertDialog = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.showDriveAlertDialog");

        //When driveDialogAlertCount value is 0 then it is not required to manage count in cache.
        if (days == 0) {
            // Once the flag is false, this branch keeps it false without reading the configuration
            // until the setter sets it true again. While it is true, it is replaced by the
            // configured flag.
            if (mShowDriveAlertDialog) {
                mShowDriveAlertDialog = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.showDriveAlertDialog");
            }
            return mShowDriveAlertDialog;
        }

        // With a positive day count, the configured flag on, the SDK initialized and a user logged
        // in, the dialog shows only while no DRIVE_ALERT entry is cached. A negative day count
        // always gives false.
        if (driveAlertDialog) {
            //Check if the SDK is ready and the user is logged in
            boolean isUserRegistered = SDKManager.isInitialized() && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn();
            if (days > 0 && isUserRegistered) {
                Boolean entryInCache = DataSourceHelper.getLocalCacheManagerDataSource().
                        getObject("DRIVE_ALERT", Boolean.class);
                // Any cached value, true or false, hides the dialog.
                return (entryInCache == null);
            }
        }
        return false;
    }

    public static void saveStoreName(Restaurant aRestaurant) {
        if (aRestaurant != null) {
            // The restaurant's address must be non-null, because only the restaurant itself is
            // checked.
            LocalCacheManager.getSharedInstance().putString("LAST_NEAREST_STORE_NAME", aRestaurant.getAddress().getAddressLine1());
        }
    }

    public static boolean shouldShowOptionalOptInSplash() {
        return mShowOptionalOptInSplash;
    }

    public static void setShowOptionalOptInSplash(boolean aShouldAnimateOptIn) {
        HomeHelper.mShowOptionalOptInSplash = aShouldAnimateOptIn;
    }

    public static boolean showDriveConditions() {
        String key = "user_interface_build.showDriveConditions";
        // Read from the configuration on every call; nothing is cached.
        return AppConfigurationManager.getConfiguration().getBooleanForKey(key);
    }

}
