/*
 * Drives the order wall screen: it picks a restaurant, downloads that restaurant's menu catalog
 * and resolves the day part. It then pushes categories, the deal category, store status text and
 * recent orders to an OrderFragmentView. In order mode 11, load fetches menu types, then finds a
 * store from search, from the saved id or from the nearest mobile-ordering store by location.
 * After that it loads restaurant info, outage codes, the catalog and finally the categories, each
 * stage started from the previous stage's observer on the main thread. Other order modes hand the
 * same view to a DeliveryOrderWallPresenterImpl. Config price filters fill productPrices and
 * parentCategoryIds, which filterCategories uses to drop listed parent categories that have no
 * matching products, and every observer is tracked in one CompositeDisposable.
 */
package com.ralnotra.order.presenter;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.RecentOrder;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil;
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor;
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.order.datasource.RestaurantDataSource;
import com.ralnotra.order.datasource.RestaurantDataSourceImpl;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.model.McdDealCategory;
import com.ralnotra.order.model.McdProduct;
import com.ralnotra.order.util.D123FilterHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.order.util.StoreHelperExtended;
import com.ralnotra.order.util.StoreOutageProductsHelper;
import com.ralnotra.order.util.StoreStatusHelper;
import com.ralnotra.order.view.OrderFragmentView;
import com.ralnotra.plpredesign.model.McdMenuCategory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in public mutable fields that the observers below read and write, so the stages must
 * run in order: the restaurant and calendar fields are set before categories are requested.
 */
public class OrderWallPresenterImpl extends RecentOrderListPresenterImpl implements OrderWallPresenter {
    public static final String TAG = "OrderWallPresenterImpl";

    // Indicates whether store selection is requested or not
    public boolean storeSelectionRequested = false;
    // Contains the information if the store is being searched or not.
    public boolean isFromRestaurantSearch;
    // Whether the menu view should be refreshed once the categories are loaded.
    public boolean refreshPending;

    /**
     * Restaurant the wall is showing; set by applyRestaurant, setRestaurant or the nearby-search
     * observer. getName, getAddress and checkHasProducts dereference it, so they need a restaurant
     * first.
     */
    public Restaurant mCurrentRestaurant;

    /**
     * Menu types from the last getMenuTypes response, also handed to StoreHelper; null until that
     * response arrives.
     */
    public List<MenuType> mMenuTypes;

    /**
     * Day part used for categories, set by resolveMenuTypeCalendar; when it is null,
     * loadCategories shows an error instead of fetching.
     */
    public StoreMenuTypeCalendar storeMenuTypeCalendar;

    public List<RecentOrder> mRecentOrders;
    /**
     * Set from the isEnabled flag of the last config entry whose filter_type matches; false turns
     * filterCategories into a pass-through.
     */
    public boolean priceFilterEnabled;
    /**
     * Prices parsed from the filter config; parsing only appends, so running loadPriceFilters
     * twice lists each price twice.
     */
    public ArrayList<Double> productPrices = new ArrayList<>();
    /**
     * Ids are stored as Double, as JSON gives them, so filterCategories widens each category id to
     * double before contains; an int argument would box to Integer and never equal a Double.
     */
    public ArrayList<Double> parentCategoryIds = new ArrayList<>();
    /**
     * Holds every observer created here; onStop clears it so it stays usable, while onDestroy
     * disposes it, after which any observer added is disposed at once.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public RestaurantDataSourceInteractor restaurantInteractor;
    public RestaurantDataSource restaurantDataSource;
    public OrderFragmentView mOrderFragmentView;
    public RestaurantMenuDataSource menuDataSource;
    /**
     * Id of the store that was shown before refreshStoreSelection switches to the newly selected
     * one.
     */
    public long lastRestaurantId;
    /**
     * Handles the wall whenever the current order mode is not 11; it gets this presenter as a
     * constructor argument and has onStop and onDestroy forwarded to it.
     */
    public DeliveryOrderWallPresenterImpl deliveryPresenter;
    /**
     * Store id passed to load; while isFromRestaurantSearch is true it replaces the saved id in
     * loadRestaurantForLocation, and refreshStoreSelection passes -1 when no store is shown.
     */
    public long searchStoreId;

    public OrderWallPresenterImpl(OrderFragmentView orderFragmentView, RestaurantDataSource restaurantDataSource, RestaurantMenuDataSource restaurantMenuDataSource) {
        super(orderFragmentView);
        mOrderFragmentView = orderFragmentView;
        this.restaurantDataSource = restaurantDataSource;
        this.menuDataSource = restaurantMenuDataSource;
        this.restaurantInteractor = DataSourceHelper.getRestaurantDataSourceInteractor();
        // The delivery presenter receives the view and menu source fields, so it is created after
        // both are assigned.
        deliveryPresenter = new DeliveryOrderWallPresenterImpl(mOrderFragmentView, menuDataSource, this);
    }

    @Override
    public ArrayList<Double> getParentCategoryIds() {
        return parentCategoryIds;
    }

    /**
     * getString, getBoolean and getJSONObject throw JSONException for a missing key, which is
     * logged and reported. Only entries whose filter_type equals the enum value are applied, and
     * if filter_params is missing, priceFilterEnabled has already been set.
     */
    public final void applyPriceFilter(JSONObject filterObject) {

        try {
            String filterType = filterObject.getString("filter_type");
            if (filterType != null &&
                    filterType.equals(ProductPriceFilteringType.DOLLAR123_PRICE_FILTERING.getValue())) {
                priceFilterEnabled = filterObject.getBoolean("isEnabled");
                applyFilterParams(filterObject.getJSONObject("filter_params"));
            }

        } catch (JSONException e) {
            McDLog.info(TAG, e.getMessage(),e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null);
        }
    }

