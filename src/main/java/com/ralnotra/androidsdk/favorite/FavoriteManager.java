/*
 * Serves the customer's favourite products and restaurants through a lazily created singleton that
 * runs each request as a FetchRequest on the module's storage manager, with a fresh telemetry
 * correlation id per call. Listing sends only the query parameters it is given. The product and
 * restaurant checks and lookups are built on that listing and search its result by resource id.
 * Adding and deleting share one path that, once the server answers, marks every stored favourite
 * list cache entry as expired. getItem fills in a favourite's restaurant with a further request,
 * or its cart product from the stored JSON details.
 */
package com.ralnotra.androidsdk.favorite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteAddCacheRequest;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteDeleteCacheRequest;
import com.ralnotra.androidsdk.favorite.hydra.FavoriteListCacheRequest;
import com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite;
import com.ralnotra.androidsdk.favorite.module.FavoriteModule;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteRequest;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;
import com.ralnotra.androidsdk.favorite.persistence.definition.RealmFavoriteModule;
import com.ralnotra.androidsdk.ordering.hydra.CartResponseMapper;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantManagerBase;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the favorite module: the customer's favourite products, restaurants and orders
 * (list, add, delete), the lists cached in the module's storage.
 */
@KeepClass
public final class FavoriteManager extends RootManager implements FavoriteRequest {

    /** The store id type a favourite restaurant's resourceId is (the national store number). */
    private static final String STORE_ID_TYPE = "NSN";

    /**
     * Created on the first getInstance call. getInstance holds the class lock while it checks and
     * creates, so concurrent first calls through it get one object.
     */
    public static FavoriteManager instance;
    /**
     * Built once, on the first getConfigBuilder call, from the favourite Realm module's
     * configuration, then reused.
     */
    public StorageConfiguration.Builder configBuilder;

    @NonNull
    public static synchronized FavoriteManager getInstance() {
        if (instance == null) {
            instance = new FavoriteManager();
        }
        return instance;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "favorite";
    }

