package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo;

/**
 * The selected, nearest and checked-out stores as the other modules reach them (the order module's
 * StoreHelperImplementation), with the store look-ups that go through it.
 */
public interface StoreModuleInteractor {

    Restaurant getCurrentRestaurant();

    void setCurrentRestaurant(Restaurant restaurant);

    Restaurant getCurrentPickUpRestaurant();

    long getFulfillmentPickupRestaurantId();

    long getNearestStoreId();

    void setNearestStoreId(long nearestStoreId);

    void setFetchFavourite(boolean fetchFavourite);

    void setStoreSelectedManually(boolean isStoreManuallySelected);

    boolean isManualSelectedStoreAvailable();

    long getStoreId();

    void clearStoreSelection();

    boolean isOpenNowStoreCheckedOut();

    StoreMenuTypeCalendar getSelectedRestaurantDayPart();

    void setSelectedRestaurantDayPart(StoreMenuTypeCalendar selectedDayPart);

    boolean isRestaurantClosed(int podId, Restaurant restaurant);

    StoreStatusInfo getStoreStatusObject(int podId);

    void getRestaurantDetails(int storeId, McDListener<Restaurant> listener);

    void fetchDayPartForRestaurant(int storeId, McDListener<Restaurant> listener);

    /** The configured order of the pickup options (POD codes) the check-in card lists (order's StoreHelperExtended.getPodOrderCodeData). */
    java.util.List<Double> getPodOrderCodeData();

    /** The open / closed state of the restaurant for a pickup option (order's StoreStatusHelper.isStoreClosedBasedOnInfo). */
    com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo isStoreClosedBasedOnInfo(int podPosition, Restaurant restaurant);

    /** The restaurants of the list that take mobile orders (order's StoreHelper.getMobileOrderingRestaurants). */
    java.util.List<Restaurant> getMobileOrderingRestaurants(java.util.List<Restaurant> restaurants);

    /** The name of the menu type (day part) with this id (order's StoreHelper.getMenuTypeName). */
    String getMenuTypeName(int menuTypeId);

    /** The menu type the user picked for pickup, -1 when none (order's StoreHelperExtended.getSelectedMenuTypeID). */
    int getSelectedMenuTypeID();

    /** The store of the order in progress, else the nearest one (order's StoreHelperExtended.getSelectedOrNearbyRestaurant). */
    io.reactivex.Single<Restaurant> getSelectedOrNearbyRestaurant();

    /**
     * The category configured under configKey (a list of {categoryId, dayPart}) whose day part is
     * the menu type of the selected day part; null when none is.
     */
    default com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart getValidCategoryDayPartForSelectedMenuType(String configKey) {
        Object configured = com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager.getConfiguration().getValueForKey(configKey);
        StoreMenuTypeCalendar selectedDayPart = getSelectedRestaurantDayPart();
        if (configured == null || selectedDayPart == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart category
                : gson.fromJson(gson.toJson(configured), com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart[].class)) {
            if (category.dayPart == selectedDayPart.getMenuTypeID()) {
                return category;
            }
        }
        return null;
    }
}
