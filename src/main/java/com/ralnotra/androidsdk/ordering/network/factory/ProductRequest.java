package com.ralnotra.androidsdk.ordering.network.factory;

import android.util.LongSparseArray;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Provides abstract access to the Ordering Product calls.
 */
public interface ProductRequest {
    /**
     * Synchronous lookup; may return null when no product matches, and the result must be used.
     */
    @CheckResult
    @Nullable
    Product findProductByLongId(long productId);

    /**
     * Retrieves a {@link Product} by it's identifier.
     *
     * @param identifier Identifier to check for.
     * @return {@link Single} wrapped {@link Product}.
     */
    @NonNull Single<Product> fetchProductById(int identifier);


    /**
     * Retrieves a {@link Flowable} containing a list of {@link Product} within the provided {@link StorageQuery}.
     *
     * @param query    {@link StorageQuery} containing our asserts.
     * @param useCache Control whether we should force check the DB.
     * @return {@link Flowable} wrapped list of {@link Product}.
     */
    @NonNull
    Flowable<List<Product>> queryProducts(@NonNull StorageQuery query, boolean useCache);

    /**
     * Retrieves a {@link Flowable} containing a list of {@link Product} for the provided range.
     *
     * @param startId Start value.
     * @param endId   End value.
     * @return {@link Flowable} wrapped list of {@link Product}.
     */
    @NonNull
    Flowable<List<Product>> getProductsInRange(int startId, int endId);

    /**
     * Emits the products matching the given ids.
     */
    @NonNull
    Single<List<Product>> getProductsByIds(
            @NonNull int[] productIds);

    /**
     * Retrieves a {@link Flowable} containing a list of {@link Product} for the provided category id.
     *
     * @param categoryId Category Id to check under.
     * @return {@link Flowable} wrapped list of {@link Product}.
     */
    @NonNull
    Flowable<List<Product>> getProductsByCategory(int categoryId);

    /**
     * Converts a catalog product into a cart product.
     */
    @NonNull
    Single<CartProduct> addCatalogProduct(@NonNull Product item);

    /**
     * Will add {@link Product} to a map with the provided ID.
     *
     * @param products List of product.
     * @param quoteId  Tracking id.
     */
    void cacheProducts(LongSparseArray<Product> products, long quoteId);

    /**
     * @param frozenProduct Frozen product.
     * @param liveProduct   Live product.
     * @return True if the provided items are the same base Product and slot. Used to check if the user customized to a
     * different extend, modifiers or slot (even though the base product maybe the same!).
     */
    boolean isSameProduct(@NonNull CartProduct frozenProduct, @NonNull CartProduct liveProduct);

    /**
     * Will update the provided {@link CartProduct} with the provided {@link ProductDimension}.
     *
     * @param product {@link CartProduct} to update.
     * @param slot   {@link ProductDimension} override data.
     * @return {@link Single} wrapped {@link CartProduct}.
     */
    @NonNull
    Single<CartProduct> updateProductDimension(@NonNull CartProduct product, @NonNull ProductDimension slot);

    /**
     * Clear all staged products.
     */
    void clearProducts();
}
