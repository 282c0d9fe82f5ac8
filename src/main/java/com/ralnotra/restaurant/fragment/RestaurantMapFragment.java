/*
 * Shows restaurants on a map inside one of three hosts: the restaurant search screen, the
 * order-sent screen, or the multi-store selection screen. onViewCreated picks the mode from the
 * host activity, and initializeMap and the location and restaurant observers then fill in
 * mCurrentLocation and mCurrentRestaurant. showFilteredResults hands the current filter list to
 * applyFilterState, which clears the map and redraws every marker. updateMapMarkers then builds
 * camera bounds from the matched stores, and once the map has loaded it animates to those bounds.
 * Marker titles pack store hours, a "NOT_MATCHED" tag and a "__"-separated distance into one
 * string, and the info window views split that string apart again for display.
 */
package com.ralnotra.restaurant.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Marker;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;
import com.ralnotra.androidsdk.restaurant.network.model.Address;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon;
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.restaurant.R;
import com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity;
import com.ralnotra.restaurant.activity.OrderSentMapActivity;
import com.ralnotra.restaurant.activity.RestaurantSearchActivity;
import com.ralnotra.restaurant.helpers.MapHelperUtils;
import com.ralnotra.restaurant.listener.OnInfoWindowTouchListener;
import com.ralnotra.restaurant.model.RestaurantFilterModel;
import com.ralnotra.restaurant.presenter.RestaurantMapFragmentPresenter;
import com.ralnotra.restaurant.presenter.RestaurantMapFragmentPresenterImpl;
import com.ralnotra.restaurant.util.RestaurantDependencyWrapper;
import com.ralnotra.restaurant.util.RestaurantHelper;
import com.ralnotra.restaurant.util.RestaurantStatusUtil;
import com.ralnotra.restaurant.view.RestaurantMapFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the map view's callback target for readiness, info windows, marker and map clicks, and
 * the location button, and as the presenter's view. Most drawing paths assume mMap was set in
 * createMapView, which runs from onCreateView.
 */
