/*
 * Turns a flat list of menu categories, linked by parent IDs, into a tree rooted at parent ID 0.
 * It can also prune branches that have no products in the current restaurant. With the filter on,
 * filterByRestaurantProducts first fills the shared displayCategoryIds set from product storage,
 * and only then do buildCategoryTree, buildCategoryNode and buildSubCategories recurse over the
 * list and read that set. The Single helpers wrap this work with telemetry timing, menu-type or ID
 * selection, and errors for empty or missing results.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MenuCategoryUtil {

    // Display category ids that have products in the current restaurant
    public static SparseBooleanArray displayCategoryIds;

    @NonNull
    public static RealmList<MenuCategory> buildCategoryTree(@NonNull List<MenuCategory> categories,
                                                            int categoryId,
                                                            int saleTypeId,
                                                            boolean useRestaurantFilter) {
        // Each call scans the whole list for children, so building the tree costs one full scan
        // for every category visited.
        List<MenuCategory> childCategories = getChildCategories(categories, categoryId);
        @NonNull RealmList<MenuCategory> realmCategories = new RealmList<>();
        MenuCategory resultCategory;
        for (MenuCategory category : childCategories) {
            resultCategory = buildCategoryNode(categories, category, saleTypeId, useRestaurantFilter);
            // Categories pruned by buildCategoryNode come back as null and are dropped here.
            if (resultCategory != null) {
                realmCategories.add(resultCategory);
            }
        }
        return realmCategories;
    }

    @NonNull
    public static List<MenuCategory> getChildCategories(@NonNull List<MenuCategory> categories,
                                                        int id) {
        List<MenuCategory> childByParentId = new ArrayList<>();
        for (MenuCategory category : categories) {
            if (category.getParentCategory() == id) {
                childByParentId.add(category);
            }
        }
        return childByParentId;
    }

    public static Single<List<MenuCategory>> filterCategoryTree(Single<List<MenuCategory>> categoryListSingle,
                                                                int menuType,
                                                                int saleTypeId,
                                                                boolean useRestaurantFilter,
                                                                String orderId) {
        // Filters and builds the tree first, then keeps only the top-level categories whose menu
        // type matches; nested subcategories are not checked for menu type.
        return categoryListSingle.map(menuCategories -> MenuCategoryUtil.filterMenuCategories(
                menuCategories, saleTypeId, useRestaurantFilter, orderId))
                .flatMap(menuCategories -> Observable.fromIterable(menuCategories)
                        .filter(category -> category.getMenuTypeId() == menuType).toList())
                .map(menuCategories -> validateCategories(saleTypeId, menuType, menuCategories));
    }

    public static MenuCategory buildCategoryNode(List<MenuCategory> categories, MenuCategory category, int saleTypeId, boolean useRestaurantFilter) {
        List<MenuCategory> childCategories = getChildCategories(categories, category.getId());
        boolean isFilteredByRestaurant = false;
        // A leaf is kept when the filter is off or when some product lists this category as its
        // display category.
        if (!EmptyChecker.isNotEmpty(childCategories)) {
            //If there are no child categories return the category unless the restaurant filter excludes it
            isFilteredByRestaurant = !useRestaurantFilter || displayCategoryIds.get(category.getId(), false);
            return isFilteredByRestaurant ? category : null;
        }
        RealmList<MenuCategory> subCategories = buildSubCategories(categories, childCategories,
                saleTypeId, useRestaurantFilter);
        // A parent survives if the filter is off, if any child survived, or if products list the
        // parent itself. Example: A (id 1, parent 0) has leaves B (id 2) and C (id 3), and
        // products list only 3. B is dropped, C is kept, and A is kept with subcategories [C].
        if (!useRestaurantFilter || !EmptyChecker.isEmpty(subCategories) ||
                displayCategoryIds.get(category.getId(), false)) {
            // The input category object itself is changed, so the caller's list holds the pruned
            // subcategories after the call.
            category.setSubCategories(subCategories);
        } else {
            category = null;
        }
        return category;
    }

    @NonNull
    public static RealmList<MenuCategory> buildSubCategories(List<MenuCategory> categories, List<MenuCategory> childCategories, int saleTypeId, boolean useRestaurantFilter) {
        RealmList<MenuCategory> subCategories = new RealmList<>();
        MenuCategory resultCategory;
        for (MenuCategory child : childCategories) {
            resultCategory = buildCategoryNode(categories, child, saleTypeId, useRestaurantFilter);
            if (resultCategory != null) {
                subCategories.add(resultCategory);
            }
        }
        return subCategories;
    }

    @Nullable
    public static MenuCategory findCategoryById(@NonNull List<MenuCategory> categories, int id) {
        // Searches only the given list, not nested subcategories, so on a built tree only
        // top-level IDs are found.
        for (MenuCategory category : categories) {
            if (category.getId() == id) {
                return category;
            }
        }
        return null;
    }

    public static List<MenuCategory> filterMenuCategories(final List<MenuCategory> menuCategories,
                                                          final int saleTypeId,
                                                          boolean useRestaurantFilter,
                                                          String orderId) {
        // The order ID labels the timing profile around the product scan and tree build.
        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("MenuCategoryUtil", "filterMenuCategories", orderId, "GetMenuCategories");
        final List<MenuCategory> filteredList = filterByRestaurantProducts(menuCategories, saleTypeId, useRestaurantFilter);
        TelemetryManager.getInstance().endTimeProfile(metric);
        return filteredList;
    }

    @NonNull
    public static RealmList<MenuCategory> filterByRestaurantProducts(@NonNull List<MenuCategory> categories,
                                                                     int saleTypeId,
                                                                     boolean useRestaurantFilter) {
        RealmQuery<Product> query;
        Product product;
        ProductCategory productCategory;
        Storage storage;
        StorageManager storageManager;
        if (useRestaurantFilter) {
            final Long restaurantId = OrderingManager.getInstance().getCurrentRestaurant();
            // A missing or zero current restaurant is an error when filtering is requested,
            // because products are looked up per restaurant.
            if (restaurantId == null || restaurantId == 0L) {
                throw new McDException(-19036);
            }
            storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
            storage = storageManager.getStorage();
            query = storage.getQuery(Product.class);

            // A sale type of 0 leaves the query unrestricted, so products of every sale type
            // count.
            if (saleTypeId != 0) {
                query.equalTo("pod.saleTypeId", saleTypeId);
            }
            // A fresh set is made on each call, so IDs from a previous restaurant or sale type do
            // not carry over.
            displayCategoryIds = new SparseBooleanArray();
            RealmResults<Product> results = query.findAll();
            for (Iterator<Product> iterator = results.iterator(); iterator.hasNext(); ) {
                product = iterator.next();
                for (Iterator<ProductCategory> categoryIterator = product.getCategories().iterator(); categoryIterator.hasNext(); ) {
                    productCategory = categoryIterator.next();
                    // A category listed by several products is stored once, because each ID just
                    // maps to true.
                    displayCategoryIds.append(productCategory.getDisplayCategoryID(), true);
                }
            }
            storage.close();
            storageManager.close();
        }
        // Runs whether or not the filter is on; root ID 0 selects the top-level categories.
        return buildCategoryTree(categories, 0, saleTypeId, useRestaurantFilter);
    }

    public static List<MenuCategory> validateCategories(int saleTypeId, int id, List<MenuCategory> categories)
            throws Exception {
        if (categories.isEmpty()) {
            // With a sale type set, the error carries both the menu type ID and the sale type;
            // otherwise it carries only the ID.
            if (saleTypeId != 0) {
                throw new McDException(-19047,
                        new String[] {String.valueOf(id), String.valueOf(saleTypeId)});
            } else {
                throw new McDException(-19018,
                        new String[] {String.valueOf(id)});
            }
        }
        return categories;
    }

    @NonNull
    public static Single<MenuCategory> getCategoryById(Single<List<MenuCategory>> categoryListSingle,
                                                       int categoryId,
                                                       int saleTypeId,
                                                       boolean useRestaurantFilter,
                                                       @Nullable String orderId) {
        // Filters the list and searches only the top-level result, so a nested category ID is
        // reported as not found.
        Single<MenuCategory> menuCategorySingle = categoryListSingle.map(menuCategories -> {
            TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("MenuCategoryUtil", "getMenuCategoryForCategoryId", orderId, "GetMenuCategories");
            try {
                List<MenuCategory> filteredMenuCategoryList = filterMenuCategories(menuCategories, saleTypeId, useRestaurantFilter, orderId);
                MenuCategory foundCategory = findCategoryById(filteredMenuCategoryList, categoryId);
                if (foundCategory != null) {
                    return foundCategory;
                }
                throw new McDException(-19044, new String[] {String.valueOf(categoryId)});
            } finally {
                TelemetryManager.getInstance().endTimeProfile(metric);
            }
        });
        return menuCategorySingle;
    }
}