    /**
     * Both arrays are read before any parsing, so params missing either key add nothing at all;
     * null params are ignored.
     */
    public final void applyFilterParams(JSONObject filterParams) {
        if (filterParams != null) {
            try {
                JSONArray productPriceLists = filterParams
                        .getJSONArray("productPrices");
                JSONArray parentCategoryIds = filterParams
                        .getJSONArray("parentCategoryIds");
                parseProductPriceLists(productPriceLists, parentCategoryIds);
            } catch (JSONException e) {
                McDLog.info(TAG, e.getMessage(),e);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e,null);
            }
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public Restaurant getRestaurant() {
        return mCurrentRestaurant;
    }


    /**
     * Null entries from the config array are skipped here.
     */
    public final void applyFilterObject(JSONObject filterObject) {
        if (filterObject != null) {
            applyPriceFilter(filterObject);
        }
    }

    /**
     * Left empty; applyRestaurantCalendar calls it as its last step.
     */
    public final void onRestaurantApplied() {
    }

    /**
     * Makes the restaurant current in StoreHelper, in this presenter and in the local cache under
     * STORE_ID, then starts the catalog download.
     */
    public final void applyRestaurant(@NonNull final Restaurant restaurant) {
        StoreHelper.setCurrentRestaurant(restaurant);
        this.mCurrentRestaurant = restaurant;
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", mCurrentRestaurant.getId());
        List<String> outageProductCodes = new ArrayList<>();
        // Outage codes are copied and cached per store only when the outage feature is on and the
        // catalog lists some; otherwise the catalog is fetched with an empty code list.
        if (StoreOutageProductsHelper.isShowProductsOutage()) {
            if (mCurrentRestaurant.getCatalog() != null && AppCoreUtils.isNotEmpty(mCurrentRestaurant.getCatalog().getOutageProductCodes())) {
                outageProductCodes.addAll(mCurrentRestaurant.getCatalog().getOutageProductCodes());
                // The long store id is cast to int for this cache key, which keeps only its low 32
                // bits.
                StoreOutageProductsHelper.cacheStoreOutageProductCodes((int) mCurrentRestaurant.getId(), outageProductCodes);
            }
        }
        fetchMenuCatalog(mCurrentRestaurant, outageProductCodes);
    }

    @Override
    public void loadPriceFilters() {
        // The config value is parsed as a JSON array string and each element is applied in order;
        // a parse failure stops at that element and keeps filters already applied.
        if (AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productFilteringByPrice") != null) {
            String jsonStringArray = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productFilteringByPrice").toString();
            try {
                JSONArray sortedStringArray = new JSONArray(jsonStringArray);
                for (int i = 0; i < sortedStringArray.length(); i++) {
                    JSONObject unsortedStringObject = (JSONObject) sortedStringArray.get(i);
                    applyFilterObject(unsortedStringObject);
                }
            } catch (JSONException e) {
                McDLog.info(TAG, e.getMessage(),e);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e,null);
            }
        }
    }

    @Override
    public boolean isCacheExpired(long lastDataUpdateTime) {
        // 30 * 60 * 1000 is 1,800,000 ms. Data updated 31 minutes ago gives 1,860,000 > 1,800,000,
        // so it is expired; at exactly 30 minutes the difference equals the limit and the strict >
        // reports not expired.
        long t30min = 30 * 60 * 1000;
        return ((System.currentTimeMillis() - lastDataUpdateTime) > t30min);
    }

