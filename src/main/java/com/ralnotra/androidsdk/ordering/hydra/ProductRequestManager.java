/*
 * Serves catalog lookups for the restaurant that OrderingManager reports as current, and also
 * keeps a static in-memory map of products by id. Each lookup wraps a reactive source:
 * ProductRequestWithId, ProductListRequest, ProductRequestWithCategory, ProductSearch or
 * ProductCartTransformer. A telemetry time profile starts when the method is called and ends in
 * doFinally once the stream ends or is disposed. The static map and its restaurant id are shared
 * by every instance. cacheProducts fills the map, clearProducts reloads it from the current
 * restaurant's product storage, and findProductByLongId starts that reload when the map is null or
 * empty.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.factory.ProductRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ProductRequestManager implements ProductRequest {

    /**
     * Restaurant id that the static product map was last cached for. cacheProducts and the setter
     * change it, and RestaurantProductsRequest compares against it to decide whether to cache
     * again.
     */
    public static long currentRestaurantId;
    /**
     * Product id to Product, shared by every instance. setProducts swaps the whole reference
     * rather than editing entries, and it can set null, which the readers below check for.
     */
    public static LongSparseArray<Product> products = new LongSparseArray();

    public static long getCurrentRestaurantId() {
        return currentRestaurantId;
    }

    public static void setCurrentRestaurantId(long id) {
        currentRestaurantId = id;
    }

    @Override
    @NonNull
    public Flowable<List<Product>> getProductsByCategory(int categoryId) {
        // A sale type of 0 means ProductRequestWithCategory adds no sale-type filter.
        return getProductsInRange(categoryId, 0);
    }

    // Carries the original cart product's UUID over to its replacement.
    public static CartProduct copyCartProductUuid(CartProduct original, CartProduct replacement) throws Exception {
        replacement.setCartProductUUID(original.getCartProductUUID());
        return replacement;
    }

    @Override
    @NonNull
    public Single<CartProduct> addCatalogProduct(@NonNull Product catalogProduct) {
        // A null product throws here, synchronously, before any telemetry profile is started.
        McDHelper.requireNonNull(catalogProduct, "Product cannot be null.");

        // The holder lets the doFinally lambda read the metric that is started on the next lines.
        AtomicReference<TimeProfileMetric> perf = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        perf.set(TelemetryManager.getInstance().startTimeProfile("ProductRequestManager",
                "convertProductToCartProduct", traceId, "ProductToCartProduct"));

        // The profile runs from this call until the Single succeeds, fails or is disposed, so time
        // spent before subscription is counted too.
        return new ProductCartTransformer(catalogProduct).doFinally(() -> TelemetryManager.getInstance().endTimeProfile(perf.get()));
    }

    @Override
    @NonNull
    public Single<Product> fetchProductById(int productId) {
        final Long currentRestaurant = OrderingManager.getInstance().getCurrentRestaurant();
        // A null or 0 restaurant throws from this call itself, not as an error signal on the
        // returned Single.
        if (currentRestaurant == null || currentRestaurant.equals(0L)) {
            throw new McDException(-19015);
        }
        return getProduct(currentRestaurant, productId);
    }

    @Override
    public boolean isSameProduct(@NonNull CartProduct current,
                                 @NonNull CartProduct toCompare) {
        McDHelper.requireNonNull(current, "original CartProduct cannot be null");
        McDHelper.requireNonNull(toCompare, "other CartProduct cannot be null");
        return CartProductUtil.sameItem(current, toCompare);
    }

    @Override
    public void clearProducts() {
        StorageManager storageManager = null;
        Storage storage = null;
        try {
            storageManager = OrderingManager.getInstance().getProductStorage(OrderingManager.getInstance().getCurrentRestaurant());
            storage = storageManager.getStorage();

            // The query result is cloned so the products stay usable after the finally block
            // closes the storage.
            List<Product> queryProducts = storage.clone(storage.getQuery(Product.class).findAll());
            // A fresh map sized to the row count replaces the old one, so products no longer in
            // storage drop out of the cache.
            setProducts(new LongSparseArray(queryProducts.size()));
            for (Product product : queryProducts) {
                products.put(product.getId(), product);
            }

        } catch (Exception e) {
            // On any failure the map becomes an empty, non-null one instead of keeping old
            // entries. The error is only logged, not rethrown.
            setProducts(new LongSparseArray(0));
            McDLog.error(e);
        } finally {
            // The null checks cover a failure that happens before the manager or the storage was
            // obtained. Storage is closed before its manager.
            if (storage != null) {
                storage.close();
            }
            if (storageManager != null) {
                storageManager.close();
            }
        }
    }

    @Override
    public void cacheProducts(LongSparseArray<Product> productsInput, long restaurantId) {
        // The map is kept by reference together with the restaurant it belongs to.
        setProducts(productsInput);
        setCurrentRestaurantId(restaurantId);
    }

    @Override
    public Product findProductByLongId(long productIdLong) {
        // A null or empty map triggers a reload from storage. If storage is also empty, every call
        // reloads again.
        if ((products == null || products.size() == 0)) {
            clearProducts();
        }
        // Returns null when the id is not cached, including after a failed reload.
        return products.get(productIdLong);
    }

    @Override
    @NonNull
    public Single<CartProduct> updateProductDimension(@NonNull CartProduct oldCartProduct,
                                                      @NonNull ProductDimension productDimension) {
        // The new cart product takes the UUID of the one it replaces, so it keeps the identity of
        // that cart line.
        return addCatalogProduct(productDimension.getProduct())
                .map(cartProduct -> copyCartProductUuid(oldCartProduct, cartProduct));
    }

    @Override
    @NonNull
    public Single<List<Product>> getProductsByIds(@NonNull int[] productIds) {
        final Long currentRestaurant = OrderingManager.getInstance().getCurrentRestaurant();
        if (currentRestaurant == null || currentRestaurant.equals(0L)) {
            // Same restaurant check as the other lookups, but with its own error code.
            throw new McDException(-19032);
        }
        return getRestaurantProductsByIds(currentRestaurant, productIds);
    }

    public static boolean isProductCached(long productId) {
        // Unlike findProductByLongId, this check never reloads from storage.
        return products != null && products.size() > 0 && products.get(productId) != null;
    }

    @Override
    @NonNull
    public Flowable<List<Product>> getProductsInRange(int categoryId, int saleTypeId) {
        final Long currentRestaurant = OrderingManager.getInstance().getCurrentRestaurant();
        if (currentRestaurant == null || currentRestaurant.equals(0L)) {
            throw new McDException(-19016);
        }
        return getRestaurantCategoryProducts(currentRestaurant, categoryId, saleTypeId);
    }

    public static void setProducts(LongSparseArray<Product> products) {
        ProductRequestManager.products = products;
    }

    @NonNull
    public Single<Product> getProduct(long restaurantId, int productId) {

        AtomicReference<TimeProfileMetric> perf = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        perf.set(TelemetryManager.getInstance().startTimeProfile("ProductRequestManager",
                "getProduct", traceId, "FetchFullProduct"));

        // The trace id is passed on so the request's nested profiles share this correlation id.
        return new ProductRequestWithId(restaurantId, productId, traceId).doFinally(() -> TelemetryManager.getInstance().endTimeProfile(perf.get()));
    }

    @NonNull
    public Single<List<Product>> getRestaurantProductsByIds(final long restaurantId,
                                                            @NonNull final int[] ids) {

        AtomicReference<TimeProfileMetric> perf = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        perf.set(TelemetryManager.getInstance().startTimeProfile("ProductRequestManager",
                "getProductsByIds", traceId, "FetchFullProduct"));

        return new ProductListRequest(restaurantId, ids).doFinally(() -> TelemetryManager.getInstance().endTimeProfile(perf.get()));
    }

    @NonNull
    public Flowable<List<Product>> getRestaurantCategoryProducts(final long restaurantId,
                                                                 final int categoryId,
                                                                 final int saleTypeID) {

        AtomicReference<TimeProfileMetric> perf = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        perf.set(TelemetryManager.getInstance().startTimeProfile("ProductRequestManager",
                "getProducts", traceId, "GetCategoryProducts"));

        // The same trace id reaches the storage profile inside ProductRequestWithCategory.
        return new ProductRequestWithCategory(restaurantId, categoryId, saleTypeID, traceId)
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(perf.get()));
    }

    @NonNull
    @Override
    public Flowable<List<Product>> queryProducts(@NonNull StorageQuery query, boolean allowOutOfRange) {

        // A null query throws before any profile is started.
        McDHelper.requireNonNull(query, "StorageQuery cannot be null");

        AtomicReference<TimeProfileMetric> perf = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        perf.set(TelemetryManager.getInstance().startTimeProfile("ProductRequestManager",
                "getProducts", traceId, "GetFilterProductsFromCatalog"));

        return new ProductSearch(query, allowOutOfRange, traceId).doFinally(() -> TelemetryManager.getInstance().endTimeProfile(perf.get()));
    }
}
