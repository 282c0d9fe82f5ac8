/*
 * Drives the home screen's card pager: it builds grouped home cards, hands them to a pager
 * adapter, then refreshes single groups (promos, deals, punch cards, restaurants, orders, moments)
 * as asynchronous lookups return. Lifecycle callbacks register and later remove broadcast
 * observers, deal and favourite listeners, and an order-polling runnable on the inherited handler.
 * A location fix leads to a nearby-store lookup, whose store list then scopes the deals request.
 * Moments config is fetched, version-checked and cached, then either patched into the adapter or
 * answered with a full card rebuild. Many fields used here (mCardAdapter, homeCardGroups,
 * mCurrentLocation, store fields) are inherited from HomeFragmentExtended and are touched from
 * main, worker and callback threads.
 */
package com.ralnotra.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelio.Meldelio;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.home.R;
import com.ralnotra.home.activity.HomeActivity;
import com.ralnotra.home.adapter.HomeCardBaseAdapter;
import com.ralnotra.home.adapter.HomeCardGroupsPagerAdapter;
import com.ralnotra.home.util.HomeHelper;
import com.ralnotra.home.util.LaunchHelper;
import com.ralnotra.home.util.MomentsHelper;
import com.ralnotra.home.view.HomeBackgroundScrollView;
import com.ralnotra.home.view.HomePagerFrameLayout;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DealsItem;
import com.ralnotra.mcdcoreapp.common.model.HomeCardHolder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.common.model.PromotionBanner;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil;
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil;
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener;
import com.ralnotra.mcdcoreapp.listeners.McDLocationListener;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.PerformanceLog;
import com.ralnotra.sdk.modules.models.DeliveryStatusResponse;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.services.notifications.NotificationCenter;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Listens to the pager for taps, page-index changes and scroll events, and to the account and deal
 * interactors for favourite and deal changes; those two interactor listeners are added in
 * onCreateView and removed again in onDestroyView.
 */
public class HomeFragment extends HomeFragmentExtended implements HomePagerFrameLayout.PagerFrameLayoutListener, AccountFavouriteInteractor.OnFavoriteItemsChangedListener, DealModuleInteractor.OnDealsChangedListener {

    /**
     * loadLocalMoment parses a bundled file with this same name, spelled inline there.
     */
    private static final String MOMENTS_JSON = "local_moments.json";
    /**
     * Same action string that onStart subscribes mMomentsReceiver to through NotificationCenter.
     */
    public static final String ACTION_RESP = "com.ralnotra.mcdcoreapp.intent.action.MESSAGE_PROCESSED";
    /**
     * Milliseconds to wait before attaching a new adapter to the pager; initHomeCardAdapter writes
     * the same 10 as a literal.
     */
    private static final int DELAY_SET_ADAPTER = 10;
    /**
     * False until the first onStart finishes. Because the instance is retained, it stays true
     * across configuration changes, so later starts restart order polling and allow
     * checkAndFetchDeals to run.
     */
    private boolean mAlreadyLoaded;
    private ResponseReceiver mMomentsReceiver;
    /**
     * elapsedRealtime of the last tap that preventDoubleClick accepted; starts at 0, so the first
     * tap is judged against time zero.
     */
    private long mLastClickTime;
    /**
     * Set by checkAndShowMoments; onStart reads it straight after that call to decide whether to
     * check for an in-app notification.
     */
    private boolean mCanShowNotification;
    /**
     * Login state captured in onAttach. initMoments compares it with the live state and, on a
     * mismatch, flips it and rebuilds every card.
     */
    private boolean mLoggedInStatus;
    /**
     * Taken from the restaurant factory in onViewCreated; while it is null, getCurrentLocation
     * reports a null location at once.
     */
    private LocationFetcher mLocationFetcher;
    /**
     * One-shot guard: getDeals deletes the home UI deals cache and calls the API again at most
     * once per fragment instance when the cached items come back null.
     */
    private boolean mFlushedDeals;
    /**
     * Subscribed to "REFRESH_PILOT_STATE" in onCreateView and removed in onDestroy; it reacts only
     * when the order interactor's pilot state differs from mCurrentPilotState.
     */
    private BroadcastReceiver mPilotStateChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Meldelio.evaluateEvent(this, "onReceive", new Object[]{context, intent});
            if(!HomeFragment.this.isActivityAlive()) {
                return;
            }

