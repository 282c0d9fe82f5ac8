/*
 * Decides where a selected loyalty bonus should take the user and reports the outcome through
 * LiveData fields supplied by the caller. onBonusSelected first checks for a current restaurant
 * and sends a restaurant-selection Intent if there is none; otherwise it checks that the
 * restaurant supports loyalty and reports an error if it does not. For a supported restaurant,
 * resolveFeaturedTarget prefers the bonus's featured product, loading its favourite entry and
 * details in parallel to build a product-detail Intent. Failing that, it uses the featured
 * category with CategoryResolver to open either a category page or a product list. Each
 * destination is posted as an Intent tagged with a navigationEventType extra, loading is toggled
 * around the asynchronous lookups, and resultMessage receives text when nothing can be opened.
 */
package com.ralnotra.loyalty.util;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.constants.LoyaltyConstants;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BonusToBagNavigator {

    /**
     * Receives the localized not-supported text when the current restaurant is not a loyalty
     * restaurant; it stays null unless supplied through the Builder.
     */
    public MutableLiveData<String> errorMessage;
    /**
     * Set to true before each asynchronous lookup and back to false when its result or error
     * arrives.
     */
    public MutableLiveData<Boolean> loading;
    /**
     * Receives a localized message when no destination can be opened, or an empty string when
     * postMessage is given 0.
     */
    public MutableLiveData<String> resultMessage;
    /**
     * Receives each destination Intent; observers read its navigationEventType extra to tell which
     * screen is requested.
     */
    public MutableLiveData<Intent> navigationEvent;
    /**
     * Supplies the featured product and category ids that choose the destination; it must be set
     * before a restaurant-backed selection, because resolveFeaturedTarget reads it without a
     * check.
     */
    public LoyaltyBonus bonus;
    public Application mApplication;

    /**
     * Builder class responsible for creating BonusToBagNavigator instance.
     * This Class will make sure that Mandatory Fields are already set.
     */
    public static class Builder {

        /**
         * The private constructor copies these staged values into the navigator, and any value
         * left unset stays null there.
         */
        public LoyaltyBonus bonus;
        public Application mApplication;
        public MutableLiveData<String> errorMessage;
        public MutableLiveData<Boolean> loading;
        public MutableLiveData<String> resultMessage;
        public MutableLiveData<Intent> navigationEvent;

        public Builder setBonus(LoyaltyBonus bonus) {
            this.bonus = bonus;
            return this;
        }

        public Builder setApplication(final Application mApplication) {
            this.mApplication = mApplication;
            return this;
        }

        public Builder setErrorMessage(MutableLiveData<String> errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setLoading(MutableLiveData<Boolean> loading) {
            this.loading = loading;
            return this;
        }

        public Builder setResultMessage(MutableLiveData<String> resultMessage) {
            this.resultMessage = resultMessage;
            return this;
        }

        public Builder setNavigationEvent(MutableLiveData<Intent> navigationEvent) {
            this.navigationEvent = navigationEvent;
            return this;
        }

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Public method for BonusToBagNavigator creation.
         * This method will verify all necessary field for accurate
         * BonusToBagNavigator object creation.
         *
         * @return - initialized BonusToBagNavigator.
         */
        public BonusToBagNavigator build() throws IllegalArgumentException {
            // The instance is built first and validated afterwards, so a builder without an
            // Application throws before the caller gets the object.
            BonusToBagNavigator BonusToBagNavigator = new BonusToBagNavigator(this);
            validateNavigator(BonusToBagNavigator);
            return BonusToBagNavigator;
        }

        /**
         * Method will check that all mandatory field has been set.
         * If any of the mandatory field isn't set it will throw IllegalArgumentException
         *
         * @param BonusToBagNavigator - BonusToBagNavigator object.
         */
        public final void validateNavigator(@NonNull BonusToBagNavigator BonusToBagNavigator) {
            // Only the Application is checked; the bonus and LiveData fields pass through
            // unchecked, so callers must set every field that the methods they call will use.
            if (BonusToBagNavigator.mApplication == null) {
                throw new IllegalArgumentException("mApplication object Can't be null");
            }
        }

        public static LoyaltyBonus getBonus(@NonNull Builder builder) {
            return builder.bonus;
        }

        public static Application getApplication(@NonNull Builder builder) {
            return builder.mApplication;
        }

        /**
         * The raw MutableLiveData return type makes the assignment to the typed field in the
         * constructor an unchecked conversion.
         */
        public static MutableLiveData getErrorMessage(@NonNull Builder builder) {
            return builder.errorMessage;
        }

        public static MutableLiveData getLoading(@NonNull Builder builder) {
            return builder.loading;
        }

        public static MutableLiveData getResultMessage(@NonNull Builder builder) {
            return builder.resultMessage;
        }

        public static MutableLiveData getNavigationEvent(@NonNull Builder builder) {
            return builder.navigationEvent;
        }
    }

    /**
     * Leaves every field null, so the navigator is usable only after its fields are assigned
     * directly.
     */
    public BonusToBagNavigator() {
    }

    private BonusToBagNavigator(@NonNull Builder builder) {
        this.bonus = Builder.getBonus(builder);
        this.mApplication = Builder.getApplication(builder);
        this.errorMessage = Builder.getErrorMessage(builder);
        this.loading = Builder.getLoading(builder);
        this.resultMessage = Builder.getResultMessage(builder);
        this.navigationEvent = Builder.getNavigationEvent(builder);
    }

    /**
     * The store check comes first: with no current restaurant the user goes to restaurant
     * selection, and the loyalty support check is skipped.
     */
    public void onBonusSelected() {
        if (!hasSelectedStore()) {
            navigateToStoreSelection();
            return;
        }
        if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected()) {
            errorMessage.setValue(mApplication.getString(R.string.loyalty_bonus_not_supported_error));
            BreadcrumbUtils.trackNonLoyaltyUserPoints();
            // Records the failure with code none and source Back-End, using the same string
            // resource as the message shown to the user.
            AnalyticsHelper.getOrInitInstance().trackError("none",
                    McDUtils.getString(R.string.loyalty_bonus_not_supported_error),
                    "Back-End");
        } else {
            resolveFeaturedTarget();
        }
    }

    /**
     * Any current restaurant counts as selected here, whether or not it supports loyalty; that is
     * checked separately in onBonusSelected.
     */
    public final boolean hasSelectedStore() {
        return DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() != null;
    }

    /**
     * A product id takes priority over a category id, and null or 0 counts as absent. For example,
     * product 0 with category 42 takes the category route, while product 7 with category 42 loads
     * product 7.
     */
    public final void resolveFeaturedTarget() {
        if (bonus.getFeaturedProductId() != null && bonus.getFeaturedProductId().intValue() != 0) {
            fetchFeaturedProduct();
        } else if (bonus.getFeaturedCategoryId() != null && bonus.getFeaturedCategoryId().intValue() != 0) {
            // Loading is switched on here and switched off again on both callback paths.
            loading.setValue(true);
            // CATEGORIES means the category has subcategories, so the category page opens; a
            // PRODUCTS result opens the product list for the resolved category.
            new CategoryResolver().resolveCategory(bonus.getFeaturedCategoryId().intValue(), new CategoryResolver.CategoryListener() {

                @Override
                public void onCategoryLoaded(List<BonusProduct> products, CategoryResolver.ItemType itemType, MenuCategory category) {
                    loading.setValue(false);
                    if (itemType == CategoryResolver.ItemType.CATEGORIES) {
                        navigateToCategoryPage();
                    } else {
                        navigateToProductList(category);
                    }
                }

                @Override
                public void onError(McDException e) {
                    loading.setValue(false);
                    // Every resolver failure ends here with the same message, including a category
                    // outside the current menu and a category without products.
                    postMessage(R.string.loyalty_bonus_category_not_available);
                    AnalyticsHelper.getOrInitInstance().trackError(String.valueOf(e.getErrorCode()), McDUtils.getString(R.string.loyalty_bonus_category_not_available), "Back-End");
                }
            });
        } else {
            // With neither id present, resultMessage receives an empty string instead of resource
            // text.
            postMessage(0);
        }
    }

    /**
     * Requests the favourite entry and the product details for the featured id together and
     * navigates only once both have arrived.
     */
    public final void fetchFeaturedProduct() {
        // On failure continue with placeholders; a product id of -1 marks a missing product
        final Single<FavoriteProduct> favoriteProductSingle = DataSourceHelper.getAccountFavoriteInteractor().getFavoriteProduct(bonus.getFeaturedProductId().intValue()).onErrorReturn(throwable -> {
            // A failed favourite lookup becomes a FavoriteProduct with a null id, so the product
            // page still opens, just without a favourite id.
            FavoriteProduct favoriteProduct = new FavoriteProduct();
            favoriteProduct.setId(null);
            return favoriteProduct;
        });

        final Single<Product> productSingle = DataSourceHelper.getOrderModuleInteractor().getProductDetails(bonus.getFeaturedProductId()).onErrorReturn(throwable -> {
            // A failed product lookup becomes a Product with id -1, which navigateToProductDetail
            // treats as not found.
            Product product = new Product();
            product.setId(-1L);
            return product;
        });
        loading.setValue(true);
        // zip pairs the two results once both emit; because each source substitutes a value on
        // error, a failed lookup still produces a pair and clears loading.
        Single.zip(favoriteProductSingle, productSingle, Pair::new).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> {
            loading.setValue(false);
            navigateToProductDetail(pair.first, pair.second);
        });
    }

    public final void navigateToProductDetail(FavoriteProduct favoriteProduct, Product product) {
        // Id -1 is the placeholder from a failed details lookup. For example, a network error
        // leads to postMessage(0) and an empty result message instead of navigation.
        if (product.getId() == -1) {
            postMessage(0);
        } else {
            Intent intent = new Intent();
            // is_meal flags meal products, and product_id is built from the bonus's featured id
            // rather than from the loaded product.
            intent.putExtra("is_meal", product.getProductType() == Product.Type.MEAL);
            intent.putExtra("product_id", Long.valueOf(bonus.getFeaturedProductId().intValue()));
            // The value is null when the favourite lookup failed.
            intent.putExtra("favorite_id", favoriteProduct.getId());
            intent.putExtra("navigationEventType", LoyaltyConstants.BonusToBagNavigations.PDP);
            navigationEvent.setValue(intent);
        }
    }

    /**
     * Used for a category without subcategories; unlike navigateToCategoryPage, it also passes the
     * category name resolved from the loaded MenuCategory.
     */
    public final void navigateToProductList(final MenuCategory menuCategory) {
        Intent intent = new Intent();
        intent.putExtra("MENU_CATEGORY_ID_FROM_HOME", bonus.getFeaturedCategoryId().toString());
        intent.putExtra("MENU_CATEGORY_NAME_FROM_HOME", DataSourceHelper.getOrderModuleInteractor().getCategoryName(menuCategory));
        intent.putExtra("CATEGORY_CLICKED_FROM_HOME_MENU", true);

        intent.putExtra("SHOW_ORDER_WALL", true);
        intent.putExtra("NAVIGATION_FROM_HOME", true);
        intent.putExtra("navigationEventType", LoyaltyConstants.BonusToBagNavigations.PLP);
        navigationEvent.setValue(intent);
    }

    /**
     * Used when the category has subcategories; the target screen receives only the category id
     * and the same home-navigation flags.
     */
    public final void navigateToCategoryPage() {
        Intent intent = new Intent();
        intent.putExtra("MENU_CATEGORY_ID_FROM_HOME", bonus.getFeaturedCategoryId().toString());
        intent.putExtra("CATEGORY_CLICKED_FROM_HOME_MENU", true);
        intent.putExtra("SHOW_ORDER_WALL", true);
        intent.putExtra("NAVIGATION_FROM_HOME", true);
        intent.putExtra("navigationEventType", LoyaltyConstants.BonusToBagNavigations.CATEGORY_PAGE);
        navigationEvent.setValue(intent);
    }

    public final void postMessage(@StringRes int messageId) {
        // 0 means no message: postMessage(0) sets an empty string, while a real resource id sets
        // its localized text.
        resultMessage.setValue(messageId != 0 ? mApplication.getString(messageId) : "");
    }

    /**
     * Returns either an empty list or one holding store_locator_filter_loyalty, depending on
     * whether any configured restaurant finder filter has that value.
     */
    public final List<String> getLoyaltyFilters() {
        final List<String> loyaltyTypes = new ArrayList<>();
        final String storeLocatorFilter = "store_locator_filter_loyalty";
        final List appFilter = (List) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.filters");
        if (ListUtils.isEmpty(appFilter)) {
            return loyaltyTypes;
        }
        final String pickFavorite = "value";
        // Configuration entries are parsed JSON objects, so each filter is treated as a
        // LinkedTreeMap and read through its value key.
        final List<LinkedTreeMap> filters = appFilter;
        for (LinkedTreeMap object : filters) {
            final String value = (String) object.get(pickFavorite);
            if (value.equals(storeLocatorFilter)) {
                loyaltyTypes.add(value);
                // Stops at the first match, so a duplicated filter still yields a single entry.
                break;
            }
        }
        return loyaltyTypes;
    }

    public void navigateToStoreSelection() {
        Intent intent = new Intent();
        // The cast holds because getLoyaltyFilters always builds an ArrayList.
        intent.putStringArrayListExtra("STORE_SELECTION_FILTER_VALUES", (ArrayList<String>) getLoyaltyFilters());
        intent.putExtra("IS_FLOW_FROM_LOYALTY", true);
        intent.putExtra("navigationEventType", LoyaltyConstants.BonusToBagNavigations.RESTAURANT_SELECTION);
        navigationEvent.setValue(intent);
    }


}
