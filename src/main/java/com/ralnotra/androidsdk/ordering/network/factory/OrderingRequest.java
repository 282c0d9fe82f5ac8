package com.ralnotra.androidsdk.ordering.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Provides methods to work with the ordering APIs
 */
public interface OrderingRequest {

    /**
     *  @return {@link MenuCategory}for category id {@link Single}.
     *
     * @param categoryId Id of the category that needs to be fetched
     */
    @NonNull
    Single<MenuCategory> getMenuCategory(int categoryId);

    /***
     * @param categoryId       Id of the category that needs to be fetched
     * @param needsRefresh     To control whether cache needs to be updated
     *
     */
    @NonNull
    Single<MenuCategory> getMenuCategoryWithOptions(int categoryId, boolean needsRefresh);

    /**
     * Categories filtered by promotion type, check-in state and order type.
     */
    @NonNull
   Single<List<MenuCategory>> getMenuCategories(int promotionType,
                                                boolean isCheckedIn,
                                                int orderType);

    /**
     * Promotion types are long here but int in getMenuCategories.
     */
    @NonNull
    Single<Boolean> clearMenuCache(long promotionType);

    /**
     * The promotion id list may be null.
     */
    @NonNull
    Single<Boolean> removeMenuItems(long promotionType, @Nullable List<String> promotionIds);

    /**
     * promotionAdded selects whether the given menu items are being added or removed; both lists
     * may be null.
     */
    @NonNull
    Single<Boolean> updateMenuItems(long promotionType,
                                    boolean promotionAdded,
                                    @Nullable List<Map<String, ?>> menuItems,
                                    @Nullable List<String> promotionItemIds);

    /**
     * useCachedMenu selects whether the stored menu may be returned.
     */
    @NonNull
    Single<List<MenuCategory>> getAllMenuCategories(boolean useCachedMenu);

    /**
     * Merchant data for the given payment method at the given store.
     */
    @NonNull
    Single<List<CyberSourceMerchantData>> getMerchantData(int paymentMethodId, int storeId);

    /**
     * recursive selects whether nested categories are included.
     */
    @NonNull
    Single<List<MenuCategory>> getMenuCategoriesByType(int orderType, boolean recursive);

    @NonNull
    Single<MenuCategory> getMenuCategoryById(int categoryId);

    /**
     * shouldRefresh controls whether cached details are updated.
     */
    @NonNull
    Single<MenuCategory> getMenuCategoryDetails(int categoryId, boolean shouldRefresh);

    @NonNull
    Single<List<MenuType>> getMenuTypes();

    @NonNull
    Single<List<PaymentMethod>> getPaymentMethods();

    /**
     * Emits the market configuration.
     */
    @NonNull
    Single<MarketConfiguration> getMarketConfiguration();
}
