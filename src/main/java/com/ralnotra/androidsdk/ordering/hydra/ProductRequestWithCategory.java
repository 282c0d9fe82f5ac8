/*
 * Reads the products of one display category of a restaurant from storage, optionally narrowed to
 * one sale type, sorts them, and emits them as lists of at most 50. Subscribing validates the
 * restaurant id and runs the storage query synchronously on the subscribing thread. A millisecond
 * timer is then zipped with the buffered pages, so one page is sent per tick. Failures before the
 * zip starts, including an empty result, reach the subscriber through EmptySubscription.error.
 * Subscriptions to one instance are synchronized, so their queries run one at a time.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.util.ProductSorter;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.reactivestreams.Subscriber;

@ThreadSafe
public final class ProductRequestWithCategory extends Flowable<List<Product>> {

    /**
     * Checked for null or zero at subscription time, not in the constructor.
     */
    public final Long restaurantId;
    public final int categoryId;
    /**
     * 0 means no sale-type filter is applied.
     */
    public final int saleTypeId;

    /**
     * Correlation id for the storage time profile; it may be null.
     */
    public String telemetryId;

    public ProductRequestWithCategory(@NonNull Long restaurantId, int categoryId, int saleTypeId, @Nullable String telemetryId) {
        this.restaurantId = restaurantId;
        this.categoryId = categoryId;
        this.saleTypeId = saleTypeId;
        this.telemetryId = telemetryId;
    }

    public static void validateRestaurantId(@Nullable Long restaurantId) {
        // Null is tested first, so the unboxing in the zero test cannot fail.
        if (restaurantId == null || restaurantId == 0) {
            throw new McDException(-19012);
        }
    }

    // Emits the products in pages of 50, one page per timer tick.
    @Override
    public synchronized void subscribeActual(Subscriber<? super List<Product>> downstream) {
        try {
            validateRestaurantId(restaurantId);
            // An empty result throws inside queryProducts, so totalPages here is at least 1.
            List<Product> queriedProducts = queryProducts(telemetryId);
            int pageSize = 50;
            // For example, 120 products give ceil(2.4) = 3 pages of 50, 50 and 20.
            long totalPages = (long) Math.ceil(queriedProducts.size() * 1.0 / pageSize);
            // take(totalPages) stops the timer after the last page, and zip pairs each tick with
            // one page. onBackpressureBuffer queues pages when downstream requests fewer than are
            // ready.
            Flowable.zip(Flowable.interval(1L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).take(totalPages),
                     Flowable.fromIterable(queriedProducts).subscribeOn(Schedulers.computation()).buffer(pageSize), ProductRequestWithCategory::takePage).onBackpressureBuffer().subscribe(downstream);
        } catch (Exception ex) {
            EmptySubscription.error(ex, downstream);
        }
    }

    public final List<Product> queryProducts(@Nullable String trackerId) {
        long start = System.nanoTime();
        StorageManager manager = OrderingManager.getInstance().getProductStorage(restaurantId);
        Storage storage = manager.getStorage();
        final String tag = "ProductRequestWithCategory";
        final String initialResultTime = "Storage selected in";
        long selectionTime = System.nanoTime() - start;
        // Logs the storage lookup time in nanoseconds and in milliseconds.
        McDLog.debug(tag, initialResultTime, selectionTime, selectionTime / 1000000);

        RealmQuery<Product> realmQuery = storage.getQuery(Product.class);
        // Across Realm's categories link, this matches a product if any linked category has this
        // display id.
        realmQuery.equalTo("categories.displayCategoryID", categoryId);

        if (this.saleTypeId != 0) {
            realmQuery.equalTo("pod.saleTypeId", saleTypeId);
        }
        TimeProfileMetric perf = TelemetryManager.getInstance().startTimeProfile("ProductRequestWithCategory",
                "getProducts", trackerId, "RealmStorageFetch");
        RealmList<Product> storedProducts;
        try {
            // The result is read and sorted before finally closes the manager, and the profile
            // ends even if reading or sorting throws.
            storedProducts = PersistenceUtil.getDetachedResultWithCloseQry(storage, realmQuery);
            Collections.sort(storedProducts, new ProductSorter(true));
        } finally {
            TelemetryManager.getInstance().endTimeProfile(perf);
            manager.close();
        }
        final String sortingResultTime = "Query executed with sorting, found";
        final String timeConjunction = "Products in";
        long totalTime = System.nanoTime() - start;
        McDLog.debug(tag, sortingResultTime, storedProducts.size(), timeConjunction, totalTime, totalTime / 1000000);
        // An empty result gives a different error code depending on whether a sale type was
        // filtered, with the ids as arguments.
        if (storedProducts.isEmpty()) {
            if (this.saleTypeId != 0) {
                throw new McDException(-19046, new String[]{
                        String.valueOf(categoryId),
                        String.valueOf(saleTypeId)});
            }
            throw new McDException(-19011, new String[]{String.valueOf(categoryId)});
        }
        return storedProducts;
    }

    // Pairs a timer tick with one page of products and keeps the page.
    public static List<Product> takePage(Long tick, List<Product> page) throws Exception {
        // The tick only paces the emission, and its value is ignored.
        return page;
    }
}
