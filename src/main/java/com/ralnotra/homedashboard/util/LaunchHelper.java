/*
 * Routes the home dashboard to ordering screens based on the restaurants inside the user's
 * geofence. navigateBasedOnStoreGeoFence checks network and login, fetches the restaurants in the
 * boundary, and hands them to navigateOuterGeoFenceStoreExtend. That method branches on the
 * navigation type to the not-here-yet screen, multi-store selection or POD selection. When the
 * open-now filter is enabled, the launch paths look for open restaurants and show the store-closed
 * popup when none are open. Screens are opened through the order and restaurant module interactors
 * with intent extras, several of them read from cached nearest-store values.
 */
package com.ralnotra.homedashboard.util;

import android.app.Activity;
import android.content.Intent;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.R;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil;
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcduikit.widget.util.AlertType;

import java.util.List;

public class LaunchHelper {

    /**
     * Looks up the restaurants in the outer boundary asynchronously. The order-here screen opens
     * for the first open restaurant in the response if any of them is open; otherwise the
     * store-closed popup is shown. The exception argument is ignored.
     */
    public static void checkInOuterRegionForStoreOpen(final Activity activity) {
        OuterGeoFenceUtil.getRestaurantsInBoundary(false, new McDListener<List<Restaurant>>() {
            @Override
            public void onResponse(List<Restaurant> response, McDException exception, PerfHttpErrorInfo errorInfo) {
                List<Restaurant> openStores = DataSourceHelper.getRestaurantModuleInteractor().
                        getOpenRestaurants(response);
                if (AppCoreUtils.isNotEmpty(openStores)) {
                    launchPODFromOutOfBoundry(activity, openStores);
                } else {
                    launchStoreCloseActivity(activity, false);
                }
            }
        });
    }

