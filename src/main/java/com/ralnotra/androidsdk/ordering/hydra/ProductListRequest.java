/*
 * Loads catalog products for one store from its product storage, by id, as an RxJava Single.
 * subscribeActual validates the arguments, opens storage into the storageManager and storage
 * fields, runs queryProducts and emits the list, sending any exception to onError and closing
 * storage in finally. Subscriptions are synchronized on the instance because they share those
 * fields.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.realm.RealmQuery;

import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class ProductListRequest extends Single<List<Product>> {

    public final Long storeId;
    public final int[] productIds;

    public StorageManager storageManager;
    public Storage storage;

    public ProductListRequest(@NonNull Long storeId, @NonNull int[] productIds) {
        this.storeId = storeId;
        this.productIds = productIds;
    }

    /**
     * A null or zero store id fails with -19033 and an empty id array with -19034; a null array
     * throws NullPointerException on length, which subscribeActual also passes to onError.
     */
    public static void validateArguments(@NonNull Long storeId, @NonNull int[] productIds) {
        if (storeId == null || storeId == 0) {
            throw new McDException(-19033);
        }
        if (productIds.length == 0) {
            throw new McDException(-19034);
        }
    }

    @Override
    public synchronized void subscribeActual(SingleObserver<? super List<Product>> observer) {
        try {
            validateArguments(storeId, productIds);
            storageManager = OrderingManager.getInstance().getProductStorage(storeId);
            storage = storageManager.getStorage();
            long startTime = System.currentTimeMillis();
            List<Product> orderOfferProducts = queryProducts();
            long endTime = System.currentTimeMillis() - startTime;
            McDLog.debug("ProductListRequest", "Time to build full recipe for " + productIds.length + " products ", endTime + "ms");
            observer.onSuccess(orderOfferProducts);
        } catch (Exception exception) {
            observer.onError(exception);
        } finally {
            closeStorage();
        }
    }

    /**
     * Guards on storage alone, which is only set after storageManager, so both are closed
     * together.
     */
    public final void closeStorage() {
        if (storage != null) {
            storage.close();
            storageManager.close();
        }
    }

    @NonNull
    public final List<Product> queryProducts() {
        // Realm's in() takes a boxed Integer array, so the primitive ids are copied into one
        // first.
        Integer[] productsIds = new Integer[productIds.length];
        for (int i = 0; i < productIds.length; i++) {
            productsIds[i] = productIds[i];
        }
        RealmQuery<Product> productRealmQuery = storage.getQuery(Product.class);
        productRealmQuery.in("id", productsIds);
        List<Product> products = PersistenceUtil.getDetachedResultWithoutCloseQry(storage, productRealmQuery);
        // A null or empty result fails with -19035, so observers never receive an empty list;
        // duplicate or unknown ids can make the list shorter than productIds.
        if (!EmptyChecker.isNotEmpty(products)) {
            throw new McDException(-19035);
        }
        return products;
    }
}
