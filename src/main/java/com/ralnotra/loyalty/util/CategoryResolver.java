/*
 * Turns a featured category id into either its subcategories or its products and reports the
 * result to a CategoryListener on the main thread. resolveCategory looks the category up by id,
 * and if that fails, fetchCategory retries with getAnyCategoryById. Both paths pass the category
 * to handleCategory. It rejects a category whose menu type differs from the selected restaurant's
 * day part, returns mapped subcategories when there are any, and otherwise loads and maps the
 * category's products. Lookup errors, an off-menu category and an empty product list all reach
 * onError; the last two use code 0.
 */
package com.ralnotra.loyalty.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.loyalty.mappers.BonusProductsMapper;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryResolver {

    public interface CategoryListener {
        /**
         * menuItems holds mapped subcategories when the type is CATEGORIES and mapped products
         * when it is PRODUCTS; menuCategory is the resolved category in both cases.
         */
        void onCategoryLoaded(List<BonusProduct> menuItems, ItemType products, MenuCategory menuCategory);

        void onError(McDException error);
    }

    public enum ItemType {
        PRODUCTS, CATEGORIES
    }

    public void resolveCategory(int categoryId, final CategoryListener listener) {
        McDObserver observer = new McDObserver<MenuCategory>() {
            @Override
            public void onResponse(@NonNull MenuCategory menuCategory) {
                handleCategory(menuCategory, listener);
            }

            @Override
            public void onError(@NonNull McDException error) {
                // Fall back to the root category lookup
                fetchCategory(categoryId, listener);
            }
        };
        DataSourceHelper.getOrderModuleInteractor().getMenuCategoryById(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final boolean isStoreMenuCategory(MenuCategory menuCategory) {
        // Compares the category's menu type with the menu type of the selected restaurant's
        // current day part.
        return menuCategory.getMenuTypeId() == DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart().getMenuTypeID();
    }

    public final void fetchCategory(int categoryId, final CategoryListener listener) {
        McDObserver observer = new McDObserver<MenuCategory>() {
            @Override
            public void onResponse(@NonNull MenuCategory rootMenuCategory) {
                handleCategory(rootMenuCategory, listener);
            }

            @Override
            public void onError(@NonNull McDException error) {
                listener.onError(error);
            }
        };
        DataSourceHelper.getOrderModuleInteractor().getAnyCategoryById(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final boolean hasSubCategories(MenuCategory menuCategory) {
        return menuCategory.getSubCategories() != null && !menuCategory.getSubCategories().isEmpty();
    }

    public final void handleCategory(MenuCategory menuCategory, final CategoryListener listener) {
        if (isStoreMenuCategory(menuCategory)) {
            if (hasSubCategories(menuCategory)) {
                listener.onCategoryLoaded(new BonusProductsMapper().mapCategories(menuCategory.getSubCategories()), ItemType.CATEGORIES, menuCategory);
            } else {
                fetchCategoryProducts(menuCategory, listener);
            }
        } else {
            // A category from another menu type is reported with error code 0, the same code used
            // for an empty product list, so the listener cannot tell the two apart.
            listener.onError(new McDException(0));
        }
    }

    public final void fetchCategoryProducts(MenuCategory menuCategory, final CategoryListener listener) {
        McDFlowableObserver loyaltyOffersObserver = new McDFlowableObserver<List<BonusProduct>>() {

            @Override
            public void onError(@NonNull McDException error) {
                listener.onError(error);
            }

            // Nothing is needed on completion because results are delivered in onResponse.
            @Override
            public void onComplete() {
            }

            @Override
            public void onResponse(@NonNull List<BonusProduct> menuItems) {
                // An empty mapped list is reported as an error, so the listener does not receive
                // an empty product list.
                if (menuItems.isEmpty()) {
                    listener.onError(new McDException(0));
                } else {
                    listener.onCategoryLoaded(menuItems, ItemType.PRODUCTS, menuCategory);
                }
            }
        };

        DataSourceHelper.getOrderModuleInteractor().getProducts(menuCategory.getId())
                .map(menuItems -> new BonusProductsMapper().mapProducts(menuItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loyaltyOffersObserver);
    }
}
