/*
 * Searches the stored products of the current restaurant and emits the matches in pages of at most
 * 50. On subscription, resolveRestaurant sets restaurantId from OrderingManager. queryProducts
 * then builds a query for PRODUCT and MEAL types, can limit it to display categories, and applies
 * the caller's StorageQuery filters and sort. It fetches the results, then filters and sorts them
 * by product name in memory. subscribeActual zips the pages with a one-millisecond interval so
 * they are emitted on the computation scheduler, and any error from these steps is delivered to
 * the subscriber.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.core.persistence.manager.QueryManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.persistence.util.SortOrder;
import com.ralnotra.androidsdk.core.persistence.util.StorageQueryUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.util.ProductSorter;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;

import org.reactivestreams.Subscriber;

@ThreadSafe
public final class ProductSearch extends Flowable<List<Product>> {

    /**
     * Caller's filters and sort, built into a new QueryManager on each query.
     */
    public final StorageQuery storageQuery;
    public boolean filterByCategory;
    /**
     * The constructor does not set this; resolveRestaurant overwrites it on every subscription
     * before queryProducts reads it.
     */
    public Long restaurantId;
    public String traceId;


    /**
     * The zip combiner drops the interval tick and keeps the page, so the interval only sets the
     * pace: each page goes out with its own tick.
     */
    public static List<Product> passThrough(Long tick, List<Product> products) throws Exception {
        return products;
    }

    public ProductSearch(@NonNull StorageQuery query, boolean filterByCategory,
                         @Nullable String traceId) {
        this.storageQuery = query;
        this.filterByCategory = filterByCategory;
        this.traceId = traceId;
    }

    /**
     * Returns the ids of all stored menu categories.
     */
    public static Integer[] getDisplayCategoryIds() {
        List<Integer> displayCategories = new ArrayList<>();
        // Reads the current restaurant from OrderingManager rather than the restaurantId field,
        // and collects the id of every stored MenuCategory.
        StorageManager storageManager = OrderingManager.getInstance().getProductStorage(OrderingManager.getInstance().getCurrentRestaurant());
        Storage storage = storageManager.getStorage();
        for (MenuCategory category : storage.getQuery(MenuCategory.class).findAll()) {
            displayCategories.add(category.getId());
        }

        // Converted to an Integer array because the in() filter in queryProducts takes an array.
        Integer[] displayCategoryIds = new Integer[displayCategories.size()];
        displayCategories.toArray(displayCategoryIds);
        storage.close();
        storageManager.close();
        return displayCategoryIds;
    }

    public final List<Product> queryProducts(@Nullable String traceId) {
        long start = System.nanoTime();
        StorageManager storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
        Storage storage = storageManager.getStorage();
        RealmList<Product> searchResult;
        try {

        long selectionTime = System.nanoTime() - start;
        McDLog.debug("ProductSearch", "Storage selected in ", TimeUnit.NANOSECONDS.toMicros(selectionTime));

        // The group keeps the OR of the two type codes together, so a later and() category filter
        // applies to both types and not only to MEAL.
        RealmQuery<Product> query = storage.getQuery(Product.class).beginGroup()
                .equalTo("productType", Product.Type.PRODUCT.getCode()).or()
                .equalTo("productType", Product.Type.MEAL.getCode())
                .endGroup();

        if (this.filterByCategory) {
            Integer[] displayViewCategories = getDisplayCategoryIds();
            // With no categories stored, this fails with -19045 instead of running an in() filter
            // that has no values.
            if (displayViewCategories.length > 0) {
                query.and().in("categories.displayCategoryID", displayViewCategories);
            } else {
                throw new McDException(-19045);
            }
        }
        QueryManager manager = storageQuery.build();
        // Sorting by product name is applied to the detached result list
        SortOrder sort = StorageQueryUtil.mapStorageQueryToRealmQuery(manager, query);
        boolean toSort = false;

        // Only a cumulativeCalorie sort is applied in the query. A productNames.name sort is
        // deferred to ProductSorter on the fetched list, and other sort fields get no sort in this
        // method.
        if (sort != null) {
            String field = sort.getField();

            if ("cumulativeCalorie".equalsIgnoreCase(field)) {
                query.sort("cumulativeCalorie",
                        sort.isAscending() ? Sort.ASCENDING : Sort.DESCENDING);
            } else if ("productNames.name".equalsIgnoreCase(field)) {
                toSort = true;
            }
        }

        TimeProfileMetric timer = TelemetryManager.getInstance().startTimeProfile(
                "ProductSearch",
                "searchProducts", traceId, "RealmStorageFetch");
        // After this point the list is filtered and then sorted in memory, so the name sort only
        // orders products that passed the name filter.
        searchResult = PersistenceUtil.getDetachedResultWithCloseQry(storage, query);
        this.filterByProductName(searchResult, manager);

        if (toSort) {
            Collections.sort(searchResult, new ProductSorter(sort.isAscending()));
        }

        TelemetryManager.getInstance().endTimeProfile(timer);

        long end = System.nanoTime() - start;
        McDLog.debug("ProductSearch", "Query Completed in ", TimeUnit.NANOSECONDS.toMillis(end) + "ms",
                " Total products found ", searchResult.size());
        } catch (RuntimeException e) {
            // On a runtime failure, storage and its manager are closed before the exception is
            // rethrown; the success path closes them just below.
            storage.close();
            storageManager.close();
            throw e;
        }

        storage.close();
        storageManager.close();

        // An empty result, for example when the name filter matches nothing, becomes error -19014
        // rather than an empty emission.
        if (EmptyChecker.isEmpty(searchResult)) {
            throw new McDException(-19014);
        }

        return searchResult;
    }

    @Override
    public synchronized void subscribeActual(Subscriber<? super List<Product>> subscriber) {
        try {
            resolveRestaurant();

            List<Product> searchResult = queryProducts(traceId);

            int maxRecordsPerPage = 50;

            // Page count rounds up: 120 products give ceil(120 / 50.0) = 3 pages of 50, 50 and 20,
            // and take(3) stops the interval once every page has a tick.
            final long howMany = (long) Math.ceil(searchResult.size() / (double) maxRecordsPerPage);

            // zip pairs the n-th tick with the n-th page, so pages go out about 1 ms apart;
            // onBackpressureBuffer holds pages the subscriber has not yet requested.
            Flowable.zip(
                    Flowable.interval(1L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation())
                            .take(howMany),

                    Flowable.fromIterable(searchResult)
                            .subscribeOn(Schedulers.computation())
                            .buffer(maxRecordsPerPage),

                    ProductSearch::passThrough)
                    .onBackpressureBuffer()
                    .subscribe(subscriber);
        } catch (Exception e) {
            // Errors raised before the zip chain is subscribed, such as no restaurant, no
            // categories or an empty result, reach the subscriber as onSubscribe followed by
            // onError.
            EmptySubscription.error(e, subscriber);
        }
    }

    public final void resolveRestaurant() {
        restaurantId = OrderingManager.getInstance().getCurrentRestaurant();
        // The Long is unboxed for the zero comparison, so the null test must come first.
        if (restaurantId == null || restaurantId == 0) {
            throw new McDException(-19013);
        }
    }

    public final void filterByProductName(List<Product> searchResults, QueryManager queryManager) {
        // Keeps only products whose name contains the productNames.name query value, ignoring
        // case; with the filter "fr", "French Fries" stays and "Cola" is dropped.
        if (searchResults == null || searchResults.isEmpty() || queryManager == null) {
            return;
        }

        Object productName = StorageQueryUtil.getQueryFieldValue(queryManager, "productNames.name");

        String productNameFilter = null;

        if (productName instanceof String) {
            productNameFilter = productName.toString();
        }

        // A value that is not a String, or an empty string, leaves every product in place.
        if (productNameFilter == null || productNameFilter.equals("")) {
            return;
        }

        String filter = productNameFilter.toLowerCase();

        final List<Product> notMatching = new ArrayList<>();

        for (Product currentProduct : searchResults) {
            // A product is dropped only when its name is present and does not match; products with
            // a null product, product name or name string are kept.
            if (currentProduct != null && currentProduct.getProductName() != null &&
                    currentProduct.getProductName().getName() != null &&
                    !currentProduct.getProductName().getName().toLowerCase().contains(filter)) {
                notMatching.add(currentProduct);
            }
        }

        // Products are removed after the loop, because changing a list during its own for-each
        // loop breaks the iteration.
        searchResults.removeAll(notMatching);
    }
}