    public void resolveMenuTypeCalendar() {

        // A selected menu type wins only while an order is in progress; -1 means none was
        // selected.
        if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress() && StoreHelperExtended.getSelectedMenuTypeID() != -1) {
            int menuTypeId = StoreHelperExtended.getSelectedMenuTypeID();
            StoreMenuTypeCalendar calendar = RestaurantDataSourceImpl.getDayPartForSelectedMenuType(mCurrentRestaurant, menuTypeId);
            // If the store has no day part for that menu type, the previous storeMenuTypeCalendar
            // and selected day part stay as they were.
            if (calendar != null) {
                storeMenuTypeCalendar = calendar;
                RestaurantDataSourceImpl.setSelectedDayPart(storeMenuTypeCalendar);
            }

        } else {
            // Otherwise the day part comes from the restaurant's current calendar item; a null
            // result is stored as well, and loadCategories then shows an error.
            storeMenuTypeCalendar = restaurantDataSource.getCurrentMenuTypeCalendarItem(mCurrentRestaurant);
            RestaurantDataSourceImpl.setSelectedDayPart(storeMenuTypeCalendar);
        }

    }

    /**
     * Returns true when a store is selected and the order mode last shown by the view
     * differs from the current one.
     */
    public final boolean shouldRefreshStore() {
        // All four checks must hold; the first two also guarantee that refreshStoreSelection can
        // read both restaurants' ids when this returns true.
        return mCurrentRestaurant != null && StoreHelper.getCurrentRestaurant() != null &&
                DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() &&
                mOrderFragmentView.getLastOrderMode() != DataSourceHelper.getOrderModuleInteractor().getCurrentOrderMode();
    }

    public final void publishRestaurant() {

        // With no network nothing is published, and the view shows a no-connectivity error
        // instead.
        if (mOrderFragmentView.isNetworkAvailable()) {
            // Falls back to the globally selected day part when resolveMenuTypeCalendar left the
            // field null.
            mOrderFragmentView.setMenuTypeCalendar(storeMenuTypeCalendar == null ? RestaurantDataSourceImpl.getSelectedDayPart() : storeMenuTypeCalendar);
            restaurantDataSource.setRestaurant(mCurrentRestaurant);
        } else {
            mOrderFragmentView.showErrorNotification(R.string.error_no_network_connectivity, false, true);
        }
    }

    /**
     * Loads the restaurant depending upon the selected store and whether location is enabled or not.
     * Can load the last saved store, or query again depending upon the factors whether user
     * came from restaurant search, or store Selection was requested or is already available.
     * If store is not available, then query again with location.
     */
    public void loadRestaurantForLocation() {
        // Read once so every branch below sees the same saved id; it may be null when no store was
        // stored.
        Long savedStoreId = menuDataSource.getCurrentRestaurant();
        // Without location and without permission to go on without it, the method prompts if it
        // can, else loads the searched store, else still tries a last-known location.
        if (!LocationUtil.isLocationEnabled() && !DataSourceHelper.getRestaurantModuleInteractor().canProceedWithoutLocation()) {

            if ( !mOrderFragmentView.isLocationPromptShown() && mOrderFragmentView.canShowLocationPrompt() && !AppCoreUtils.isLocationPromptDisabled()) {
                mOrderFragmentView.showLocationPrompt();
                return;
            } else if (isFromRestaurantSearch) {
                // Loads the id that the search flow passed to load.
                Long menuTypeId_1 = searchStoreId;
                loadRestaurant(menuTypeId_1);
                return;
            }
            // The saved-store flag is turned off before every location lookup in this method.
            OrderHelper.setUseSavedStore(false);
            getCurrentLocation();
            return;
        }
        // Precedence groups this as (requested && !pending && saved != null) || fromSearch.
        // Example: requested true, pending false, saved 42 and not from search loads 42; the same
        // with saved null falls to the location lookup; from search always loads searchStoreId.
        if ((storeSelectionRequested && !OrderHelper.isStoreSelectionPending()) && savedStoreId != null
                || isFromRestaurantSearch) {
            Long id = isFromRestaurantSearch ? searchStoreId : savedStoreId;
            loadRestaurant(id);
        } else {
            OrderHelper.setUseSavedStore(false);
            getCurrentLocation();
        }
    }

    /**
     * Observer for finding nearby restaurants.
     * Once found, the first restaurant is loaded by its id.
     */
    public final McDObserver<List<Restaurant>> createNearbyRestaurantObserver() {
        McDObserver<List<Restaurant>> observer = new McDObserver<List<Restaurant>>() {
            @Override
            public void onError(@NonNull McDException e) {
                showError(e);
            }

            @Override
            public void onResponse(@NonNull List<Restaurant> list) {
                // Only the first store is used; the search already kept only mobile-ordering
                // stores, so an empty list after filtering shows the generic store error.
                if (AppCoreUtils.isNotEmpty(list)) {
                    mCurrentRestaurant = list.get(0);
                    // The id is cached before loadRestaurant, so it stays stored even if the info
                    // request later fails.
                    DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", mCurrentRestaurant.getId());
                    loadRestaurant(mCurrentRestaurant.getId());
                } else {
                    showError(null);
                }
            }
        };

        // Added so onStop and onDestroy can cancel the pending search.
        mCompositeDisposable.add(observer);
        return observer;
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    public final McDObserver<List<MenuType>> createMenuTypesObserver() {
        McDObserver<List<MenuType>> mobserver = new McDObserver<List<MenuType>>() {
            @Override
            public void onError(@NonNull McDException e) {
                // An error ends the flow here, so no store lookup is attempted.
                McDLog.error(e);
                mOrderFragmentView.showErrorMessage(e, false, true);
            }

            @Override
            public void onResponse(@NonNull List<MenuType> list) {
                // With menu types stored, the store lookup starts from this response.
                mMenuTypes = list;
                StoreHelper.setMenuTypes(mMenuTypes);
                loadRestaurantForLocation();
            }
        };
        mCompositeDisposable.add(mobserver);
        return mobserver;
    }

    public final McDObserver<Boolean> createCatalogObserver() {
        McDObserver<Boolean> observer = new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean aBoolean) {
                // Categories load first, then the download is recorded; onCatalogDownloaded reads
                // mCurrentRestaurant, which applyRestaurant set before the download.
                loadCategories();
                onCatalogDownloaded();
            }

            @Override
            public void onError(@NonNull McDException e) {
                showError(e);
                // The breadcrumb store id falls back from the current restaurant to the saved id,
                // then to 0.
                long storeId = 0;
                if (mCurrentRestaurant != null) {
                    storeId = mCurrentRestaurant.getId();
                } else {
                    Long savedStoreId = menuDataSource.getCurrentRestaurant();
                    if (savedStoreId != null) {
                        storeId = savedStoreId;
                    }
                }
                BreadcrumbUtils.trackMissingCategories(storeId, RestaurantDataSourceImpl.getSelectedDayPart(), "catalogNotDownloaded");
                BreadcrumbUtils.trackStoreError("catalogDownloadFailed", storeId, e);
            }
        };
        mCompositeDisposable.add(observer);
        return observer;
    }

    /** The current restaurant's catalog has downloaded (the delivery wall then reads its categories itself). */
    public void onCatalogDownloaded() {
        // Dereferences mCurrentRestaurant, so it must run only after a restaurant was applied.
        BreadcrumbUtils.trackStoreEvent("catalogDownloaded", mCurrentRestaurant.getId());
    }

    @Override
    public String getName() {
        // Throws NullPointerException when no restaurant is set.
        return mCurrentRestaurant.getName();
    }

    @Override
    public String getAddress() {
        return mCurrentRestaurant.getAddress().getAddressLine1();
    }

    /**
     * Loads the current location and then sends it for searching the nearby restaurants.
     * If no current location is found, the view is told that no store is available.
     */
    public void getCurrentLocation() {
        // The callback may receive a null location, in which case the view gets a store error with
        // no address, id 0 and no message.
        LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getAppContext(), location -> {
            if (location != null) {
                // The default radius is divided by 1000.0, so 5000 becomes 5.0; lob is an empty
                // array and the page size comes from GeofenceUtil.
                searchNearbyRestaurants(location, new String[0], Double.valueOf(LocationHelper.getDefaultRadius() / 1000.0), restaurantInteractor.getThreasholdDistance(), GeofenceUtil.getNoOfStoresPageSize());
            } else {
                mOrderFragmentView.showStoreError(null, 0, null, false, false, null);
            }
        });
    }

    public void getMenuTypes() {
        // Runs on the io scheduler and delivers on the main thread, where the observer continues
        // to the store lookup.
        this.menuDataSource.getMenuTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createMenuTypesObserver());
    }

    @Override
    public List<MenuType> getMenuTypeList() {
        return mMenuTypes;
    }

    @Override
    public int getMenuTypeId() {
        // -1 from the data source means no menu type is selected, so the resolved day part's id is
        // used; that path needs storeMenuTypeCalendar to be non-null.
        if (restaurantDataSource.getSelectedMenuTypeId(mCurrentRestaurant) == -1) {
            return storeMenuTypeCalendar.getMenuTypeID();
        }
        return restaurantDataSource.getSelectedMenuTypeId(mCurrentRestaurant);
    }

    @Override
    public void showLoading(boolean enable) {
        mOrderFragmentView.showLoading(enable);
    }

    public final void showError(McDException e) {
        String msg = null;
        if (e != null) {
            McDLog.error(e);
            // These four codes show the generic category-fetch message instead of the server text;
            // any other code shows the exception message.
            if (e.getErrorCode() == -10019 || e.getErrorCode() == -10021 || e.getErrorCode() == -10022 || e.getErrorCode() == -10027) {
                msg = McDUtils.getString(R.string.error_fetching_categories);
            } else {
                msg = e.getMessage();
            }
        }
        // With a store, the error names its address and id, and the message is null when no
        // exception was given; without a store, the store-close popup flag is reset and a blank
        // store error is shown.
        if (mCurrentRestaurant != null) {
            mOrderFragmentView.showStoreError(mCurrentRestaurant.getAddress().getAddressLine1(), (int) mCurrentRestaurant.getId(), null, false, false, msg);
        } else {
            AppCoreUtils.putBooleanInSharedPreference("KEY_STORE_CLOSE_POPUP",false);
            mOrderFragmentView.showStoreError(null, 0, null, false, false, null);
        }
    }

    /**
     * Adapt order wall with store status info.
     */
    @Override
    public void updateStoreStatus(StoreStatusInfo storeStatusInfo) {
        // When the store status feature is on, the view renders the info itself; otherwise the
        // text is built here.
        if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled()) {
            mOrderFragmentView.showStoreStatusInfo(storeStatusInfo);
        } else {
            showStoreStatus(storeStatusInfo);
        }
    }

    /**
     * Shows the store status message in the view.
     *
     * @param storeStatusInfo Store status information
     */
    public final void showStoreStatus(StoreStatusInfo storeStatusInfo) {
        String status = "";
        // Only CLOSED status adds opening details. An OPEN store's address line says it is open;
        // a missing status shows the address alone.
        if (storeStatusInfo != null && storeStatusInfo.getStatus() != null && storeStatusInfo.getStatus().equals(StoreStatusInfo.StoreCurrentStatus.CLOSED)) {
            // Example with the address-status layout off: address A, suffix S, opens-at label O,
            // time T and an available store give "A S O T" plus the availability label; with no
            // time, the text is just "A S".
            if (OrderHelperExtended.isStoreAddressStatusEnabled()) {
                String statusMsg = buildStoreStatusText(storeStatusInfo, "");
                mOrderFragmentView.showStoreAddressStatus(getAddress(), mOrderFragmentView.getStoreLabel(), statusMsg);
            } else {
                String statusMsg = getAddress();
                String statusMsgTemp = statusMsg + " " + mOrderFragmentView.getAddressSuffix();
                if (AppCoreUtils.isNotEmpty(storeStatusInfo.getCloseOpenTime())) {
                    status = statusMsgTemp + " " + mOrderFragmentView.getOpensAtLabel() + " " + storeStatusInfo.getCloseOpenTime();
                    if (storeStatusInfo.isAvailable()) {
                        status = status + " " + mOrderFragmentView.getAvailabilityLabel();
                    }
                } else {
                    status = statusMsgTemp;
                }
                mOrderFragmentView.setStoreStatusText(status);
            }

        } else {
            // A null info or a null status also lands here, and isStoreOpen then returns false, so
            // only the address and suffix show.
            if (OrderHelperExtended.isStoreAddressStatusEnabled()) {
                mOrderFragmentView.showStoreAddressStatus(getAddress(), mOrderFragmentView.getStoreLabel(), "");
            } else {
                String statusMsg = getAddress();
                String statusMsgTemp = statusMsg + " " + mOrderFragmentView.getAddressSuffix();
                status = isStoreOpen(storeStatusInfo) ? statusMsgTemp + " " + McDUtils.getString(R.string.store_status_open) : statusMsgTemp;
                mOrderFragmentView.setStoreStatusText(status);
            }
        }
    }

    @Override
    public ArrayList<Double> getProductPrices() {
        return productPrices;
    }

    @Override
    public void onDestroy() {
        // The check makes a repeated onDestroy leave the disposed container alone; the delivery
        // presenter is told in every case.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        deliveryPresenter.onDestroy();
    }

    @Override
    public void onStop() {
        // clear, unlike dispose, lets the same container accept new observers when the screen
        // starts again.
        mCompositeDisposable.clear();
        deliveryPresenter.onStop();
    }


    @Nullable
    public LinkedTreeMap<String, Object> findDefaultCategory(ArrayList<LinkedTreeMap> itemsList) {
        // Config maps come from Gson, so numbers are Double and are narrowed with intValue. The
        // first category with id -1000 in any item wins, and null means none matched.
        for (LinkedTreeMap linkedTreeMap : itemsList) {
            ArrayList<LinkedTreeMap> categories = (ArrayList<LinkedTreeMap>) linkedTreeMap.get("categories");
            for (LinkedTreeMap category : categories) {
                if (((Double) category.get("category_id")).intValue() == -1000) {
                    return category;
                }
            }
        }
        return null;
    }

    @Override
    public void showNoCategories() {
        // Called from fetchMenuCatalog's doOnSuccess, so it runs after every successful catalog
        // download, showing the recent-orders spinner and starting fetchRecentOrders with false.
        mOrderFragmentView.showRecentOrdersProgress(true);
        fetchRecentOrders(false);
    }

    @Override
    public DeliveryOrderWallPresenterImpl getDeliveryPresenter() {
        return deliveryPresenter;
    }

    public final McDObserver<Restaurant> createRestaurantObserver(long id) {
        McDObserver<Restaurant> observer = new McDObserver<Restaurant>() {

            @Override
            public void onError(@NonNull McDException e) {
                // The failing id is tracked first; the breadcrumb store id falls back from the
                // current restaurant to the saved id, then to 0.
                BreadcrumbUtils.trackStoreError("getRestaurantInfo", id, e);
                long storeId;
                if (mCurrentRestaurant != null) {
                    storeId = mCurrentRestaurant.getId();
                } else {
                    Long savedStoreId = menuDataSource.getCurrentRestaurant();
                    storeId = savedStoreId != null ? savedStoreId : 0L;
                }
                BreadcrumbUtils.trackMissingCategories(storeId,
                        RestaurantDataSourceImpl.getSelectedDayPart(), "restaurantInfoApiFailed");
                showError(e);
                BreadcrumbUtils.trackRestaurantInfoResponse(id,e.getErrorCode());
            }

            @Override
            public void onResponse(@NonNull Restaurant restaurant) {
                BreadcrumbUtils.trackStoreError("getRestaurantInfo", restaurant.getId(), null);
                // Outside search, a refresh is marked pending only when the saved id differs from
                // the loaded one: saved 42 and loaded 57 give true, saved 57 gives false. Long !=
                // long unboxes, so the ids compare by value.
                if (!isFromRestaurantSearch && menuDataSource.getCurrentRestaurant() != null) {
                    refreshPending = menuDataSource.getCurrentRestaurant() != id;
                }
                // applyRestaurant continues the chain to the catalog download.
                applyRestaurant(restaurant);
            }
        };
        mCompositeDisposable.add(observer);
        return observer;
    }

    /**
     * Loads the restaurant with the given id, using the search lookup when the user
     * came from restaurant search.
     *
     * @param id restaurant id
     */
    public final void loadRestaurant(Long id) {
        // Search results use the force-fetch call. The outage refresh runs after the info arrives
        // and its result is replaced by the restaurant, so the observer still receives the
        // restaurant; a failure anywhere goes to onError.
        RestaurantDataSourceInteractor restaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor();
        (isFromRestaurantSearch ? restaurantDataSourceInteractor.getRestaurantInformationForceFetch(id)
                : restaurantDataSourceInteractor.getRestaurantInformation(id))
                .flatMap(restaurant -> StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(id).map(updated -> restaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRestaurantObserver(id));
    }

    @Override
    public boolean isRestaurantAvailable(Restaurant restaurant) {
        return StoreStatusHelper.isRestaurantOpen(StoreStatusHelper.isStoreClosedBasedOnInfo(Integer.MIN_VALUE, restaurant));
    }

    @Override
    public boolean isPriceFilterEnabled() {
        return priceFilterEnabled;
    }


    /**
     * Unlike applyRestaurant, this only stores the restaurant and caches its id; null clears the
     * field without touching the cache.
     */
    public void setRestaurant(Restaurant restaurant) {
        mCurrentRestaurant = restaurant;
        if (mCurrentRestaurant != null)
            DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", mCurrentRestaurant.getId());
    }

    public StoreMenuTypeCalendar getStoreMenuTypeCalendar() {
        return storeMenuTypeCalendar;
    }

    /**
     * The menu type id, day part and breadcrumb all come from the storeMenuTypeCalendar and
     * mCurrentRestaurant fields; the calendar argument only decides, by being non-null, whether
     * they are set.
     */
    public void applyRestaurantCalendar(Restaurant restaurant, StoreMenuTypeCalendar calendar) {
        if (restaurant != null) {
            StoreHelper.setCurrentRestaurant(restaurant);
            if (calendar != null) {
                StoreHelper.setSelectedMenuTypeId(storeMenuTypeCalendar.getMenuTypeID());
                RestaurantDataSourceImpl.setSelectedDayPart(storeMenuTypeCalendar);
                BreadcrumbUtils.trackDayPartSelected(mCurrentRestaurant, storeMenuTypeCalendar.getMenuTypeID(), false);
            }
            onRestaurantApplied();
        }
    }

    /**
     * The parameters shadow the fields, so this. selects the persistent lists. Values are
     * appended; a non-numeric element stops parsing there and keeps the earlier values.
     */
    public final void parseProductPriceLists(JSONArray productPrices, JSONArray parentCategoryIds) {

        try {
            for (int i = 0; i < productPrices.length(); i++) {
                this.productPrices.add(productPrices.getDouble(i));
            }

            for (int j = 0; j < parentCategoryIds.length(); j++) {

                this.parentCategoryIds.add(parentCategoryIds.getDouble(j));

            }
        } catch (JSONException e) {
            McDLog.info(TAG, e.getMessage(),e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null);
        }

    }

    /**
     * newList collects the subcategories without products, and removeAll drops them from the
     * category's own list, so the category is changed in place; a category with no subcategories
     * is checked itself instead.
     */
    public final void filterEmptySubCategories(McdMenuCategory category) {
        List<McdMenuCategory> newList = new RealmList<>();
        List<McdMenuCategory> oldList = category.getSubCategories();
        if (AppCoreUtils.isNotEmpty(oldList)) {
            for (McdMenuCategory subCat : oldList) {
                checkHasProducts(subCat);
                if (!subCat.hasProducts()) {
                    newList.add(subCat);
                }
            }
            // Removes the empty subcategories, keeping only the subcategories with products.
            category.getSubCategories().removeAll(newList);
        } else {
            checkHasProducts(category);
        }
    }

    @Override
    public void onRecentOrdersLoaded(List<RecentOrder> recentOrders) {
        // The spinner is always hidden; an empty list hides the section, otherwise the orders are
        // stored and shown, and the layout is refreshed in both cases.
        mOrderFragmentView.showRecentOrdersProgress(false);
        if (AppCoreUtils.isEmpty(recentOrders)) {
            mOrderFragmentView.setRecentOrdersVisible(false);
        } else {
            mRecentOrders = recentOrders;
            mOrderFragmentView.showRecentOrdersSection();
            mOrderFragmentView.showRecentOrders(recentOrders);
        }
        refreshView();
    }

    @Override
    public void onRecentOrdersError(@Nullable McDException e) {
        // The section is hidden on any failure; a null exception skips the error display and
        // reporting.
        mOrderFragmentView.showRecentOrdersProgress(false);
        mOrderFragmentView.hideRecentOrdersSection();
        mOrderFragmentView.setRecentOrdersVisible(false);
        if (e != null) {
            mOrderFragmentView.showRecentOrderError(e);
            PerfAnalyticsInteractor.getInstance().reportException(e, "");
            BreadcrumbUtils.trackRecentOrders((List) null, e);
        }
        refreshView();
    }

    public final void refreshView() {
        mOrderFragmentView.updateLayout();
    }

    @Override
    public boolean isStoreOpen(StoreStatusInfo storeStatusInfo) {
        // A null info or a null status counts as not open.
        return storeStatusInfo != null && storeStatusInfo.getStatus() != null && storeStatusInfo.getStatus().equals(
                StoreStatusInfo.StoreCurrentStatus.OPEN
        );
    }

    @Override
    public void refreshStoreSelection() {

        //store refresh
        if (mCurrentRestaurant != null &&
                StoreHelper.getCurrentRestaurant() != null &&
                mCurrentRestaurant.getId() != StoreHelper.getCurrentRestaurant().getId() || shouldRefreshStore()) {
            lastRestaurantId = mCurrentRestaurant.getId();
            // Passing true as fromRestaurantStore makes loadRestaurant force-fetch the selected
            // store by id.
            load(storeSelectionRequested, true, StoreHelper.getCurrentRestaurant().getId());
            return;
        }

        // A shown store with no change needs no reload.
        if (mCurrentRestaurant != null) {
            return;
        }

        // With no store yet, only order mode 1 loads here, and only while the delivery presenter
        // is not already fetching restaurant info.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentOrderMode() == 1) {
            if (deliveryPresenter == null || deliveryPresenter.isRestaurantInfoInProgress()) {
                return;
            }
            load(storeSelectionRequested, true, -1);
        }

    }

    public void fetchMenuCatalog(Restaurant restaurant, List<String> outageProductCodes) {
        // doOnSuccess runs before the observer, so recent orders start loading before the
        // categories do.
        menuDataSource.getRestaurantCatalog(restaurant.getId(), true, outageProductCodes, AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(aBoolean -> showNoCategories())
                .subscribe(createCatalogObserver());
    }

    @Override
    public void loadCategories() {
        resolveMenuTypeCalendar();
        // Categories need a day part; with none, showError(null) shows a blank store error.
        if (storeMenuTypeCalendar != null) {
            McDObserver<List<McdMenuCategory>> observer = new McDObserver<List<McdMenuCategory>>() {
                @Override
                public void onResponse(@NonNull List<McdMenuCategory> menuCategories) {
                    // Tracked before the active check, so the count is recorded even after the
                    // view has gone.
                    BreadcrumbUtils.trackMenuCategories(menuCategories.size(), storeMenuTypeCalendar.getMenuTypeID(), (McDException) null);
                    if (!mOrderFragmentView.isViewActive()) {
                        return;
                    }
                    // A pending refresh set by load or by the restaurant observer rebuilds the
                    // menu once, then is cleared.
                    if (isRefreshPending()) {
                        mOrderFragmentView.refreshMenu();
                        setRefreshPending(false);
                    }
                    McdDealCategory dealCategory = loadDealCategory(storeMenuTypeCalendar.getMenuTypeID());
                    // The deal category and day part are applied before showCategories;
                    // publishRestaurant then hands the restaurant to the data source.
                    applyRestaurantCalendar(mCurrentRestaurant, storeMenuTypeCalendar);
                    mOrderFragmentView.showCategories(dealCategory, menuCategories);
                    mOrderFragmentView.onCategoriesLoaded();
                    publishRestaurant();
                    mOrderFragmentView.showHideStoreInfoShimmer(false);
                    mOrderFragmentView.showHideMenuShimmer(false);
                }

                @Override
                public void onError(@NonNull McDException e) {
                    BreadcrumbUtils.trackMenuCategories(-1, -1, e);
                    // The tracked store id falls back to the saved id when no restaurant is set.
                    BreadcrumbUtils.trackMissingCategories(mCurrentRestaurant == null ? menuDataSource.getCurrentRestaurant() : mCurrentRestaurant.getId(),
                            getStoreMenuTypeCalendar(), "noCategoriesInCatalog");
                    if (!mOrderFragmentView.isViewActive()) {
                        return;
                    }
                    showError(e);
                }
            };
            mCompositeDisposable.add(observer);
            // 11 selects the branch in fetchCategories that passes the menu type id first.
            fetchCategories(observer, 11);
        } else {
            showError(null);
        }
    }


    public McdDealCategory loadDealCategory(int menuTypeId) {
        // Returns null when no config item for the menu type has a category with id -1000; the
        // view gets setDealCategory only when one is found.
        McdDealCategory dealCategory = null;
        ArrayList<LinkedTreeMap> itemsList = findMenuItemsByType(menuTypeId);
        LinkedTreeMap<String, Object> categoryData = findDefaultCategory(itemsList);

        if (categoryData != null) {
            dealCategory = createDealCategory(categoryData);
            mOrderFragmentView.setDealCategory(dealCategory);
        }
        return dealCategory;
    }

    @NonNull
    public McdDealCategory createDealCategory(@NonNull LinkedTreeMap<String, Object> categoryData) {
        McdDealCategory dealCategory = new McdDealCategory();
        // Gson stores category_id as Double, so intValue turns 5.0 into 5.
        dealCategory.setCategoryId(((Double) categoryData.get("category_id")).intValue());
        dealCategory.setImageName((String) categoryData.get("image"));
        return dealCategory;
    }

    @NonNull
    public ArrayList<LinkedTreeMap> findMenuItemsByType(int menuTypeId) {
        // Walks every group of the user_interface.order.menu config and keeps items whose
        // menu_type_id matches; an empty list means none matched.
        ArrayList fullMenuList = (ArrayList) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.menu");
        ArrayList<LinkedTreeMap> menuItemsList = new ArrayList<>();
        for (int i = 0; i < fullMenuList.size(); i++) {
            ArrayList<LinkedTreeMap> itemsList = (ArrayList<LinkedTreeMap>) ((LinkedTreeMap) fullMenuList.get(i)).get("items");
            for (int j = 0; j < itemsList.size(); j++) {
                LinkedTreeMap item = itemsList.get(j);
                if (((Double) item.get("menu_type_id")).intValue() == menuTypeId) {
                    menuItemsList.add(item);
                }
            }
        }
        return menuItemsList;
    }

    @Override
    public boolean isDistanceExceeded(long distance, long rangeLimit) {
        // True only when a restaurant is set and the distance is outside the range limit.
        return getRestaurant() != null && !AppCoreUtilsExtended.isWithinRange(distance, rangeLimit);
    }

    public void searchNearbyRestaurants(@NonNull Location location, @Nullable String[] lob,
                                        @Nullable Double productLimit, @Nullable Double hours,
                                        @Nullable Integer maximumLimit) {
        // Results are flattened, filtered to stores with mobile ordering enabled and regrouped
        // into one list, so the nearby observer sees only those stores, possibly none.
        restaurantInteractor.getNearestRestaurantsByLocation(location, lob, productLimit, hours, maximumLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flattenAsObservable(list -> list).filter((Predicate<Restaurant>) restaurant -> restaurantInteractor.isMobileOrderingEnabled(restaurant)).toList().subscribe(createNearbyRestaurantObserver());
    }

    public void fetchCategories(McDObserver<List<McdMenuCategory>> observer, int orderMode) {
        Observable<List<McdMenuCategory>> source;
        // Order mode 1 uses the overload that takes the filter flag first, and other modes use the
        // one that takes the menu type id first. Both read the ShouldFilterEmptyCategories flag
        // and the current locale, and both need storeMenuTypeCalendar to be set.
        if (orderMode == 1) {
            source = menuDataSource.getFilteredMenuCategories(AppConfigurationManager.getConfiguration().getBooleanForKey(
                    "user_interface.order.ShouldFilterEmptyCategories"),
                    1,
                    DataSourceHelper.getAccountProfileInteractor().getCurrentLocale(),
                    getStoreMenuTypeCalendar().getMenuTypeID()).toObservable();
        } else {
            source = menuDataSource.getFilteredMenuCategories(storeMenuTypeCalendar.getMenuTypeID(),
                    DataSourceHelper.getAccountProfileInteractor().getCurrentLocale(),
                    AppConfigurationManager.getConfiguration().getBooleanForKey(
                            "user_interface.order.ShouldFilterEmptyCategories")).toObservable();
        }

        // The price filter runs on the io scheduler before results reach the observer on the main
        // thread.
        filterCategories(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Each emitted list is flattened into single categories, filtered, and collected back into one
     * list. The source is a Single turned into an Observable, so there is only one emission.
     */
    public final Single<List<McdMenuCategory>> filterCategories(Observable<List<McdMenuCategory>> source) {
        return source.flatMapIterable(list -> list)
                .filter((Predicate<McdMenuCategory>) category -> {
                    if (!isPriceFilterEnabled()) {
                        return true;
                    }

                    // Only listed parent categories are filtered, and pruning changes the category
                    // before the check. A listed category left with no subcategories and no
                    // products is dropped; every other category passes.
                    if (parentCategoryIds != null && parentCategoryIds.contains((double) category.getId())) {
                        filterEmptySubCategories(category);
                        if (AppCoreUtils.isEmpty(category.getSubCategories()) && !category.hasProducts()) {
                            return false;
                        }
                        if (AppCoreUtils.isNotEmpty(category.getSubCategories())) {
                            return true;
                        }
                        return true;
                    } else {
                        return true;
                    }
                })
                .toList();
    }

    /**
     * Checks if the category has products which are available for all the restrictions.
     *
     * @param category represents each category from the catalog, whether the child of catalog
     *                 of sub category.
     */
    public final void checkHasProducts(final McdMenuCategory category) {
        // Results are cached in D123FilterHelper by category id and store id, such as "12-345", so
        // each pair is looked up once.
        String key = category.getId() + "-" + mCurrentRestaurant.getStoreId();
        if (D123FilterHelper.filtered.containsKey(key)) {
            category.setHasProducts(D123FilterHelper.hasProducts(key));
        } else {
            try {
                // The loop stops at the first product that passes the filter, leaving true; if
                // none pass, the last one leaves false; an empty list sets nothing and caches
                // nothing.
                menuDataSource.getListOfMcdProductsForCategory(category.getId()).subscribe((Consumer<List<McdProduct>>) products -> {
                    for (McdProduct product : products) {
                        if (D123FilterHelper.filterProduct(product)) {
                            category.setHasProducts(true);
                            D123FilterHelper.setHasProduct(key, true);
                            break;
                        } else {
                            category.setHasProducts(false);
                            D123FilterHelper.setHasProduct(key, false);
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    category.setHasProducts(false);
                    D123FilterHelper.setHasProduct(key, false);
                });
            } catch (Exception e) {
                category.setHasProducts(false);
                D123FilterHelper.setHasProduct(key, false);
                McDLog.info(TAG, e.getMessage(), e);
            }
        }
    }

    @Override
    public String buildStoreStatusText(StoreStatusInfo storeStatusInfo, String statusMsg) {
        if (storeStatusInfo != null) {
            // Closed and available picks the reopens label, and any other status picks the opens
            // label. The next line replaces it with "" when there is no close/open time; with time
            // T the result is label + " " + T.
            statusMsg = storeStatusInfo.getStatus().equals(StoreStatusInfo.StoreCurrentStatus.CLOSED)
                    && storeStatusInfo.isAvailable() ? mOrderFragmentView.getReopensLabel()
                    : mOrderFragmentView.getOpensLabel();
            statusMsg = storeStatusInfo.getCloseOpenTime() == null ? "" :
                    statusMsg + " " + storeStatusInfo.getCloseOpenTime();
        }
        return statusMsg;
    }

    @Override
    public void load(boolean storeSelectionRequested, boolean fromRestaurantStore, long restaurantId) {
        // Every flag is set before any request starts, since the observers read them later;
        // refreshPending is true only for loads that are not from search.
        this.storeSelectionRequested = storeSelectionRequested;
        isFromRestaurantSearch = fromRestaurantStore;
        refreshPending = !fromRestaurantStore;
        searchStoreId = restaurantId;
        mOrderFragmentView.showHideStoreInfoShimmer(true);
        mOrderFragmentView.showHideMenuShimmer(true);
        // Order mode 11 runs this presenter's own chain starting from menu types; every other mode
        // goes to the delivery presenter.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentOrderMode() == 11) {
            getMenuTypes();
        } else {
            deliveryPresenter.getDataForOrderWall(storeSelectionRequested);
        }
    }

    /**
     * Each constant's value is compared with a filter entry's filter_type string in
     * applyPriceFilter.
     */
    public enum ProductPriceFilteringType {
        DOLLAR123_PRICE_FILTERING("price_based_filtering");

        public String mValue;

        ProductPriceFilteringType(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
