package com.ralnotra.restaurant.viewmodel;

import android.location.Location;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.restaurant.model.FilterStore;
import com.ralnotra.restaurant.model.FilteredResult;
import com.ralnotra.restaurant.model.NearByStoresWithLocation;
import com.ralnotra.restaurant.model.RecentFavUnFavStore;
import com.ralnotra.restaurant.model.RestaurantFilterModel;
import com.ralnotra.restaurant.services.LocationFavouriteInteractorImpl;
import com.ralnotra.restaurant.util.RestaurantHelper;
import com.ralnotra.restaurant.util.RestaurantTimeUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * State of the store selection screen, shared by the activity, its map and its store-list tabs:
 * the device location, the stores near it (or near a searched point), the user's favourite stores,
 * the store the user picked or the list shows first, the applied filter, and the messages and
 * flags the screen shows.
 */
public class StoreSelectionViewModel extends ViewModel {

    private final MutableLiveData<NearByStoresWithLocation> nearByStores = new MutableLiveData<>();
    private final MutableLiveData<List<RestaurantFilterModel>> favoriteStores = new MutableLiveData<>();
    private final MutableLiveData<List<RestaurantFilterModel>> restaurantFilters = new MutableLiveData<>();
    private final MutableLiveData<RestaurantFilterModel> userSelectedStore = new MutableLiveData<>();
    private final MutableLiveData<RestaurantFilterModel> focusedStore = new MutableLiveData<>();
    private final MutableLiveData<RestaurantFilterModel> viewDetailsStore = new MutableLiveData<>();
    private final MutableLiveData<RecentFavUnFavStore> favouriteLiveData = new MutableLiveData<>();
    private final MutableLiveData<RecentFavUnFavStore> favouriteErrorLiveData = new MutableLiveData<>();
    private final MutableLiveData<RecentFavUnFavStore> recentFavUnFavStore = new MutableLiveData<>();
    private final MutableLiveData<FilterStore> appliedFilter = new MutableLiveData<>();
    private final MutableLiveData<Location> currentLocationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Restaurant>> restaurantSelected = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> zeroStateMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> applyOpenNowFilter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> participatingRestaurantAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBottomNavigation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showToolBarBackBtn = new MutableLiveData<>();

    /** The last nearby search result, unfiltered. */
    private List<RestaurantFilterModel> restaurantList = new ArrayList<>();
    /** The favourite stores as the favourites tab last showed them. */
    private List<RestaurantFilterModel> favouriteStores = new ArrayList<>();
    /** The favourite stores as the account last returned them. */
    private List<RestaurantFilterModel> favouriteRestaurantList;
    private Location currentLocation;
    private boolean isSearchInProgress;

    public void initialize() {
        loading.setValue(false);
        applyOpenNowFilter.setValue(false);
        participatingRestaurantAvailable.setValue(false);
    }

    /** Asks for the device location; the answer arrives in currentLocationLiveData. */
    public void fetchCurrentLocation() {
        DataSourceHelper.getRestaurantFactory().getLocationFetcher()
                .getCurrentLocationAsync(ApplicationContext.getAppContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoreSelectionViewModelLocationObserver(this));
    }

    public void fetchFavouriteStore() {
        new LocationFavouriteInteractorImpl().fetchFavouriteStores(new StoreSelectionViewModelFilterResponse(this));
    }

    /** Looks up the stores within the configured default radius of the location. */
    public void getNearByStores(Location location, List<String> filters) {
        getNearByStoresInRadius(location, new RestaurantHelper().getDefaultRadiusInKm(), filters);
    }

    /** Looks up the stores within radiusKm of the location; they arrive in nearByStores. */
    public void getNearByStoresInRadius(Location location, double radiusKm, List<String> filters) {
        loading.setValue(true);
        isSearchInProgress = true;
        DataSourceHelper.getRestaurantDataSourceInteractor()
                .getNearestRestaurantsByLocation(location, filters.toArray(new String[0]), radiusKm, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StoreSelectionViewModelRestaurantsObserver(this, location));
    }

    /** The same result handed over by a listener instead of an observer. */
    public void onStoresResponse(Location location, List<Restaurant> stores, McDException exception, PerfHttpErrorInfo info) {
        StoreSelectionViewModelRestaurantsObserver observer = new StoreSelectionViewModelRestaurantsObserver(this, location);
        if (exception != null) {
            observer.onError(exception);
        } else {
            observer.onResponse(stores);
        }
    }

    /** Publishes stores found around the location. */
    public void loadStores(List<RestaurantFilterModel> stores, Location location, boolean isFilterApplied,
                           boolean isSearchResult) {
        NearByStoresWithLocation result = new NearByStoresWithLocation(
                new LatLng(location.getLatitude(), location.getLongitude()), stores);
        result.setmIsFilterApplied(isFilterApplied);
        result.setIsSearchResult(isSearchResult);
        nearByStores.setValue(result);
    }

    /**
     * Publishes the favourite stores the account returned; after a failure the stores known so far
     * are published again, so the favourites tab leaves its loading state.
     */
    public void publishStores(List<RestaurantFilterModel> stores, McDException exception) {
        if (exception == null && stores != null) {
            favouriteStores = new ArrayList<>(stores);
        }
        favoriteStores.setValue(favouriteStores);
    }

    /** Favourites are shown only to a signed-in user. */
    public boolean shouldShowFavourites() {
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn();
    }

    public void handleLocationFailure() {
        loading.setValue(false);
        currentLocationLiveData.setValue(null);
    }