public class RestaurantMapFragment extends RestaurantHelperMapFragment implements MapViewCommon.OnMapReadyListener,
        MapViewCommon.OnInfoWindowAdapter, MapViewCommon.OnInfoWindowClickListener,
        MapViewCommon.OnMapClickListener, MapViewCommon.OnMarkerClickListener,
        MapViewCommon.OnClickListener, RestaurantMapFragmentView {
    public static final String TAG = "RestaurantMapFragment";
    /**
     * Lets resetMapView post the delayed scroll for the order-sent map only once, on the first
     * reset.
     */
    public boolean isFirstLoad = true;
    /**
     * Set when the host is OrderSentMapActivity. It switches the info window to the directions
     * layout and marker drawing to showMarkersForOrder.
     */
    public boolean isOrderSentMap;
    public OnMapAnimateListener mapAnimateListener;
    public RestaurantMapFragmentPresenter mPresenter;
    public View mView;
    public MapViewCommon mMap;
    public LocationFetcher mLocationFetcher;
    public Location mCurrentLocation;
    public ViewGroup infoWindowView;
    public Restaurant mCurrentRestaurant;
    /**
     * False for the order-sent and multi-store modes until setOnMapAnimateListener runs. When
     * false, addStoreMarker never zooms to a marker, and showFilteredResults replaces the stored
     * list even with an empty one.
     */
    public boolean mIsMapFullScreen = true;
    public Restaurant selectedRestaurant;
    /**
     * Set when the host is OrderMultiStoreListSelectionActivity. It swaps marker icons and titles
     * for the store status, and it stops taps from opening store details.
     */
    public boolean isMultiStoreMode;
    public boolean isFilterApplied;
    /**
     * Holds the location and restaurant observers so that onDetach and onDestroy can clear them.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Returns the mode flag for the current host, which onMarkerSelected passes back as its
     * result. In multi-store mode it first scrolls the host's list to the tapped store, taken from
     * the model when it is a Restaurant and otherwise looked up from the marker. Other hosts get
     * false.
     */
    public final boolean scrollToStoreIfMultiStore(final Object marker, final Object model) {
        if (mActivity instanceof OrderSentMapActivity) {
            return isOrderSentMap;
        } else if (mActivity instanceof OrderMultiStoreListSelectionActivity) {
            if (model instanceof Restaurant) {
                ((OrderMultiStoreListSelectionActivity) mActivity).scrollToStorePosition(RestaurantHelper.toRestaurant(model));
            } else {
                ((OrderMultiStoreListSelectionActivity) mActivity).scrollToStorePosition(mMap.getRestaurant(marker));
            }
            return isMultiStoreMode;
        }
        return false;
    }

    @Override
    public View getNoInfoWindowView() {
        return null;
    }

    @Override
    public View getInfoWindowView(final String restaurantDbName, final String openTimings) {
        if (isOrderSentMap) {
            return createDirectionsView(restaurantDbName, openTimings);
        }
        // The order-sent map uses the directions layout. The other two modes fill the shared
        // infoWindowView through the helper methods of the parent class.
        return isMultiStoreMode ? getMultiStoreInfoWindow(infoWindowView, restaurantDbName, openTimings) : getInfoWindow(infoWindowView, restaurantDbName, openTimings);
    }

    @Override
    public void onStoreInfoClicked(final Object model, final String dealAction) {
        // Multi-store mode never opens details here. In the deal flow, a dealAction containing
        // "NOT_MATCHED" tells the details screen that the store did not match.
        if (!isMultiStoreMode && model != null && model instanceof Restaurant) {
            Restaurant restaurant = RestaurantHelper.toRestaurant(model);
            if (mActivity.isFromDealFlow()) {
                mActivity.launchRestaurantDetailsForDealFlow(restaurant, dealAction.contains("NOT_MATCHED"),
                        findFavoriteRestaurant(restaurant.getId()));
            } else {
                mActivity.launchStoreDetailsActivity(restaurant, findFavoriteRestaurant(restaurant.getId()));
            }
        }
    }

    @Override
    public void launchMatchingStoreDetails() {
        // Does nothing while an info window is open, so a tap on the window itself isn't handled
        // twice.
        if (mMap.isInfoWindowShown()) {
            return;
        }
        if (!isMultiStoreMode) {
            // Walks the markers and opens details for the first store whose non-empty address text
            // is contained in mMatchingStoreText. Marker values are cast to Restaurant.
            for (Map.Entry<Object, Object> iterator : mMap.getMarkerEntries()) {
                Restaurant restaurant = (Restaurant) iterator.getValue();
                String status = RestaurantStatusUtil.getRestaurantAddress(restaurant);
                if(!AppCoreUtils.isEmpty(status)){
                    if (mMatchingStoreText != null && !mMatchingStoreText.isEmpty() && mMatchingStoreText.contains(status)) {
                        mActivity.launchStoreDetailsActivity(restaurant, findFavoriteRestaurant(restaurant.getId()));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onMarkerSelected(final Object marker, final Object model, final boolean isClustered) {
        // A clustered tap arrives without a selected marker, so the marker is selected first.
        if (isClustered) {
            mMap.selectMarker(marker);
        }
        // With accessibility on, a marker tap acts as the info window tap does. During a
        // participating-restaurant search it goes back; otherwise it opens details for a
        // restaurant marker.
        if (!isMultiStoreMode && AccessibilityUtil.isAccessibilityEnabled()) {
            if (mActivity.isParticipatingRestaurantSearch()) {
                mActivity.onBackPressed();
            } else if (mMap.isRestaurantMarker(marker)) {
                Restaurant restaurant = mMap.getRestaurant(marker);
                mActivity.launchStoreDetailsActivity(restaurant, findFavoriteRestaurant(restaurant.getId()));
            }
        }
        return scrollToStoreIfMultiStore(marker, model);
    }

    /**
     * Switches the map to full screen. On the order-sent map it also stores the callback for
     * camera animations, re-enables gestures, and sets padding of 20 px on three sides and 50 px
     * at the bottom. It then redraws in this order: camera reset, filtered markers,
     * current-restaurant marker and user marker.
     */
    public void setOnMapAnimateListener(final OnMapAnimateListener mapAnimateListener) {
        if (isOrderSentMap) {
            this.mapAnimateListener = mapAnimateListener;
            mMap.setMapInteractionEnabled(true);
            mMap.setPadding(20, 20, 20, 50);
        }

        mIsMapFullScreen = true;
        resetMapView();
        showFilteredResults(mFilteredResults, mCurrentLocation);
        refreshCurrentRestaurantMarker(false);
        showCurrentLocationMarker();
    }

    /**
     * Returns to the compact view and schedules the one-second scroll. On the order-sent map it
     * wipes every marker, redraws only the current restaurant and the user, and locks gestures
     * again.
     */
    public void resetToOrderSentView() {
        mIsMapFullScreen = false;
        resetMapView();
        postDelayedAnimation();
        if (isOrderSentMap) {
            mMap.clear();
            mMap.removeAllMarkers();
            refreshCurrentRestaurantMarker(false);
            showCurrentLocationMarker();
            mMap.setPadding(20, 20, 20, 50);
            mMap.setMapInteractionEnabled(false);
        }
    }

    @Override
    public void onUnusedEvent() {
        McDLog.debug(TAG, "Un-used Method");
    }

    @Override
    public void showMapFullScreenIfNeeded() {
        // Check whether map is showing in full screen, else update
        if (getActivity() instanceof OrderSentMapActivity) {
            // Only the order-sent host implements the interface cast below, so the check on the
            // host type must come first.
            if (!mIsMapFullScreen) {
                ((OrderSentCardFragment.OrderSentMapInterface) getActivity()).showMapInFullScreen();
            }
        }
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    public interface OnMapAnimateListener {
        void onMapAnimated();
    }

    @Override
    public void onLocationUpdated(final Location location) {
        // Stores the new fix and reloads the host's filtered list, so the markers are redrawn
        // against the new location.
        mCurrentLocation = location;
        mFilteredResults = mActivity.getFilteredResults();
        showFilteredResults(mActivity.getFilteredResults(), mCurrentLocation);
    }

    @Override
    public void onLocationReady(final Location location) {
        mCurrentLocation = location;
        // centerOnCurrentLocation reports an error if the location is null, so a null fix here
        // leads to the location-settings prompt.
        centerOnCurrentLocation();
    }

    @Override
    public void showProgress(String title) {
        AppDialogUtilsExtended.startActivityIndicator(mActivity, title);
    }

    @Override
    public void hideProgress() {
        AppDialogUtilsExtended.stopActivityIndicator();
    }

    @Override
    public void showError(String message) {
        mActivity.showErrorNotification(message, false, true);
    }

    @Override
    public void onStoreSelectedFromMap(final Object model, final String restaurantDbName, final String openTimings) {
        // Only the plain search mode reacts. In a participating-restaurant search outside the deal
        // flow, a tap just goes back. Otherwise the tap is tracked for analytics and opens either
        // the deal-flow details or the normal store details.
        if (!isOrderSentMap && !isMultiStoreMode) {
            if (mActivity.isParticipatingRestaurantSearch() && !mActivity.isFromDealFlow()) {
                mActivity.onBackPressed();
            } else if (model != null && model instanceof Restaurant) {
                Restaurant restaurant = RestaurantHelper.toRestaurant(model);
                AnalyticsHelper.getOrInitInstance().trackEvent("Restaurant Info",
                        "Restaurant Select");
                AnalyticsHelper.getOrInitInstance()
                        .trackInteraction(ApplicationContext.getAppContext(), getString(R.string.user_interaction),
                                new String[]{getString(R.string.restaurant_locator_map_screen),
                                        getString(R.string.tap), RestaurantStatusUtil.getRestaurantAddress(restaurant)});
                if (mActivity.isFromDealFlow()) {
                    // openTimings is the marker text built in addStoreMarker and
                    // addMarkerWithIcon, which carries "NOT_MATCHED" for a store that did not
                    // match.
                    mActivity.launchRestaurantDetailsForDealFlow(restaurant, openTimings.contains("NOT_MATCHED"),
                            findFavoriteRestaurant(restaurant.getId()));
                } else {
                    mActivity.launchStoreDetailsActivity(restaurant, findFavoriteRestaurant(restaurant.getId()));
                }
            }
        }
    }

    /**
     * Only warns the user and does not stop the map loading that follows in initializeMap.
     */
    public final void checkForNetworkConnection() {
        if (!AppCoreUtils.isNetworkAvailable()) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showErrorNotification(R.string.error_no_network_connectivity,
                        false, true);
            }
        }
    }

    @Nullable
    public final FavoriteRestaurant findFavoriteRestaurant(long restaurantId) {
        if (!(EmptyChecker.isEmpty(mRestaurantFilterList))) {
            for (RestaurantFilterModel model : mRestaurantFilterList) {
                FavoriteRestaurant favRestaurant = model.getFavoriteRestaurant();
                if (favRestaurant != null && model.getRestaurant() != null &&
                        model.getRestaurant().getId() == restaurantId) {
                    return favRestaurant;
                }
            }
        }
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // createMapView below builds the presenter and map view and returns the inflated layout,
        // which may be null if inflation failed.
        super.onCreateView(inflater, container, savedInstanceState);
        return createMapView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode flags are set before loadMap so that the callbacks triggered by loading already see
        // the right mode.
        mCurrentRestaurant = RestaurantDependencyWrapper.getCurrentRestaurant();
        if (getActivity() instanceof OrderSentMapActivity) {
            isOrderSentMap = true;
        } else if (getActivity() instanceof OrderMultiStoreListSelectionActivity) {
            isMultiStoreMode = true;
        }
        final boolean googleMapLoaded = mMap.isMapAvailable();
        // Caches the map-available flag, which showFilteredResults reads before drawing. It is
        // written only when true, so a failed check leaves any earlier value in place.
        if (googleMapLoaded) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("GOOGLE_MAP_LOADED", googleMapLoaded);
        }

        mMap.initMapView(view, savedInstanceState);
        mLocationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher();
        mMap.setMapConfig(mMapConfig);
        // Both embedded modes start as a non-interactive preview until setOnMapAnimateListener
        // enables gestures.
        if (isOrderSentMap || isMultiStoreMode) {
            mIsMapFullScreen = false;
            mMap.setMapInteractionEnabled(false);
        }
        mMap.loadMap(mActivity, this, this);
    }

    public final void postDelayedAnimation() {
        // A new Handler binds to the calling thread's looper. After 1000 ms applyMapZoom scrolls
        // the map up by 30% of its height.
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                applyMapZoom();
            }
        }, 1000L);
    }

    public final void showCurrentLocationMarker() {
        try {
            // Skips the marker when the fragment's activity is gone, or when the activity exists
            // and location services are off.
            if (!RestaurantMapFragment.this.isActivityAlive() || getActivity() != null
                    && !LocationUtil.isLocationEnabled()) {
                return;
            }
            // An anchor of 0.5, 0.5 centres the user icon on the coordinate instead of pinning its
            // bottom edge there.
            mMap.addCurrentLocationMarker(mCurrentLocation, getString(R.string.current_location), R.drawable.marker_user,
                    0.5f, 0.5f);
        } catch (ExceptionInInitializerError | IllegalAccessError error) {
            McDLog.info(error);
        }
    }

    public final void centerOnCurrentLocation() {
        if (mCurrentLocation != null) {
            // On the order-sent map the animate callback fires before the camera moves.
            if (isOrderSentMap && mapAnimateListener != null) {
                mapAnimateListener.onMapAnimated();
            }
            showCurrentLocationMarker();
            mMap.moveCamera(mCurrentLocation.getLatitude(),
                    mCurrentLocation.getLongitude());
            // Outside the multi-store and order-sent modes the host is RestaurantSearchActivity,
            // which loads the stores around the user.
            if (!isMultiStoreMode && !isOrderSentMap) {
                ((RestaurantSearchActivity) getActivity()).getAllStoresInCurrentLocation(true);
            }
            // The zoom is set after moveCamera, so the final view is level 14 centred on the user.
            mMap.setZoom(14);
        } else {
            mActivity.showErrorNotification(R.string.restaurant_locator_location_enable_message,
                    true, true);
            // The error banner becomes a shortcut to the system location settings through the
            // standard LOCATION_SOURCE_SETTINGS action.
            mActivity.setNotificationClickListener(new INotificationClickListener() {
                @Override
                public void onClick(@NonNull final View view) {
                    startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    public void onDetach() {
        // Disposes of the pending observers before the fragment loses its activity, because their
        // callbacks use mActivity.
        mCompositeDisposable.clear();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mMap != null) {
            mMap.onDestroy();
        }
        // Stops the location updates so no fix arrives after the fragment is gone.
        if (mLocationFetcher != null) {
            mLocationFetcher.stopLocationUpdates();
        }
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The map's view teardown runs only while the host is alive and in the foreground. When
        // the host is finishing, the teardown is left to onDestroy.
        if (mActivity != null && !mActivity.isFinishing() && mActivity.isActivityForeground()) {
            mMap.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Marks the last index the reverse marker loops visit as the animated one. With first = 0 the
     * loops stop at index 1, which is primary. With first = -1 they reach index 0, which is
     * primary, and index 1 is not.
     */
    public final boolean isPrimaryIndex(int index, int first) {
        return (index == 0 | (first >= 0 && index == 1));
    }

    /**
     * Compares the current visible radius with twice the minimum and maximum zoom distances, both
     * run through convertDistance. Below the lower bound the camera zooms to the store at the
     * minimum distance, and above the upper bound at the maximum. In between the camera stays put
     * and only a missing marker is added.
     */
    public final void zoomToModel(RestaurantFilterModel model) {
        double zoomLevel = mMap.getVisibleRadius();
        if (zoomLevel < AppCoreUtilsExtended.convertDistance(mMinZoomDistance * 2.0)) {
            zoomToModelAtDistance(model, mMinZoomDistance);
        } else if (zoomLevel > AppCoreUtilsExtended.convertDistance(mMaxZoomDistance * 2.0)) {
            zoomToModelAtDistance(model, mMaxZoomDistance);
        } else {
            if (!mMap.hasMarker(model.getRestaurant())) {
                addRestaurantMarker(model.getRestaurant(), model.isMatched(), true);
            }
        }
    }

    /**
     * Adds an animated marker if the store has none yet, then animates the camera to that store's
     * coordinates at the given distance.
     */
    public final void zoomToModelAtDistance(RestaurantFilterModel model, double distance) {
        Restaurant restaurant = model.getRestaurant();
        final boolean restaurantMatching = model.isMatched();

        if (!mMap.hasMarker(restaurant)) {
            addRestaurantMarker(restaurant, restaurantMatching, true);
        }

        RestaurantLocation location = restaurant.getLocation();
        animateMapCamera(distance, location.getLatitude(), location.getLongitude());
    }

    public final double getVerticalOffset() {
        // Negative, so scrollBy moves the view upward. A 1000 px map gives -300.
        return -(mMap.getMapHeight() * 0.3);
    }

    public final void applyMapZoom() {
        float scrollOffset = (float) getVerticalOffset();
        mMap.scrollBy(0.0F, scrollOffset);
    }

    @Override
    public void initializeMap() {
        if (!RestaurantMapFragment.this.isActivityAlive()) {
            return;
        }
        // Clears the earlier location-disabled banner once location services are on.
        if (LocationUtil.isLocationEnabled()) {
            ((BaseActivity) getActivity()).hideNotification();
        }

        mCurrentRestaurant = RestaurantDependencyWrapper.getCurrentRestaurant();
        setMapListeners(false);
        createInfoWindowView();
        mMap.setUpMap();

        if (mCurrentLocation != null) {
            showFilteredResults(mRestaurantFilterList, mCurrentLocation);
        } else {
            if (mLocationFetcher != null) {
                // createLocationObserver redraws the host's filtered results once a fix arrives.
                mLocationFetcher.getLocation(ApplicationContext.getAppContext()).a(
                        createLocationObserver());
            }
        }

        if (mMap.getMap() != null) {
            configureMap(mMap.getMap());
        }
        mMap.setMapConfig(mMapConfig);
        // Both embedded modes re-centre on the current restaurant and redraw its marker right
        // away.
        if (isOrderSentMap || isMultiStoreMode) {
            resetMapView();
        }
        loadOrderRestaurant();
        checkForNetworkConnection();
    }

    public final void loadOrderRestaurant() {
        Long orderRestaurantId = DataSourceHelper.getOrderModuleInteractor().getOrderRestaurantId();
        if (orderRestaurantId != null) {
            // Loads the order's restaurant on the IO scheduler and delivers it on the main thread,
            // because the observer touches views.
            DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurant(orderRestaurantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createRestaurantObserver(orderRestaurantId));
        } else {
            // With no order restaurant, the map keeps working with the info window adapter left
            // unset.
            setMapListeners(false);
            McDLog.info("Restaurant not found");
            if (isOrderSentMap && getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showErrorNotification(R.string.sl_no_stores_found, false, true);
            }
        }
    }

    /**
     * Builds a tracked observer for the order restaurant. Errors go to handleErrorResponse along
     * with the requested id.
     */
    public final McDObserver<Restaurant> createRestaurantObserver(final long restaurantId) {
        final McDObserver observer = new McDObserver<Restaurant>() {
            @Override
            public void onError(@NonNull final McDException e) {
                handleErrorResponse(e, restaurantId);
            }

            @Override
            public void onResponse(@NonNull final Restaurant restaurant) {
                mCurrentRestaurant = restaurant;
                // The restaurant's own coordinates stand in as the current location, so the map
                // centres on the store and distances are measured from it.
                mCurrentLocation = new Location("current location");
                mCurrentLocation.setLongitude(mCurrentRestaurant.getLocation().getLongitude());
                mCurrentLocation.setLatitude(mCurrentRestaurant.getLocation().getLatitude());

                // Passes true so that the info window adapter is registered at this point.
                setMapListeners(true);
                createInfoWindowView();
                mMap.setUpMap();

                if (mCurrentLocation != null) {
                    showFilteredResults(mRestaurantFilterList, mCurrentLocation);
                } else {
                    mPresenter.fetchCurrentLocation();
                }
                if (mMap.getMap() != null) {
                    configureMap(mMap.getMap());
                }
                mMap.setMapConfig(mMapConfig);
                if ((isOrderSentMap || isMultiStoreMode) && mCurrentLocation != null) {
                    resetMapView();
                }
            }
        };
        mCompositeDisposable.add(observer);
        return observer;
    }

    public final void setMapListeners(boolean isEnabled) {
        // The info window adapter is registered only on request. The marker, map-click and
        // info-window-click listeners are set on every call.
        if (isEnabled) {
            mMap.setInfoWindowAdapter((MapViewCommon.OnInfoWindowAdapter) this);
        }
        mMap.setOnMarkerClickListener((MapViewCommon.OnMarkerClickListener) this);
        mMap.setOnMapClickListener((MapViewCommon.OnMapClickListener) this);
        mMap.setOnInfoWindowClickListener((MapViewCommon.OnInfoWindowClickListener) this);
    }

    public final View createDirectionsView(String restaurantDbName, String openTimings) {
        // Expects infoWindowView to be the directions layout that createInfoWindowView inflates in
        // order-sent mode. The other layouts may not contain these ids.
        LinearLayout directionsTextLayout = (LinearLayout) infoWindowView.findViewById(R.id.get_direction_linear_layout);
        TextView getDirectionAddr = (McDTextView) infoWindowView.findViewById(R.id.get_directions_address);
        TextView getDirectionTime = (McDTextView) infoWindowView.findViewById(R.id.get_directions_hours);
        TextView getDirectionDistance = (McDTextView) infoWindowView.findViewById(R.id.get_directions_distance);
        LinearLayout directionsTextLayoutCurrentLoc = (LinearLayout) infoWindowView.findViewById(R.id.current_location_linear_layout);
        TextView getDirectionAddrCurrentLoc = (McDTextView) infoWindowView.findViewById(R.id.get_direction_current_title);

        // Records which store the window belongs to before the name is defaulted, so a later
        // directions tap targets that store.
        updateSelectedRestaurant(restaurantDbName);
        restaurantDbName = restaurantDbName != null ? restaurantDbName : "";
        String[] timeFeetArray = null;
        if (openTimings != null) {
            // Splits on "__", the separator addStoreMarker and addMarkerWithIcon put before the
            // distance. For "9AM-5PM__1.2 mi" the hours are "9AM-5PM" and the distance is "1.2
            // mi".
            timeFeetArray = openTimings.split("__");
            openTimings = getFirstHoursText(timeFeetArray);
        } else {
            openTimings = "";
        }

        // The user's own marker shows only its title, in the separate current-location row.
        if (restaurantDbName.trim().equalsIgnoreCase(getString(R.string.current_location))) {
            directionsTextLayout.setVisibility(View.GONE);
            directionsTextLayoutCurrentLoc.setVisibility(View.VISIBLE);
            getDirectionAddrCurrentLoc.setText(restaurantDbName.trim());
        } else {
            directionsTextLayoutCurrentLoc.setVisibility(View.GONE);
            directionsTextLayout.setVisibility(View.VISIBLE);
            getDirectionAddr.setText(restaurantDbName.trim());
            getDirectionTime.setVisibility(View.VISIBLE);

            // Removes the match tag that was added to the hours when the marker was built.
            openTimings = openTimings.replace("NOT_MATCHED", "");

            // Hours text of 35 or more characters drops to 12sp so it fits the window; shorter
            // text uses 16sp.
            if (openTimings.length() >= 35) {
                getDirectionTime.setTextSize(12);
            } else {
                getDirectionTime.setTextSize(16);
            }

            getDirectionTime.setText(openTimings);

            if (timeFeetArray != null && timeFeetArray.length > 1) {
                getDirectionDistance.setVisibility(View.VISIBLE);
                String distance = timeFeetArray[1].replace("__", "");
                getDirectionDistance.setText(distance);
            } else {
                getDirectionDistance.setVisibility(View.GONE);
            }
        }
        return infoWindowView;
    }

    /**
     * Despite the parameter name, this receives the marker title. It picks the first store whose
     * "favorite name, address" text, or bare address when it has no favorite, equals that title
     * after trimming. When nothing matches, the previous selectedRestaurant is kept.
     */
    public final void updateSelectedRestaurant(String openTimings) {
        for (RestaurantFilterModel model : mRestaurantFilterList) {
            String status = RestaurantStatusUtil.getRestaurantAddress(model.getRestaurant());
            if (openTimings != null && !AppCoreUtils.isEmpty(status) &&
                    joinAddress(getRestaurantName(model.getRestaurant().getId()), status)
                            .trim().equals(openTimings.trim())) {
                selectedRestaurant = model.getRestaurant();
                break;
            }
        }
    }

    /**
     * Returns the favorite's name for the id, or null when the store is not a favorite.
     */
    public final String getRestaurantName(long restaurantId) {
        FavoriteRestaurant favoriteRestaurant = findFavoriteRestaurant(restaurantId);
        if (favoriteRestaurant != null) {
            return favoriteRestaurant.getName();
        }
        return null;
    }

    public final String getFirstHoursText(final String[] timeFeetArray) {
        // Text equal to the 24-hours resource becomes the literal "Open 24 hours". Text that only
        // contains it has that part swapped for the home-store variant. An empty array gives "".
        if (timeFeetArray.length > 0) {
            if (ApplicationContext.getAppContext().getString(R.string.store_open_24_hours).equals(
                    timeFeetArray[0])) {
                return "Open 24 hours";
            } else {
                String hours = timeFeetArray[0];
                if (timeFeetArray[0].contains(getString(R.string.store_open_24_hours))) {
                    hours = timeFeetArray[0].replace(getString(R.string.store_open_24_hours),
                            getString(R.string.home_store_open_24_hours));
                }
                return hours;
            }
        }
        return "";
    }

    public final String joinAddress(String addr1, String addr2) {
        // For example, ("Home", "1 Main St") gives "Home, 1 Main St", and (null, "1 Main St")
        // gives "1 Main St".
        if (addr1 != null) {
            return addr1 + ", " + addr2;
        } else {
            return addr2;
        }
    }

    public final void launchDirectionsIntent() {
        // Without a window selection, directions go to the current restaurant.
        if(selectedRestaurant == null) {
            selectedRestaurant = mCurrentRestaurant;
        }
        RestaurantLocation location = selectedRestaurant.getLocation();
        Address address = selectedRestaurant.getAddress();
        if (address != null) {
            String dbName = getRestaurantName(selectedRestaurant.getId());
            dbName = dbName == null ? address.getAddressLine1() : dbName;
            // The geo URI uses Locale.US, so %f always formats with a dot decimal separator.
            // Without an address nothing happens.
            Uri gmmIntentUri = Uri.parse(String.format(Locale.US,
                    "geo:0,0?q=%f,%f,(%s)", location.getLatitude(),
                    location.getLongitude(), dbName));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(mapIntent, 0);

            // Several map apps get a chooser and a single app is launched directly. With none
            // installed, an error is shown instead.
            if (list.size() > 1) {
                startActivity(Intent.createChooser(mapIntent, getString(R.string.restaurant_detail_choose_app)));
            } else {
                if (list.size() == 1) {
                    startActivity(mapIntent);
                } else {
                    ((McDBaseActivity) getActivity()).showErrorNotification(R.string.no_maps_application, false, false);
                }
            }
        }
    }

    /**
     * Stores the fix and redraws the host's filtered list. Errors are only logged, so the map
     * stays without a location.
     */
    public final McDObserver<Location> createLocationObserver() {
        final McDObserver observer = new McDObserver<Location>() {
            @Override
            public void onResponse(@NonNull final Location location) {
                mCurrentLocation = location;
                mFilteredResults = mActivity.getFilteredResults();
                showFilteredResults(mActivity.getFilteredResults(), mCurrentLocation);
            }

            @Override
            public void onError(@NonNull final McDException e) {
                McDLog.error(e);
            }
        };
        mCompositeDisposable.add(observer);
        return observer;
    }

    public final void resetMapView() {
        // Multi-store mode keeps its markers. The other modes wipe the map and redraw only the
        // current restaurant.
        if (!isMultiStoreMode) {
            mMap.clear();
            refreshCurrentRestaurantMarker(false);
        }
        if (MapHelperUtils.isValidLocation(mCurrentLocation)) {
            showCurrentLocationMarker();
        }
        if (mCurrentRestaurant != null) {
            RestaurantLocation location = mCurrentRestaurant.getLocation();
            // Animates to a 0.7 distance centred 0.001 degrees north of the store, which places
            // the store slightly below the middle of the view.
            animateMapCamera(0.7,
                    location.getLatitude() + 0.001, location.getLongitude());
        }
        if (isOrderSentMap && isFirstLoad) {
            isFirstLoad = false;
            postDelayedAnimation();
        }
    }

    /**
     * Gets a fresh map view from the factory and reapplies the mode flags. It then loads,
     * initialises and configures the map without inflating a new layout.
     */
    public final void reinitializeMap() {
        mMap = DataSourceHelper.getRestaurantFactory().getMapViewCommon();
        if (mActivity instanceof OrderSentMapActivity) {
            isOrderSentMap = true;
        } else if (mActivity instanceof OrderMultiStoreListSelectionActivity) {
            isMultiStoreMode = true;
        }
        mMap.loadMap(mActivity, this, this);
        initMap();
        mMap.setMapConfig(mMapConfig);
    }

    public final View createMapView(LayoutInflater inflater, ViewGroup container) {
        // A new presenter is built on every call. A view kept from an earlier call is detached
        // from its old parent so it can be returned again.
        mPresenter = new RestaurantMapFragmentPresenterImpl(this);
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }

        mMap = DataSourceHelper.getRestaurantFactory().getMapViewCommon();
        try {
            // If inflation throws, the error is recorded and the earlier mView, or null, is
            // returned.
            mView = inflater.inflate(mMap.getLayoutId(), container, false);
        } catch (Exception e) {
            PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
        }
        return mView;
    }

    public final MapViewCommon getMapView() {
        // Creates the map view lazily, so this never returns null unless the factory does.
        if (mMap == null) {
            mMap = DataSourceHelper.getRestaurantFactory().getMapViewCommon();
        }
        return mMap;
    }

    public final void clearMap() {
        mMap.clear();
    }

    public final void animateMapCamera(double zoomLevel, double latitude, double longitude) {
        // The distance is converted to the radius unit that animateToRadius expects. When the
        // animation finishes the map-animate listener is notified, while a cancelled animation
        // notifies nobody.
        double zoom = AppCoreUtilsExtended.convertDistance(zoomLevel);
        try {
            mMap.animateToRadius(latitude,
                    longitude, zoom, 0, new MapViewCommon.AnimateCancelableCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {
                    if (mapAnimateListener != null) {
                        mapAnimateListener.onMapAnimated();
                    }
                }
            });
        } catch (IllegalStateException e) {
            PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
        }
    }

    @Override
    public void onClick() {
        mPresenter.requestLocation(mLocationFetcher);
    }

    public void showInfoWindowForRestaurant(Restaurant model) {
        // Marker keys are cast to Marker and values to Restaurant. The info window opens on the
        // first marker whose restaurant id matches.
        if (getMapView() == null || mMap.getMarkerEntries() == null) {
            return;
        }
        for (Map.Entry<Object, Object> iterator : mMap.getMarkerEntries()) {
            Restaurant curModel = (Restaurant) iterator.getValue();
            Marker marker = (Marker) iterator.getKey();
            if (model.getId() == curModel.getId()) {
                marker.showInfoWindow();
                break;
            }
        }
    }

    @Override
    public void onRestaurantsLoaded(List<RestaurantFilterModel> restaurants) {
        // The flag makes the next marker pass include index 0 and reuse the bounds if they were
        // already built.
        mRestaurantsReloaded = true;
        showFilteredResults(restaurants, mCurrentLocation);
    }

    @Override
    public void showFilteredResults(List<RestaurantFilterModel> list, Object object) {
        // The cached map flag decides between drawing and showing the play-services error. Either
        // way, the multi-store and order-sent hosts are told that the map has loaded.
        if (!RestaurantMapFragment.this.isActivityAlive()) {
            return;
        }
        boolean googlemap = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("GOOGLE_MAP_LOADED", false);
        if (googlemap) {
            // In full screen an empty list does not replace the stored one, so the previous
            // markers are redrawn.
            if (!mIsMapFullScreen || !EmptyChecker.isEmpty(list)) {
                mRestaurantFilterList = list;
            }
            applyFilterState(isFilterApplied);
        } else {
            mActivity.showErrorNotification(R.string.common_google_play_services_notification_ticker, false, true);
        }
        if (mActivity instanceof OrderSentMapActivity) {
            ((OrderSentMapActivity) mActivity).onMapLoaded();
        } else if (mActivity instanceof OrderMultiStoreListSelectionActivity) {
            ((OrderMultiStoreListSelectionActivity) mActivity).onMapLoaded();
        }
    }

    public final void refreshCurrentRestaurantMarker(boolean animate) {
        // Copies the user's coordinates into a new Location and stores the distance on the current
        // restaurant before its marker is drawn. Without location services or a fix, no distance
        // is set.
        if (LocationUtil.isLocationEnabled() && mCurrentLocation != null) {
            Location location = new Location("current location");
            location.setLatitude(mCurrentLocation.getLatitude());
            location.setLongitude(mCurrentLocation.getLongitude());

            List<Restaurant> restaurantList = new ArrayList<>();
            restaurantList.add(mCurrentRestaurant);
            new RestaurantUtil().setDistance(restaurantList, location);
        }
        addStoreMarker(mCurrentRestaurant, true, animate);
    }

    public final void applyFilterState(boolean isFiltered) {
        isFilterApplied = isFiltered;
        // Without a map object, the map is rebuilt if there is something to draw, and otherwise a
        // loading message appears. With a map, all markers are cleared and redrawn from
        // mRestaurantFilterList.
        if (getMapView() == null || mMap.getMap() == null) {
            if (!EmptyChecker.isEmpty(mRestaurantFilterList)) {
                reinitializeMap();
            } else {
                mActivity.showErrorNotification(R.string.map_loading, false, true);
            }
        } else {
            clearMap();
            mMap.removeAllMarkers();
            if (MapHelperUtils.isValidLocation(mCurrentLocation)) {
                showCurrentLocationMarker();
            }

            if (!EmptyChecker.isEmpty(mRestaurantFilterList)) {
                if (isOrderSentMap) {
                    showMarkersForOrder();
                } else {
                    addMarkersReverse(mRestaurantFilterList);
                }
            }
        }
    }

    /**
     * Walks the list from last to first, adding store markers and skipping null restaurants. The
     * bounds check runs after every marker. If both flags are set it clears them once, and every
     * other pass rebuilds the bounds through updateMapMarkers.
     */
    public final void addRestaurantMarkers(List<RestaurantFilterModel> filterList) {
        int listSize = filterList.size();
        for (int index = listSize - 1, first = mRestaurantsReloaded & mBoundsBuilt ? -1 : 0; index > first; index--) {
            RestaurantFilterModel filterModel = filterList.get(index);
            final boolean isNoMatch = filterModel.isMatched();
            Restaurant restaurant = filterModel.getRestaurant();
            if (restaurant != null) {
                addStoreMarker(restaurant, isNoMatch, isPrimaryIndex(index, first));
            }
            if (mRestaurantsReloaded & mBoundsBuilt) {
                mRestaurantsReloaded = false;
                mBoundsBuilt = false;
            } else {
                updateMapMarkers(filterList, listSize);
            }
        }
    }

    /**
     * Draws from the last entry down, so index 0 is skipped unless restaurants were reloaded after
     * bounds were built. For a list of 4 with first = 0 the indices are 3, 2, 1, and 1 is
     * animated. With first = -1 they are 3, 2, 1, 0, and 0 is animated.
     */
    public final void addMarkersReverse(List<RestaurantFilterModel> filterList) {
        int listSize = filterList.size();
        int first = mRestaurantsReloaded & mBoundsBuilt ? -1 : 0;
        for (int index = listSize - 1; index > first; index--) {
            RestaurantFilterModel filterModel = filterList.get(index);
            final boolean isNoMatch = filterModel.isMatched();
            addRestaurantMarker(filterModel.getRestaurant(), isNoMatch, isPrimaryIndex(index, first));
        }
        // After a reload with existing bounds the flags are cleared and the bounds are kept.
        // Otherwise the bounds and the camera animation are rebuilt.
        if (mRestaurantsReloaded & mBoundsBuilt) {
            mRestaurantsReloaded = false;
            mBoundsBuilt = false;
        } else {
            updateMapMarkers(filterList, listSize);
        }
    }

    public final void showMarkersForOrder() {
        // A pending order shows only the order's restaurant and the user instead of the whole
        // list.
        if (DataSourceHelper.getOrderModuleInteractor().hasPendingOrder()) {
            resetToOrderSentView();
        } else {
            addRestaurantMarkers(mRestaurantFilterList);
        }
    }

    public final void updateMapMarkers(List<RestaurantFilterModel> filterList, int listSize) {
        // The bounds take at most mMaxBoundStores entries. The loop starts at index 0 and skips
        // entries without a location.
        int noLimitStores = listSize <= mMaxBoundStores ? listSize
                : (int) mMaxBoundStores;
        mMap.resetBounds();
        int count = 0;
        // Include matching stores in the map bounds up to the store limit
        for (int index = 0; index < listSize; index++) {
            RestaurantFilterModel filterModel = filterList.get(index);
            final boolean isNoMatch = filterModel.isMatched();
            RestaurantLocation location = filterModel.getRestaurant().getLocation();
            if (location != null) {
                // Matched stores are included while count is under the limit, and once the limit
                // is reached one more located entry is taken. An unmatched entry before the limit
                // ends the loop. With a limit of 3 and [matched, matched, unmatched], two stores
                // are included.
                if ((count < noLimitStores && isNoMatch) || (noLimitStores == count)) {
                    mMap.includeInBounds(location.getLatitude(), location.getLongitude());
                    count++;
                } else {
                    break;
                }
            }
        }
        mBoundsBuilt = true;
        // If no store made it into the bounds, the first entry's location is used. The first entry
        // is also the one zoomed to after the animation.
        RestaurantFilterModel filterModel = filterList.get(0);
        if (count == 0) {
            RestaurantLocation location = filterModel.getRestaurant().getLocation();
            if (location != null) {
                mMap.includeInBounds(location.getLatitude(), location.getLongitude());
            }
        }

        addMapLoadedCallback(filterModel);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void createInfoWindowView() {
        // Only the order-sent layout gets touch handlers. The directions button opens a maps app,
        // the store icon opens the current restaurant's details, and the touch blocker takes
        // touches without acting on them.
        if (isOrderSentMap) {
            infoWindowView = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.get_directions_window, null, false);
            TextView directionsBtn = (McDTextView) infoWindowView.findViewById(R.id.get_directions_btn);
            ImageView ivStore = (ImageView) infoWindowView.findViewById(R.id.get_directions_info);
            RelativeLayout tvTouchBlocker = (RelativeLayout) infoWindowView.findViewById(R.id.touch_blocker);

            directionsBtn.setOnTouchListener(new OnInfoWindowTouchListener() {
                @Override
                public void onClickConfirmed(View view) {
                    AnalyticsHelper.getOrInitInstance().trackEvent(
                            "Get Directions", null);
                    launchDirectionsIntent();
                }
            });

            ivStore.setOnTouchListener(new OnInfoWindowTouchListener() {
                @Override
                public void onClickConfirmed(View view) {
                    mActivity.launchStoreDetailsActivity(mCurrentRestaurant, findFavoriteRestaurant(mCurrentRestaurant.getId()));
                }
            });

            tvTouchBlocker.setOnTouchListener(new OnInfoWindowTouchListener() {
                @Override
                public void onClickConfirmed(View view) {
                    //do nothing
                }
            });
        } else if (isMultiStoreMode) {
            infoWindowView = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.custom_info_window_multi_store, null, false);
        } else {
            infoWindowView = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.custom_info_window, null, false);
        }
    }

    public final void addMapLoadedCallback(final RestaurantFilterModel model) {
        // The camera animation waits until the map reports that it has loaded, and it is skipped
        // once the fragment or its view is gone.
        mMap.setOnMapLoadedCallback(new MapViewCommon.OnMapLoaded() {
            @Override
            public void onMapLoaded() {
                if (RestaurantMapFragment.this.isActivityAlive() && getView() != null) {
                    // While the order-sent host shows the store's location, the map keeps that
                    // framing. The cast is safe because isOrderSentMap is set only for that host.
                    if (isOrderSentMap && ((OrderSentMapActivity) getActivity()).isShowingStoreLocation()) {
                        return;
                    }
                    // The space left for the bounds is the screen height minus the toolbar and
                    // search bar. For example, 2000 - 150 - 200 = 1650 px.
                    final int toolbarHeight = AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext())
                            - getResources().
                            getDimensionPixelSize(R.dimen.mcd_toolbar_height) - getResources().
                            getDimensionPixelSize(R.dimen.restaurant_search_height);
                    final int screenWidth = AppCoreUtilsExtended.getScreenWidth(ApplicationContext.getAppContext());
                    animateToModel(toolbarHeight, screenWidth, model);
                }
            }
        });
    }

    public final void animateToModel(final int height, final int width,
                                final RestaurantFilterModel
                                        model) {
        // Fits the collected bounds into the given size with 100 px of padding. When the animation
        // finishes, zoomToModel adjusts the zoom and the first meaningful interaction is recorded.
        mMap.animateToBounds(width, height, 100,
                new MapViewCommon.AnimateCancelableCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                zoomToModel(model);
                PerfAnalyticsInteractor.getInstance().recordMeaningfulInteraction(
                        "Restaurant Locator Screen", "firstMeaningfulInteraction");
            }
        });
    }

    public final void addRestaurantMarker(Restaurant restaurant, final boolean isNoMatch, final boolean animateMarker) {
        // With distance enabled the text starts as the store's distance. When distance is shown it
        // becomes "__" plus the formatted distance, or "" when the distance is null.
        boolean enable = RestaurantStatusUtil.isDistanceEnabled();
        boolean disable = RestaurantStatusUtil.isDistanceShown();
        boolean opened = restaurant.isOpen();
        String openTimings = "";
        if(enable){
            openTimings = RestaurantStatusUtil.getDistance(restaurant);
        }
        if (disable) {
            openTimings = openTimings != null ? "__" + RestaurantStatusUtil.formatDistance(openTimings) : "";
        }
        // The flag holds isMatched. A matched store gets the normal marker when distance is
        // disabled or the store is open; every other store gets the no-match marker.
        int imgId = R.drawable.marker_no_match_map;
        if(isNoMatch && (!enable || opened)) {
            imgId = R.drawable.marker;
        }
        addMarkerWithIcon(restaurant, isNoMatch, animateMarker, openTimings, imgId);
    }

    public final void addStoreMarker(Restaurant model, boolean isNoMatch, boolean animateMarker) {
        boolean enable = RestaurantStatusUtil.isDistanceEnabled();
        String openTimings = "";
        // Markers zoom in only in full screen, whatever animateMarker says.
        boolean zoomIn = mIsMapFullScreen ? animateMarker : false;
        if (enable) {
            openTimings = RestaurantStatusUtil.getDistance(model);
        }
        boolean disable = RestaurantStatusUtil.isDistanceShown();
        if (disable) {
            openTimings = openTimings != null ? "__" + RestaurantStatusUtil.formatDistance(openTimings) : "";
        }
        int icon = R.drawable.icon_store_location;
        // The current restaurant keeps the main marker and every other store gets the
        // store-location icon.
        if (mCurrentRestaurant != null && mCurrentRestaurant.getId() == model.getId()) {
            icon = R.drawable.marker;
        }
        // Builds the text that createDirectionsView splits later: the hours, "NOT_MATCHED" if not
        // matched, then the "__" distance.
        String title = RestaurantHelper.getStoreHours(model, mActivity.isNavigationFromSelectStore()) + (!isNoMatch ? "NOT_MATCHED" :
                "") + openTimings;
        RestaurantLocation location = model.getLocation();
        mMap.addRestaurantMarker(location.getLatitude(), location.getLongitude(), new RestaurantHelper().getMarkerTitle(model,
                getRestaurantName(model.getId())), title, icon, model, zoomIn);
        mMap.setZoomToMarker(zoomIn);
    }

    public final void addMarkerWithIcon(Restaurant restaurant, boolean isNoMatch,
                                   boolean zoomIn, String openTimings, int icon) {
        RestaurantLocation location;
        String title = "";
        // In multi-store mode the icon passed in is replaced. A non-empty status other than "Open"
        // gets the closed icon with the status as its title, and any other store gets the
        // multi-store pin with an empty title.
        if (isMultiStoreMode) {
            String orderMode = RestaurantStatusUtil.getStoreStatus(restaurant);
            if (!TextUtils.isEmpty(orderMode) && !orderMode.equals("Open")) {
                icon = R.drawable.icon_store_closed;
                title = orderMode;
            } else {
                icon = R.drawable.map_pin_multi_store;
                title = "";
            }
        } else {
            title = RestaurantHelper.getStoreHours(restaurant, mActivity.isNavigationFromSelectStore()) + (!isNoMatch ? "NOT_MATCHED" :
                    "") + openTimings;
        }
        location = restaurant.getLocation();
        double lat = location.getLatitude(), lang = location.getLongitude();
        mMap.addRestaurantMarker(lat, lang, new RestaurantHelper().getMarkerTitle(restaurant,
                getRestaurantName(restaurant.getId())), title, icon, restaurant, zoomIn);
        mMap.setZoomToMarker(zoomIn);
    }

    public final void handleErrorResponse(@NonNull McDException e, long restaurantId) {
        // Logs the error, shows the middleware message, hides any spinner, and records both the
        // error and a breadcrumb with the restaurant id and error code.
        McDLog.error(e);
        final String errorMessage = McDMiddlewareError.getErrorMessage(e);
        showError(errorMessage);
        hideProgress();
        PerfAnalyticsInteractor.getInstance().recordError(e, errorMessage);
        BreadcrumbUtils.recordRestaurantError(Long.valueOf(restaurantId), e.getErrorCode());
    }

    public interface RestaurantMapInterface {
    }
}