    @NonNull
    @Override
    public Module getModule() {
        return FavoriteModule.getInstance();
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = RealmFavoriteModule.getConfig();
        }
        return configBuilder;
    }

    /**
     * Gives each FetchRequest this class builds its own telemetry correlation id.
     */
    @NonNull
    private static String newRequestTag() {
        return TelemetryManager.getInstance().createCorrelationId();
    }

    @NonNull
    @Override
    public Single<Favorite> getFavorites(@Nullable String[] types, @Nullable Boolean summary, @Nullable Integer limit,
                                         @Nullable Integer offset) {
        // Each optional argument is sent only when given. Types are joined with commas, so
        // {"product", "restaurant"} is sent as "product,restaurant", and an empty array sends no
        // types at all.
        FavoriteListCacheRequest<Favorite> request = new FavoriteListCacheRequest<>();
        Map<String, Object> params = request.getParams();
        if (types != null && types.length > 0) {
            params.put("types", String.join(",", types));
        }
        if (summary != null) {
            params.put("summary", summary);
        }
        if (limit != null) {
            params.put("limit", limit);
        }
        if (offset != null) {
            params.put("offset", offset);
        }
        return McDHelper.switchThreadOnDemand(
                new FetchRequest<Favorite, Favorite>(getStorageManager(), request, newRequestTag()).map(new ListToItem<>()));
    }

    @NonNull
    @Override
    public Single<String> addFavorite(@NonNull CartProduct cartProduct, @Nullable String nickName) {
        // Products are keyed by product code and carry the whole cart product as JSON details,
        // which getItem later parses back. Restaurants are keyed by id and send no details.
        return add("product", nickName, cartProduct.getProductCode(), McDUtils.getGson().toJson(cartProduct));
    }

    @NonNull
    @Override
    public Single<String> addFavorite(@NonNull Restaurant restaurant, @Nullable String nickName) {
        return add("restaurant", nickName, restaurant.getId(), null);
    }

    /**
     * Adds the favourite; the cached lists are expired so the next list holds it.
     */
    @NonNull
    private Single<String> add(@NonNull String type, @Nullable String nickName, long resourceId, @Nullable String details) {
        FavoriteAddCacheRequest<HashMapResponse> request = new FavoriteAddCacheRequest<>();
        Map<String, Object> params = request.getParams();
        params.put("type", type);
        // nickName is put even when it is null, whereas details is left out entirely when null.
        params.put("nickName", nickName);
        params.put("resourceId", resourceId);
        if (details != null) {
            params.put("details", details);
        }
        // The new favourite's id is read from the response's favoriteId entry and returned as
        // text.
        return change(request).map(response -> String.valueOf(response.get("favoriteId")));
    }

    @NonNull
    @Override
    public Single<HashMapResponse> deleteFavorite(@NonNull String favoriteId) {
        // Deleting takes the same path as adding, so the cached lists are expired after a delete
        // as well.
        return change(new FavoriteDeleteCacheRequest<>(favoriteId));
    }

    @NonNull
    private Single<HashMapResponse> change(@NonNull com.ralnotra.androidsdk.core.network.factory.Request<HashMapResponse> request) {
        StorageManager storageManager = getStorageManager();
        FetchRequest<HashMapResponse, HashMapResponse> fetchRequest =
                new FetchRequest<>(storageManager, request, newRequestTag());
        // Runs on the server's response before it is passed on: the lists are expired first, and
        // the response is returned unchanged.
        fetchRequest.serverEvaluator(response -> {
            expireCachedLists(storageManager);
            return response;
        });
        return McDHelper.switchThreadOnDemand(fetchRequest.map(new ListToItem<>()));
    }

    /**
     * Sets the time-to-live of every stored favourite list cache entry to the epoch, Date(0), so
     * each counts as already expired; nothing is deleted.
     */
    private static void expireCachedLists(@NonNull StorageManager storageManager) {
        StorageCommon storage = storageManager.getStorage();
        try {
            for (RequestMapperFavorite cache : storage.getWritableQuery(RequestMapperFavorite.class).findAll()) {
                cache.setTtl(new Date(0));
            }
            // One commit covers all entries. An exception from the query or commit is not caught
            // here, but the storage is still closed.
            storage.commit();
        } finally {
            storage.close();
        }
    }

    @NonNull
    @Override
    public Single<Boolean> isFavoritedProduct(long productId) {
        // Lists only product favourites, with no summary, limit or offset, then looks for one
        // whose resource id equals the product id.
        return getFavorites(new String[]{"product"}, null, null, null)
                .map(favorite -> findByResource(favorite.getFavoriteProducts(), productId) != null);
    }

    @NonNull
    @Override
    public Single<Boolean> isFavoritedRestaurant(long restaurantId) {
        // Works like the product check, but over restaurant favourites and the restaurant id.
        return getFavorites(new String[]{"restaurant"}, null, null, null)
                .map(favorite -> findByResource(favorite.getFavoriteRestaurants(), restaurantId) != null);
    }

    @NonNull
    @Override
    public Single<FavoriteProduct> getFavoriteProduct(long productId) {
        return getFavorites(new String[]{"product"}, null, null, null).map(favorite -> {
            FavoriteProduct product = findByResource(favorite.getFavoriteProducts(), productId);
            if (product == null) {
                // A missing favourite fails the Single with McDException -10000 instead of
                // emitting null, because RxJava turns an exception thrown in map into an error.
                throw new McDException(-10000, "No favourite of product " + productId);
            }
            return product;
        });
    }

    /**
     * Returns the first item whose resource id matches, or null for a null list or no match. For
     * id 42 over items with ids null, 7 and 42, it skips the null one, which would fail on
     * unboxing, and returns the third.
     */
    @Nullable
    private static <T extends FavoriteItem> T findByResource(@Nullable List<T> items, long resourceId) {
        if (items != null) {
            for (T item : items) {
                if (item.getResourceId() != null && item.getResourceId() == resourceId) {
                    return item;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public <T extends FavoriteItem> Single<T> getItem(@NonNull T favorite) {
        // Only a restaurant favourite with a resource id triggers a network request: the
        // restaurant is fetched by that id as a national store number and set on the same
        // favourite object, which is then emitted.
        if (favorite instanceof FavoriteRestaurant && favorite.getResourceId() != null) {
            FavoriteRestaurant favoriteRestaurant = (FavoriteRestaurant) favorite;
            return RestaurantManagerBase.createRequest().getRestaurant(favorite.getResourceId(), STORE_ID_TYPE)
                    .map(restaurant -> {
                        favoriteRestaurant.setRestaurant(restaurant);
                        return favorite;
                    });
        }
        // Every other case, including a restaurant without a resource id, is handled locally and
        // emits the same object that was passed in, changed only for products that have details.
        return Single.fromCallable(() -> {
            if (favorite instanceof FavoriteProduct && favorite.getDetails() != null) {
                // Mapped as the server's cart products are: it keeps the original that completing it starts from.
                ((FavoriteProduct) favorite).setCartProduct(CartResponseMapper.transform(
                        McDUtils.getGson().fromJson(favorite.getDetails(), CartProduct.class)));
            }
            return favorite;
        });
    }
}
