/*
 * Turns a restaurant catalog response into the product list that gets stored. evaluate checks that
 * the catalog has products, copies prices onto products by product code and marks sold-out
 * products. It then copies visualization-rule fields onto each product and links nested products
 * through an id map that is also cached in OrderingManager. Next it clears the restaurant's
 * storage, updates catalog info and returns the products as a RealmList. saveData writes a list on
 * the io scheduler through saveWithRetry, which saves again through handleSaveError only when the
 * disk is full, after deleting the current catalog. onResponseNotModified just refreshes catalog
 * info and purges excess catalogs.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.annotation.SuppressLint;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.network.defaults.EvaluatorDefaults;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.observer.ObserverHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;
import com.ralnotra.androidsdk.ordering.network.model.catalog.VisualizationRule;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantCatalogEvaluator implements ServerEvaluator {

    public final StorageManager storageManager;
    /**
     * Built with the same useCache and traceId. It purges excess catalogs at the start of evaluate
     * and on a not-modified response, and deletes the current catalog when the disk is full.
     */
    public ExceedingCatalogPurger catalogCache;
    public String traceId;
    public final boolean useCache;
    public final long restaurantId;
    public boolean catalogChanged = false;
    /**
     * Created at 3 on the first failed save and shared by every later save on this evaluator, so
     * the retry budget belongs to the instance, not to a single call.
     */
    public AtomicLong retryCount = null;
    public List<Map<String,?>> queryParams;
    public List<String> soldOutProductIds;


    public RestaurantCatalogEvaluator(long restaurantId, boolean useCache, @NonNull StorageManager storageManager,
                                      @Nullable List<Map<String,?>> queryParams, @Nullable List<String> soldOutProductIds,
                                      @Nullable String traceId) {
        this.restaurantId = restaurantId;
        this.useCache = useCache;
        this.storageManager = storageManager;
        this.catalogCache = new ExceedingCatalogPurger(useCache, traceId);
        this.queryParams = queryParams;
        // A null sold-out list becomes empty, so every contains check then treats each product as
        // not sold out.
        this.soldOutProductIds = (soldOutProductIds == null ) ? new ArrayList<>() : soldOutProductIds;
        this.traceId = traceId;
    }

    public static void validateCatalog(@NonNull RestaurantCatalog catalog) {
        // An empty product list fails with -19007 before any product is processed.
        if(EmptyChecker.isEmpty(catalog.getProducts())) {
            throw new McDException(-19007);
        }
    }

    public final void applyPricesAndSoldOut(@NonNull List<ProductPrice> productPrices,
                                            @NonNull List<Product> products,
                                            @NonNull List<String> soldOutProductIds) {
        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile(
                "RestaurantCatalogServerEvaluator",
                "updateProductsWithPricesAndOutage", traceId, "GetRestaurantCatalog");
        // Create a map with ProductCode as key.
        LongSparseArray<ProductPrice> prices = new LongSparseArray<>(productPrices.size());
        for (ProductPrice productPrice : productPrices) {
            // If two prices share a product code, the later one replaces the earlier one.
            prices.put(productPrice.getProductCode(), productPrice);
        }
        for (Product product: products) {
            long id = product.getId();
            // Lookup is by product id against the price's product code; a product with no price
            // entry keeps its current prices.
            ProductPrice price = prices.get(id);
            if (price != null) {
                List priceArray = price.getPrices();
                // A RealmList is set directly, and any other list is converted first, because
                // setPrices takes a RealmList.
                if(priceArray instanceof RealmList) {
                    product.setPrices((RealmList) priceArray);
                } else {
                    product.setPrices(PersistenceUtil.getAsRealmList(priceArray));
                }
            }
            // Sold-out ids are strings, so id 1234 matches only "1234". Every product is set, so
            // one missing from the list is marked as not sold out.
            product.setSoldOut(soldOutProductIds.contains(String.valueOf(id)));
        }
        TelemetryManager.getInstance().endTimeProfile(timer);
    }

    public final void updateCatalogInfo() {
        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile(
                "RestaurantCatalogServerEvaluator",
                "updateCatalogInfo", traceId, "GetRestaurantCatalog");
        // Called from evaluate after storage has been cleared; it passes this evaluator's query
        // params and sold-out ids along.
        CatalogInfoUpdater updater = new CatalogInfoUpdater(restaurantId, useCache);
        updater.updateCatalogInfo(true, true, catalogChanged, false, queryParams, soldOutProductIds);
        TelemetryManager.getInstance().endTimeProfile(timer);
    }

    @Override
    public void onResponseNotModified() {
        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile("RestaurantCatalogServerEvaluator",
                "onResponseNotModified", traceId, "GetRestaurantCatalog");
        // There is no catalog to transform here, so only catalog info is updated, using the
        // shorter call, and older catalogs are purged.
        CatalogInfoUpdater updater = new CatalogInfoUpdater(restaurantId, useCache);
        updater.updateCatalogInfo(false, true);
        catalogCache.purgeExceedingCatalogs();
        TelemetryManager.getInstance().endTimeProfile(timer);
    }

    private void saveWithRetry(RequestMapper<RealmList<Product>> requestMapper) throws Exception {
        // Each attempt, including retries, opens storage again, and the finally block closes it
        // together with its manager.
        Storage storage = storageManager.getStorage();
        try {
            storage.insertOrUpdate(requestMapper);
        } catch (Exception ex) {
            McDLog.errorException(ex);
            if (retryCount == null) {
                retryCount = new AtomicLong(3);
            }
            // Failures count down 2, 1, 0, and the fourth failure on this instance reaches -1 and
            // is thrown wrapped instead of retried.
            if (retryCount.decrementAndGet() < 0 ) {
                throw new RuntimeException(ex);
            }
            storage.close();
            // Closes this attempt's storage before handleSaveError can start another save.
            handleSaveError(requestMapper, ex);
        } finally {
            storage.close();
            storageManager.close();
        }
    }

    @Override
    public void saveData(@NonNull final RequestMapper requestMapper) {

        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile("RestaurantCatalogServerEvaluator",
                "saveData", traceId, "GetRestaurantCatalog");

        // The write runs asynchronously on the io scheduler, so the timer measures only
        // scheduling, and a failure that escapes saveWithRetry goes only to the debug log, never
        // to the caller.
        Completable.fromAction((Action) () -> saveWithRetry(requestMapper))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> McDLog.debug("RestaurantCatalogServerEvaluator",
                        "saveData error", String.valueOf(throwable)));
        TelemetryManager.getInstance().endTimeProfile(timer);
    }

    public final void mapGraphQLFields(@NonNull List<Product> products) {
        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile("RestaurantCatalogServerEvaluator",
                "mapGraphQLFields", traceId, "GetRestaurantCatalog");
        for (Product product : products) {
            VisualizationRule visualizationRule = product.getVisualizationRule();
            // Products without a visualization rule are left unchanged. Categories are replaced
            // only when the rule has some, but the other fields are copied even when they are
            // null.
            if (visualizationRule != null) {
                if (visualizationRule.getCategories() != null)
                    product.setCategories(
                            PersistenceUtil.getAsRealmList(visualizationRule.getCategories()));
                product.setDisplayImageName(visualizationRule.getDisplayImageName());
                product.setMaxExtraIngredientsQuantity(visualizationRule.getMaxExtraIngredientsQuantity());
                if (visualizationRule.getNutrition() != null) {
                    ProductNutrition productNutrition = visualizationRule.getNutrition();
                    // Each GraphQL nutrition value is copied into its plain field before the
                    // nutrition object is attached to the product.
                    productNutrition.setEnergy(productNutrition.getEnergyGQL());
                    productNutrition.setkCal(productNutrition.getkCalGQL());
                    productNutrition.setMaxEnergy(productNutrition.getMaxEnergyGQL());
                    productNutrition.setMinEnergy(productNutrition.getMinEnergyGQL());
                    product.setNutrition(visualizationRule.getNutrition());
                }
                product.setNutritionPrimaryProductCode(visualizationRule.getNutritionPrimaryProductCode());
                product.setProductUnit(visualizationRule.getProductUnit());
                product.setRecipeVolumePrice(visualizationRule.getRecipeVolumePrice());
            }
        }
        TelemetryManager.getInstance().endTimeProfile(timer);
    }
    @SuppressLint("CheckResult")
    @Override
    @NonNull
    public Object evaluate(@NonNull final Object response) {
        final RestaurantCatalog catalog = (RestaurantCatalog) response;
        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile("RestaurantCatalogServerEvaluator",
                "transform", traceId, "GetRestaurantCatalog");
        // Excess catalogs are purged before the new response is checked, so this runs even if
        // validation then fails.
        catalogCache.purgeExceedingCatalogs();
        long startTime = System.nanoTime();
        final String className = "RestaurantCatalogServerEvaluator";
        McDLog.debug(className, "transform started");
        validateCatalog(catalog);
        McDLog.debug(className, "getRestaurantCatalogFromServer", "Got results from server");
        List<ProductPrice> productPrices = catalog.getProductPrices();
        List<Product> products = catalog.getProducts();
        // Without price data only the sold-out flags are set, using the same string-id rule as
        // applyPricesAndSoldOut.
        if(productPrices != null) {
            applyPricesAndSoldOut(productPrices, products, soldOutProductIds);
        } else {
            //Update the Sold Out Labels
            for (int i = 0 ; i < products.size() ; i++) {
                Product product = products.get(i);
                String id = String.valueOf(product.getId());
                product.setSoldOut(soldOutProductIds.contains(id));
            }
        }
        // Runs after prices and sold-out flags, so those are set before the rule fields are
        // copied.
        mapGraphQLFields(products);

        RealmList<Product> updated = new RealmList<>();
        updated.addAll(products);

        // The map is filled completely before any linking, so a product can link to one later in
        // the list; a repeated id keeps the last product.
        LongSparseArray<Product> productMap = new LongSparseArray<>();
        for (Product product : products) {
            productMap.put(product.getId(), product);
        }
        for (Product product : products) {
            product.linkNestedProduct(productMap);
        }

        // The same map used for linking is handed to OrderingManager for this restaurant.
        OrderingManager.getInstance().cacheProducts(productMap, restaurantId);

        TimeProfileMetric deleteTimer = TelemetryManager.getInstance().startTimeProfile("RestaurantCatalogServerEvaluator",
                "deleteAll", traceId, "GetRestaurantCatalog");

        // Clears everything in this manager's storage; the new products are not written here but
        // returned to the caller.
        storageManager.getStorage().deleteAll();
        storageManager.close();
        TelemetryManager.getInstance().endTimeProfile(deleteTimer);

        long endTime = System.nanoTime();
        long timeTaken = (endTime - startTime);
        McDLog.debug(className, "transform ended", TimeUnit.NANOSECONDS.toMicros(timeTaken) + "\u00b5s");
        // Catalog info is updated only after the old data has been deleted.
        updateCatalogInfo();
        TelemetryManager.getInstance().endTimeProfile(timer);
        return updated;
    }

    public final void handleSaveError(@NonNull RequestMapper<RealmList<Product>> requestMapper, @NonNull Exception exception) {
        Exception cause = ObserverHelper.unwrapException(exception);
        // Only an out-of-space message leads to another save, after the current catalog is deleted
        // to free room; any other failure is rethrown wrapped in a RuntimeException, which
        // saveWithRetry lets propagate.
        if (cause.getMessage().contains("No space left")) {
            catalogCache.deleteCurrentCatalog();
            saveData(requestMapper);
        } else {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public boolean isSkipped() {
        return  EvaluatorDefaults.isSkipped(this);
    }
}