            // Requires the fragment to be added, the exact action, an existing adapter and a
            // changed pilot state; without the adapter check a rebuild could start before the
            // first initCards.
            if(HomeFragment.this.isAdded() && intent.getAction().matches("REFRESH_PILOT_STATE") && HomeFragment.this.mCardAdapter != null && !HomeFragment.this.mCurrentPilotState.equals(DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState())) {
                // When order cards may be refreshed, an Orders group exists and the new state is
                // not "PILOT_MODE_U3", only the order cards are refreshed; every other changed
                // state rebuilds all groups.
                if(HomeFragment.this.shouldRefreshOrderCards() && HomeFragment.this.homeCardGroups.containsKey("Orders") && !DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState().equalsIgnoreCase("PILOT_MODE_U3")) {
                    HomeFragment.this.refreshOrderPilotCards();
                } else {
                    HomeFragment.this.initCards();
                }
            }

        }
    };
    /**
     * Listens for "HIDE_TOOLBAR_FLAG" (registered in onCreateView, removed in onDestroy) and hides
     * the toolbar only when the page last reported by onIndexUpdated is the moments card.
     */
    private ResponseReceiver mHideToolbar = new ResponseReceiver() {
        public void onReceive(Context context, Intent intent) {
            Meldelio.evaluateEvent(this, "onReceive", new Object[]{context, intent});
            if (MomentsHelper.isMomentsEnabled() && HomeFragment.this.mCardAdapter != null && HomeFragment.this.mCardAdapter.isMomentsCard(HomeFragment.this.mCurrentIndexForMoments)) {
                ((McDBaseActivity) HomeFragment.this.getActivity()).hideShowToolbar(false);
            }

        }
    };
    /**
     * Observed only between onResume and onPause; it may move the user to the next screen once a
     * new order has been sent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Meldelio.evaluateEvent(this, "onReceive", new Object[]{context, intent});
            boolean isNewOrderNotNavigated;
            // True only when a new order is flagged and the POD screen has not yet been navigated
            // to.
            if(AppCoreUtils.getAlreadyNavigatedPOD() || !AppCoreUtils.getNewOrder()) {
                isNewOrderNotNavigated = false;
            } else {
                isNewOrderNotNavigated = true;
            }

            // Navigation also needs the auto-navigation option on, a live activity, and no
            // existing FO error on the order card helper.
            if(isNewOrderNotNavigated && AppCoreUtils.getOrderSentOptimizationAutoNav() && HomeFragment.this.isActivityAlive() && !HomeFragment.this.mHomeOrderCardHelper.checkFOErrorExist()) {
                HomeFragment.this.navigateBasedOnStoreGeoFence(intent);
            }

        }
    };

    /**
     * Order matters: the adapter is created first when missing, so the posted refreshes in the two
     * handlers below have an adapter to update.
     */
    public void favoriteItemChanged() {
        Meldelio.evaluateEvent(this, "favoriteItemChanged", null);
        PerformanceLog.print("HomeFragment:favoriteItemChanged : start");
        List<Store> favoriteStores = DataSourceHelper.getAccountFavouriteInteractor().getFavoriteStoresList();
        this.sortStores(favoriteStores);
        if(this.mCardAdapter == null) {
            this.initCards();
        }

        this.handleFavoriteStoreChange(favoriteStores);
        this.handleFavChangeForNearestCard(favoriteStores);
        PerformanceLog.print("HomeFragment:favoriteItemChanged : end");
    }

    private void handleFavoriteStoreChange(List<Store> stores) {
        Meldelio.evaluateEvent(this, "handleFavoriteStoreChange", new Object[]{stores});
        this.mFavoriteStoreList.clear();
        this.mFavoriteStoreList.addAll(stores);
        // Updates the second restaurant card in place only when the first favourite is the same
        // store as mFavNearByStore, swapping in the fresh object so renamed favourites show; a
        // null mFavNearByStore, an empty list or a different first store recalculates through
        // getFavNearByStore. Example: held id 42, new first id 42 refreshes card 1; new first id 7
        // recalculates.
        if(this.mFavNearByStore != null && !ListUtils.isEmpty(stores) && stores.get(0).getStoreId() == this.mFavNearByStore.getStoreId()) {
            if(stores.get(0).getStoreId() == this.mFavNearByStore.getStoreId()) {
                this.mFavNearByStore = stores.get(0);
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    // Posted to the main looper so the adapter is touched on the UI thread
                    // whatever thread delivered the favourite change.
                    public void run() {
                        Meldelio.evaluateEvent(this, "run", null);
                        if(HomeFragment.this.mCardAdapter != null) {
                            HomeFragment.this.mCardAdapter.refreshDataForSingleCard("Restaurants", 1, HomeFragment.this.mHomeRestaurantCardHelper.getSecondRestaurantCard(HomeFragment.this.mCurrentLocation, HomeFragment.this.mFavNearByStore));
                        }

                    }
                });
            }
        } else {
            this.getFavNearByStore();
        }

    }

    /**
     * Clears the nearest store's favourite id and name, then copies them from the first favourite
     * with the same store id; an empty list leaves them cleared. The first restaurant card is
     * re-posted even when mNearByStore is null.
     */
    private void handleFavChangeForNearestCard(List<Store> stores) {
        Meldelio.evaluateEvent(this, "handleFavChangeForNearestCard", new Object[]{stores});
        if(this.mNearByStore != null) {
            int size = stores.size();
            this.mNearByStore.setStoreFavoriteId(0);
            this.mNearByStore.setStoreFavoriteName(null);

            for(int i = 0; i < size; ++i) {
                if(this.mNearByStore.getStoreId() == stores.get(i).getStoreId()) {
                    this.mNearByStore.setStoreFavoriteId(stores.get(i).getStoreFavoriteId());
                    this.mNearByStore.setStoreFavoriteName(stores.get(i).getStoreFavoriteName());
                    break;
                }
            }
        }

        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public void run() {
                Meldelio.evaluateEvent(this, "run", null);
                if(HomeFragment.this.mCardAdapter != null) {
                    HomeFragment.this.mCardAdapter.refreshDataForSingleCard("Restaurants", 0, HomeFragment.this.mHomeRestaurantCardHelper.getFirstRestaurantCard(HomeFragment.this.mCurrentLocation, HomeFragment.this.mNearByStore));
                }

            }
        });
    }

    /**
     * The instance is retained, so its fields survive activity recreation; the host must be a
     * BaseActivity or the cast throws. Login state is sampled here for later comparison in
     * initMoments.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.setRetainInstance(true);
        this.mContext = (BaseActivity)this.getActivity();
        this.mLoggedInStatus = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn();
    }

    /**
     * Restores what onStop tore down: the moments observer, order polling, order and moment cards,
     * notifications and deals.
     */
    public void onStart() {
        super.onStart();
        if(MomentsHelper.isMomentsEnabled()) {
            NotificationCenter.getSharedInstance().addObserver("com.ralnotra.mcdcoreapp.intent.action.MESSAGE_PROCESSED", this.mMomentsReceiver);
        }

        // onStop removes every handler callback, so polling is scheduled again here on restarts;
        // the first start skips it because mAlreadyLoaded is still false.
        if(this.mAlreadyLoaded && AppCoreUtils.isMobileOrderSupported() && !((McDBaseActivity)this.getActivity()).isBasketOpen()) {
            this.initThreads();
        }

        this.refreshOrderPilotCards();
        this.checkAndShowMoments();
        // checkAndShowMoments may set this flag just above; when the moments cache has expired it
        // is left as it was and the moments response listener checks for notifications later.
        if(this.mCanShowNotification) {
            this.checkForInAppNotification();
        }

        // Runs before mAlreadyLoaded is set, so on the first start it does nothing; deals for that
        // start come from the location flow started in loadCards.
        this.checkAndFetchDeals();
        this.mAlreadyLoaded = true;
        PerfAnalyticsInteractor.getInstance().stopEventAttribute("Home Screen", "firstMeaningfulDisplay");
    }

    /**
     * Needs a logged-in user, digital offers supported, location enabled and a prior start. Cached
     * deals are shown at once; otherwise a location-based fetch begins.
     */
    private void checkAndFetchDeals() {
        Meldelio.evaluateEvent(this, "checkAndFetchDeals", null);
        boolean canFetchDeals;
        if(HomeHelper.isDigitalOfferSupported() && LocationUtil.isLocationEnabled()) {
            canFetchDeals = true;
        } else {
            canFetchDeals = false;
        }

        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && canFetchDeals && this.mAlreadyLoaded) {
            if(DataSourceHelper.getDealModuleInteractor().hasDealsItemsInCache()) {
                this.refreshDealsSection();
            } else {
                this.fetchDeals();
            }
        }

    }

    /**
     * Rebuilds the deal and punch-card lists from the interactor and pushes both groups; without
     * an adapter nothing changes, not even mLoadingDeals.
     */
    private void refreshDealsSection() {
        Meldelio.evaluateEvent(this, "refreshDealsSection", null);
        if(this.mCardAdapter != null) {
            this.mLoadingDeals = false;
            this.mDealsMap = DataSourceHelper.getDealModuleInteractor().getDealsItemsForHomeCard();
            this.mDeals = this.getDealsCards();
            this.mPunchDeals = this.getPunchCardDeals();
            this.mCardAdapter.refreshDataForCards("Deals", this.mDeals);
            this.mCardAdapter.refreshDataForCards("PunchCard", this.mPunchDeals);
        }

    }

    /**
     * With moments enabled and no blocking pending check-in, an expired cache refetches and may
     * show the bundled moments meanwhile; a fresh cache uses cached moments or fetches if none
     * exist. With moments off or blocked, notifications are allowed right away.
     */
    private void checkAndShowMoments() {
        Meldelio.evaluateEvent(this, "checkAndShowMoments", null);
        Moments cachedMoments = (Moments)DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("MOMENTS_CONFIG_JSON", Moments.class);
        if(MomentsHelper.isMomentsEnabled() && this.isMomentEnabledForPendingCheckIn()) {
            if(MomentsHelper.checkIfMomentCachedTimeIsOver()) {
                this.fetchMomentsData();
                this.loadLocalMoment(cachedMoments);
            } else if(this.mCardAdapter != null) {
                this.mCanShowNotification = true;
                if(cachedMoments != null) {
                    this.initMoments(cachedMoments);
                } else {
                    this.fetchMomentsData();
                }
            }
        } else {
            this.mCanShowNotification = true;
        }

    }

    /**
     * False only when the check-in optimisation is on and an order is waiting for check-in;
     * moments are then suppressed.
     */
    private boolean isMomentEnabledForPendingCheckIn() {
        Meldelio.evaluateEvent(this, "isMomentEnabledForPendingCheckIn", null);
        return !AppCoreUtils.getOrderSentOptimizationCheckin() || !DataSourceHelper.getOrderModuleInteractor().isOrderPendingForCheckinAvailable();
    }

    private void loadLocalMoment(Moments moments) {
        Meldelio.evaluateEvent(this, "loadLocalMoment", new Object[]{moments});
        // The bundled file is used only when the helper allows it and there is no cached config;
        // when offline the impression-count flag is also raised.
        if(MomentsHelper.shouldLoadFromLocal() && moments == null) {
            if(!AppCoreUtils.isNetworkAvailable()) {
                this.mShouldIncrementIC = true;
            }

            Moments localMoments = AppCoreUtils.parseJSON("local_moments.json", Moments.class);
            MomentsHelper.setIsLoadingFromLocalCache(true);
            this.initMoments(localMoments);
        }

    }

    /**
     * Needs moments and its getMomentsData to be non-null. It stores the list, picks the current
     * moment and saves its impression count, then either patches only the moments card or rebuilds
     * all cards.
     */
    private void initMoments(Moments moments) {
        Meldelio.evaluateEvent(this, "initMoments", new Object[]{moments});
        MomentsHelper.setMomentsArchLogoUrl(moments.getMomentsData().getLogoUrl());
        this.setMomentsList(moments);
        Moments.Moment moment = this.calculateCurrentMoment();
        this.setCurrentMoment(moment);
        boolean savedNewImpressionCount = this.saveNewImpressionCount(this.getCurrentMoment());
        if(this.mCardAdapter != null) {
            boolean canUpdateMomentOnly;
            checkMomentState:
            {
                // canUpdateMomentOnly is true when a moments card exists and a new impression
                // count was saved, or when no moments card exists and there is no current moment;
                // every other case needs a rebuild. Example: card present, count not saved gives
                // false.
                if(this.mCardAdapter.isMomentAdded()) {
                    if(savedNewImpressionCount) {
                        canUpdateMomentOnly = true;
                        break checkMomentState;
                    }
                } else if(moment == null) {
                    canUpdateMomentOnly = true;
                    break checkMomentState;
                }

                canUpdateMomentOnly = false;
            }

            // A login change since onAttach takes precedence: the stored status is flipped to
            // match and all cards are rebuilt, as a different set of cards may apply.
            if(this.mLoggedInStatus != DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                this.mLoggedInStatus = !this.mLoggedInStatus;
                this.initCards();
            } else if(canUpdateMomentOnly && !this.mDownloadNewMoments) {
                this.mCardAdapter.setMomentsData(this.getCurrentMoment());
            } else {
                this.initCards();
            }
        }

        this.mHomeRestaurantCardHelper.updateSectionForPerf("Moments", true);
    }

    /**
     * Marks deals as loading, then finds the location. A fix leads to a nearby-store lookup, and
     * that lookup requests deals; no fix still requests deals without coordinates if the user is
     * logged in and fine location is granted.
     */
    private void fetchDeals() {
        Meldelio.evaluateEvent(this, "fetchDeals", null);
        this.mLoadingDeals = true;
        this.getCurrentLocation(new AsyncListener<LatLng>() {
            public void onResponse(LatLng location, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{location, token, exception, telemetryData});
                if(!HomeFragment.this.isActivityAlive()) {
                    return;
                }

                if(exception == null && location != null) {
                    HomeFragment.this.mCurrentLocation = location;
                    HomeFragment.this.getNearbyStore(location);
                } else if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")) {
                    HomeFragment.this.getDeals(null, null, null);
                }

            }
        });
    }

    /**
     * Converts the platform Location to a LatLng and shares it with analytics; any exception is
     * passed through unchanged. With no fetcher the listener is called synchronously with all
     * nulls.
     */
    private void getCurrentLocation(final AsyncListener<LatLng> listener) {
        Meldelio.evaluateEvent(this, "getCurrentLocation", new Object[]{listener});
        if(this.mLocationFetcher != null) {
            this.mLocationFetcher.getCurrentLocation(ApplicationContext.getAppContext(), new McDLocationListener() {
                public void currentLocation(Location location, AsyncException exception) {
                    Meldelio.evaluateEvent(this, "currentLocation", new Object[]{location, exception});
                    LatLng latLng;
                    if(location != null) {
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        AnalyticsHelper.getAnalyticsHelper().setLocation(location);
                    } else {
                        latLng = null;
                    }

                    listener.onResponse(latLng, null, exception, null);
                }
            });
        } else {
            listener.onResponse(null, null, null, null);
        }

    }

    private void getNearbyStore(final LatLng currentLocation) {
        Meldelio.evaluateEvent(this, "getNearbyStore", new Object[]{currentLocation});
        // currentLocation must be non-null because its coordinates are read here. Searches within
        // the default radius with an empty filter list.
        LocationHelper.getStoresNearLatLongWithinRadius(currentLocation.latitude, currentLocation.longitude, LocationHelper.getDefaultRadius(), new ArrayList(0), new McDAsyncListener<List<Store>>() {
            public void onResponse(final List<Store> stores, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{stores, token, exception, telemetryData});
                if(!HomeFragment.this.isActivityAlive()) {
                    return;
                }

                // The store list is handed to the main thread for the restaurant cards, while the
                // deals request runs from this callback with the same list so deals can be matched
                // to nearby stores.
                PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, "");
                (new Handler(Looper.getMainLooper())).post(new Runnable() {
                    public void run() {
                        Meldelio.evaluateEvent(this, "run", null);
                        HomeFragment.this.handleNearestStoreResponse(stores);
                    }
                });
                if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                    HomeFragment.this.getDeals(currentLocation.latitude, currentLocation.longitude, stores);
                }

            }
        });
    }

    /**
     * Coordinates are boxed Doubles so null means no location. With cached deals, the cached UI
     * items are read on the activity's worker thread; otherwise the API is called directly.
     */
    private void getDeals(final Double latitude, final Double longitude, final List<Store> stores) {
        Meldelio.evaluateEvent(this, "getDeals", new Object[]{latitude, longitude, stores});
        final DealModuleInteractor dealModuleInteractor = DataSourceHelper.getDealModuleInteractor();
        if(dealModuleInteractor.hasDealsItemsInCache()) {
            ((HomeActivity)this.getActivity()).postRunnableOnWorkerThread(new Runnable() {
                public void run() {
                    Meldelio.evaluateEvent(this, "run", null);
                    List<DealsItem> dealsItems = dealModuleInteractor.getDealsItemsForHomeUi();
                    // Flush the stale UI cache once and fetch again when it yields nothing
                    if(dealsItems == null && !HomeFragment.this.mFlushedDeals) {
                        HomeFragment.this.mFlushedDeals = true;
                        DataSourceHelper.getLocalDataManagerDataSource().deleteObjectFromCache("DEALS_ITEMS_FOR_UI_CACHE");
                        HomeFragment.this.performGetDealsApiCall(latitude, longitude, stores, dealModuleInteractor);
                    } else {
                        // Cache hit: marks offers as present and records a fetch of 1 with 0 for
                        // the second metric before processing.
                        dealModuleInteractor.setIsOffersExist(true);
                        PerfAnalyticsInteractor.getInstance().captureFetchOffers(1, 0, dealsItems);
                        HomeFragment.this.handleOfferResponse(dealsItems, null, null, stores);
                    }

                }
            });
        } else {
            this.performGetDealsApiCall(latitude, longitude, stores, dealModuleInteractor);
        }

    }

    /**
     * The response is handled on the worker thread when the activity is alive. Offers are marked
     * as not coming from cache, filtered when a deal filter exists, and the before and after
     * counts are logged. Example: 10 offers with 2 removed records 10 and 8.
     */
    private void performGetDealsApiCall(Double latitude, Double longitude, final List<Store> stores, final DealModuleInteractor dealModuleInteractor) {
        Meldelio.evaluateEvent(this, "performGetDealsApiCall", new Object[]{latitude, longitude, stores, dealModuleInteractor});
        dealModuleInteractor.getDeals(latitude, longitude, new AsyncListener<List<DealsItem>>() {
            public void onResponse(final List<DealsItem> offers, AsyncToken token, final AsyncException exception, final PerfHttpError telemetryData) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{offers, token, exception, telemetryData});
                if(HomeFragment.this.isActivityAlive()) {
                    ((HomeActivity)HomeFragment.this.getActivity()).postRunnableOnWorkerThread(new Runnable() {
                        public void run() {
                            Meldelio.evaluateEvent(this, "run", null);
                            dealModuleInteractor.setIsOffersExist(false);
                            int offerCount;
                            if(!ListUtils.isEmpty(offers)) {
                                offerCount = offers.size();
                                if(DataSourceHelper.getDealFilterInterface() != null) {
                                    DataSourceHelper.getDealFilterInterface().filterOutApplePayDeals(offers);
                                }

                                PerfAnalyticsInteractor.getInstance().captureFilterOffers("filteredApplePayOffers", offerCount, offers.size(), 0);
                            }

                            HomeFragment.this.handleOfferResponse(offers, exception, telemetryData, stores);
                        }
                    });
                }
            }
        });
    }

    /**
     * A non-empty list with no exception has non-participating deals hidden for the given stores;
     * a null or empty list or any exception is stored as the home UI result, exception included.
     */
    private void handleOfferResponse(List<DealsItem> offers, AsyncException exception, PerfHttpError telemetryData, List<Store> stores) {
        Meldelio.evaluateEvent(this, "handleOfferResponse", new Object[]{offers, exception, telemetryData, stores});
        DealModuleInteractor dealModuleInteractor = DataSourceHelper.getDealModuleInteractor();
        if(exception == null && offers != null && !ListUtils.isEmpty(offers)) {
            dealModuleInteractor.hideNonParticipatingDealsItems(stores, offers);
            PerfAnalyticsInteractor.getInstance().captureResultedFetchOffers(0, offers.size(), "", 0);
            PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, "");
        } else {
            dealModuleInteractor.setDealsItemsForHomeUi(offers, exception, telemetryData);
        }

    }

    private void checkForInAppNotification() {
        Meldelio.evaluateEvent(this, "checkForInAppNotification", null);
        FragmentActivity activity = this.getActivity();
        // Only a HomeActivity can show these; the moment-data flag is set on it before the check
        // so the activity sees the moments step as done.
        if(activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity)activity;
            if(!homeActivity.isIsNotificationDisplayed()) {
                homeActivity.setIsMomentDataDownloaded(true);
                homeActivity.checkForInAppNotification();
            }
        }

    }

    private void initThreads() {
        Meldelio.evaluateEvent(this, "initThreads", null);
        // Polling starts only for a logged-in user who is inside the boundary with a non-pick-up
        // order. The first check runs on the next handler turn.
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && DataSourceHelper.getHomeHelper().isUserWithInBoundaryAndOrderTypeIsNotPickUp()) {
            this.mRunnableCode = new Runnable() {
                public void run() {
                    Meldelio.evaluateEvent(this, "run", null);
                    HomeFragment.this.checkForOrderCompletion();
                    // Poll again every 15 minutes while the order is not a pick-up
                    if(HomeHelper.getOrderType() != AppCoreConstants.OrderType.PICK_UP) {
                        HomeFragment.this.mHandler.postDelayed(HomeFragment.this.mRunnableCode, 900000L);
                    }

                }
            };
            // The runnable reschedules itself, so it repeats until the order type becomes pick-up
            // or onStop clears the handler.
            this.mHandler.post(this.mRunnableCode);
        }

    }

    public void onStop() {
        if(this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
        }

        // Clears every pending callback on the shared handler, including the order poll and any
        // delayed posts, so nothing fires while stopped.
        this.mHandler.removeCallbacksAndMessages(null);
        MomentsHelper.setIsLoadingFromLocalCache(false);
        NotificationCenter.getSharedInstance().removeObserver(this.mMomentsReceiver);
        super.onStop();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerformanceLog.print("HomeFragment:onCreateView : start");
        PerfAnalyticsInteractor.startMonitoring("Home Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction");
        // Caps how many promotion cards are shown, read from server config on each view creation.
        this.mMaxPromotionCards = ServerConfig.getSharedInstance().getIntForKey("user_interface.home_page.homePromos.maxNumberOfPromos");
        // The pilot-state receiver is removed in onDestroy, the toolbar receiver in onDestroy, and
        // both interactor listeners in onDestroyView.
        NotificationCenter.getSharedInstance().addObserver("REFRESH_PILOT_STATE", this.mPilotStateChangeReceiver);
        NotificationCenter.getSharedInstance().addObserver("HIDE_TOOLBAR_FLAG", this.mHideToolbar);
        DataSourceHelper.getDealModuleInteractor().addDealsChangeListener(this);
        DataSourceHelper.getAccountFavouriteInteractor().addFavoriteChangeListener(this);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Meldelio.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        PerformanceLog.print("HomeFragment:onViewCreated : start");
        super.onViewCreated(view, savedInstanceState);
        this.mHomeBackgroundScrollView = (HomeBackgroundScrollView)view.findViewById(R.id.background_image_container);
        this.mPagerLayout = (HomePagerFrameLayout)view.findViewById(R.id.pager);
        // Both the background scroll view and this fragment follow pager events so the background
        // moves with the cards.
        this.mPagerLayout.registerListener(this.mHomeBackgroundScrollView);
        this.mPagerLayout.registerListener(this);
        // A fresh receiver per view; onStart subscribes it and onStop removes it.
        this.mMomentsReceiver = new ResponseReceiver();
        // A retained instance may still hold the adapter of a previous view. It is dropped so the
        // new pager gets its own adapter from initCards.
        this.mCardAdapter = null;
        this.mLocationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher();
        // Setup cannot continue without a location fetcher, so view creation fails here instead.
        if(this.mLocationFetcher == null) {
            throw new NullPointerException("Not a valid Class.");
        } else {
            ((McDBaseActivity)this.getActivity()).showBottomNavigation(true);
            this.loadCards();
            this.doPolling();
            this.setAccessibilityDelegate();
            DataSourceHelper.getDealModuleInteractor().invalidateBarCodeCache();
        }
    }

    private void loadCards() {
        Meldelio.evaluateEvent(this, "loadCards", null);
        // Promotions are fetched only when the home promos feature is enabled in server config.
        if(ServerConfig.getSharedInstance().getBooleanForKey("user_interface.home_page.homePromos.enabled")) {
            this.getPromotionBanners();
        }

        this.initCards();
        this.initLocation();
        // For a logged-in user with a known order type, completion is checked when the order is a
        // foundational check-in or is not pick-up.
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && HomeHelper.getOrderType() != null && (DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn() || HomeHelper.getOrderType() != AppCoreConstants.OrderType.PICK_UP)) {
            this.checkForOrderCompletion();
        }

    }

    public void getPromotionBanners() {
        Meldelio.evaluateEvent(this, "getPromotionBanners", null);
        // Offline, no request or cached lookup is made and the promo groups keep whatever they
        // held.
        if(AppCoreUtils.isNetworkAvailable()) {
            final String promotionUrl = ServerConfig.getSharedInstance().getLocalizedUrl("urls.homePromos");
            PromotionBanner cachedPromotions = getPromotions(promotionUrl);
            // Promotions are cached by their URL; a hit skips the network and is filtered and
            // shown directly.
            if(cachedPromotions == null) {
                HomeHelper.getPromotionBanners(promotionUrl, new AsyncListener<PromotionBanner>() {
                    public void onResponse(PromotionBanner banner, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{banner, token, exception, telemetryData});
                        if(!HomeFragment.this.isActivityAlive()) {
                            return;
                        }

                        if(exception == null && banner != null) {
                            HomeFragment.this.cachePromoCards(promotionUrl, banner);
                            HomeFragment.this.mPromotionBanner = HomeFragment.this.filterPromoCards(banner);
                        }

                        PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, "");
                        // Runs after failures too, so carousels with no valid data are removed
                        // from the groups.
                        HomeFragment.this.refreshPromoCards();
                    }
                });
            } else {
                this.mPromotionBanner = this.filterPromoCards(cachedPromotions);
                this.refreshPromoCards();
            }
        }

    }

    private void cachePromoCards(String promotionUrl, PromotionBanner banner) {
        Meldelio.evaluateEvent(this, "cachePromoCards", new Object[]{promotionUrl, banner});
        double cacheExpiresInMinutes = ServerConfig.getSharedInstance().getDoubleForKey("user_interface.home_page.homePromos.cacheExpiresIn");
        // A configured value of 0 would not cache at all, so it becomes 1 minute. The cast
        // truncates: 2.5 minutes becomes 2, giving 120000 ms.
        if(cacheExpiresInMinutes == 0.0D) {
            cacheExpiresInMinutes = 1.0D;
        }

        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache(promotionUrl, banner, TimeUnit.MINUTES.toMillis((long)cacheExpiresInMinutes));
    }

    /**
     * Returns null on a cache miss or expiry, which makes getPromotionBanners fetch over the
     * network.
     */
    @Nullable
    private static PromotionBanner getPromotions(@NonNull String promotionUrl) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.fragment.HomeFragment", "getPromotions", new Object[]{promotionUrl});
        return (PromotionBanner)DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(promotionUrl, PromotionBanner.class);
    }

    /**
     * Each carousel with a banner and at least one card is refreshed in place; otherwise its group
     * is removed. Example: with mPromotionBanner null both groups go and cards are rebuilt.
     */
    private void refreshPromoCards() {
        Meldelio.evaluateEvent(this, "refreshPromoCards", null);
        List<HomeCardModel> firstPromoCards = this.getFirstPromoCardCarousel();
        boolean groupsRemoved = false;
        if(this.mPromotionBanner != null && !ListUtils.isEmpty(firstPromoCards)) {
            if(this.mCardAdapter != null) {
                this.mCardAdapter.refreshDataForCards("First Promo", firstPromoCards);
            }
        } else {
            this.homeCardGroups.remove("First Promo");
            groupsRemoved = true;
        }

        List<HomeCardModel> secondPromoCards = this.getSecondPromoCardCarousel();
        if(this.mPromotionBanner != null && !ListUtils.isEmpty(secondPromoCards)) {
            if(this.mCardAdapter != null) {
                this.mCardAdapter.refreshDataForCards("Second Promo", secondPromoCards);
            }
        } else {
            this.homeCardGroups.remove("Second Promo");
            groupsRemoved = true;
        }

        // Removing a group changes the pager layout, so a refresh of the remaining groups is not
        // enough; a full rebuild follows when an adapter exists.
        if(groupsRemoved && this.mCardAdapter != null) {
            this.initCards();
        }

    }

    protected void initLocation() {
        Meldelio.evaluateEvent(this, "initLocation", null);
        // Runs the location flow only while no location is known, so it does not repeat once a fix
        // has been stored.
        if(this.isActivityAlive() && this.mCurrentLocation == null) {
            this.loadWithNoLocation();
        }

    }

    /**
     * Rebuilds every group from the current card details and hands them to the adapter. Null
     * details leave the groups and adapter unchanged. Any running activity indicators are stopped
     * first.
     */
    protected void initCards() {
        Meldelio.evaluateEvent(this, "initCards", null);
        if(!this.isActivityAlive()) {
            return;
        }

        AppDialogUtils.stopAllActivityIndicators();
        List<HomeCardHolder> cardDetails = HomeHelper.getHomeScreenCardDetails(this.mContext);
        if(cardDetails != null) {
            this.homeCardGroups.clear();
            this.homeCardGroups.putAll(this.getHomeCardsByGroup(cardDetails));
            this.initBackgrounds(cardDetails);
            this.initHomeCardAdapter(this.homeCardGroups);
        }

    }

    /**
     * With location off or no network, only the favourite nearby store is looked up and the pilot
     * state is set once from a null store list. Otherwise the location is fetched and stores and
     * deals are loaded on a new WorkerThread, which is cleared after the run.
     */
    private void loadWithNoLocation() {
        Meldelio.evaluateEvent(this, "loadWithNoLocation", null);
        PerformanceLog.print("HomeFragment: loadWithNoLocation : start");
        if(!LocationUtil.isLocationEnabled() || !AppCoreUtils.isNetworkAvailable()) {
            this.checkAndGetNearByStore();
            // The first-call flag lives in the order interactor, so this allotment happens only
            // once whatever screen reaches it first.
            if(!DataSourceHelper.getOrderModuleInteractor().getFirstPilotCallDone()) {
                DataSourceHelper.getOrderModuleInteractor().setFirstPilotCallDone(true);
                DataSourceHelper.getOrderModuleInteractor().allotPilotStateFromStoreList(null);
            }
        } else {
            this.getCurrentLocation(new AsyncListener<LatLng>() {
                public void onResponse(final LatLng location, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{location, token, exception, telemetryData});
                    PerformanceLog.print("HomeFragment: loadWithNoLocation onResponse: before");
                    if(!HomeFragment.this.isActivityAlive()) {
                        return;
                    } else {
                        final WorkerThread workerThread = new WorkerThread();
                        workerThread.post(new Runnable() {
                            public void run() {
                                Meldelio.evaluateEvent(this, "run", null);
                                HomeFragment.this.getStoreAndDeals(location);
                                workerThread.clear();
                            }
                        });
                        PerformanceLog.print("HomeFragment: loadWithNoLocation : end");
                    }
                }
            });
        }
    }

    private void getStoreAndDeals(LatLng location) {
        Meldelio.evaluateEvent(this, "getStoreAndDeals", new Object[]{location});
        // Runs on the worker thread. A null location is stored too, so initLocation will try again
        // next time.
        this.mCurrentLocation = location;
        if(this.mCurrentLocation != null) {
            this.getNearbyStore(this.mCurrentLocation);
        } else if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            this.getDeals(null, null, null);
        }

        // The favourite nearby store is looked up whether or not a location was found.
        this.checkAndGetNearByStore();
    }

    private void checkAndGetNearByStore() {
        Meldelio.evaluateEvent(this, "checkAndGetNearByStore", null);
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            this.getFavNearByStore();
        }

    }

    /**
     * The result goes to MomentsDataResponseListener; offline, an error notification is shown and
     * no request is made.
     */
    public void fetchMomentsData() {
        Meldelio.evaluateEvent(this, "fetchMomentsData", null);
        if(AppCoreUtils.isNetworkAvailable()) {
            MomentsHelper.getMomentsData(ApplicationContext.getAppContext(), new MomentsDataResponseListener());
        } else {
            this.mContext.showErrorNotification(R.string.error_no_network_connectivity, false, true);
        }

    }

    private void checkForOrderCompletion() {
        Meldelio.evaluateEvent(this, "checkForOrderCompletion", null);
        // Foundational check-ins need network and show a loading indicator; any other order goes
        // straight to the delivery status flow.
        if(DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn()) {
            if(AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtils.startActivityIndicator(this.getActivity(), "Creating cards");
                DataSourceHelper.getFoundationalOrderManagerHelper().getFoundationalCheckedOutOrder(new AsyncListener<OrderResponse>() {
                    public void onResponse(final OrderResponse response, AsyncToken token, final AsyncException exception, PerfHttpError telemetryData) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{response, token, exception, telemetryData});
                        if(!HomeFragment.this.isActivityAlive()) {
                            return;
                        }

                        AppDialogUtils.stopAllActivityIndicators();
                        String errorMessage = "";
                        // A non-pick-up order uses delivery cards; pick-up with a response,
                        // adapter and order helper refreshes that card on the main thread; a deal
                        // error shows a deal notification and records the offer id.
                        if(HomeHelper.getOrderType() != AppCoreConstants.OrderType.PICK_UP) {
                            HomeFragment.this.getDeliveryCards();
                        } else if(response != null && HomeFragment.this.mCardAdapter != null && HomeFragment.this.mHomeOrderCardHelper != null) {
                            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                                public void run() {
                                    Meldelio.evaluateEvent(this, "run", null);
                                    HomeFragment.this.refreshDataForSingleCard(response);
                                }
                            });
                        } else if(exception != null && DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(exception.getErrorCode())) {
                            errorMessage = HomeFragment.this.getString(R.string.deal_checkin_dialog_error_header_8206);
                            ((McDBaseActivity)HomeFragment.this.getActivity()).showDealErrorNotification();
                            BreadcrumbUtils.captureInvalidDeals(DataSourceHelper.getOrderModuleInteractor().getOfferId(false), exception.getErrorCode());
                        }

                        // Called for every live response; the message is empty unless a deal error
                        // was found.
                        PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, errorMessage);
                    }
                });
            }
        } else {
            this.getDeliveryCards();
        }

    }

    /**
     * Pick-up orders skip the status request. Otherwise statuses are fetched, sorted when not
     * empty, and order cards refreshed even after an error.
     */
    private void getDeliveryCards() {
        Meldelio.evaluateEvent(this, "getDeliveryCards", null);
        if(HomeHelper.getOrderType() != AppCoreConstants.OrderType.PICK_UP) {
            DataSourceHelper.getOrderDeliveryModuleInteractor().getDeliveryStatus(this.mContext, new AsyncListener<List<DeliveryStatusResponse>>() {
                public void onResponse(List<DeliveryStatusResponse> deliveryStatuses, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{deliveryStatuses, token, exception, telemetryData});
                    if(!HomeFragment.this.isActivityAlive()) {
                        return;
                    }

                    if(deliveryStatuses != null && !deliveryStatuses.isEmpty()) {
                        HomeFragment.this.sortDeliveryList(deliveryStatuses);
                    }

                    HomeFragment.this.refreshOrderCards();
                }
            });
        } else {
            this.refreshOrderCards();
        }

    }

    private void refreshOrderCards() {
        Meldelio.evaluateEvent(this, "refreshOrderCards", null);
        // Refreshing in place needs order cards, a live activity, an Orders group and an adapter;
        // if any is missing, everything is rebuilt.
        if(!ListUtils.isEmpty(this.mOrderCards) && this.isActivityAlive() && this.homeCardGroups.containsKey("Orders") && this.mCardAdapter != null) {
            this.mCardAdapter.refreshDataForCards("Orders", this.mOrderCards);
        } else {
            this.initCards();
        }

    }

    private void initHomeCardAdapter(Map<String, List<HomeCardModel>> cardGroups) {
        Meldelio.evaluateEvent(this, "initHomeCardAdapter", new Object[]{cardGroups});
        // The first call creates the adapter, gives it the groups and current moment, and
        // registers this fragment and the background view for pager events. Later calls only
        // replace the data.
        if(this.mCardAdapter == null) {
            this.mCardAdapter = new HomeCardGroupsPagerAdapter(this.mContext);
            this.mCardAdapter.setData(cardGroups, this.getCurrentMoment());
            // Attaching to the pager is delayed by 10 ms on the calling thread's looper; the pager
            // is checked again then because the view may have been destroyed.
            this.mCardAdapter.registerPagerFrameLayoutListener(this);
            this.mCardAdapter.registerPagerFrameLayoutListener(this.mHomeBackgroundScrollView);
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    Meldelio.evaluateEvent(this, "run", null);
                    if(HomeFragment.this.mPagerLayout != null) {
                        HomeFragment.this.mPagerLayout.setAdapter(HomeFragment.this.mCardAdapter);
                    }

                }
            }, 10L);
            this.setAccessibilityDelegate();
        } else {
            this.mCardAdapter.setData(cardGroups, this.getCurrentMoment());
        }

        // With accessibility settings on, the pager's next control is told to skip accessibility
        // each time cards are set.
        if(AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            this.mPagerLayout.disbleAccessibilityForNext();
        }

    }

    /**
     * Builds a new banner holding only the promos the promo helper accepts, keeping their order. A
     * null container gives an empty list, so the result never holds null containers. banner itself
     * must be non-null.
     */
    @VisibleForTesting
    public PromotionBanner filterPromoCards(PromotionBanner banner) {
        Meldelio.evaluateEvent(this, "filterPromoCards", new Object[]{banner});
        PromotionBanner filteredBanner = new PromotionBanner();
        ArrayList firstPromos = new ArrayList();
        ArrayList secondPromos = new ArrayList();
        if(banner.getFirstPromoContainer() != null) {
            Iterator firstIterator = banner.getFirstPromoContainer().iterator();

            while(true) {
                if(!firstIterator.hasNext()) {
                    break;
                }

                Promo promo = (Promo)firstIterator.next();
                if(DataSourceHelper.getPromoHelper().isValidPromo(promo)) {
                    firstPromos.add(promo);
                }
            }
        }

        if(banner.getSecondPromoContainer() != null) {
            Iterator secondIterator = banner.getSecondPromoContainer().iterator();

            while(true) {
                if(!secondIterator.hasNext()) {
                    break;
                }

                Promo promo = (Promo)secondIterator.next();
                if(DataSourceHelper.getPromoHelper().isValidPromo(promo)) {
                    secondPromos.add(promo);
                }
            }
        }

        filteredBanner.setFirstPromoContainer(firstPromos);
        filteredBanner.setSecondPromoContainer(secondPromos);
        return filteredBanner;
    }

    public void onDestroy() {
        PerformanceLog.print("HomeFragment:onDestroy : start");
        // The pager is detached from the adapter and the background view before references are
        // dropped, so neither holds on to this fragment.
        if(this.mPagerLayout != null) {
            this.mPagerLayout.unregisterListener(this.mHomeBackgroundScrollView);
            this.mPagerLayout.setAdapter(null);
        }

        if(this.mCardAdapter != null) {
            this.mCardAdapter.unregisterPagerFrameLayoutListener(this);
            this.mCardAdapter.unregisterPagerFrameLayoutListener(this.mHomeBackgroundScrollView);
        }

        // The pilot-state receiver is removed here rather than in onStop, so it stays active while
        // the retained fragment is stopped.
        NotificationCenter.getSharedInstance().removeObserver(this.mPilotStateChangeReceiver);
        this.mPagerLayout = null;
        this.mHomeBackgroundScrollView = null;
        this.mCardAdapter = null;
        DataSourceHelper.getAccountFavouriteInteractor().removeFavoriteChangeListener(this);
        if(this.mLocationFetcher != null) {
            this.mLocationFetcher.unRegisterListener();
        }

        // Clears the boundary exit listener, the toolbar receiver and the analytics map on final
        // destruction.
        GeofenceManager.getSharedInstance().setBoundaryExitListener(null);
        NotificationCenter.getSharedInstance().removeObserver(this.mHideToolbar);
        AnalyticsHelper.getAnalyticsHelper().clearMap();
        PerformanceLog.print("HomeFragment:onDestroy : end");
        super.onDestroy();
    }

    public void onDestroyView() {
        // Pairs with the registrations in onCreateView so a retained fragment gets no deal or
        // favourite callbacks while it has no view.
        DataSourceHelper.getDealModuleInteractor().removeDealsChangeListener(this);
        DataSourceHelper.getAccountFavouriteInteractor().removeFavoriteChangeListener(this);
        super.onDestroyView();
    }

    public void onItemTapped(HomeCardBaseAdapter.ViewHolder holder, HomeCardModel model) {
        Meldelio.evaluateEvent(this, "onItemTapped", new Object[]{holder, model});
        // Taps within the recent-click window are dropped, so one card action runs per burst.
        if(!this.preventDoubleClick()) {
            this.itemTapAction(model, model.getSubType());
        }

    }

    public void onIndexUpdated(int orientation, int groupCount, int index, int currentIndexForMoments) {
        Meldelio.evaluateEvent(this, "onIndexUpdated", new Object[]{Integer.valueOf(orientation), Integer.valueOf(groupCount), Integer.valueOf(index), Integer.valueOf(currentIndexForMoments)});
        // Stored so the toolbar receiver can check which page is showing. The extended handler is
        // given currentIndexForMoments as its index.
        this.mCurrentIndexForMoments = currentIndexForMoments;
        this.onIndexUpdatedExtended(orientation, groupCount, currentIndexForMoments);
        if(MomentsHelper.isMomentsEnabled() && !((McDBaseActivity)this.getActivity()).isShouldStopScroll()) {
            // While moments are enabled and scrolling is allowed, the moments card in orientation
            // 1 hides the toolbar and drops the header text from accessibility; any other page
            // shows the toolbar.
            if(this.mCardAdapter != null && orientation == 1 && this.mCardAdapter.isMomentsCard(currentIndexForMoments)) {
                ((McDBaseActivity)this.getActivity()).hideShowToolbar(false);
                View headerRightText = this.getActivity().findViewById(R.id.card_order_header_right_text);
                AccessibilityUtil.setImportantForAccessibilityNo(headerRightText);
            } else {
                ((McDBaseActivity)this.getActivity()).hideShowToolbar(true);
                if(DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder() && DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse() != null) {
                    ((McDBaseActivity)this.mContext).hideBasketLayout();
                }

                View headerRightText = this.getActivity().findViewById(R.id.card_order_header_right_text);
                if(headerRightText != null) {
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, undoing the setting made on the
                    // moments card.
                    headerRightText.setImportantForAccessibility(1);
                }
            }
        }

    }

    public void onIndexUpdatedExtended(int orientation, int groupCount, int index) {
        Meldelio.evaluateEvent(this, "onIndexUpdatedExtended", new Object[]{Integer.valueOf(orientation), Integer.valueOf(groupCount), Integer.valueOf(index)});
        // DLA impressions are tracked only with more than one group and orientation 1; landing on
        // a promo card resets the promo registration flag.
        if(this.mCardAdapter != null && groupCount > 1 && orientation == 1) {
            this.mCardAdapter.trackDlaImpressionEvents(this.mCardAdapter.getDlaCardImpression(index), index, orientation);
        }

        if(this.mCardAdapter != null && orientation == 1 && this.mCardAdapter.isPromoCard(index)) {
            DataSourceHelper.getPromoHelper().resetRegistrationFlag();
        }

    }

    /**
     * Stores the latest scroll position and offset in the inherited fields for the accessibility
     * helpers.
     */
    public void onScrolled(int orientation, int currentIndex, int position, float offset) {
        Meldelio.evaluateEvent(this, "onScrolled", new Object[]{Integer.valueOf(orientation), Integer.valueOf(currentIndex), Integer.valueOf(position), Float.valueOf(offset)});
        this.mCurrentIndex = currentIndex;
        this.mOrientation = orientation;
        this.mOffset = offset;
    }

    /**
     * With accessibility on, keyboard-driven scrolls use the keyboard variant of the carousel
     * setup.
     */
    public void onScrollCompleted() {
        Meldelio.evaluateEvent(this, "onScrollCompleted", null);
        if(AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            if(this.mIsEventFromKeyboard) {
                this.setKeyboardCarousalAccessibility();
            } else {
                this.setCarousalAccessibility();
            }
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101, RESULT_CANCELED with data shows the returned error message, and
        // RESULT_OK fetches deals again; all other results go to onActivityResultExtended.
        if(requestCode == 101 && resultCode == 0 && data != null) {
            this.mContext.showErrorNotification(data.getStringExtra("ERROR_MESSAGE"), false, true);
        } else if(requestCode == 101 && resultCode == -1) {
            this.fetchDeals();
        } else {
            this.onActivityResultExtended(requestCode, resultCode);
        }
    }

    private void onActivityResultExtended(int requestCode, int resultCode) {
        Meldelio.evaluateEvent(this, "onActivityResultExtended", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode)});
        // Request 50 reloads the home screen only if location is now enabled.
        if(requestCode == 50) {
            if(LocationUtil.isLocationEnabled()) {
                ((HomeActivity) this.getActivity()).reloadHomeFragment();
            }
        } else if((requestCode == 9321 && resultCode == -1) || (requestCode == 10101 && resultCode == 10102)) {
            // Dropping the adapter makes the next initCards create a new one and reattach it,
            // after which order completion is checked again.
            this.mCardAdapter = null;
            this.checkForOrderCompletion();
        }
    }

    public void onDetach() {
        if(this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
        }

        // Cleared after cancelling the timer; later calls such as initCards rely on
        // isActivityAlive before using it.
        this.mContext = null;
        super.onDetach();
    }

    public void dealsItemChanged(AsyncException exception, PerfHttpError telemetryData) {
        Meldelio.evaluateEvent(this, "dealsItemChanged", new Object[]{exception, telemetryData});
        PerformanceLog.print("HomeFragment:dealsItemChanged : start");
        // The deals and punch-card groups refresh from the interactor; both perf sections are then
        // marked complete if the restaurant helper exists.
        this.refreshDealsSection();
        PerformanceLog.print("HomeFragment:dealsItemChanged : end");
        if(this.mHomeRestaurantCardHelper != null) {
            this.mHomeRestaurantCardHelper.updateSectionForPerf("Deals", true);
            this.mHomeRestaurantCardHelper.updateSectionForPerf("PunchCard", true);
        }

        PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, "");
    }

    public void refreshRestaurant() {
        Meldelio.evaluateEvent(this, "refreshRestaurant", null);
        // With no restaurant group, the whole card load runs again behind a loading indicator;
        // otherwise only the first restaurant card is refreshed on the main thread.
        if(!this.homeCardGroups.containsKey("Restaurants")) {
            AppDialogUtils.startActivityIndicator(this.getActivity(), R.string.loading);
            this.loadCards();
        } else if(this.homeCardGroups.containsKey("Restaurants") && this.mCardAdapter != null) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                public void run() {
                    Meldelio.evaluateEvent(this, "run", null);
                    if(HomeFragment.this.mCardAdapter != null) {
                        HomeFragment.this.mCardAdapter.refreshDataForSingleCard("Restaurants", 0, HomeFragment.this.mHomeRestaurantCardHelper.getFirstRestaurantCard(HomeFragment.this.mCurrentLocation, HomeFragment.this.mNearByStore));
                    }
                }
            });
        }

    }

    public void dealsForLocationChange() {
        Meldelio.evaluateEvent(this, "dealsForLocationChange", null);
        this.mLoadingDeals = true;
        // A location change fetches deals only for a logged-in user with offers supported,
        // location on and no cached deals; otherwise the section is redrawn from what is cached.
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && HomeHelper.isDigitalOfferSupported() && !DataSourceHelper.getDealModuleInteractor().hasDealsItemsInCache() && LocationUtil.isLocationEnabled()) {
            this.fetchDeals();
        } else {
            this.dealsItemChanged(null, null);
        }

    }

    public void onLocationPermissionChange(boolean granted) {
        Meldelio.evaluateEvent(this, "onLocationPermissionChange", new Object[]{Boolean.valueOf(granted)});
        // A granted permission with no known location starts the location flow; in any other case
        // cards are built only if none exist yet.
        if(granted && this.mCurrentLocation == null) {
            this.loadWithNoLocation();
        } else if(this.mCardAdapter == null) {
            this.initCards();
        }

    }

    public void handleStoragePermissionChange(boolean granted) {
        Meldelio.evaluateEvent(this, "handleStoragePermissionChange", new Object[]{Boolean.valueOf(granted)});
        if(granted) {
            this.initCards();
        }

    }

    public void onPause() {
        // The POD receiver is active only while resumed, so navigation cannot start from a paused
        // screen.
        NotificationCenter.getSharedInstance().removeObserver(this.receiver);
        super.onPause();
        PerfAnalyticsInteractor.getInstance().stopMonitoring("Home Screen");
    }

    public void onResume() {
        super.onResume();
        NotificationCenter.getSharedInstance().addObserver("com.ralnotra.filter.POD", this.receiver);
    }

    public boolean preventDoubleClick() {
        Meldelio.evaluateEvent(this, "preventDoubleClick", null);
        long now = SystemClock.elapsedRealtime();
        // The time is updated only for accepted taps, so rejected taps do not extend the window.
        if(AppCoreUtils.isRecentlyClicked(now, this.mLastClickTime)) {
            return true;
        } else {
            this.mLastClickTime = now;
            return false;
        }
    }

    private void navigateBasedOnStoreGeoFence(@NonNull final Intent intent) {
        Meldelio.evaluateEvent(this, "navigateBasedOnStoreGeoFence", new Object[]{intent});
        // Logged-out users get an authentication error; logged-in users move on only when the
        // broadcast reports a boundary exit.
        if(DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            if(intent.getBooleanExtra("BOUNDARY_EXITED", false)) {
                AppDialogUtils.startActivityIndicator(this.getActivity(), "");
                OuterGeoFenceUtil.getStoresInBoundary(true, new AsyncListener<List<Store>>() {
                    public void onResponse(List<Store> stores, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{stores, token, exception, telemetryData});
                        AppDialogUtils.stopAllActivityIndicators();
                        // The stores inside the boundary decide the next screen; any other type
                        // does nothing.
                        String navigationType = OuterGeoFenceUtil.getNavigationType(stores, false);
                        if("NOT_HERE_YET".equalsIgnoreCase(navigationType)) {
                            NavigationUtil.launchNotHereActivity(HomeFragment.this.getActivity());
                        } else if("ORDER_MULTI_STORE_SELECTION".equalsIgnoreCase(navigationType)) {
                            // The store list goes through DataPassUtils and only its key is passed
                            // on, with the last nearest store id (default "-1") and name read from
                            // local storage.
                            int dataKey = DataPassUtils.getInstance().putData(stores);
                            NavigationUtil.launchMultipleStoreSelectionActivity(HomeFragment.this.getActivity(), dataKey, Integer.valueOf(DataSourceHelper.getLocalDataManagerDataSource().getString("LAST_NEAREST_STORE", "-1")), DataSourceHelper.getLocalDataManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null), true, true);
                        } else if("POD_SELECTION".equalsIgnoreCase(navigationType)) {
                            LaunchHelper.launchPODScreen(intent, HomeFragment.this.getActivity());
                        }

                    }
                });
            }
        } else {
            ((BaseActivity)this.getActivity()).showErrorNotification(R.string.auth_req_android, false, true);
        }

    }

    private class ResponseReceiver extends BroadcastReceiver {
        private ResponseReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            Meldelio.evaluateEvent(this, "onReceive", new Object[]{context, intent});
            // Starts moment caching, flags the impression count for increment, marks moments as no
            // longer loaded from the bundled file, patches the moments card and then rebuilds all
            // cards.
            if(HomeFragment.this.isActivityAlive()) {
                HomeFragment.this.launchMomentsCachingService();
                HomeFragment.this.mShouldIncrementIC = true;
                MomentsHelper.setIsLoadingFromLocalCache(false);
                if(HomeFragment.this.mCardAdapter != null) {
                    HomeFragment.this.mCardAdapter.setMomentsData(HomeFragment.this.getCurrentMoment());
                }
                HomeFragment.this.initCards();
            }

        }
    }

    private class MomentsDataResponseListener implements AsyncListener<Moments> {
        private MomentsDataResponseListener() {
        }

        public void onResponse(Moments moments, AsyncToken token, AsyncException exception, PerfHttpError telemetryData) {
            Meldelio.evaluateEvent(this, "onResponse", new Object[]{moments, token, exception, telemetryData});
            if(!HomeFragment.this.isActivityAlive()) {
                return;
            }

            // Null moments or data skip caching and setup, but tracking and the notification check
            // below still run.
            if(moments != null && moments.getMomentsData() != null) {
                int version = moments.getMomentsData().getVersion();
                int cachedVersion = AppCoreUtils.getIntegerFromSharedPreference("MOMENTS_CONFIG_VERSION");
                // Stamped on every valid response; checkIfMomentCachedTimeIsOver reads this
                // timestamp through the helper.
                AppCoreUtils.putStringInSharedPreference("MOMENTS_RECENT_CACHED_TIMESTAMP", String.valueOf(System.currentTimeMillis()));
                // A version change (stored 3, received 4) stores the new list, saves the version,
                // caches with -1 expiry and clears old moment content. The same version uses the
                // cached config, seeding it from the response when missing.
                if(cachedVersion != version) {
                    HomeFragment.this.mDownloadNewMoments = true;
                    HomeFragment.this.setMomentsList(moments);
                    AppCoreUtils.putIntegerInSharedPreference("MOMENTS_CONFIG_VERSION", version);
                    DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("MOMENTS_CONFIG_JSON", HomeFragment.this.getMomentsList(), -1L);
                    MomentsHelper.clearMomentsContentCache(HomeFragment.this.getMomentsList());
                } else {
                    Moments cachedMoments = (Moments)DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("MOMENTS_CONFIG_JSON", (new TypeToken<Moments>() {
                    }).getType());
                    if(cachedMoments == null) {
                        cachedMoments = moments;
                        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("MOMENTS_CONFIG_JSON", moments, -1L);
                    }

                    HomeFragment.this.setMomentsList(cachedMoments);
                }

                MomentsHelper.setMomentsArchLogoUrl(moments.getMomentsData().getLogoUrl());
                Moments momentsList = HomeFragment.this.getMomentsList();
                // While bundled moments are showing, only the current moment's content is
                // prepared; otherwise the cards are updated through initMoments.
                if(MomentsHelper.isIsLoadingFromLocalCache()) {
                    this.updateLocalMoments(momentsList);
                } else {
                    HomeFragment.this.initMoments(momentsList);
                }
            }

            PerfAnalyticsInteractor.getInstance().trackHttpError(telemetryData, "");
            HomeFragment.this.checkForInAppNotification();
        }

        private void updateLocalMoments(Moments moments) {
            Meldelio.evaluateEvent(this, "updateLocalMoments", new Object[]{moments});
            MomentsHelper.setMomentsArchLogoUrl(moments.getMomentsData().getLogoUrl());
            HomeFragment.this.setMomentsList(moments);
            Moments.Moment moment = HomeFragment.this.calculateCurrentMoment();
            // Sets the current moment and starts caching its content only when there is one and
            // its content is not yet downloaded.
            if(moment != null && !MomentsHelper.isMomentContentDownloaded(ApplicationContext.getAppContext(), moment)) {
                HomeFragment.this.setCurrentMoment(moment);
                HomeFragment.this.launchMomentsCachingServiceForCurrentMoment(moment);
            }

        }
    }
}