    /**
     * Passes the store list through DataPassUtils, along with the cached nearest store number and
     * name. The cached number must parse as an integer and defaults to -1 when absent.
     */
    public static void launchMultiStore(List<Restaurant> multiStores, Activity activity) {
        NavigationUtil.launchMultipleStoreSelectionActivity(activity, DataPassUtils.
                        getInstance().putData(multiStores), Integer.parseInt(DataSourceHelper.getLocalCacheManagerDataSource().
                        getString("LAST_NEAREST_STORE", "-1")), DataSourceHelper.
                        getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME",
                        (String) null), true,
                true);
    }

    /**
     * With the open-now filter on, this goes through navigateForErrorPopup with isPOD false, so no
     * open store means the store-closed popup. Otherwise selection opens directly.
     */
    public static void launchMultiStoreOption(List<Restaurant> multiStores, Activity activity) {
        boolean filterOpenStoresOption = DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled();
        if (filterOpenStoresOption) {
            navigateForErrorPopup(multiStores, activity, false, false);
        } else {
            launchMultiStore(multiStores, activity);
        }
    }

    /**
     * The order code is upper-cased and left out when null, and the store hours come from the
     * restaurant interactor. isOpenAllDay is always sent as false.
     */
    public static void launchNeedHelpCenter(Activity activity, String orderId, String storeAddressID, Restaurant store, boolean fromNeedMoreInfo) {
        String storeHours = DataSourceHelper.getRestaurantModuleInteractor().getStoreHours(store);
        Intent intent = new Intent();
        intent.putExtra("isFromNeedMoreInfo", fromNeedMoreInfo);
        if (orderId != null) {
            intent.putExtra("orderCode", orderId.toUpperCase());
        }
        intent.putExtra("storeAddress", storeAddressID);
        intent.putExtra("storeHours", storeHours);
        intent.putExtra("isOpenAllDay", false);
        intent.putExtra("FROM_CARD", true);
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_NEED_HELP_CENTER", intent, activity,
                -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    public static void launchOrderReceiptActivity(final Activity activity) {
        Intent intent = new Intent();
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_RECEIPT", intent, activity, 9321,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * Opens POD selection for the first store in the list and does nothing when the list is empty.
     */
    public static void launchPODFromOutOfBoundry(Activity activity, List<Restaurant> storeList) {
        if (AppCoreUtils.isNotEmpty(storeList)) {
            launchPodFromOutOfBoundaryScreen(activity, storeList.get(0));
        }
    }

    /**
     * Acts only when the intent carries BOUNDARY_EXITED as true. It forwards the POD_STORE id and
     * prefers the cached nearest store name over the name in the incoming intent.
     */
    public static void launchPODScreen(Intent intent, Activity activity) {
        boolean isNavigating = intent.getBooleanExtra("BOUNDARY_EXITED", false);
        if (isNavigating) {
            Intent podIntent = new Intent();
            podIntent.putExtra("POD_STORE", intent.getLongExtra("POD_STORE", -1L));
            DataSourceHelper.getOrderModuleInteractor().getStoreIDFromIntent(intent);
            String storeName = DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", (String) null);
            podIntent.putExtra("POD_STORE_NAME", AppCoreUtils.isEmpty(storeName) ? intent.getStringExtra("POD_STORE_NAME") : storeName);
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER_POD_SELECTION", podIntent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }

    }

    /**
     * Fills the intent from cached nearest-store values: the id as a Long and the store number as
     * an Integer, each defaulting to -1, and the name, which may be null. A cached value that is
     * not numeric makes valueOf throw NumberFormatException.
     */
    public static void launchPod(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("POD_STORE_ID", Long.valueOf(DataSourceHelper.
                getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_ID", "-1")));
        intent.putExtra("POD_STORE", Integer.valueOf(DataSourceHelper.
                getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", String.valueOf(-1))));
        intent.putExtra("POD_STORE_NAME", DataSourceHelper.
                getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", (String) null));
        intent.putExtra("FROM_HOME_SCREEN", true);
        DataSourceHelper.getOrderModuleInteractor().launch(
                        "ORDER_POD_SELECTION", intent, activity,
                -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * Sends the current checked-out order to the store only when the geofence manager allows it
     * for this store id. POD selection opens in either case.
     */
    public static void launchPodFromOutOfBoundaryScreen(Activity mBaseActivity, Restaurant store) {
        OrderInfo orderInfo = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrderInfo();
        if (GeofenceManager.getGeoFenceManagerSharedInstance().canSendNotificationToStore(orderInfo,
                String.valueOf(store.getId()))) {
            GeofenceManager.getGeoFenceManagerSharedInstance().sendNotificationToStore(orderInfo,
                    store);
        }
        Intent intent = new Intent();
        intent.putExtra("FROM_HOME_SCREEN", false);
        intent.putExtra("POD_STORE", store.
                getId());
        DataSourceHelper.getOrderModuleInteractor().launch(
                        "ORDER_POD_SELECTION", intent, mBaseActivity,
                -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * With the filter on, this delegates with isPOD true, so an open store leads to launchPod and
     * no open store leads to the store-closed popup.
     */
    public static void launchPodSelectionOption(List<Restaurant> restaurantList, Activity activity) {
        boolean filterOpenStoresOption = DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled();
        if (filterOpenStoresOption) {
            navigateForErrorPopup(restaurantList, activity, true, false);
        } else {
            launchPod(activity);
        }
    }

    /**
     * With the filter on, the list is first narrowed to open stores; if none remain, a fresh
     * boundary lookup through checkInOuterRegionForStoreOpen decides. With the filter off, the
     * first store in the list is used whatever its state.
     */
    public static void launchPodSelectionOptionForOuterBoundry(List<Restaurant> storeList, Activity activity) {
        boolean filterOpenStoresOption = DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled();
        if (filterOpenStoresOption) {
            List<Restaurant> openStore = DataSourceHelper.getRestaurantModuleInteractor().getOpenRestaurants(storeList);
            if (AppCoreUtils.isNotEmpty(openStore)) {
                launchPODFromOutOfBoundry(activity, openStore);
            } else {
                checkInOuterRegionForStoreOpen(activity);
            }
        } else {
            launchPODFromOutOfBoundry(activity, storeList);
        }
    }
    /**
     * Launches restaurant search only from McDBaseActivityExtended activities; any other activity
     * gets no navigation.
     */
    public static void launchRestaurantSearchActivity(Activity activity) {
        if (activity instanceof McDBaseActivityExtended){
            Intent intent = new Intent();
            intent.putExtra("NAVIGATION_FROM_HOME", true);
            DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent,
                    activity,
                    -1, AppCoreConstants.AnimationType.NONE);
        }

    }

    public static void launchStoreCloseActivity(Activity activity, boolean filterOpenStoresOption) {
        NavigationUtil.launchStoreClosePopupActivity(activity,
                filterOpenStoresOption);
    }

    /**
     * Offline, this shows a network warning; when the user is not logged in, it shows a
     * login-required error. Both messages need the activity to be a BaseActivity. Otherwise it
     * shows a spinner, runs the boundary lookup with isOnlyInnerRadius, and stops all indicators
     * in the callback before routing.
     */
    public static void navigateBasedOnStoreGeoFence(final Activity activity, final boolean isOnlyInnerRadius) {

        if (AppCoreUtils.isNetworkAvailable()) {

            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                AppDialogUtilsExtended.startActivityIndicator(activity, "");
                OuterGeoFenceUtil.getRestaurantsInBoundary(isOnlyInnerRadius, new McDListener<List<Restaurant>>() {
                    @Override
                    public void onResponse(List<Restaurant> storeList, McDException exception, PerfHttpErrorInfo errorInfo) {
                        AppDialogUtilsExtended.stopAllActivityIndicators();
                        // isOnlyInnerRadius is reused as podSelection: true sends POD results to
                        // launchPodSelectionOption, and false sends them to the outer-boundary
                        // variant.
                        navigateOuterGeoFenceStoreExtend(storeList, isOnlyInnerRadius, activity);
                    }
                });
            } else {
                ((BaseActivity) activity).showErrorNotification(R.string.auth_req_android, false, true, AlertType.ERROR);
            }
        } else {
            ((BaseActivity) activity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING);
        }
    }

    /**
     * Checks the open-now filter again here. When it is on and no store in the list is open, the
     * store-closed popup opens with isFilterStore. Otherwise the POD or multi-store screen opens
     * with the full list, not only the open stores.
     */
    public static void navigateForErrorPopup(List<Restaurant> multiStores, Activity activity, boolean isPOD, boolean isFilterStore) {
        if (DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled()) {
            if (AppCoreUtils.isNotEmpty(DataSourceHelper.
                    getRestaurantModuleInteractor().getOpenRestaurants(multiStores))) {
                navigatePodOrMultiStoreScreen(multiStores, activity, isPOD);
            } else {
                launchStoreCloseActivity(activity, isFilterStore);
            }
        } else {
            navigatePodOrMultiStoreScreen(multiStores, activity, isPOD);
        }

    }

    /**
     * Compares the navigation type from OuterGeoFenceUtil ignoring case; any other type results in
     * no navigation.
     */
    public static void navigateOuterGeoFenceStoreExtend(List<Restaurant> storeList, boolean podSelection, Activity activity) {
        String type = OuterGeoFenceUtil.getRestaurantNavigationType(storeList, false);
        if ("NOT_HERE_YET".equalsIgnoreCase(type)) {
            NavigationUtil.launchNotHereActivity(activity);
        } else if ("ORDER_MULTI_STORE_SELECTION".equalsIgnoreCase(type)) {
            launchMultiStoreOption(storeList, activity);
        } else if ("POD_SELECTION".equalsIgnoreCase(type)) {
            if (podSelection) {
                launchPodSelectionOption(storeList, activity);
            } else {
                launchPodSelectionOptionForOuterBoundry(storeList, activity);
            }
        }
    }

    /**
     * launchPod ignores the list and uses the cached nearest-store values instead.
     */
    public static void navigatePodOrMultiStoreScreen(List<Restaurant> multiStores, Activity activity, boolean isPOD) {
        if (isPOD) {
            launchPod(activity);
        } else {
            launchMultiStore(multiStores, activity);
        }
    }

}
