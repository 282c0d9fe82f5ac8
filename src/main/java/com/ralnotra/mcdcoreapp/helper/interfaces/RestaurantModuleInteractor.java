package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.content.Context;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo;
import java.util.List;

public abstract class RestaurantModuleInteractor extends McdModuleInteractor {

    public abstract String getRestaurantStatus(Restaurant restaurant);
    public abstract StoreStatusInfo getStoreStatusInfo(Restaurant store);
    public abstract boolean showStoreHours();
    public abstract String getAddressLine(Restaurant restaurant);
    public abstract String getRestaurantAddress(Restaurant restaurant);
    public abstract String getRestaurantHours(Restaurant restaurant);
    public abstract boolean isSingleStorePickupEnabled();
    public abstract boolean isStoreStatusEnabled();
    public abstract List<Restaurant> getNearestFilteredStore(List<Restaurant> listOfStores);
    public abstract boolean isOrderHereAndRestaurantFetched();
    public abstract List<Restaurant> getOpenStores(List<Restaurant> listOfStores);
    public abstract boolean is24HourOpen(Restaurant restaurant, int dayOfTheWeek);
    public abstract boolean isCurrentStoreClosedAndConfigEnable();
    public abstract void performParticipatingRestaurants(OfferInfo offerInfo, boolean isDealDetail, Context context);
    public abstract void setIsOrderHereAndRestaurantFetched(boolean isOrderHereAndRestaurantFetched);
    /** Whether the flow may go on without the device's location (a restaurant is chosen already). */
    public abstract boolean canProceedWithoutLocation();
    /** The restaurants of the list that are open now. */
    public abstract java.util.List<Restaurant> getOpenRestaurants(java.util.List<Restaurant> restaurants);
    /** The restaurant's opening hours as the help center shows them. */
    public abstract String getStoreHours(Restaurant restaurant);
    /** The open-now filter shows the store-closed popup instead of a list with no open store. */
    public abstract boolean shouldShowErrorPopup();
    /** Sets each store's open flag from its opening hours now (the geofence keeps stores from an earlier fetch). */
    public abstract void updateFromGeoList(java.util.List<Restaurant> restaurants);
    /** The stores of the list open now: the other locations the closed-store popup offers. */
    public abstract java.util.List<Restaurant> getClosedRestaurantList(java.util.List<Restaurant> restaurants);
    /** The order wall's filter button changes the menu (its day part) instead of filtering it. */
    public boolean isChangeMenuEnabled() {
        return com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.order.changeMenuEnabled");
    }
    /** A restaurant may restrict its pickup points (StoreHelper.isPodRestricted); off when the configuration doesn't set it. */
    public boolean isPodRestrictionEnabled() {
        return com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.order.podRestrictionEnabled");
    }
    /** Choosing a pickup restaurant opens the restaurant search screen (the recents and favourites screen's store errors lead there). */
    public boolean isRestaurantSearchEnabled() {
        return com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.restaurant.restaurantSearchEnabled");
    }
    private boolean switchToPickUpPending;

    /** A switch of the current delivery order to pickup waits for the loyalty dashboard to make it; nothing requests one yet. */
    public boolean isSwitchToPickUpPending() {
        return switchToPickUpPending;
    }

    public void setSwitchToPickUpPending(boolean pending) {
        switchToPickUpPending = pending;
    }
    /** The restaurant search screen is in front (a pickup setting opened from it keeps that screen's transition); no screen reports itself as such. */
    public boolean isSearchScreenActive() {
        return false;
    }
}
