/*
 * Loads the menu category list through a FetchRequest backed by the ordering storage manager, then
 * serves that list filtered in several ways. Each query method works on the fetched list and
 * passes filtering to MenuCategoryUtil, using the sale type, restaurant-filter flag and order ID
 * held in the fields. Those fields must therefore be set before a query runs. Server results pass
 * through validateResults, which turns an empty list into an error.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

import io.reactivex.Single;
import io.realm.RealmList;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MenuCatalogFetcher
        extends DataRequest<MenuCategory, RealmList<MenuCategory>> {

    /**
     * Passed to the FetchRequest and to the telemetry profiles started in MenuCategoryUtil; it may
     * be null.
     */
    public String orderId;

    /**
     * Zero means no sale-type restriction when products are queried for the restaurant filter.
     */
    public int saleTypeId;

    public boolean useRestaurantFilter;

    public MenuCatalogFetcher(@Nullable String orderId, int saleTypeId, boolean useRestaurantFilter) {
        this.orderId = orderId;
        this.saleTypeId = saleTypeId;
        this.useRestaurantFilter = useRestaurantFilter;
    }

    @NonNull
    public static FetchRequest<MenuCategory, RealmList<MenuCategory>> newFetchRequest(
            @Nullable String orderId) {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        // This static method builds the request without a server evaluator, so its callers get no
        // empty-result check unless they add one.
        MenuCategoriesRequest<RealmList<MenuCategory>> networkRequest = new MenuCategoriesRequest<>();
        return new FetchRequest<>(storageManager, networkRequest, orderId);
    }

    @NonNull
    @Override
    public FetchRequest<MenuCategory, RealmList<MenuCategory>> getFetchRequest() {
        FetchRequest<MenuCategory, RealmList<MenuCategory>> request = newFetchRequest(this.orderId);
        // Rejects an empty server list before it is returned to callers.
        request.serverEvaluator(MenuCatalogFetcher::validateResults);
        return request;
    }

    //[getMenuCategoryList] Return ALL the menu categories, filtered for restaurant when enabled
    public Single<List<MenuCategory>> getMenuCategoryList() {
        return map((categories) ->
                filterCategories(categories)
        );
    }

    private List<MenuCategory> filterCategories(List<MenuCategory> categories) throws Exception {
        return MenuCategoryUtil.filterMenuCategories(categories,
                saleTypeId, useRestaurantFilter, orderId);
    }

    // [fetchMenuCategories] Return ALL the menu categories filtered for restaurant
    // and with the relevant saleTypeId and menuTypeId
    public Single<List<MenuCategory>> fetchMenuCategories(int menuTypeId) {
        // Unlike getMenuCategoryList, the result keeps only the top-level categories of
        // menuTypeId, and an empty result throws instead of being returned.
        return MenuCategoryUtil.filterCategoryTree(this, menuTypeId, saleTypeId,
                useRestaurantFilter, orderId);
    }

    //[findMenuCategory] Returns a SPECIFIC category matching the input category ID from ALL
    //the retrieved menu categories.
    public Single<MenuCategory> findMenuCategory(int categoryId) {

        // The lookup skips filterCategories, so saleTypeId and the restaurant filter play no part
        // here; a miss throws instead of emitting null.
        return map((categories) -> {
            MenuCategory foundCategory = MenuCategoryUtil.findCategoryById(categories, categoryId);
            if (foundCategory != null) {
                return foundCategory;
            }
            throw new McDException(-19063);
        });
    }

    // [fetchMenuCategory] Return a SPECIFIC category matching the input category ID filtered
    // with the relevant saleTypeId
    public Single<MenuCategory> fetchMenuCategory(int categoryId) {
        return MenuCategoryUtil.getCategoryById(this, categoryId, saleTypeId,
                useRestaurantFilter, orderId);
    }

    public static RealmList<MenuCategory> validateResults(RealmList<MenuCategory> menuCategories) {
        McDLog.debug("MenuCatalogFetcher", "getMenuCategoryListFromServer",
                "Got results from server");
        // Only the empty case is rejected; a non-empty list is returned unchanged.
        if (menuCategories.isEmpty()) {
            McDLog.debug("MenuCatalogFetcher", "getMenuCategoryListFromServer",
                    "Results from server is empty");
            throw new McDException(-19008);
        }
        return menuCategories;
    }

}
