/*
 * Implements the ordering request interface by wrapping market-configuration, menu, catalog and
 * merchant-data fetchers in RxJava Singles. The calls that fetch share one pattern: create a
 * telemetry correlation id, start a time profile, build a fetcher with that id, end the profile in
 * doFinally, and pass the chain through McDHelper.switchThreadOnDemand. Catalog refreshes read
 * RestaurantCatalogInfo records from the ordering storage. subscribeMenuUpdates routes restaurant
 * ids posted on the MENU_UPDATE event bus channel into clearMenuCache, which re-requests that
 * restaurant's catalog with the forced flag set.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.McDEventBus;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.factory.OrderingRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OrderingApiManager implements OrderingRequest {

    /**
     * Finds the stored catalog record for the restaurant and writes the new outage codes into it
     * through CatalogInfoUpdater. If the record is the default one, it also starts a background
     * cacheProducts run. Storage is closed before the not-found check, so the error path also
     * releases it. A missing record raises McDException -19053 instead of emitting false, so on
     * success the emitted value is true.
     */
    private SingleSource buildCatalogResult(long restaurantId, List<String> outageProductCodes) throws Exception {
        boolean found = false;
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        RestaurantCatalogInfo catalogInfo = storage.getQuery(RestaurantCatalogInfo.class).equalTo("restaurantId", restaurantId).findFirst();
        if (catalogInfo != null) {
            found = true;
            (new CatalogInfoUpdater(restaurantId, false)).updateOutageCodes(outageProductCodes, catalogInfo);
            // Only the default restaurant's record triggers cacheProducts, and that call returns
            // at once because its work is scheduled on the io scheduler.
            if (catalogInfo.isDefault()) {
                cacheProducts();
            }
        }

        storage.close();
        storageManager.close();
        if (!found) {
            throw new McDException(-19053);
        }
        return Single.just(true);
    }

    /**
     * Runs in the background and nothing waits for it: it calls OrderingManager.clearProducts on
     * an io thread and logs the elapsed time. An exception from clearProducts is logged and
     * swallowed, so the Completable still completes. The Disposable from subscribe is not kept, so
     * callers can neither await nor cancel this work.
     */
    public final void cacheProducts() {
        Completable.fromAction(() -> {
            McDLog.debug("OrderingAPIManager", "Start Caching Product");
            long startTime = System.nanoTime();
            try {
                OrderingManager.getInstance().clearProducts();
            } catch (Exception ex) {
                McDLog.errorException(ex);
            }
            // The nanosecond difference is converted to microseconds with truncation, so 2,500,999
            // ns is logged as 2500µs.
            McDLog.debug("OrderingAPIManager", "End Caching Product", TimeUnit.MICROSECONDS.convert((System.nanoTime() - startTime), TimeUnit.NANOSECONDS) + "\u00b5s");

        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @NonNull
    @Override
    public Single<List<MenuType>> getMenuTypes() {
        // The list is taken from the market configuration; if EmptyChecker reports it empty,
        // McDException -19005 is thrown inside map and reaches subscribers as onError.
        return getMarketConfiguration()
                .map(marketConfiguration -> {
                    List<MenuType> menuTypes = marketConfiguration.getMenuTypes();
                    if (EmptyChecker.isEmpty(menuTypes)) {
                        throw new McDException(-19005);
                    }
                    return menuTypes;
                });
    }

    @NonNull
    @Override
    public Single<List<PaymentMethod>> getPaymentMethods() {
        // Same derivation as getMenuTypes, but an empty payment-method list surfaces as
        // McDException -19002.
        return getMarketConfiguration()
                .map(marketConfiguration -> {
                    List<PaymentMethod> paymentMethods = marketConfiguration.getPaymentMethods();
                    if (EmptyChecker.isEmpty(paymentMethods)) {
                        throw new McDException(-19002);
                    }
                    return paymentMethods;
                });
    }

    @NonNull
    @Override
    public Single<MarketConfiguration> getMarketConfiguration() {
        McDLog.debug("OrderingAPIManager", "getMarketConfiguration");
        // The metric is kept in a final AtomicReference so the doFinally lambda can read it; every
        // fetching method below repeats this holder.
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        // The profile starts when this method is called, not on subscription, so the measured time
        // includes any delay before the caller subscribes.
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getMarketConfiguration", trackingId, "GetMarketConfiguration"));
        // The market code is read from CoreManager's params under the key "market" and cast to
        // String; the fetcher gets the same trackingId as the telemetry profile.
        MarketConfigurationFetchRequest marketConfigFetcher = new MarketConfigurationFetchRequest((String) CoreManager.getParams().get("market"), trackingId);


        // doFinally runs after success, error or disposal, so the profile is ended on every
        // outcome of each subscription.
        return McDHelper.switchThreadOnDemand(marketConfigFetcher.getItem().doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }

    /**
     * Goes through getMenuCategoriesByPod with pod type 0 and so shares its telemetry label and
     * fetcher.
     */
    @NonNull
    @Override
    public Single<List<MenuCategory>> getAllMenuCategories(boolean includeEntries) {
        return getMenuCategoriesByPod(includeEntries, 0);
    }

    @NonNull
    @Override
    public Single<MenuCategory> getMenuCategory(int menuCategoryId) {
        return getMenuCategoryWithOptions(menuCategoryId, false);
    }

    @NonNull
    @Override
    public Single<Boolean> removeMenuItems(long restaurantId, @Nullable List<String> outageProductCodes) {
        McDLog.debug("OrderingAPIManager", "updateOutageProducts");
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "updateOutageProducts", trackingId, "UpdateOutageProducts"));
        return McDHelper.switchThreadOnDemand(Single.defer(() -> buildCatalogResult(restaurantId, outageProductCodes))
                .doFinally(() -> {
                    TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
                    TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
                }));
    }

    @NonNull
    @Override
    public Single<MenuCategory> getMenuCategoryById(int menuCategoryId) {
        return getMenuCategoryDetails(menuCategoryId, false);
    }

    @NonNull
    @Override
    public Single<MenuCategory> getMenuCategoryDetails(int menuCategoryId, boolean macDriveThru) {
        McDLog.debug("OrderingAPIManager", "getAnyCategoryById for " + menuCategoryId);
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getAnyCategoryById", trackingId, "GetAnyMenuCategory"));

        MenuCatalogFetcher menuCategoryFetcher = new MenuCatalogFetcher(trackingId, 0, macDriveThru);
        return McDHelper.switchThreadOnDemand(menuCategoryFetcher.findMenuCategory(menuCategoryId)
                .doFinally(() -> {
                    TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
                    TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
                }));
    }

    @NonNull
    @Override
    public Single<List<CyberSourceMerchantData>> getMerchantData(int paymentMethodId, int storeId) {
        McDLog.debug("OrderingAPIManager", "getMerchantData");
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getMerchantData", trackingId, "GetMerchantData"));
        MerchantDataFetcher merchantDataFetcher = new MerchantDataFetcher(paymentMethodId, storeId, trackingId);

        return McDHelper.switchThreadOnDemand(merchantDataFetcher.doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }

    @NonNull
    @Override
    public Single<Boolean> clearMenuCache(long restaurantId) {
        McDLog.debug("OrderingAPIManager", "updateRestaurantCatalog");
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        RealmList<RestaurantCatalogInfo> localCatalogs = PersistenceUtil.getAsRealmList(storage.getQuery(RestaurantCatalogInfo.class).findAll());
        for (RestaurantCatalogInfo catalog : localCatalogs) {
            if (catalog.getRestaurantId() == restaurantId) {
                List<String> outageProducts = null;
                String outageProductsStr = catalog.getOutageProductCodes();
                if (EmptyChecker.isNotEmpty(outageProductsStr)) {
                    // The ArrayList copy gives a resizable list, since the list from Arrays.asList
                    // cannot grow or shrink.
                    outageProducts = new ArrayList<>(Arrays.asList(outageProductsStr.split(",")));
                }
                // The default flag is read before the storage and its manager are closed on this
                // early return.
                boolean isDefault = catalog.isDefault();
                storage.close();
                storageManager.close();
                // The refresh is forced and carries no market attributes; its true or false result
                // becomes this method's result.
                return getRestaurantCatalog(restaurantId, isDefault, true, null, outageProducts);
            }
        }
        storage.close();
        storageManager.close();
        return Single.just(false);
    }

    @NonNull
    @Override
    public Single<List<MenuCategory>> getMenuCategoriesByType(int type, boolean pod) {
        return getMenuCategories(type, pod, 11);
    }

    @SuppressLint("CheckResult")
    public void subscribeMenuUpdates() {
        if (!McDEventBus.getInstance().hasObservable("MENU_UPDATE")) {
            McDEventBus.getInstance()
                    .getObservable("MENU_UPDATE")
                    .subscribe(restaurantId -> {
                        onMenuUpdate(restaurantId);
                    });
        }
    }

    @NonNull
    public Single<List<MenuCategory>> getMenuCategoriesByPod(boolean includeEntries, int podType) {
        McDLog.debug("OrderingAPIManager", "getMenuCategories");
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getMenuCategories", trackingId, "GetMenuCategories"));
        final MenuCatalogFetcher menuCategories = new MenuCatalogFetcher(trackingId, podType, includeEntries);

        return McDHelper.switchThreadOnDemand(menuCategories.fetch().doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }

    @NonNull
    @Override
    public Single<MenuCategory> getMenuCategoryWithOptions(int menuCategoryId, boolean includeEntries) {
        McDLog.debug("OrderingAPIManager", "getMenuCategories for " + menuCategoryId);
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getMenuCategoriesById", trackingId, "GetMenuCategories"));
        MenuCatalogFetcher menuCategories = new MenuCatalogFetcher(trackingId, 0, includeEntries);
        return McDHelper.switchThreadOnDemand(menuCategories.fetchMenuCategory(menuCategoryId).doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }

    /**
     * The payload is cast to long, so it must be a boxed Long: any other type throws
     * ClassCastException and null throws NullPointerException. The emitted flag is only logged. It
     * is false when no stored record exists for the id or when the refresh returned no products.
     */
    private void onMenuUpdate(Object data) throws Exception {
        clearMenuCache((long) data).subscribe(new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean isUpdated) {
                McDLog.debug("OrderingAPIManager", "Updated Menu post Notification " + isUpdated);
            }

            @Override
            public void onError(@NonNull McDException error) {
                McDLog.error("OrderingAPIManager", "Error updating Menu post Notification", error);
            }
        });
    }

    /**
     * Update a menu
     *
     * @param restaurantId       - Restaurant Id
     * @param isDefault          - Mark if the Menu is loaded for the default store
     * @param marketAttributes   - A map of properties that identifies market specific store details
     * @param existing           - Existing outage product codes
     * @return Boolean Single if the products are updated
     */
    @NonNull
    @Override
    public Single<Boolean> updateMenuItems(long restaurantId, boolean isDefault, @Nullable List<Map<String, ?>> marketAttributes, @Nullable List<String> existing) {
        // A non-forced refresh; clearMenuCache is the path that forces one.
        return McDHelper.switchThreadOnDemand(getRestaurantCatalog(restaurantId, isDefault, false, marketAttributes, existing));
    }

    @NonNull
    @Override
    public Single<List<MenuCategory>> getMenuCategories(int type, boolean macDriveThru, int podType) {
        McDLog.debug("OrderingAPIManager", "getMenuCategories for menu type " + type + " , pod type" + podType);
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getMenuCategories-menuType", trackingId, "GetMenuCategories"));
        MenuCatalogFetcher menuCategories = new MenuCatalogFetcher(trackingId, podType, macDriveThru);
        return McDHelper.switchThreadOnDemand(menuCategories.fetchMenuCategories(type).doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }

    /**
     * Update a menu
     *
     * @param restaurantId       - Restaurant Id
     * @param isDefault          - Mark if the selected Restaurant is default store
     * @param forced             - Force update menu info
     * @param existing           - Existing outage product codes
     * @return Boolean single
     */
    @NonNull
    public final Single<Boolean> getRestaurantCatalog(long restaurantId, boolean isDefault, boolean forced, @Nullable List<Map<String, ?>> marketAttributes, @Nullable List<String> existing) {
        McDLog.debug("OrderingAPIManager", "getRestaurantCatalog");
        // When the restaurant differs from the one ProductRequestManager currently holds,
        // OrderingManager.cacheProducts(null, 0L) runs synchronously before the request is built.
        if (restaurantId != ProductRequestManager.getCurrentRestaurantId()) {
            OrderingManager.getInstance().cacheProducts(null, 0L);
        }
        final AtomicReference<TimeProfileMetric> timeProfileMetricAtomicReference = new AtomicReference<>();
        final String trackingId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetricAtomicReference.set(TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "getRestaurantCatalog", trackingId, "GetRestaurantCatalog"));
        RestaurantProductsRequest restaurantCatalogProvider = new RestaurantProductsRequest(restaurantId, isDefault, forced, marketAttributes, existing, trackingId);


        // After products arrive, the restaurant's product storage is compacted under a second
        // profile that shares the trackingId. The emitted flag is computed after compaction: an
        // empty product list still compacts storage but emits false.
        return McDHelper.switchThreadOnDemand(restaurantCatalogProvider.map(products -> {
            TimeProfileMetric compressionMetric = TelemetryManager.getInstance().startTimeProfile("OrderingAPIManager", "CompressRestaurantCatalog", trackingId, "GetRestaurantCatalog");
            StorageManager storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
            Storage storageCommon = storageManager.getStorage();
            McDLog.debug("OrderingAPIManager", "Compressed restaurant catalog - " + storageCommon.compressStorage());
            boolean updated = !products.isEmpty();
            // Storage and its manager are closed before the compression profile ends, so closing
            // is included in that measurement.
            storageCommon.close();
            storageManager.close();
            TelemetryManager.getInstance().endTimeProfile(compressionMetric);
            return updated;
        }).doFinally(() -> {
            TimeProfileMetric timeProfileMetric = timeProfileMetricAtomicReference.get();
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        }));
    }
}
