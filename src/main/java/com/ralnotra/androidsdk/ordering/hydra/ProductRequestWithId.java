/*
 * Provides a Single that, on each subscription, checks the restaurant id, opens that restaurant's
 * product storage and finds the Product whose id equals productId. It logs how long the lookup
 * took, then passes the product or the error to the observer. fetchProduct opens the storage and
 * keeps it and its manager in fields, and closeStorage in the finally block closes them, so the
 * two methods share that state and must run in that order. subscribeActual is synchronized, so two
 * subscriptions on one instance cannot mix up those fields.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.realm.RealmQuery;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Retrieves a {@link Product} from storage by its ID.
 */
@ThreadSafe
public final class ProductRequestWithId extends Single<Product> {

    /**
     * Checked by validateRestaurantId on every subscription, not in the constructor, so a null or
     * zero id reaches the observer through onError instead of being thrown at construction.
     */
    public final Long restaurantId;

    public final int productId;

    /**
     * Assigned by fetchProduct and read by closeStorage; these stay null until a subscription
     * reaches fetchProduct.
     */
    public StorageManager storageManager;
    public Storage storage;
    public String traceTag;

    public ProductRequestWithId(@NonNull Long restaurantId, int productId,
                                @Nullable String traceTag) {
        this.restaurantId = restaurantId;
        this.productId = productId;
        this.traceTag = traceTag;
    }

    public static void validateRestaurantId(@NonNull Long restaurantId) {
        // Comparing the Long with 0 unboxes it, so the null test has to come first.
        if (restaurantId == null || restaurantId == 0) {
            throw new McDException(-19010);
        }
    }

    @Override
    public synchronized void subscribeActual(SingleObserver<? super Product> observer) {
        try {
            validateRestaurantId(restaurantId);
            long startTime = System.currentTimeMillis();

            Product product = fetchProduct(traceTag);

            long endTime = System.currentTimeMillis();

            long buildTimeInMs = endTime - startTime;

            String className = "ProductRequestWithId";
            String proId = "Time to build full recipe for product " + productId;
            String buildDuration = buildTimeInMs + "ms";
            McDLog.debug(className, proId, buildDuration);

            observer.onSuccess(product);
        } catch (Exception e) {
            observer.onError(e);
        } finally {
            // Runs after onSuccess or onError has returned, so the observer gets the product while
            // its storage is still open.
            closeStorage();
        }
    }

    public final void closeStorage() {
        // If validation fails before fetchProduct runs, storage is still null and nothing is
        // closed.
        if (storage != null) {
            this.storage.close();
            storageManager.close();
        }
    }

    @NonNull
    public final Product fetchProduct(@Nullable String traceTag) {
        storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
        storage = this.storageManager.getStorage();
        RealmQuery<Product> query = this.storage.getQuery(Product.class);
        query.equalTo("id", productId);

        // Only the first match is returned, and storage is left open for closeStorage.
        Product product = PersistenceUtil.getFirstResultWithoutCloseQry(
                storage, query, traceTag);

        if (product == null) {
            // With no matching id, subscribeActual catches this and sends it to onError.
            throw new McDException(-19009);
        }

        return product;
    }
}
