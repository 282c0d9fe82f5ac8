/*
 * Loads one restaurant's products through a FetchRequest that combines stored products with a
 * network catalog request. getFetchRequest builds the request and, when a forced fetch was asked
 * for, first expires the stored request mappings for that URL. It then adds a storage evaluator
 * and a RestaurantCatalogEvaluator. When stored rows exist, the storage evaluator updates catalog
 * info. If those rows belong to a restaurant other than the one ProductRequestManager has cached,
 * it also loads them into that in-memory cache through OrderingManager.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.StorageEvaluator;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RestaurantProductsRequest extends DataRequest<Product, RestaurantCatalog> {

    public final long restaurantId;
    /**
     * Takes the constructor's isTimeBased value and is passed to both CatalogInfoUpdater and
     * RestaurantCatalogEvaluator.
     */
    public final boolean ignoreStorage;
    /**
     * Takes the constructor's forceFetch value; when true, createFetchRequest expires the stored
     * mappings.
     */
    public final boolean invalidateCache;
    public List<Map<String, ?>> queryParams;
    public String requestKey;
    public List<String> headerNames;


    public RestaurantProductsRequest(long restaurantId, boolean isTimeBased, boolean forceFetch,
                                     @Nullable List<Map<String, ?>> queryParams,
                                     @Nullable List<String> headerNames,
                                     @Nullable String requestKey) {
        // A zero id fails at construction rather than at fetch time.
        if (restaurantId == 0) {
            throw new IllegalArgumentException("Invalid restaurant id \"Zero\"");
        }
        this.restaurantId = restaurantId;
        this.ignoreStorage = isTimeBased;
        this.invalidateCache = forceFetch;
        this.queryParams = queryParams;
        this.requestKey = requestKey;
        this.headerNames = headerNames;
    }

    @NonNull
    @Override
    public FetchRequest<Product, RestaurantCatalog> getFetchRequest() {
        // One storage manager is shared by the fetch request, the storage evaluator closure and
        // the server evaluator.
        StorageManager storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
        FetchRequest<Product, RestaurantCatalog> fetchRequest = createFetchRequest(storageManager);
        // The evaluator runs against stored rows before the network.
        fetchRequest.storageEvaluator((StorageEvaluator<Product>) storageRealmList -> evaluateStorage(storageManager, storageRealmList));
        fetchRequest.serverEvaluator(new RestaurantCatalogEvaluator(restaurantId, ignoreStorage, storageManager, queryParams, headerNames, requestKey));
        return fetchRequest;
    }

    @NonNull
    public final FetchRequest<Product, RestaurantCatalog> createFetchRequest(StorageManager storageManager) {
        // The cast expects the "market" core parameter to be a String.
        String defaultLocale = (String) CoreManager.getParams().get("market");
        Request<RestaurantCatalog> networkRequest = new RestaurantCatalogRequest<>(this.restaurantId, defaultLocale);
        FetchRequest<Product, RestaurantCatalog> fetchRequest = new FetchRequest<>(storageManager, networkRequest, this.requestKey);

        // Expire the stored mappings of this request so the catalog is fetched again.
        if (invalidateCache) {
            Storage storage = storageManager.getStorage();
            // A writable query is needed because the TTL and ETag of the matching mappings are
            // changed below.
            RealmResults<RequestMapper> queryResults = storage.getWritableQuery((Class<RequestMapper>) networkRequest.getRequestMapperClass()).findAll();
            for (RequestMapper mapper : queryResults) {
                // A mapping matches when its stored url hash equals this request's URL.
                if (mapper.getUrlHash().equals(networkRequest.getUrl())) {
                    // A TTL at the epoch has already passed, and clearing the ETag stops the old
                    // tag from being reused.
                    mapper.setTtl(new Date(0));
                    mapper.setETag(null);
                }
            }
            // Commit writes the changes before the storage is closed.
            storage.commit();
            storage.close();
            fetchRequest.forceRefresh();
        }

        return fetchRequest;
    }

    // Caches the stored products in memory when they belong to another restaurant than the cached ones.
    private boolean evaluateStorage(StorageManager manager, RealmList<Product> realmList) {
        // An empty list returns true and skips both the catalog-info update and caching. Every
        // other path returns false.
        if (EmptyChecker.isEmpty(realmList)) {
            return true;
        }
        CatalogInfoUpdater catalogInfoUpdater = new CatalogInfoUpdater(restaurantId, ignoreStorage);
        catalogInfoUpdater.updateCatalogInfo(false, false, false, false, queryParams, headerNames);
        // Only a change of restaurant refills the cache, so further evaluations for the same
        // restaurant leave the existing map alone.
        if (restaurantId != ProductRequestManager.getCurrentRestaurantId()) {
            // Realm-managed rows are cloned through storage first, so the cache holds copies.
            // Other lists are cached as they are.
            if (realmList.get(0) instanceof RealmObjectProxy) {
                Storage storage = manager.getStorage();
                List<Product> storageProducts = storage.clone(realmList);
                storeProducts(storageProducts);
                storage.close();

            } else {
                storeProducts(realmList);
            }
        }
        return false;
    }

    public final void storeProducts(List<Product> productList) {
        // If two products share an id, the later one overwrites the earlier.
        LongSparseArray<Product> storeMap = new LongSparseArray<>();
        for (Product product : productList) {
            storeMap.put(product.getId(), product);
        }
        OrderingManager.getInstance().cacheProducts(storeMap, restaurantId);
    }
}
