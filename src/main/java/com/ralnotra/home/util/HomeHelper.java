/*
 * Holds home-screen state in static fields and derives it from app configuration. setAppParameter
 * picks the parameter list for a mode out of the build configuration, then recomputes the
 * mobile-offer flag and the order type from it, so getAppParameter, isDigitalOfferSupported and
 * getOrderType reflect a mode only after that call. getHomeScreenCardDetails turns the server's
 * home-page section list into card holders, gated by those flags and by checks in other modules.
 * The remaining members read configuration or the local cache, post promotion-banner requests to a
 * worker thread, and keep process-wide flags for upgrade checks and restart.
 */
package com.ralnotra.home.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.meldelio.Meldelio;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.home.R;
import com.ralnotra.home.network.PromotionBannerRequest;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CustomerDeliveryOrder;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.HomeCardHolder;
import com.ralnotra.mcdcoreapp.common.model.PromotionBanner;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HomeHelper {

    private static final String CLASS_NAME = "com.ralnotra.home.util.HomeHelper";

    /**
     * Name/Value entries of the active mode; null until setAppParameter finds a matching mode, and
     * left unchanged when a later call finds none.
     */
    @VisibleForTesting
    private static ArrayList<LinkedTreeMap> appParameter;

    private static boolean mShowDriveAlertDialog = true;

    /**
     * Process-wide flags with no configuration source: each holds whatever its setter last stored,
     * false by default.
     */
    private static boolean mShouldCheckAppUpgrade;

    private static boolean mShouldAppRestart;

    private HomeHelper() {
    }

    /**
     * Written only by updateOrderStatus, so it stays false until setAppParameter has run.
     */
    private static boolean isMobileOfferAvailable;

    /**
     * Null until setOrderTypeFromConfig sees an operationMode value, and kept as is when a later
     * mode lacks that parameter.
     */
    private static AppCoreConstants.OrderType mOrderType;

    /**
     * Mode names are matched case-insensitively and the first matching key wins.
     */
    public static void setAppParameter(final String modeName) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "setAppParameter", new Object[]{modeName});
        ArrayList<LinkedTreeMap> appParameterList;

        // Expected shape: mode name mapped to a map whose "modes" entry is a list of Name/Value
        // maps.
        LinkedTreeMap<String, LinkedTreeMap<String, ArrayList<LinkedTreeMap>>> parameter = (LinkedTreeMap<String, LinkedTreeMap<String, ArrayList<LinkedTreeMap>>>) BuildAppConfig.getSharedInstance().getValueForKey("AppFeature.AppParameter");
        for (Map.Entry<String, LinkedTreeMap<String, ArrayList<LinkedTreeMap>>> entry :
                parameter.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(modeName)) {
                appParameterList = entry.getValue().get("modes");
                appParameter = appParameterList;
                break;
            }
        }

        // Both derived values read appParameter through getAppParameter, so they must run after
        // the assignment above; they also run when no mode matched, recomputing from the earlier
        // list.
        updateOrderStatus();
        HomeHelper.setOrderTypeFromConfig();
    }

    /**
     * Returns true only when the config flag is on, driveAlertDialogDays is positive, the user is
     * logged in and nothing is cached under DRIVE_ALERT; for example a logged-in user with 7 days
     * configured gets true until a Boolean is cached under that key.
     */
    public static boolean isShowDriveAlertDialog() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "isShowDriveAlertDialog", null);
        boolean isShowAlertDialog = BuildAppConfig.getSharedInstance().getBooleanForKey("user_interface_build.showDriveAlertDialog");
        if (isShowAlertDialog) {
            boolean isUserLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn();
            if (BuildAppConfig.getSharedInstance().getIntForKey("user_interface_build.driveAlertDialogDays") > 0 && isUserLoggedIn) {
                String driveAlertKey = "DRIVE_ALERT";
                // Only the presence of the cached entry is tested, so a cached false suppresses
                // the dialog just as a cached true does.
                return DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(driveAlertKey, Boolean.class) == null;
            } else {
                return false;
            }
        }

        return false;
    }

    public static boolean showDriveConditions() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "showDriveConditions", null);
        return BuildAppConfig.getSharedInstance().getBooleanForKey("user_interface_build.showDriveConditions");
    }

    public static void setShowDriveAlertDialog(boolean showDriveAlertDialog) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "setShowDriveAlertDialog", new Object[]{showDriveAlertDialog});
        mShowDriveAlertDialog = showDriveAlertDialog;
    }

    // Offer operation modes "1", "2" and "3" enable mobile offers.
    private static void updateOrderStatus() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "updateOrderStatus", null);
        // Reset first so that a mode without offerOperationMode, or with another value such as
        // "0", clears a flag set by an earlier mode.
        isMobileOfferAvailable = false;
        String operationModeValue = HomeHelper.getAppParameter("offerOperationMode");
        if (operationModeValue != null &&
                (operationModeValue.equalsIgnoreCase("1")
                || operationModeValue.equalsIgnoreCase("2")
                || operationModeValue.equalsIgnoreCase("3"))) {
            isMobileOfferAvailable = true;
        }
    }

    public static void setOrderTypeFromConfig() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "setOrderTypeFromConfig", null);
        // Maps "1" to PICK_UP, "2" to DELIVERY and any other non-null value, such as "3", to BOTH,
        // comparing case-insensitively.
        String operationModeValue = HomeHelper.getAppParameter("operationMode");
        if (operationModeValue != null) {
            if (operationModeValue.equalsIgnoreCase("1")) {
                mOrderType = AppCoreConstants.OrderType.PICK_UP;
            } else if (operationModeValue.equalsIgnoreCase("2")) {
                mOrderType = AppCoreConstants.OrderType.DELIVERY;
            } else {
                mOrderType = AppCoreConstants.OrderType.BOTH;
            }
        }
    }

    public static void setShouldCheckAppUpgrade(boolean shouldCheckAppUpgrade) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "setShouldCheckAppUpgrade", new Object[]{shouldCheckAppUpgrade});
        mShouldCheckAppUpgrade = shouldCheckAppUpgrade;
    }

    public static boolean isShouldCheckAppUpgrade() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "isShouldCheckAppUpgrade", null);
        return mShouldCheckAppUpgrade;
    }

    /**
     * Cards come out in the order of the server's section list; sections that are unknown, lack a
     * "section" name or whose feature is off are skipped, and a null config or context yields an
     * empty list.
     */
    public static List<HomeCardHolder> getHomeScreenCardDetails(Context context) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getHomeScreenCardDetails", new Object[]{context});
        List<HomeCardHolder> homeCardHolders = new ArrayList<>();
        ArrayList<LinkedTreeMap> homeCardConfig = (ArrayList<LinkedTreeMap>) ServerConfig.getSharedInstance().getValueForKey("user_interface.home_page" +
                ".sections");

        if (homeCardConfig != null && context != null) {
            for (LinkedTreeMap eachHomeCardConfig :
                    homeCardConfig) {
                String section = (String) eachHomeCardConfig.get("section");
                if (section != null) {
                    compareSections(context, homeCardHolders, eachHomeCardConfig, section);
                }
            }
        }

        return homeCardHolders;
    }

    /**
     * Deals and PunchCard depend on isMobileOfferAvailable, so they are left out unless
     * setAppParameter has run with an offer mode. Any section not taken here, including Deals when
     * offers are off, falls through to compareSectionsExtended, which ignores names it doesn't
     * handle.
     */
    private static void compareSections(final Context context, final List<HomeCardHolder> homeCardHolders, LinkedTreeMap eachHomeCardConfig, String section) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "compareSections",
                new Object[]{context, homeCardHolders, eachHomeCardConfig, section});
        if (section.equalsIgnoreCase("Deals") && HomeHelper.isDigitalOfferSupported()) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "Deals"));
        } else if (section.equalsIgnoreCase("PunchCard") && HomeHelper.isDigitalOfferSupported()) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "PunchCard"));
        } else if (section.equalsIgnoreCase("Orders") && AppCoreUtils.isMobileOrderSupported()) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "Orders"));
        } else {
            compareSectionsExtended(context, homeCardHolders, eachHomeCardConfig, section);
        }
    }

    private static void compareSectionsExtended(final Context context, final List<HomeCardHolder> homeCardHolders, LinkedTreeMap eachHomeCardConfig, String section) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "compareSectionsExtended",
                new Object[]{context, homeCardHolders, eachHomeCardConfig, section});
        if (section.equalsIgnoreCase("Restaurants")) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "Restaurants"));
        } else if (section.equalsIgnoreCase("First Promo")) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "First Promo"));
        } else if (section.equalsIgnoreCase("Second Promo")) {
            homeCardHolders.add(getHomeCardHolder(context, eachHomeCardConfig, "Second Promo"));
        } else if (section.equalsIgnoreCase("Moments") && MomentsHelper.isMomentsEnabled()) {
            // Moments uses a fixed empty drawable instead of the section's backgroundImage.
            homeCardHolders.add(new HomeCardHolder(R.drawable.empty, "Moments"));
        }
    }

    @NonNull
    private static HomeCardHolder getHomeCardHolder(Context context, LinkedTreeMap eachHomeCardConfig, String name) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getHomeCardHolder", new Object[]{context, eachHomeCardConfig, name});
        String resourceNAme = (String) (eachHomeCardConfig.get("backgroundImage"));
        // getIdentifier looks the name up among this package's drawables at runtime and returns 0
        // when none matches, giving a holder with resource id 0.
        int resId = context.getResources().getIdentifier(resourceNAme, "drawable", context.getPackageName());
        return new HomeCardHolder(resId, name);
    }

    public static boolean isDigitalOfferSupported() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "isDigitalOfferSupported", null);
        return isMobileOfferAvailable;
    }

    /**
     * Linear, case-insensitive scan of the active mode's entries: the first entry whose Name
     * matches supplies the returned Value, and null comes back when no mode is loaded or no entry
     * matches.
     */
    public static String getAppParameter(String parameterName) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getAppParameter", new Object[]{parameterName});
        if (appParameter != null) {
            for (int i = 0; i < appParameter.size(); i++) {
                if (((String) appParameter.get(i).get("Name")).equalsIgnoreCase(parameterName)) {
                    return (String) appParameter.get(i).get("Value");
                }
            }
        }

        return null;
    }

    public static AppCoreConstants.OrderType getOrderType() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getOrderType", null);
        return mOrderType;
    }

    /**
     * Returns at once; the request is built and handed to RequestManager on a new WorkerThread,
     * and results reach asyncListener through that request manager.
     */
    public static void getPromotionBanners(@NonNull final String promotionUrl, @NonNull final AsyncListener<PromotionBanner> asyncListener) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getPromotionBanners", new Object[]{promotionUrl, asyncListener});
        final WorkerThread thread = new WorkerThread();
        thread.post(new Runnable() {
            @Override
            public void run() {
                Meldelio.evaluateEvent(this, "run", null);
                PromotionBannerRequest request = new PromotionBannerRequest(promotionUrl);
                RequestManager.register(ApplicationContext.getAppContext()).processRequest(request, asyncListener);
                // Runs inside the posted task after processRequest returns, so the thread is
                // cleared by its own task.
                thread.clear();
            }
        });
    }

    /**
     * orderTime is milliseconds since the epoch, as java.util.Date takes it; the text format is
     * the receipt date format chosen by DateUtil.
     */
    public static String getDateFromOrderTime(long orderTime) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getDateFromOrderTime", new Object[]{orderTime});
        Date date = new Date(orderTime);
        return DateUtil.getFormattedDateOrderRecieptFromConfig(date);
    }

    /**
     * Treats menuOrder as a cache key: true only when a CustomerDeliveryOrder is cached under it,
     * and an empty key returns false without a lookup.
     */
    public static boolean showOrHideLink(String menuOrder) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "showOrHideLink", new Object[]{menuOrder});
        if (!menuOrder.isEmpty()) {
            String customerDeliveryOrderKey = menuOrder;
            return DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(customerDeliveryOrderKey,
                    CustomerDeliveryOrder.class) != null;
        } else {
            return false;
        }
    }

    /**
     * Any non-null store has its address1 stored as LAST_NEAREST_STORE_NAME, and the favorites
     * list is checked only when it has entries.
     */
    public static void saveStoreName(Store store) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "saveStoreName", new Object[]{store});
        if (store != null) {
            DataSourceHelper.getLocalDataManagerDataSource().set("LAST_NEAREST_STORE_NAME", store.getAddress1());
            List<Store> favoriteStoresList = DataSourceHelper.getAccountFavouriteInteractor().getFavoriteStoresList();
            if (!ListUtils.isEmpty(favoriteStoresList)) {
                saveFavStoreNameLocal(store, favoriteStoresList);
            }
        }
    }

    @VisibleForTesting
    public static void saveFavStoreNameLocal(Store store, List<Store> favoriteStoresList) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "saveFavStoreNameLocal", new Object[]{store, favoriteStoresList});
        // For each favorite whose id equals the given store's, writes the same key and value that
        // saveStoreName already stored.
        for (Store favStore : favoriteStoresList) {
            if (favStore.getStoreId() == store.getStoreId()) {
                DataSourceHelper.getLocalDataManagerDataSource().set("LAST_NEAREST_STORE_NAME", store.getAddress1());
            }
        }
    }

    /**
     * Returns the flag last stored by setAppRestart, false until then.
     */
    public static boolean appRestart() {
        Meldelio.evaluateEvent(null, CLASS_NAME, "appRestart", null);
        return mShouldAppRestart;
    }

    public static void setAppRestart(boolean shouldAppRestart) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "setAppRestart", new Object[]{shouldAppRestart});
        HomeHelper.mShouldAppRestart = shouldAppRestart;
    }

    /**
     * Maps a thumbs vote onto a five-point scale: true gives 5 and false gives 1.
     */
    public static int getRating(boolean thumbsUp) {
        Meldelio.evaluateEvent(null, CLASS_NAME, "getRating", new Object[]{thumbsUp});
        return thumbsUp ? 5 : 1;
    }
}