    public void handleSearchError(McDException exception, int errorCode) {
        loading.setValue(false);
        isSearchInProgress = false;
        restaurantFilters.setValue(new ArrayList<>());
        errorMessage.setValue(DataSourceHelper.getRestaurantDataSourceInteractor().getLocalizedMessage(exception));
    }

    /**
     * The stores that have every facility the filter names (a filter key of the store locator, or
     * the facility itself) and, in a participating-restaurants search that is not national, only
     * the participating ones.
     */
    public FilteredResult applyFilter(List<RestaurantFilterModel> stores, FilterStore filterStore) {
        List<String> filters = new ArrayList<>();
        if (filterStore != null && filterStore.getFilter() != null) {
            for (String filter : filterStore.getFilter()) {
                String facility = RestaurantTimeUtil.getRestaurantFacility(filter);
                filters.add(facility != null ? facility : filter);
            }
        }
        boolean participatingOnly = filterStore != null && filterStore.isParticipatingRestaurantSearch()
                && !filterStore.isNationalParticipating() && filterStore.getParticipatingRestaurants() != null;
        List<RestaurantFilterModel> filtered = new ArrayList<>();
        for (RestaurantFilterModel model : stores) {
            Restaurant restaurant = model.getRestaurant();
            if (restaurant == null) {
                continue;
            }
            boolean matches = filters.isEmpty()
                    || (restaurant.getFacilities() != null && restaurant.getFacilities().containsAll(filters));
            if (participatingOnly) {
                matches &= filterStore.getParticipatingRestaurants().contains((int) restaurant.getId());
            }
            if (matches) {
                filtered.add(model);
            }
        }
        return new FilteredResult(filtered, !filters.isEmpty() || participatingOnly);
    }

    /** Keeps the favourites as the favourites tab shows them when it is hidden. */
    public void updateStoreList(List<RestaurantFilterModel> stores) {
        favouriteStores = new ArrayList<>(stores);
    }

    /** Keeps the nearby stores after one of them was added to or removed from the favourites. */
    public void setNearByStores(List<RestaurantFilterModel> stores) {
        restaurantList = new ArrayList<>(stores);
    }

    public MutableLiveData<NearByStoresWithLocation> getNearByStores() {
        return nearByStores;
    }

    public MutableLiveData<List<RestaurantFilterModel>> getFavoriteStores() {
        return favoriteStores;
    }

    /** The stores a text search found. */
    public MutableLiveData<List<RestaurantFilterModel>> getRestaurantFilters() {
        return restaurantFilters;
    }

    /** The store the user picked. */
    public MutableLiveData<RestaurantFilterModel> getUserSelectedStore() {
        return userSelectedStore;
    }

    /** The store the visible list shows first; the map centres on it. */
    public MutableLiveData<RestaurantFilterModel> getFocusedStore() {
        return focusedStore;
    }

    /** The store whose details the user asked for. */
    public MutableLiveData<RestaurantFilterModel> getViewDetailsStore() {
        return viewDetailsStore;
    }

    /** A store added to or removed from the favourites. */
    public MutableLiveData<RecentFavUnFavStore> getFavouriteLiveData() {
        return favouriteLiveData;
    }

    /** A store that could not be added to or removed from the favourites. */
    public MutableLiveData<RecentFavUnFavStore> getFavouriteErrorLiveData() {
        return favouriteErrorLiveData;
    }

    /** Posted when a favourite change was refused because the user is signed out. */
    public MutableLiveData<RecentFavUnFavStore> getRecentFavUnFavStore() {
        return recentFavUnFavStore;
    }

    public MutableLiveData<FilterStore> getAppliedFilter() {
        return appliedFilter;
    }

    public MutableLiveData<Location> getCurrentLocationLiveData() {
        return currentLocationLiveData;
    }

    /** The store chosen for the order, once its menu is loaded (true) — the screen then closes. */
    public MutableLiveData<Pair<Boolean, Restaurant>> getRestaurantSelected() {
        return restaurantSelected;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getZeroStateMessage() {
        return zeroStateMessage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getApplyOpenNowFilter() {
        return applyOpenNowFilter;
    }

    public MutableLiveData<Boolean> getParticipatingRestaurantAvailable() {
        return participatingRestaurantAvailable;
    }

    public MutableLiveData<Boolean> getShowBottomNavigation() {
        return showBottomNavigation;
    }

    public MutableLiveData<Boolean> getShowToolBarBackBtn() {
        return showToolBarBackBtn;
    }

    public List<RestaurantFilterModel> getRestaurantList() {
        return restaurantList;
    }

    public void setRestaurantList(List<RestaurantFilterModel> restaurantList) {
        this.restaurantList = restaurantList;
    }

    public List<RestaurantFilterModel> getFavouriteStores() {
        return favouriteStores;
    }

    public void setFavouriteStores(List<RestaurantFilterModel> favouriteStores) {
        this.favouriteStores = favouriteStores;
    }

    public List<RestaurantFilterModel> getFavouriteRestaurantList() {
        return favouriteRestaurantList;
    }

    public void setFavouriteRestaurantList(List<RestaurantFilterModel> favouriteRestaurantList) {
        this.favouriteRestaurantList = favouriteRestaurantList;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public boolean isSearchInProgress() {
        return isSearchInProgress;
    }

    public void setSearchInProgress(boolean searchInProgress) {
        isSearchInProgress = searchInProgress;
    }
}
